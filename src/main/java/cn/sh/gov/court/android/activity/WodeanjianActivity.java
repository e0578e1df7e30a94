/*
 * Menu of case-related actions. One action opens a web page, one starts the appointment screen,
 * one only shows a notice, and three ask Utils.getFydm for court codes with this activity as the
 * HTTP callback. Replies come back through onSuccess, which caches them and hands them to
 * Utils.doFydm; failure and completion callbacks do nothing.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.susongdanganyuyue.WSYYAddActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.enumerate.HttpUrlEnum;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 我的案件
 *
 */
public class WodeanjianActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack{
	
	/**
	 * Created in onCreate from this context and shared by every getFydm call and the reply
	 * handler.
	 */
	private ACache mCache;
	private ObjectMapper mapper = new ObjectMapper();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wodeanjian_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wodeanjian));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		mCache = ACache.get(this);
	}
	
	public void anjianjinzhan(View v){
		// Passes the query URL and a title string to WebViewActivity under the names url and
		// titlename.
		Utils.startActivity(WebViewActivity.class,
				WodeanjianActivity.this, new String[]{"url", HttpUrlEnum.ANJIANCHAXUN_WEB.getUrl()}, 
				new String[]{"titlename", getResources().getString(R.string.form_text_anjianjinzhan)});
	}
	
	public void cailiaodijiao(View v){
		// The first argument picks the action; this activity is passed as both context and
		// callback, so the reply lands in onSuccess.
		Utils.getFydm("cldj", mCache, mapper, this, this);
	}
	
	public void lianxifaguan(View v){
		Utils.getFydm("lxfg", mCache, mapper, this, this);
	}
	
	public void wenshusongda(View v){
		Utils.getFydm("wssd", mCache, mapper, this, this);
	}
	
	public void susongdanganshenyue(View v){
		Toast.makeText(this, "暂不开放此功能", Toast.LENGTH_LONG).show();
	}
	
	public void susongdanganyuyue(View v){
		Intent it = new Intent(WodeanjianActivity.this,WSYYAddActivity.class);
		startActivity(it);
		// This activity is not finished, so Back from the appointment screen returns here.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.title_back_btn : Utils.finishActivity(this);break;
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			// Only tags starting with fydm are handled; the reply is cached under the fixed key
			// fydm with a lifetime of 60*60*24*2 = 172800 before it is parsed, so it stays cached
			// even if parsing fails.
			if(response.tag != null && response.tag.startsWith("fydm")) {
				// *** 处理法院代码	start	*** //
				// 缓存
				ACache.setCache(mCache, response.json , "fydm", 60*60*24*2);

				// 处理法院代码
				Utils.doFydm(mapper, this, response.json, response.tag);
				// *** 处理法院代码	end		*** //
			}
		} catch (JsonProcessingException e) {
			// Errors are only printed, so the user gets no message when a reply cannot be handled.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {}

	@Override
	public void onFinish(ShCourtHttpResponse response) {}
}

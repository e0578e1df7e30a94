/*
 * Menu of three opinion and petition actions. Each one asks Utils.getFydm for court codes with its
 * own action code and this activity as the callback. Replies with a tag starting with fydm are
 * cached under fydm and passed to Utils.doFydm; other tags, failures and completion are ignored.
 */
package cn.sh.gov.court.android.activity;

import android.os.Bundle;
import android.view.View;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 我的意见
 * 
 */
public class WodeyjianActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack {
	
	private ACache mCache;
	private ObjectMapper mapper = new ObjectMapper();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wodeyijian_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wodeyijian));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		mCache = ACache.get(this);
	}

	public void yijianjianyi(View v){
		// The action code is passed on to Utils.getFydm, and this activity serves as both context
		// and callback.
		Utils.getFydm("yjjy", mCache, mapper, this, this);
	}
	
	public void xinfangtousu(View v){
		Utils.getFydm("xfts", mCache, mapper, this, this);
	}
	
	public void wangshangxinfangchaxun(View v){
		Utils.getFydm("xftslb", mCache, mapper, this, this);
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
			// Caching under the fixed key fydm comes before parsing, so a reply is stored even if
			// Utils.doFydm throws.
			if(response.tag != null && response.tag.startsWith("fydm")) {
				// *** 处理法院代码	start	*** //
				// 缓存
				ACache.setCache(mCache, response.json , "fydm", 60*60*24*2);

				// 处理法院代码
				Utils.doFydm(mapper, this, response.json, response.tag);
				// *** 处理法院代码	end		*** //
			}
		} catch (JsonParseException e) {
			// Errors are only printed, so the user sees nothing when a reply cannot be handled.
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {}

	@Override
	public void onFinish(ShCourtHttpResponse response) {}
}

/*
 * Menu screen with three entries: a court introduction fetched through Utils.getFydm under the
 * name "fyjs", a query screen, and the WSLAFrontActivity entry. Replies whose tag starts with
 * "fydm" are cached and then handed to Utils.doFydm with that same tag.
 */
package cn.sh.gov.court.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAFrontActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WoyaolianActivity extends BaseActivity implements
		OnClickListener, HttpResponseCallBack {
	private ACache mCache;
	private ObjectMapper mapper = new ObjectMapper();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.woyaolian_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_woyaolian));
		
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		mCache = ACache.get(this);
		
	}
	
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn: // 返回键
			Utils.finishActivity(this);
			break;
		default:
			break;
		}
	}
	public void fayuanjieshao(View v){
		// mCache and mapper are the same instances that onSuccess uses for the reply.
		Utils.getFydm("fyjs", mCache, mapper, this, this);
	}
	
	public void wangshanglianchaxun(View v){
		Utils.startActivity(WangshanglianchaxunActivity.class, this);
	}
	/**
	 * 我要立案
	 * @param v
	 */
	public void woyaolian(View v){
		Utils.startActivity(WSLAFrontActivity.class, this);
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if(response.tag.startsWith("fydm")){
				// Any tag beginning with "fydm" is stored under the one fixed key "fydm", with
				// 3600*48 = 172800 as the extra argument. Caching happens before doFydm, so the
				// reply is stored even if doFydm then throws.
				ACache.setCache(mCache, response.json, "fydm", 3600*48);
				Utils.doFydm(mapper, this, response.json,response.tag);
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onFailure(ShCourtHttpResponse response) {
		
	}
	@Override
	public void onFinish(ShCourtHttpResponse response) {
		
	}
}

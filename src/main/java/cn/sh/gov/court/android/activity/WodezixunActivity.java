/*
 * Shows a menu of help entries: three open DocShowActivity on a document string resource with a
 * matching label, one opens YuanyuequanXinxiangActivity, and one leads to SusongzixunListActivity.
 * That last path first looks for a cached reply under the key "getsszxlm". On a hit it parses that
 * reply at once; otherwise it sends an SSZXLMRequest tagged "getsszxlm", and onSuccess parses the
 * reply and caches it under that tag. One ObjectMapper serves both the request and reply sides,
 * and mCache must be set in onCreate before any handler reads it.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.SSZXLMRequest;
import cn.sh.gov.court.android.json.response.SSZXLMResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WodezixunActivity extends BaseActivity implements
		OnClickListener, HttpResponseCallBack {
	/**
	 * Set in onCreate. susongzixun reads it and onSuccess writes it, both under the key
	 * "getsszxlm".
	 */
	private ACache mCache;
	private ObjectMapper mapper = new ObjectMapper();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wodezixun_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wodezixun));
		
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		mCache = ACache.get(this);
	}
	
	/**
	 * 查看   管辖规定
	 * @param v
	 */
	public void guanxiaguiding(View v){
		// Each String array pairs an extra key with its value: "doc" gets the document text
		// resource and "titlename" gets the form label resource.
		Utils.startActivity(DocShowActivity.class, this, new String[]{"doc",getResources().getString(R.string.doc_guanxiaguiding)},new String[]{"titlename",getResources().getString(R.string.form_text_guanxiaguiding)});
	}
	
	/**
	 * 查看诉讼费用
	 * @param v
	 */
	public void susongfeiyong(View v){
		Utils.startActivity(DocShowActivity.class, this, new String[]{"doc",getResources().getString(R.string.doc_susongfeiyong)},new String[]{"titlename",getResources().getString(R.string.form_text_susongfeiyong)});
	}
	
	/**
	 * 查看审限规定
	 * @param v
	 */
	public void shenxianguiding(View v){
		Utils.startActivity(DocShowActivity.class, this, new String[]{"doc",getResources().getString(R.string.doc_shenxianguiding)},new String[]{"titlename",getResources().getString(R.string.form_text_shenxianguiding)});
	}

	/**
	 * 诉讼咨询
	 * @param v
	 */
	public void susongzixun(View v){
		String sszxlm = mCache.getAsString("getsszxlm");
		
		// A cache hit skips the network entirely, so the list comes from the last stored reply.
		// Any reply that parses is stored, including one whose status is not 0, and later taps
		// then replay its message.
		if(sszxlm != null){
			
			try {
				dosusongzixun(sszxlm);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			
			SSZXLMRequest request = new SSZXLMRequest();
			String content = null;
			try {
				content = mapper.writeValueAsString(request);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(content!=null){
				// The tag "getsszxlm" is how onSuccess recognises this reply, and it also becomes
				// the cache key, so it must stay equal to the key read above.
				HttpRequestProcess.getInstance().doHttp(this, "getsszxlm", request.getMethod(), request.getVersion(), content, this, true);
	        }else{
	        	Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
	        }
		}
	}
	
	/**
	 * 打开信箱
	 * @param v
	 */
	public void yuanyuequanxinxiang(View v){
		Utils.startActivity(YuanyuequanXinxiangActivity.class, this);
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
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if("getsszxlm".equals(response.tag)){
				// Parsing and navigation run before caching, so a reply that throws while being
				// read is never stored and the next tap sends a new request.
				dosusongzixun(response.json);
				ACache.setCache(mCache, response.json, response.tag);
			}
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	private void dosusongzixun(String jsonx) throws IOException{
		SSZXLMResponse zxlm = mapper.readValue(jsonx, SSZXLMResponse.class);
		// Status is parsed as an integer: "0" opens the list, and any other value, such as "1",
		// shows the server's message instead.
		if(Integer.parseInt(zxlm.getStatus())==0){
			Intent it = new Intent(this,SusongzixunListActivity.class);
			// The list goes under the extra "sszxlist", which the receiving activity must read by
			// the same key. The cast requires getPlist to return an ArrayList.
			it.putParcelableArrayListExtra("sszxlist", (ArrayList<? extends Parcelable>) zxlm.getPlist());
			startActivity(it);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else{
			Toast.makeText(this, zxlm.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onFailure(ShCourtHttpResponse response) {
		
	}
	@Override
	public void onFinish(ShCourtHttpResponse response) {
		
	}
}

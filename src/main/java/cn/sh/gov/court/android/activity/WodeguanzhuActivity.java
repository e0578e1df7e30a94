/*
 * Menu of notice and news lists, most of them fetched cache first. A button reads JSON from ACache
 * under a key, and on a miss it sends a request whose tag equals that key. onSuccess routes each
 * reply by its tag to the same parser a cache hit would use and then stores it, so the next tap
 * skips the network. The parsers open list activities with Parcelable lists from the reply. The
 * fayuanzixun path takes two steps: its first list is kept in zxxxlist, and a second getfyzx_tpxw
 * reply then opens the list screen with both lists; kaitinggonggao goes through Utils.getFydm
 * instead.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.FYZXRequest;
import cn.sh.gov.court.android.json.request.GGXXRequest;
import cn.sh.gov.court.android.json.request.ZXXXRequest;
import cn.sh.gov.court.android.json.response.FYZXList;
import cn.sh.gov.court.android.json.response.FYZXResponse;
import cn.sh.gov.court.android.json.response.GGXXResponse;
import cn.sh.gov.court.android.json.response.ZXXXResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 我的关注界面
 * 
 */
public class WodeguanzhuActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack{

	/**
	 * First-step fayuanzixun list, set by doFayuanzixun only on status 0 and read later by
	 * doFyzxTpxw, which therefore must run after it.
	 */
	private List<FYZXList> zxxxlist;
	private ACache mCache;
	private ObjectMapper mapper = new ObjectMapper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wodeguanzhu_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wodeguanzhu));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		mCache = ACache.get(this);
	}

	public void fayuanzixun(View view) {

		// The cache key getfyzx is also the request tag, so onSuccess stores the reply under the
		// key read here.
		String json = mCache.getAsString("getfyzx");
		if (json != null) {
			try {
				doFayuanzixun(json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else  {

			FYZXRequest fyzxRequest = new FYZXRequest();
			fyzxRequest.setContentid(0);
			fyzxRequest.setZl("zxxx");
			fyzxRequest.setXsts(20);
			try {
				// json is still null at this point, so it stays null if serialization throws, and
				// a toast replaces the request.
				json = mapper.writeValueAsString(fyzxRequest);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(json != null)
				HttpRequestProcess.getInstance().doHttp(this, "getfyzx", fyzxRequest.getMethod(), fyzxRequest.getVersion(),
						json , this, true);
			else 
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();

		}
	}


	public void zhixinggonggao(View v) {
		String json = mCache.getAsString("zxgg");
		if (json != null) {
			try {
				// The cache key also serves as the zl value, so zxgg both selects the list type
				// and names the cached reply.
				dozhixinggonggao(json,"zxgg");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			GGXXRequest ggxxRequest = new GGXXRequest();
			ggxxRequest.setContentid(0);
			ggxxRequest.setZl("zxgg");
			// contentid 0 and count 20 are the same in both notice requests.
			ggxxRequest.setCount(20);
			String requestJson = null;
			try {
				requestJson = mapper.writeValueAsString(ggxxRequest);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(requestJson != null)
				HttpRequestProcess.getInstance().doHttp(this, "zxgg", ggxxRequest.getMethod(), ggxxRequest.getVersion(),
						requestJson , this, true);
			else 
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	public void songdagonggao(View v) {
		String json = mCache.getAsString("sdgg");
		if (json != null) {
			try {
				// Same flow as zhixinggonggao, with sdgg as key, tag and zl.
				dozhixinggonggao(json , "sdgg");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			GGXXRequest ggxxRequest = new GGXXRequest();
			ggxxRequest.setContentid(0);
			ggxxRequest.setZl("sdgg");
			ggxxRequest.setCount(20);
			String requestJson = null;
			try {
				requestJson = mapper.writeValueAsString(ggxxRequest);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(requestJson != null)
				HttpRequestProcess.getInstance().doHttp(this, "sdgg", ggxxRequest.getMethod(), ggxxRequest.getVersion(),
						requestJson , this, true);
			else 
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * method is the cache key and the request tag, and zl goes into the request body; xiangaoling,
	 * for example, passes zxxx_xgl and xgl, and dohttpzxxx later maps the tag back to xgl.
	 */
	private void httpzxxx(String method,String zl){
		String json = mCache.getAsString(method);
		if (json != null) {
			try {
				dohttpzxxx(json,method);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			ZXXXRequest requestzxxx = new ZXXXRequest();
			requestzxxx.setContentid(0);
			requestzxxx.setZl(zl);
			requestzxxx.setCount(20);
			String requestJson = null;
			try {
				requestJson = mapper.writeValueAsString(requestzxxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(requestJson != null)
				HttpRequestProcess.getInstance().doHttp(this, method, requestzxxx.getMethod(), requestzxxx.getVersion(),
						requestJson , this, true);
			else 
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	public void xiangaoling(View v) {
		httpzxxx("zxxx_xgl","xgl");
	}

	public void xianzhichujing(View v) {
		httpzxxx("zxxx_xzcj", "xzcj");
	}

	public void baoguangtai(View v) {
		httpzxxx("zxxx_bgt","bgt");
	}

	public void wangshangzhuicha(View v) {
		httpzxxx("zxxx_wszc","wszc");
	}

	public void kaitinggonggao(View v){
		// A reply whose tag starts with fydm is handled by the last branch of onSuccess.
		Utils.getFydm("ktgg", mCache, mapper, this, this);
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
			// getfyzx is parsed before caching, and setCache keeps only a reply with status 0.
			// It is cached without the 172800 lifetime that getfyzx_tpxw and fydm get.
			if("getfyzx".equals(response.tag)){
				doFayuanzixun(response.json);
				ACache.setCache(mCache, response.json , response.tag);
			}else if("getfyzx_tpxw".equals(response.tag)){
				doFyzxTpxw(response.json);
				ACache.setCache(mCache, response.json , response.tag, 60*60*24*2);
			}
			// The tags tested in these blocks never overlap, so each reply runs at most one
			// parser.
			if("zxgg".equals(response.tag) || "sdgg".equals(response.tag)){
				dozhixinggonggao(response.json,response.tag);
				ACache.setCache(mCache, response.json , response.tag);
			}
			if("zxxx_xgl".equals(response.tag) || "zxxx_bgt".equals(response.tag) || 
					"zxxx_xzcj".equals(response.tag) || "zxxx_wszc".equals(response.tag)){
				dohttpzxxx(response.json,response.tag);
				ACache.setCache(mCache, response.json , response.tag);
			}
			// Unlike the branches above, the court-code reply is cached under the fixed key fydm
			// before it is parsed, so it is stored even if doFydm throws.
			if(response.tag != null && response.tag.startsWith("fydm")) {
				// *** 处理法院代码	start	*** //
				// 缓存
				ACache.setCache(mCache, response.json , "fydm", 60*60*24*2);

				// 处理法院代码
				Utils.doFydm(mapper, this, response.json, response.tag);
				// *** 处理法院代码	end		*** //
			}
		} catch (JsonParseException e) {
			// Parse errors are only printed, so the tap shows nothing to the user.
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This class does nothing on failure, so nothing is cached for that tag.
	 */
	@Override
	public void onFailure(ShCourtHttpResponse response) {
	}
	@Override
	public void onFinish(ShCourtHttpResponse response) {}

	private void dohttpzxxx(String json,String tag) throws IOException{
		ZXXXResponse zxxx = mapper.readValue(json, ZXXXResponse.class);
		// The status string must parse as an integer; 0 opens the list, and any other value shows
		// the server message.
		if(Integer.parseInt(zxxx.getStatus()) == 0){
			Intent it = new Intent(WodeguanzhuActivity.this,ZxxxListActivity.class);
			// Maps the tag back to the zl sent in httpzxxx; any unknown tag falls through to wszc.
			if("zxxx_xgl".equals(tag))
				it.putExtra("zl", "xgl");
			else if("zxxx_bgt".equals(tag))
				it.putExtra("zl", "bgt");
			else if("zxxx_xzcj".equals(tag))
				it.putExtra("zl", "xzcj");
			else
				it.putExtra("zl", "wszc");
			
			// getPlist must return an ArrayList of Parcelable items for this cast and the extra to
			// work.
			it.putParcelableArrayListExtra("zxxxlist", (ArrayList<? extends Parcelable>) zxxx.getPlist());
			startActivity(it);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else{
			Toast.makeText(this, zxxx.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	private void dozhixinggonggao(String json,String zl) throws IOException{
		GGXXResponse ggxx = mapper.readValue(json, GGXXResponse.class);
		if(Integer.parseInt(ggxx.getStatus()) == 0){
			Intent it = new Intent(WodeguanzhuActivity.this,SdggZxggListActivity.class);
			// Any zl other than zxgg is treated as sdgg.
			if("zxgg".equals(zl))
				it.putExtra("zl", "zxgg");
			else 
				it.putExtra("zl", "sdgg");
			it.putParcelableArrayListExtra("gglist", (ArrayList<? extends Parcelable>) ggxx.getPlist());
			startActivity(it);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else{
			Toast.makeText(this, ggxx.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	private void doFayuanzixun(String json) throws IOException{
		FYZXResponse fyzx = mapper.readValue(json, FYZXResponse.class);
		if(Integer.parseInt(fyzx.getStatus()) == 0){
			// Kept for doFyzxTpxw, which sends it along with the second list.
			zxxxlist = fyzx.getPlist();

			// The second step repeats the cache-first pattern with getfyzx_tpxw as key and tag,
			// and asks for 10 items instead of 20.
			String tpxwJson = mCache.getAsString("getfyzx_tpxw");
			if(tpxwJson != null){
				try {
					doFyzxTpxw(tpxwJson);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else {
				FYZXRequest fyzxTpxwRequest = new FYZXRequest();
				fyzxTpxwRequest.setContentid(0);
				fyzxTpxwRequest.setZl("tpxw");
				fyzxTpxwRequest.setXsts(10);
				try {
					tpxwJson = mapper.writeValueAsString(fyzxTpxwRequest);
				} catch (JsonGenerationException e){
					e.printStackTrace();
				} catch (JsonMappingException e){
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(tpxwJson != null)
					HttpRequestProcess.getInstance().doHttp(this, "getfyzx_tpxw", fyzxTpxwRequest.getMethod(), fyzxTpxwRequest.getVersion(),
							tpxwJson , this, true);
				else 
					Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void doFyzxTpxw(String json) throws IOException{
		// No status check is made here; the reply's list and the stored zxxxlist are both passed
		// to FayuanzixunListActivity.
		FYZXResponse fyzx = mapper.readValue(json, FYZXResponse.class);

		Intent it = new Intent(WodeguanzhuActivity.this,FayuanzixunListActivity.class);
		it.putParcelableArrayListExtra("zxxxlist", (ArrayList<? extends Parcelable>) zxxxlist);
		it.putParcelableArrayListExtra("tpxwlist", (ArrayList<? extends Parcelable>) fyzx.getPlist());
		startActivity(it);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

	}

}

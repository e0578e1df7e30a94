/*
 * Free-text search screen: xiayibu trims the input and rejects empty text, and commitJsjg wraps
 * the text in a JSJGRequest sent with tag "jsjg". onSuccess parses the JSJGResponse and opens
 * JsJgListActivity with the results and the searched text. The key field carries that text from
 * the send to the reply. The activity registers itself through both addActivity and
 * addWSLAActivity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.JSJGRequest;
import cn.sh.gov.court.android.json.response.JSJGResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.io.Serializable;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class XinxiJiansuoActivity extends BaseActivity implements
		OnClickListener, HttpResponseCallBack {

	private ObjectMapper mapper = new ObjectMapper();
	private EditText jsnrEditText; // 检索内容
	private String key; // the text last searched

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.jsjg_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_name_xxjs));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		jsnrEditText = (EditText) findViewById(R.id.wsla_liuyan);
	}

	public void xiayibu(View v) {
		// Trimming means input of only spaces becomes "" and is rejected, and "  abc " is sent as
		// "abc".
		String jssj = jsnrEditText.getText().toString().trim(); 
		// 检索内容不能为空
		if ("".equals(jssj)) {
			Toast.makeText(this, getResources().getString(R.string.jsjg_vail),
					Toast.LENGTH_SHORT).show();
		} else { //提交数据
			commitJsjg(jssj);
		}
	}

	/**
	 * 提交数据
	 */
	public void commitJsjg(String jsnr) {
		String content = null;
		JSJGRequest jsjgRequest = new JSJGRequest();
			// contentid is always 0 from this screen.
			jsjgRequest.setContentid(0);
			jsjgRequest.setJsnr(jsnr);
			// key is assigned before serialization, so it changes on every submit even when the
			// request then fails to build, and each later submit overwrites it.
			key = jsnr;
			try {
				content = mapper.writeValueAsString(jsjgRequest);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (content != null) {
				HttpRequestProcess.getInstance().doHttp(this, "jsjg",
						jsjgRequest.getMethod(), jsjgRequest.getVersion(), content,
						this, true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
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
			// The null check lets a reply with no tag fall through without error; only "jsjg"
			// replies are handled.
			if(response.tag!=null && "jsjg".equals(response.tag)){
				System.out.println("=====>   " + response.json);
				JSJGResponse jsjg = mapper.readValue(response.json, JSJGResponse.class);
				// Status "0" opens the result list; any other status shows the server's message
				// and stays on this screen.
				if(Integer.parseInt(jsjg.getStatus())==0){
					Intent it= new Intent(this,JsJgListActivity.class);
					// The list is passed as a Serializable extra under "plist", so the object from
					// getPlist must implement Serializable or the cast throws.
					it.putExtra("plist", (Serializable)jsjg.getPlist());
					// The key is the text that was searched, even if the field was edited since.
					it.putExtra("key", key);
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}else{
					Toast.makeText(this, jsjg.getMessage(), Toast.LENGTH_SHORT).show();
				}
				
			}
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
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

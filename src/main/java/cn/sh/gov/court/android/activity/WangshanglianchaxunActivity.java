/*
 * Looks up a result by query number and password. chaxun checks both fields and sends them as an
 * SCJGRequest. When the reply's status is 0, onSuccess opens WangshanglianchaxunDetailActivity
 * with the two returned texts. Only one kind of request is sent, under the tag "scjg", so the
 * reply handler reads every response as an SCJGResponse without checking the tag.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.SCJGRequest;
import cn.sh.gov.court.android.json.response.SCJGResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WangshanglianchaxunActivity extends BaseActivity implements View.OnClickListener,HttpResponseCallBack{
	private ObjectMapper mapper = new ObjectMapper();
	private EditText cxbhEditText;
	private EditText pswdEditText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wangshanglianchaxun_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wangshanglianchaxun));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		cxbhEditText = (EditText) findViewById(R.id.cxbh);
		pswdEditText = (EditText) findViewById(R.id.pswd);
	}
	/**
	 * Takes a View, the signature a click handler named in a layout must have; nothing in this
	 * class calls it.
	 */
	public void chaxun(View v){
		String cxbh = cxbhEditText.getText().toString();
		String pswd = pswdEditText.getText().toString();
		// The check trims, so input of only spaces is rejected, but the values are sent untrimmed:
		// " 123 " goes out with its spaces.
		if(cxbh == null || cxbh.trim().length()==0 || pswd == null || pswd.trim().length() == 0)
			Toast.makeText(this, "查询编号和密码必填", Toast.LENGTH_LONG).show();
		else{
			SCJGRequest scjg =new SCJGRequest();
			scjg.setCxbh(cxbh);
			// The password field's text goes into the request's sqmm property.
			scjg.setSqmm(pswd);
			String json = null;
			try {
				json = mapper.writeValueAsString(scjg);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// json is null here only when Jackson serialization threw above.
			if(json == null)
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			else
				HttpRequestProcess.getInstance().doHttp(this, "scjg", scjg.getMethod(),scjg.getVersion(),json, this, true);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			SCJGResponse scjg = mapper.readValue(response.json,SCJGResponse.class);
			// The status string is parsed as an int. Any non-zero value shows the server's message
			// and keeps the user on this form.
			if(Integer.parseInt(scjg.getStatus()) == 0){
				Intent it = new Intent(this,WangshanglianchaxunDetailActivity.class);
				// The detail screen reads these same two keys, "scjg" and "hfnr".
				it.putExtra("scjg", scjg.getScjg());
				it.putExtra("hfnr", scjg.getHfnr());
				startActivity(it);
				overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			}else{
				Toast.makeText(this, scjg.getMessage(), Toast.LENGTH_LONG).show();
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

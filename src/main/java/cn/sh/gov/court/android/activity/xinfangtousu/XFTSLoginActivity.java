/*
 * Asks for a case number and password for the court named in the launching Intent, and sends them
 * as a list request. On a zero-status reply it opens the list screen. cname is only displayed.
 * ccode goes into the request and is passed on, along with the entered values, so the list screen
 * can repeat the query.
 */
package cn.sh.gov.court.android.activity.xinfangtousu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.XFTSLBRequest;
import cn.sh.gov.court.android.json.response.XFTSLBResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class XFTSLoginActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack{

	private TextView c_fayuan_name;
	private EditText anjianbianhao;
	private EditText pswd;

	private ObjectMapper mapper = new ObjectMapper();

	/**
	 * These hold the court name and code from the Intent. ajbh and ssfwmm hold the last trimmed
	 * entries read by chaxun, and onSuccess passes them on.
	 */
	private String cName;
	private String cCode;
	private String ajbh;
	private String ssfwmm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.xfts_login_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_login));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		cName = it.getStringExtra("cname");
		cCode = it.getStringExtra("ccode");
		c_fayuan_name = (TextView) findViewById(R.id.c_fayuan_name);
		if(cName != null){
			c_fayuan_name.setText(cName);
		}

		anjianbianhao = (EditText) findViewById(R.id.anjianbianhao);
		pswd = (EditText) findViewById(R.id.pswd);
	}


	/**
	 * Both fields are read trimmed, so input made only of spaces counts as empty and gets the
	 * toast instead of a request.
	 */
	public void chaxun(View v){
		ajbh = anjianbianhao.getText().toString().trim();
		ssfwmm = pswd.getText().toString().trim();
		if("".equals(ajbh) || "".equals(ssfwmm)){
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
		}else{
			XFTSLBRequest ajxx = new XFTSLBRequest();
			ajxx.setFydm(cCode);
			// The case number must be a decimal int, such as "1024". Anything else, or a value
			// above 2147483647, is told to the user and not sent.
			try {
				ajxx.setAjbh(Integer.parseInt(ajbh));
			} catch (NumberFormatException e) {
				Toast.makeText(this, "案件编号有误", Toast.LENGTH_LONG).show();
				return;
			}
			ajxx.setSsfwmm(ssfwmm);
			// json stays null only if Jackson threw while serialising; then a toast is shown and
			// no request is made.
			String json = null;
			try {
				json = mapper.writeValueAsString(ajxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (json != null) {
				// onSuccess recognises this reply by the xftslb tag, and this activity is passed
				// as the callback.
				HttpRequestProcess.getInstance().doHttp(this, "xftslb", ajxx.getMethod(),ajxx.getVersion(), json, this, true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back_btn : {
				Utils.finishActivity(this);
				break;
			}
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("xftslb".equals(response.tag)) {
				XFTSLBResponse xfts = mapper.readValue(response.json,
						XFTSLBResponse.class);
				// Status 0 is success. A non-numeric status throws NumberFormatException, which is
				// caught below as IllegalArgumentException, leaving the screen unchanged.
				if (Integer.parseInt(xfts.getStatus()) == 0) {
					Intent it = new Intent(this, XFTSListActivity.class);
					// The raw ArrayList cast requires getPlist to return an ArrayList, which the
					// list screen reads back under the xflist key.
					it.putParcelableArrayListExtra("xflist", (ArrayList)xfts.getPlist());
					it.putExtra("fybh", cCode);
					it.putExtra("ajbh", ajbh);
					it.putExtra("ssfwmm", ssfwmm);
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, xfts.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A failed request leaves this screen as it was, with no message.
	 */
	@Override
	public void onFailure(ShCourtHttpResponse response) {

	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {

	}

}

/*
 * Collects a case number and query password for the court named by the caller and sends them as a
 * cllb request. On a zero status it opens CCLListActivity with the returned list. chaxun checks
 * and serializes the input, doHttp sends it with this activity as callback, and onSuccess matches
 * the reply by its tag. The typed values stay in fields between the two steps because they are
 * forwarded to the next screen.
 */
package cn.sh.gov.court.android.activity.cailiaodijiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.CLLBRequest;
import cn.sh.gov.court.android.json.response.CLLBResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class CLoginActivity extends BaseActivity implements
		OnClickListener,HttpResponseCallBack{
	/**
	 * cName and cCode come from the cname and ccode extras. The code is sent as fydm and later
	 * forwarded as fybh.
	 */
	private String cName;
	private String cCode;
	private TextView c_fayuan_name;
	private EditText anjianbianhao;
	private EditText pswd;
	/**
	 * Trimmed text from the two inputs, saved by chaxun and read again in onSuccess.
	 */
	private String ajbh;
	private String cxmm;
	private ObjectMapper mapper = new ObjectMapper();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.c_login_activity);
		// 基本信息
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources()
				.getString(R.string.title_login));
		// 返回
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		cName = it.getStringExtra("cname");
		cCode = it.getStringExtra("ccode");
		c_fayuan_name = (TextView)findViewById(R.id.c_fayuan_name);
		if (cName != null) {
			c_fayuan_name.setText(cName);
		}
		anjianbianhao = (EditText)findViewById(R.id.anjianbianhao);
		pswd = (EditText)findViewById(R.id.pswd);
	}

	public void chaxun(View v) {
		// Trimming first means input of only spaces counts as empty and is rejected below.
		ajbh = anjianbianhao.getText().toString().trim();
		cxmm = pswd.getText().toString().trim();
		if ("".equals(ajbh) || "".equals(cxmm)) {
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		CLLBRequest cllb = new CLLBRequest();
		cllb.setFydm(cCode);
		// The case number is sent as an int: any other text is told to the user, not sent.
		try {
			// For example, " 42 " is trimmed to "42" and sent as 42. "42a", or any number above
			// 2147483647, throws, and no request is made.
			cllb.setAjbh(Integer.parseInt(ajbh));
		} catch (NumberFormatException e) {
			Toast.makeText(this, "案件编号有误", Toast.LENGTH_LONG).show();
			return;
		}
		cllb.setCxmm(cxmm);
		String json = null;
		try {
			json = mapper.writeValueAsString(cllb);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			// The "cllb" tag is what onSuccess compares against to pick out this reply.
			HttpRequestProcess.getInstance().doHttp(this,"cllb",cllb.getMethod(),cllb.getVersion(),
					json,this,true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	// TitleBar点击事件
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

	/**
	 * Left empty: this screen acts only on successful responses.
	 */
	@Override
	public void onFinish(ShCourtHttpResponse response) {
		
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("cllb".equals(response.tag)) {
				CLLBResponse cllb = mapper.readValue(response.json, CLLBResponse.class);
				// A status that is not a number throws NumberFormatException, which is a subclass
				// of IllegalArgumentException, so it is caught below and only logged. Zero opens
				// the list; any other value shows the server's message.
				if (Integer.parseInt(cllb.getStatus()) == 0) {
					Intent it = new Intent(this,CCLListActivity.class);
					it.putParcelableArrayListExtra("cllist", (ArrayList<? extends Parcelable>) cllb.getPlist());
					it.putExtra("ah", cllb.getAh());
					it.putExtra("dsrmc", cllb.getDsrmc());
					// ajbh is forwarded as the trimmed string, not as the parsed int.
					it.putExtra("fybh", this.cCode);
					it.putExtra("ajbh", this.ajbh);
					it.putExtra("cxmm", this.cxmm);
					startActivity(it);
					CLoginActivity.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, cllb.getMessage(), Toast.LENGTH_LONG).show();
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

	@Override
	public void onFailure(ShCourtHttpResponse response) {
		
	}
}

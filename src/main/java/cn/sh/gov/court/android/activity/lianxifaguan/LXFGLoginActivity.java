/*
 * Collects a case number and query password for the court named by the launching intent, posts
 * them as JSON, and on a zero status opens LXFGListActivity with the reply. chaxun validates the
 * two fields, keeps them in fields, serializes an LXFGLBRequest through the shared ObjectMapper
 * and sends it with HttpRequestProcess under the tag "lxfglb", with this activity as callback.
 * onSuccess parses the reply with the same mapper and forwards its list, ah and dsrmc together
 * with the stored court code, case number and password.
 */
package cn.sh.gov.court.android.activity.lianxifaguan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.LXFGLBRequest;
import cn.sh.gov.court.android.json.response.LXFGLBResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class LXFGLoginActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

	/**
	 * Filled from the intent extras "cname" and "ccode"; cCode is sent as fydm and passed on as
	 * "fybh".
	 */
	private String cName;
	private String cCode;
	/**
	 * Trimmed text of the last submitted fields, kept so onSuccess can forward them; ajbh keeps
	 * the typed text, so "0123" is sent as 123 but forwarded as "0123".
	 */
	private String ajbh;
	private String cxmm;

	private TextView c_fayuan_name;

	private EditText anjianbianhao;
	private EditText pswd;

	private ObjectMapper mapper = new ObjectMapper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_login_activity);
		super.onCreate(savedInstanceState);

		setTitleBarText(getResources().getString(R.string.title_login));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		Intent it = getIntent();
		this.cName = it.getStringExtra("cname");
		this.cCode = it.getStringExtra("ccode");

		c_fayuan_name = (TextView) this.findViewById(R.id.c_fayuan_name);

		// Without a "cname" extra the view keeps its layout text.
		if (cName != null) {
			c_fayuan_name.setText(cName);
		}

		anjianbianhao = (EditText) this.findViewById(R.id.anjianbianhao);
		pswd = (EditText) this.findViewById(R.id.pswd);
	}

	public void chaxun(View v) {
		ajbh = this.anjianbianhao.getText().toString().trim();
		cxmm = this.pswd.getText().toString().trim();

		// Both fields must be non-empty after trimming, so input of only spaces counts as empty.
		if (!"".equals(ajbh) && !"".equals(cxmm)) {
			LXFGLBRequest ajxx = new LXFGLBRequest();
			ajxx.setFydm(cCode);
			// The case number is sent as an int: any other text is told to the user, not sent.
			try {
				ajxx.setAjbh(Integer.parseInt(ajbh));
			} catch (NumberFormatException e) {
				Toast.makeText(this, "案件编号有误", Toast.LENGTH_LONG).show();
				return;
			}
			ajxx.setCxmm(cxmm);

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

			// json is still null only when serialization threw, so nothing is sent without a body.
			if (json != null) {
				HttpRequestProcess.getInstance().doHttp(this, "lxfglb", ajxx.getMethod(), ajxx.getVersion(), json, this, true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {

			if ("lxfglb".equals(response.tag)) {
				LXFGLBResponse lxfg = mapper.readValue(response.json, LXFGLBResponse.class);
				// Status "0" opens the list; any other number shows the server message. A
				// non-numeric status throws NumberFormatException, which the
				// IllegalArgumentException catch below takes, printing only a stack trace.
				if (Integer.parseInt(lxfg.getStatus()) == 0) {
					Intent it = new Intent(this, LXFGListActivity.class);
					it.putParcelableArrayListExtra("lxlist", (ArrayList<? extends Parcelable>) lxfg.getPlist());
					it.putExtra("ah", lxfg.getAh());
					it.putExtra("dsrmc", lxfg.getDsrmc());
					
					it.putExtra("fybh", cCode);
					it.putExtra("ajbh", ajbh);
					it.putExtra("cxmm", cxmm);

					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, lxfg.getMessage(), Toast.LENGTH_LONG).show();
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

	@Override
	public void onFinish(ShCourtHttpResponse response) {
	}
}

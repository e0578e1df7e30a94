/*
 * A login form for one court, whose name and code arrive in the "cname" and "ccode" extras. chaxun
 * reads the case number and query password and stores them in fields. It then sends a list request
 * tagged "wssdlb". When onSuccess sees status 0, it opens WSSDListActivity with the returned list
 * and those stored values, so the list screen can refresh on its own later.
 */
package cn.sh.gov.court.android.activity.wenshusongda;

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
import cn.sh.gov.court.android.json.request.WSSDLBRequest;
import cn.sh.gov.court.android.json.response.WSSDLBResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSSDLoginActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

	private ObjectMapper mapper = new ObjectMapper();
	private EditText anjianbianhao;
	private EditText pswd;
	/**
	 * Set by chaxun before each request and read back in onSuccess, so the values forwarded are
	 * those of the most recent submission.
	 */
	private String ajbh;
	private String cxmm;
	private String cName;
	private String cCode;
	private TextView c_fayuan_name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_login_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_login));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		Intent it = getIntent();
		cName = it.getStringExtra("cname");
		cCode = it.getStringExtra("ccode");
		c_fayuan_name = (TextView) findViewById(R.id.c_fayuan_name);
		// Without the extra, the label keeps whatever text the layout gives it.
		if (cName != null) {
			c_fayuan_name.setText(cName);
		}
		anjianbianhao = (EditText) findViewById(R.id.anjianbianhao);
		pswd = (EditText) findViewById(R.id.pswd);
	}

	/**
	 * Both trimmed fields must be non-empty. The case number must be decimal digits within int
	 * range, e.g. "12345". Otherwise the user is told and nothing is sent.
	 */
	public void chaxun(View v) {
		ajbh = anjianbianhao.getText().toString().trim();
		cxmm = pswd.getText().toString().trim();
		if ("".equals(ajbh) || "".equals(cxmm)) {
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
		} else {
			WSSDLBRequest ajxx = new WSSDLBRequest();
			// The court code is not typed by the user; it is whatever "ccode" the starting intent
			// carried.
			ajxx.setFydm(cCode);
			try {
				// Leading zeros vanish in the number sent, e.g. "00123" goes as 123, while the raw
				// string "00123" is what gets forwarded to the list screen.
				ajxx.setAjbh(Integer.parseInt(ajbh));
			} catch (NumberFormatException e) {
				Toast.makeText(this, "案件编号有误", Toast.LENGTH_LONG).show();
				// Returning here skips the request, but ajbh and cxmm already hold the rejected
				// input.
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
			if (json != null) {
				// The "wssdlb" tag is the only one onSuccess reacts to.
				HttpRequestProcess.getInstance().doHttp(this, "wssdlb",
						ajxx.getMethod(), ajxx.getVersion(), json, this, true);
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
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
			if ("wssdlb".equals(response.tag)) {
				WSSDLBResponse wssd = mapper.readValue(response.json,
						WSSDLBResponse.class);
				// A null or non-numeric status throws NumberFormatException, caught below as
				// IllegalArgumentException, so nothing is shown.
				if (Integer.parseInt(wssd.getStatus()) == 0) {
					Intent it = new Intent(this, WSSDListActivity.class);
					// The cast needs getPlist to return an ArrayList at runtime; the key "wslist"
					// and the three string keys must match what WSSDListActivity reads.
					it.putParcelableArrayListExtra("wslist", (ArrayList<? extends Parcelable>) wssd.getPlist());
					it.putExtra("fybh", cCode);
					it.putExtra("ajbh", ajbh);
					it.putExtra("cxmm", cxmm);
					startActivity(it);
					overridePendingTransition(android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, wssd.getMessage(), Toast.LENGTH_LONG)
							.show();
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

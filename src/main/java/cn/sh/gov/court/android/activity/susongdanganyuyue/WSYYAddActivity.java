/*
 * Collects a form of text fields and four picker buttons, then posts it as a JSON WSYYRequest
 * tagged "wsyy". Each picker method calls getZdxx, which posts a ZDXXRequest tagged with its kind;
 * onSuccess opens SelectZdxxActivity with the returned list and the request code for that tag, and
 * onActivityResult writes the chosen name on the button and its code into fydm, yyfy or ah2. The
 * ah2 picker needs fydm first and is cleared when fydm changes. A zero status on the submit closes
 * the screen.
 */
package cn.sh.gov.court.android.activity.susongdanganyuyue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.activity.SelectZdxxActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.WSYYRequest;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.response.WSYYResponse;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSYYAddActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

	private ProgressDialog progressDialogTemp;

	private EditText yyAddXm;
	private EditText yyAddDh;
	private Button yyAddSf;
	private EditText yyAddDw;
	private Button yyAddFydm;
	private EditText yyAddAh1;
	private Button yyAddAh2;
	private EditText yyAddAh3;
	private Button yyAddYyfy;
	private EditText yyAddAy;
	private EditText yyAddDsr;
	private EditText yyAddMd;
	private EditText yyAddBz;

	/**
	 * Request codes tying each SelectZdxxActivity launch to the field its result fills; onSuccess
	 * picks one from the response tag and onActivityResult branches on it.
	 */
	private final static int REQUEST_WSYYSF = 1;
	private final static int REQUEST_FYDM = 2;
	private final static int REQUEST_YYFY = 3;
	private final static int REQUEST_WSYYZH = 4;

	/**
	 * Codes returned by the pickers, separate from the names shown on the buttons; they stay null
	 * until a pick returns.
	 */
	private String fydm;
	private String ah2 = null;
	private String yyfy;

	private ObjectMapper mapper = new ObjectMapper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wsyy_add_activity);
		super.onCreate(savedInstanceState);

		setTitleBarText(getResources().getString(R.string.form_text_susongdanganyuyue));
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		yyAddXm = (EditText) this.findViewById(R.id.yy_add_xm);
		yyAddDh = (EditText) this.findViewById(R.id.yy_add_dh);
		yyAddSf = (Button) this.findViewById(R.id.yy_add_sf);
		yyAddDw = (EditText) this.findViewById(R.id.yy_add_dw);
		yyAddFydm = (Button) this.findViewById(R.id.yy_add_fydm);
		yyAddAh1 = (EditText) this.findViewById(R.id.yy_add_ah1);
		yyAddAh2 = (Button) this.findViewById(R.id.yy_add_ah2);
		yyAddAh3 = (EditText) this.findViewById(R.id.yy_add_ah3);
		yyAddYyfy = (Button) this.findViewById(R.id.yy_add_yyfy);
		yyAddAy = (EditText) this.findViewById(R.id.yy_add_ay);
		yyAddDsr = (EditText) this.findViewById(R.id.yy_add_dsr);
		yyAddMd = (EditText) this.findViewById(R.id.yy_add_md);
		yyAddBz = (EditText) this.findViewById(R.id.yy_add_bz);
	}

	public void tijiao(View v) {
		String xm = this.yyAddXm.getText().toString().trim();
		String phone = this.yyAddDh.getText().toString().trim();
		// sf comes from the picker button's label, not from a stored code, so the shown name
		// itself is submitted.
		String sf = this.yyAddSf.getText().toString().trim();
		String dw = this.yyAddDw.getText().toString().trim();
		String ah1 = this.yyAddAh1.getText().toString().trim();
		String ah3 = this.yyAddAh3.getText().toString().trim();
		String ay = this.yyAddAy.getText().toString().trim();
		String dsr = this.yyAddDsr.getText().toString().trim();
		String md = this.yyAddMd.getText().toString().trim();
		String bz = this.yyAddBz.getText().toString().trim();

		// Name, phone, sf, ah1, ah2, ah3, fydm and yyfy are required; dw, ay, dsr, md and bz may
		// be empty. The null checks are needed because "".equals(null) is false, so an unpicked
		// code would otherwise pass.
		if (!"".equals(xm) && !"".equals(phone) && !"".equals(sf) && !"".equals(ah1) && ah2 != null && !"".equals(ah2) && !"".equals(ah3)
				&& fydm != null && !"".equals(fydm) && yyfy != null && !"".equals(yyfy)) {
			WSYYRequest request = new WSYYRequest();
			request.setXm(xm);
			request.setPhone(phone);
			request.setSf(sf);
			request.setDw(dw);
			request.setFydm(fydm);
			request.setAh1(ah1);
			request.setAh2(ah2);
			request.setAh3(ah3);
			request.setYyfy(yyfy);
			request.setAy(ay);
			request.setDsr(dsr);
			request.setMd(md);
			request.setBz(bz);

			String json = null;

			try {
				json = mapper.writeValueAsString(request);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (json != null) {
				HttpRequestProcess.getInstance().doHttp(this, "wsyy", request.getMethod(), request.getVersion(), json, this, true);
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
			// Replies are routed by tag: "wsyy" is the form submit, the other four are list
			// lookups sent by getZdxx.
			if ("wsyy".equals(response.tag)) {
				WSYYResponse wsyy = mapper.readValue(response.json, WSYYResponse.class);
				// Status 0 shows a toast and closes the screen; otherwise the server message is
				// shown and the form stays. A non-numeric status ends in the
				// IllegalArgumentException catch.
				if (Integer.parseInt(wsyy.getStatus()) == 0) {
					Toast.makeText(this, "预约成功", Toast.LENGTH_LONG).show();
					Utils.finishActivity(this);
				} else {
					Toast.makeText(this, wsyy.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else if ("wsyysf".equals(response.tag) || "fydm".equals(response.tag) || "yyfy".equals(response.tag)
					|| "wsyyzh".equals(response.tag)) {
				ZDXXResponse zdxx = mapper.readValue(response.json, ZDXXResponse.class);

				if (Integer.parseInt(zdxx.getStatus()) == 0) {
					Intent it = new Intent(this, SelectZdxxActivity.class);
					it.putParcelableArrayListExtra("zdxxlist", (ArrayList<? extends Parcelable>) zdxx.getPlist());
					// The tag picks both the title and the request code; for example tag "fydm"
					// launches with REQUEST_FYDM, so the result fills the court button and field.
					if ("wsyysf".equals(response.tag)) {
						it.putExtra("title", "选择身份");
						startActivityForResult(it, REQUEST_WSYYSF);
					} else if ("fydm".equals(response.tag)) {
						it.putExtra("title", "所属法院");
						startActivityForResult(it, REQUEST_FYDM);
					} else if ("yyfy".equals(response.tag)) {
						it.putExtra("title", "接待法院");
						startActivityForResult(it, REQUEST_YYFY);
					} else if ("wsyyzh".equals(response.tag)) {
						it.putExtra("title", "预约字号");
						startActivityForResult(it, REQUEST_WSYYZH);
					}

					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, zdxx.getMessage(), Toast.LENGTH_LONG).show();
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each branch requires RESULT_OK, so a cancelled picker leaves button text and stored code
		// unchanged; the picker returns the name as "cname" and the code as "ccode".
		if (resultCode == RESULT_OK && requestCode == REQUEST_WSYYSF) {
			this.yyAddSf.setText(data.getStringExtra("cname"));
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_FYDM) {
			this.yyAddFydm.setText(data.getStringExtra("cname"));
			// the case-number word was picked from the old court's list
			if (!data.getStringExtra("ccode").equals(this.fydm)) {
				this.ah2 = null;
				this.yyAddAh2.setText("");
			}
			// Assigned only after the comparison, which needs the previous code.
			this.fydm = data.getStringExtra("ccode");
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_YYFY) {
			this.yyAddYyfy.setText(data.getStringExtra("cname"));
			this.yyfy = data.getStringExtra("ccode");
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_WSYYZH) {
			this.yyAddAh2.setText(data.getStringExtra("cname"));
			this.ah2 = data.getStringExtra("ccode");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {
	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {
		if (progressDialogTemp != null && progressDialogTemp.isShowing()) {
			progressDialogTemp.dismiss();
		}
	}

	/**
	 * Dispatches the ShCourtHttpResponse in msg.obj by result: 0 calls onSuccess, 2 calls
	 * onFailure, any other value neither; onFinish runs in every case.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			ShCourtHttpResponse response = (ShCourtHttpResponse) msg.obj;
			switch (response.result) {
			case 0:
				onSuccess(response);
				break;
			case 2:
				onFailure(response);
				break;
			default:
				break;
			}
			onFinish(response);
		}
	};

	// 包含：身份选择，所选法院，预约法院，和预约字号
	public void chooseSf(View v) {
		getZdxx("wsyysf", null);
	}

	/**
	 * The case-word list is fetched per court, so a picked court code is required and is passed as
	 * the lookup filter.
	 */
	public void chooseAh2(View v) {
		if (this.fydm == null) {
			Toast.makeText(this, "请先选择所属法院", Toast.LENGTH_SHORT).show();
		} else {
			getZdxx("wsyyzh", fydm);
		}
	}

	public void chooseFydm(View v) {
		getZdxx("fydm", null);
	}

	public void chooseYyfy(View v) {
		getZdxx("yyfy", null);
	}

	/**
	 * zl is both the lookup kind and the tag onSuccess routes on; the fydm parameter shadows the
	 * field and is set on the request only when non-null.
	 */
	private void getZdxx(String zl, String fydm) {
		ZDXXRequest zdxx = new ZDXXRequest();
		// The receiving-court picker asks for the same "fydm" list as the court picker but keeps
		// the "yyfy" tag, so onSuccess launches it with REQUEST_YYFY and the pick lands in yyfy
		// instead of fydm.
		if (zl.equals("yyfy")) {
			zdxx.setZl("fydm");
		} else {
			zdxx.setZl(zl);
		}
		if (fydm != null) {
			zdxx.setFydm(fydm);
		}
		String json = null;
		try {
			json = mapper.writeValueAsString(zdxx);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, zl, zdxx.getMethod(), zdxx.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
}

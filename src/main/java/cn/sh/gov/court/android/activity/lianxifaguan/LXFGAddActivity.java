/*
 * Collects a phone number, an email and a message from the user and submits them as a new
 * judge-contact message for the ah and dsrmc passed in by the caller. tijiao validates the three
 * fields, serializes an LXFGRequest with Jackson and sends it under tag lxfg. onSuccess parses the
 * reply and closes the screen on status 0, or shows the server's message otherwise.
 */
package cn.sh.gov.court.android.activity.lianxifaguan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.LXFGRequest;
import cn.sh.gov.court.android.json.response.LXFGResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.VerificationUtil;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 联系法官 添加
 */
public class LXFGAddActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

	private EditText lx_add_phone, lx_add_email, lx_add_lyxx;
	/**
	 * Read from the launching intent and copied unchanged into every submission.
	 */
	private String ah, dsrmc;
	private ProgressDialog progressDialogTemp;
	private ObjectMapper mapper = new ObjectMapper();

	/**
	 * HttpClient通用处理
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
			}
			onFinish(response);
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_add_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_add_lianxifaguan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		lx_add_phone = (EditText) findViewById(R.id.lx_add_phone);
		lx_add_email = (EditText) findViewById(R.id.lx_add_email);
		lx_add_lyxx = (EditText) findViewById(R.id.lx_add_lyxx);
		Intent it = getIntent();
		ah = it.getStringExtra("ah");
		dsrmc = it.getStringExtra("dsrmc");
	}

	/**
	 * Each field is trimmed first, so input of only spaces counts as empty.
	 */
	public void tijiao(View v) {
		String lxdh = lx_add_phone.getText().toString().trim();
		String mail = lx_add_email.getText().toString().trim();
		String lyxx = lx_add_lyxx.getText().toString().trim();
		// Example: phone and message filled but email blank gives the empty-fields toast and sends
		// nothing; the email format check runs only once all three fields are non-empty.
		if ("".equals(lxdh) || "".equals(mail) || "".equals(lyxx)) {
			Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
		} else {
			if (!VerificationUtil.checkEmail(mail)) {
				Toast.makeText(this, "电子邮箱格式不对", Toast.LENGTH_LONG).show();
			} else {
				LXFGRequest request = new LXFGRequest();
				request.setAh(ah);
				request.setDsrmc(dsrmc);
				// xxid is fixed at 0 for a submission, whereas the detail request in
				// LXFGListActivity takes it from the chosen row.
				request.setXxid(0);
				request.setLxdh(lxdh);
				request.setMail(mail);
				request.setLyxx(lyxx);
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
				// json is null only when serialization threw, and then nothing is sent.
				if (json != null) {
					HttpRequestProcess.getInstance().doHttp(this, "lxfg", 
							request.getMethod(), request.getVersion(), json, this, true);
				} else {
					Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
				}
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
		LXFGResponse lxfg = null;
		try {
			// Only replies tagged lxfg are handled, the tag tijiao sends; a null or non-numeric
			// status is caught below as IllegalArgumentException and only logged.
			if ("lxfg".equals(response.tag)) {
				lxfg = mapper.readValue(response.json, LXFGResponse.class);
				if (Integer.parseInt(lxfg.getStatus()) == 0) {
					Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
					Utils.finishActivity(this);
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
		// The dialog is closed only when one is set and showing, so a reply that arrives with no
		// dialog open does nothing here.
		if (progressDialogTemp != null && progressDialogTemp.isShowing()) {
			progressDialogTemp.dismiss();
		}
	}
	
}

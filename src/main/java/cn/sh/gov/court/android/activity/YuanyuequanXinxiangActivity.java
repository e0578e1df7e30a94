/*
 * Letter form with six text fields: tijiao checks them one at a time, builds a YYQXXRequest from
 * the raw values and sends it tagged "yyqxx". onSuccess reads the YYQXXResponse. Status 0 shows a
 * success toast and closes the screen. Any other status shows the server's message and leaves the
 * form filled in for another try. The phone field is copied into the request but never checked.
 */
package cn.sh.gov.court.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.YYQXXRequest;
import cn.sh.gov.court.android.json.response.YYQXXResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.VerificationUtil;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class YuanyuequanXinxiangActivity extends BaseActivity implements
		OnClickListener, HttpResponseCallBack {

	/**
	 * These fields are bound in onCreate from the layout, and tijiao reads all of them on each
	 * submit.
	 */
	private EditText nameEditText; // 姓名
	private EditText phoneEditText; // 手机号
	private EditText emailEditText; // 电子邮箱
	private EditText addressEditText; // 通讯地址
	private EditText titleEditText; // 邮件主题
	private EditText contentEditText; // 邮件内容
	private ObjectMapper mapper = new ObjectMapper();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.yuanyuequan_xinxiang_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(
				R.string.title_yuanyuequanxinxiang));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		addressEditText = (EditText) findViewById(R.id.yuan_address); // 通讯地址
		nameEditText = (EditText) findViewById(R.id.yuan_name); // 姓名
		phoneEditText = (EditText) findViewById(R.id.yuan_phone); // 手机号
		emailEditText = (EditText) findViewById(R.id.yuan_email); // 电子邮箱
		titleEditText = (EditText) findViewById(R.id.yuan_title); // 邮件主题
		contentEditText = (EditText) findViewById(R.id.yuan_content); // 邮件内容

	}

	public void tijiao(View v) {
		String address = addressEditText.getText().toString();
		String name = nameEditText.getText().toString();
		String phone = phoneEditText.getText().toString();
		String email = emailEditText.getText().toString();
		String emailTitle = titleEditText.getText().toString();
		String emailContent = contentEditText.getText().toString();
		// 通讯地址不能为空
		if (address == null || address.trim().length() == 0) {
			Toast.makeText(this, "通讯地址不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// 姓名不能为空
		if (name == null || name.trim().length() == 0) {
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// 电子邮箱不能为空
		if (email == null || email.trim().length() == 0) {
			Toast.makeText(this, "电子邮箱不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// 电子邮箱格式是否正确
		if (!VerificationUtil.checkEmail(email)) {
			Toast.makeText(this, "电子邮箱格式不对", Toast.LENGTH_LONG).show();
			return;
		}
		// 邮件主题不能为空
		if (emailTitle == null || emailTitle.trim().length() == 0) {
			Toast.makeText(this, "信件主题不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// 邮件内容不能为空
		if (emailContent == null || emailContent.trim().length() == 0) {
			Toast.makeText(this, "信件内容不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// 提交信息
		YYQXXRequest request = new YYQXXRequest();
		// Values are sent as typed: trimming was used only to test for blankness, so " abc " keeps
		// its spaces.
		request.setTxdz(address);
		request.setLxr(name);
		request.setLxdh(phone);
		request.setYxdz(email);
		request.setZt(emailTitle);
		request.setLxnr(emailContent);
		// ss is always "2" and xzq is always empty from this form; the user cannot set them.
		request.setSs("2");
		request.setXzq("");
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
		// A null content means serialization failed above; the user then sees a generic failure
		// toast and nothing is sent.
		if(content!=null){
			HttpRequestProcess.getInstance().doHttp(this, "yyqxx", request.getMethod(), request.getVersion(), content, this, true);
        }else{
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
			if("yyqxx".equals(response.tag)){
				YYQXXResponse yyq = mapper.readValue(response.json, YYQXXResponse.class);
				if(Integer.parseInt(yyq.getStatus()) == 0){
					Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
					// Finishing only after status 0 keeps the typed values on screen when the
					// server rejects the letter.
					Utils.finishActivity(this);
				}else{
					Toast.makeText(this, yyq.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonGenerationException e) {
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

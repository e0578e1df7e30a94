/*
 * Collects a suggestion form for one case and posts it to the server as JSON. onCreate binds the
 * input fields and reads the court code, case number and password passed as Intent extras by the
 * login screen. tijiao checks the input, builds a YJJYRequest from the fields plus those three
 * extras, and sends it through HttpRequestProcess with the tag "yjjy" and this activity as
 * callback. onSuccess parses the reply, closing the screen on status 0 and otherwise showing the
 * server's message. onFinish dismisses a progress dialog if one is showing.
 */
package cn.sh.gov.court.android.activity.yijianjianyi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.YJJYRequest;
import cn.sh.gov.court.android.json.response.YJJYResponse;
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
 * 
 * 意见建议添加页面
 * 
 */
public class YJJYAddActivity extends BaseActivity implements
	View.OnClickListener, HttpResponseCallBack {

    private static final int REQUEST_ZDXX = 1;
    private EditText yjAddXm;
    private EditText yjAddDw;
    private EditText yjAddLxfs;
    private EditText yjAddSfz;
    private EditText yjAddLxdz;
    private EditText yjAddYjjy;
    private RadioButton yj_add_rb_male;
    private RadioButton yj_add_rb_female;
    private RadioButton yj_add_rb_phone;
    private RadioButton yj_add_rb_email;
    /**
     * One Jackson mapper serves both directions: tijiao uses it to write the request and onSuccess
     * uses it to read the reply.
     */
    private ObjectMapper mapper = new ObjectMapper();
    private ProgressDialog progressDialogTemp;
    /**
     * These three values are copied from the login screen's extras and sent back unchanged in
     * every submission; each is null if its extra was absent from the Intent.
     */
    private String fybh;
    private String ajbh;
    private String ssfwmm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	GlobalApplication.getInstance().addActivity(this);
	// The layout is set before super.onCreate, so its views already exist when the base class's
	// onCreate runs.
	setContentView(R.layout.yjjy_add_activity);
	super.onCreate(savedInstanceState);
	setTitleBarText(this.getResources().getString(
		R.string.form_text_yijianjianyi));

	findViewById(R.id.title_back_btn).setOnClickListener(this);

	yjAddXm = (EditText) findViewById(R.id.yj_add_xm);
	yjAddDw = (EditText) findViewById(R.id.yj_add_dw);
	yjAddLxfs = (EditText) findViewById(R.id.yj_add_lxfs);
	yjAddSfz = (EditText) findViewById(R.id.yj_add_sfz);
	yjAddLxdz = (EditText) findViewById(R.id.yj_add_lxdz);
	yjAddYjjy = (EditText) findViewById(R.id.yj_add_yjjy);
	yj_add_rb_male = (RadioButton) findViewById(R.id.yj_add_rb_male);
	yj_add_rb_female = (RadioButton) findViewById(R.id.yj_add_rb_female);
	yj_add_rb_phone = (RadioButton) findViewById(R.id.yj_add_rb_phone);
	yj_add_rb_email = (RadioButton) findViewById(R.id.yj_add_rb_email);

	// 从上级界面获取参数
	Intent it = this.getIntent();
	// The keys "fybh", "ajbh" and "ssfwmm" must match the ones YJJYLoginActivity puts on the
	// Intent, or these fields stay null.
	fybh = it.getStringExtra("fybh");
	ajbh = it.getStringExtra("ajbh");
	ssfwmm = it.getStringExtra("ssfwmm");

    }

    @Override
    public void onClick(View view) {
	switch (view.getId()) {
	case R.id.title_back_btn:
	    Utils.finishActivity(this);
	    break;
	}
    }

    // 提交
    public void tijiao(View v){
    	// Every field is trimmed before the empty check below, so a field holding only spaces
    	// counts as empty and gets the "cannot be empty" toast.
    	String xm = yjAddXm.getText().toString().trim();
        String xb = null;
        // Gender is read from the male button alone: 男 when it is checked, and 女 in every other
        // case, including when neither button is checked.
        if (yj_add_rb_male.isChecked()) {
            xb = "男";
        } else {
        xb = "女";
        }
        String dw = yjAddDw.getText().toString().trim();
        String lxfs = yjAddLxfs.getText().toString().trim();
        String sfzh = yjAddSfz.getText().toString().trim();
        String lxdz = yjAddLxdz.getText().toString().trim();
        String lyxx = yjAddYjjy.getText().toString().trim();
        if (!"".equals(xm) && !"".equals(xb) && !"".equals(dw)
    	    && !"".equals(lxfs) && !"".equals(sfzh) && !"".equals(lxdz)
    	    && !"".equals(lyxx)) {
    	// The contact field is checked only against the format its radio button selects, using
    	// checkEmail for email and checkMobile for phone. With neither button checked, any
    	// non-empty text passes.
    	if (yj_add_rb_email.isChecked()) {
    	    if (!VerificationUtil.checkEmail(lxfs)) {
    		Toast.makeText(YJJYAddActivity.this, "电子邮箱格式不对",
    			Toast.LENGTH_LONG).show();
    		return;
    	    }
    	}
    	if (yj_add_rb_phone.isChecked()) {
    	    if (!VerificationUtil.checkMobile(lxfs)) {
    		Toast.makeText(YJJYAddActivity.this, "联系电话格式不对",
    			Toast.LENGTH_LONG).show();
    		return;
    	    }
    	}
    	YJJYRequest request = new YJJYRequest();
    	// The court code travels as fydm. The case number is the string typed on the login screen,
    	// not the int that screen parsed from it.
    	request.setFydm(fybh);
    	request.setAjbh(ajbh);
    	request.setSsfwmm(ssfwmm);
    	request.setXm(xm);
    	request.setXb(xb);
    	request.setDw(dw);
    	request.setLxfs(lxfs);
    	request.setSfzh(sfzh);
    	request.setLxdz(lxdz);
    	request.setLyxx(lyxx);

    	String json = null;
    	try {
    	    // Serialization errors are only printed. json then stays null, and the user sees the
    	    // "request failed" toast instead of a send.
    	    json = mapper.writeValueAsString(request);
    	} catch (JsonGenerationException e1) {
    	    e1.printStackTrace();
    	} catch (JsonMappingException e1) {
    	    e1.printStackTrace();
    	} catch (IOException e1) {
    	    e1.printStackTrace();
    	}
    	if (json != null) {
    	    // onSuccess matches the tag "yjjy" to recognise the reply to this request.
    	    HttpRequestProcess.getInstance().doHttp(this, "yjjy",
    		    request.getMethod(), request.getVersion(), json, this, true);
    	} else {
    	    Toast.makeText(YJJYAddActivity.this, "请求失败", Toast.LENGTH_LONG)
    		    .show();
    	}
        } else {
    	Toast.makeText(YJJYAddActivity.this, "信息不能为空", Toast.LENGTH_LONG)
    		.show();
        }
    }

    @Override
    public void onSuccess(ShCourtHttpResponse response) {
	try {
	    if ("yjjy".equals(response.tag)) {
		YJJYResponse yjjy = mapper.readValue(response.json,
			YJJYResponse.class);
		// A missing or non-numeric status makes parseInt throw NumberFormatException, which the
		// IllegalArgumentException catch absorbs, so the user sees nothing.
		if (Integer.parseInt(yjjy.getStatus()) == 0) {
		    Toast.makeText(YJJYAddActivity.this, "提交成功",
			    Toast.LENGTH_LONG).show();
		    // On status 0 the screen closes. Any other status shows the server's message and keeps
		    // the form open for correction.
		    Utils.finishActivity(YJJYAddActivity.this);
		} else {
		    Toast.makeText(YJJYAddActivity.this, yjjy.getMessage(),
			    Toast.LENGTH_LONG).show();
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
	// The null and isShowing checks stop a dialog that was never created, or is already closed,
	// from being dismissed.
	if (progressDialogTemp != null && progressDialogTemp.isShowing()) {
	    progressDialogTemp.dismiss();
	}
    }
}

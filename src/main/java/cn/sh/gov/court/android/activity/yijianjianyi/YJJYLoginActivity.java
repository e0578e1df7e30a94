/*
 * Checks a case number and password for one court before the suggestion form may be opened. The
 * court name and code arrive as Intent extras. chaxun sends the typed values as an XFTSLBRequest
 * tagged "xftslb". When onSuccess sees status 0 it starts YJJYAddActivity with the court code, the
 * typed case number and the password as extras; any other status shows the server's message. The
 * inputs are saved in fields by chaxun and read back when the reply arrives, so the reply is
 * paired with the most recent attempt's input.
 */
package cn.sh.gov.court.android.activity.yijianjianyi;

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

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 意见建议 登录页面
 */

public class YJJYLoginActivity extends BaseActivity implements
	View.OnClickListener,HttpResponseCallBack {
    /**
     * cCode is sent as the court code and forwarded as "fybh". cName only labels the screen. Both
     * are null when their extras are missing.
     */
    private String cCode;
    private String cName;
    private TextView c_fayuan_name;
    private EditText anjianbianhao;
    private EditText pswd;
    private ObjectMapper mapper = new ObjectMapper();
    /**
     * Kept between chaxun and onSuccess because the reply is not read for these values; onSuccess
     * forwards them from here.
     */
    private String ajbh;
    private String ssfwmm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	GlobalApplication.getInstance().addActivity(this);
	setContentView(R.layout.yjjy_login_activity);
	super.onCreate(savedInstanceState);

	setTitleBarText(this.getResources().getString(R.string.title_login));
	findViewById(R.id.title_back_btn).setOnClickListener(this);

	Intent it = this.getIntent();
	cName = it.getStringExtra("cname");
	cCode = it.getStringExtra("ccode");

	c_fayuan_name = (TextView) findViewById(R.id.c_fayuan_name);
	// Without a "cname" extra, the label keeps the text set in the layout.
	if (cName != null) {
	    c_fayuan_name.setText(cName);
	}

	anjianbianhao = (EditText) findViewById(R.id.anjianbianhao);
	pswd = (EditText) findViewById(R.id.pswd);
    }

    /*
     * 点击查询
     */
    public void chaxun(View v) {
    	// Both inputs are trimmed, so entries of only whitespace count as empty and nothing is
    	// sent.
    	ajbh = anjianbianhao.getText().toString().trim();
        ssfwmm = pswd.getText().toString().trim();
        if (!"".equals(ajbh) && !"".equals(ssfwmm)) {
    	XFTSLBRequest ajxx = new XFTSLBRequest();
    	ajxx.setFydm(cCode);
    	// The request carries the case number as an int. ajbh keeps the typed string, so "007" is
    	// sent as 7 but forwarded as "007". Text that is no int is told to the user, not sent.
    	try {
    	    ajxx.setAjbh(Integer.parseInt(ajbh));
    	} catch (NumberFormatException e) {
    	    Toast.makeText(this, "案件编号有误", Toast.LENGTH_LONG).show();
    	    return;
    	}
    	ajxx.setSsfwmm(ssfwmm);

    	String json = null;
    	try {
    	    // If serialization fails, the error is only printed and json stays null, which leads
    	    // to the "request failed" toast.
    	    json = mapper.writeValueAsString(ajxx);
    	} catch (JsonGenerationException e1) {
    	    e1.printStackTrace();
    	} catch (JsonMappingException e1) {
    	    e1.printStackTrace();
    	} catch (IOException e1) {
    	    e1.printStackTrace();
    	}
    	if (json != null) {
    	    // The tag "xftslb" is what onSuccess checks to recognise this reply.
    	    HttpRequestProcess.getInstance().doHttp(this, "xftslb",
    		    ajxx.getMethod(), ajxx.getVersion(), json, this, true);
    	} else {
    	    Toast.makeText(YJJYLoginActivity.this, "请求失败", Toast.LENGTH_LONG)
    		    .show();
    	}
        } else {
        	Toast.makeText(YJJYLoginActivity.this, "信息不能为空", Toast.LENGTH_LONG)
    		.show();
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
	    if ("xftslb".equals(response.tag)) {
		XFTSLBResponse xfts = mapper.readValue(response.json,
			XFTSLBResponse.class);
		// A missing or non-numeric status throws NumberFormatException, which the
		// IllegalArgumentException branch catches, so no screen opens and no message appears.
		if (Integer.parseInt(xfts.getStatus()) == 0) {
		    // This screen is not finished, so pressing back on the form returns here with the
		    // inputs still filled in.
		    Intent it = new Intent(this, YJJYAddActivity.class);
		    it.putExtra("fybh", cCode);
		    it.putExtra("ajbh", ajbh);
		    it.putExtra("ssfwmm", ssfwmm);
		    this.startActivity(it);
		    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		} else {
		    Toast.makeText(YJJYLoginActivity.this, xfts.getMessage(),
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
    }

}

/*
 * A complaint form for the court named by the "cname"/"ccode" extras. tijiao checks twelve fields,
 * validates the mobile and email fields, and posts the form tagged "xfts". chooseSf requests the
 * identity options tagged "xfrsf" and opens SelectZdxxActivity for a result. onActivityResult
 * writes the chosen name onto the identity button, and tijiao then reads it back as a field. Both
 * server replies go through onSuccess, told apart by tag, and a successful submission closes the
 * screen.
 */
package cn.sh.gov.court.android.activity.xinfangtousu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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
import cn.sh.gov.court.android.json.request.XFTSRequest;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.response.XFTSResponse;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.VerificationUtil;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class XFTSAddActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

    private ObjectMapper mapper = new ObjectMapper();

    /**
     * onFinish dismisses this only when it is non-null and showing.
     */
    private ProgressDialog progressDialogTemp;
    private String cname;
    private String ccode;
    private EditText tsAddFymc;
    private EditText tsAddAjbh;
    private EditText tsAddFwmm;
    private EditText tsAddXfrxm;
    private EditText tsAddXfrdz;
    private EditText tsAddXfryb;
    private EditText tsAddXfrdh;
    private EditText tsAddXfrsj;
    private EditText tsAddXfrgx;
    private EditText tsAddXfrdy;
    /**
     * A Button rather than an EditText: its label is set by onActivityResult from the selection
     * screen, and tijiao submits that label as the identity value.
     */
    private Button tsAddXfrsf;
    private EditText tsAddFywt;
    private EditText tsAddQtnr;

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so the result is tied to
     * the identity picker.
     */
    private static final int REQUEST_ZDXX = 1;

    public void onCreate(Bundle savedInstanceState) {
        GlobalApplication.getInstance().addActivity(this);
        setContentView(R.layout.xfts_add_activity);
        super.onCreate(savedInstanceState);
        setTitleBarText(getResources().getString(R.string.form_text_xinfangtousu));
        findViewById(R.id.title_back_btn).setOnClickListener(this);

        tsAddFymc = (EditText) findViewById(R.id.ts_add_fymc);
        tsAddAjbh = (EditText) findViewById(R.id.ts_add_ajbh);
        tsAddFwmm = (EditText) findViewById(R.id.ts_add_fwmm);
        tsAddXfrxm = (EditText) findViewById(R.id.ts_add_xfrxm);
        tsAddXfrdz = (EditText) findViewById(R.id.ts_add_xfrdz);
        tsAddXfryb = (EditText) findViewById(R.id.ts_add_xfryb);
        tsAddXfrdh = (EditText) findViewById(R.id.ts_add_xfrdh);
        tsAddXfrsj = (EditText) findViewById(R.id.ts_add_xfrsj);
        tsAddXfrgx = (EditText) findViewById(R.id.ts_add_xfrgx);
        tsAddXfrdy = (EditText) findViewById(R.id.ts_add_xfrdy);
        tsAddXfrsf = (Button) findViewById(R.id.ts_add_xfrsf);
        tsAddFywt = (EditText) findViewById(R.id.ts_add_fywt);
        tsAddQtnr = (EditText) findViewById(R.id.ts_add_qtnr);

        Intent it = getIntent();
        cname = it.getStringExtra("cname");
        ccode = it.getStringExtra("ccode");

        // Shows the court name only; the request's court code comes from ccode, not from this
        // field.
        tsAddFymc.setText(cname);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                Utils.finishActivity(XFTSAddActivity.this);
                break;

            default:
                break;
        }
    }

    public void tijiao(View v) {
        String ajbh = tsAddAjbh.getText().toString().trim();
        String fwmm = tsAddFwmm.getText().toString().trim();
        String xfrxm = tsAddXfrxm.getText().toString().trim();
        String xfrdz = tsAddXfrdz.getText().toString().trim();
        String xfryb = tsAddXfryb.getText().toString().trim();
        String xfrdh = tsAddXfrdh.getText().toString().trim();
        String xfrsj = tsAddXfrsj.getText().toString().trim();
        String xfrgx = tsAddXfrgx.getText().toString().trim();
        String xfrdy = tsAddXfrdy.getText().toString().trim();
        String xfrsfbh = tsAddXfrsf.getText().toString().trim();
        String fywt = tsAddFywt.getText().toString().trim();
        String qtnr = tsAddQtnr.getText().toString().trim();

        // Every one of the twelve trimmed values must be non-empty, including the identity
        // button's label; the court-name field is not checked. A single generic message covers any
        // missing field.
        if ("".equals(ajbh) || "".equals(fwmm) || "".equals(xfrxm) || "".equals(xfrdz) || "".equals(xfryb)
                || "".equals(xfrdh) || "".equals(xfrsj) || "".equals(xfrgx) || "".equals(xfrdy) || "".equals(xfrsfbh)
                || "".equals(fywt) || "".equals(qtnr)) {
            Toast.makeText(this, "信息不能为空", Toast.LENGTH_LONG).show();
        } else {
            // 电话验证
            if (!VerificationUtil.checkMobile(xfrsj)) {
                Toast.makeText(this, "电话格式不对", Toast.LENGTH_LONG).show();
            }
            // 邮箱验证
            else if (!VerificationUtil.checkEmail(xfrdy)) {
                Toast.makeText(this, "电子邮箱格式不对", Toast.LENGTH_LONG).show();
            } else {
                XFTSRequest request = new XFTSRequest();
                // The court code is the ccode extra, so editing the court-name field does not
                // change which court receives the form.
                request.setFydm(ccode);
                request.setAjbh(ajbh);
                request.setSsfwmm(fwmm);
                request.setXfrxm(xfrxm);
                request.setXfrdz(xfrdz);
                request.setXfryb(xfryb);
                request.setXfrdh(xfrdh);
                request.setXfrsj(xfrsj);
                request.setXfrgx(xfrgx);
                request.setXfrdy(xfrdy);
                request.setXfrsfbh(xfrsfbh);
                request.setFywt(fywt);
                request.setQtnr(qtnr);

                // A serialization error leaves json null, which leads to the failure toast instead
                // of a request.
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
                    // The "xfts" tag routes the reply to the submission branch of onSuccess.
                    HttpRequestProcess.getInstance().doHttp(XFTSAddActivity.this, "xfts", request.getMethod(),
                            request.getVersion(), json, this, true);
                } else {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onSuccess(ShCourtHttpResponse response) {
        try {
            if ("xfts".equals(response.tag)) {
                XFTSResponse xfts = mapper.readValue(response.json, XFTSResponse.class);
                // A null or non-numeric status throws NumberFormatException, caught below as
                // IllegalArgumentException, so the form stays open with no message.
                if (Integer.parseInt(xfts.getStatus()) == 0) {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
                    // Closing only on status 0 keeps the user's input on screen when the server
                    // rejects the form.
                    Utils.finishActivity(this);
                } else {
                    Toast.makeText(this, xfts.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else if ("xfrsf".equals(response.tag)) {
                // The identity-option reply shares the response-handling path with the submission.
                ZDXXResponse zdxx = mapper.readValue(response.json, ZDXXResponse.class);
                if (Integer.parseInt(zdxx.getStatus()) == 0) {
                    Intent it = new Intent(XFTSAddActivity.this, SelectZdxxActivity.class);
                    it.putExtra("title", "选择身份");
                    // The cast needs getPlist to be an ArrayList at runtime; "zdxxlist" and
                    // "title" are the keys SelectZdxxActivity is given.
                    it.putParcelableArrayListExtra("zdxxlist", (ArrayList<? extends Parcelable>) zdxx.getPlist());
                    // Using a request code means the chosen identity comes back through
                    // onActivityResult rather than as a new screen state.
                    startActivityForResult(it, REQUEST_ZDXX);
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
    public void onFailure(ShCourtHttpResponse response) {
    }

    @Override
    public void onFinish(ShCourtHttpResponse response) {
        // The guard avoids dismissing a dialog that was never created or is already gone.
        if (progressDialogTemp != null && progressDialogTemp.isShowing()) {
            progressDialogTemp.dismiss();
        }
    }

    /**
     * Fetches the identity choices each time the button is pressed; zl carries the same string
     * that is used as this request's tag.
     */
    public void chooseSf(View v) {
        ZDXXRequest zdxx = new ZDXXRequest();
        zdxx.setZl("xfrsf");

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
            // Tagged "xfrsf" so onSuccess opens the picker instead of treating the reply as a
            // submission.
            HttpRequestProcess.getInstance().doHttp(XFTSAddActivity.this, "xfrsf", zdxx.getMethod(),
                    zdxx.getVersion(), json, this, true);
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A cancelled or failed pick leaves the button's current label, and so the value tijiao
        // will send, unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ZDXX:
                    // The picker's "cname" extra becomes the button text, which tijiao later reads
                    // as xfrsfbh.
                    tsAddXfrsf.setText(data.getStringExtra("cname"));
                    break;
            }
        }
        // Passed to super after handling so BaseActivity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

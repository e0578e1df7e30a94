/*
 * Final input step. The text box is filled from the shared request's bz, so returning here keeps
 * earlier text, and xiayibu writes the trimmed text back to bz before the whole WSLAMemo request
 * is serialized and sent with tag "wsla". A reply with that exact tag is parsed as WSLAResponse:
 * status 0 opens WSLASuccessActivity with the sqbh and cxmm it returned, and any other status
 * toasts the server message.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.response.WSLAResponse;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSLALiuyanActivity extends BaseActivity implements
		View.OnClickListener, HttpResponseCallBack {

	private EditText wsla_liuyan;

	private ObjectMapper mapper = new ObjectMapper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_liuyan);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wyla_liuyan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		wsla_liuyan = (EditText) findViewById(R.id.wsla_liuyan);
		// A null bz leaves the box empty.
		if (WSLAMemo.getRequest().getBz() != null) {
			wsla_liuyan.setText(WSLAMemo.getRequest().getBz());
		}
	}

	private void initData() {
		// Stores an empty string when nothing was typed, so bz is non-null from here on.
		WSLAMemo.getRequest().setBz(wsla_liuyan.getText().toString().trim());
	}

	public void xiayibu(View v) {
		// initData must run first so the note is part of the serialized request.
		initData();
		commitWsla();
	}

	public void commitWsla() {
		String json = null;
		// bean对象生成json字符串
		try {
			// The entire shared request, holding what the earlier screens stored, becomes the
			// body.
			json = mapper.writeValueAsString(WSLAMemo.getRequest());
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// json stays null only if serialization threw; then nothing is sent and a failure toast
		// appears.
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, "wsla",
					WSLAMemo.getRequest().getMethod(),
					WSLAMemo.getRequest().getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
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
			if (response.tag != null && "wsla".equals(response.tag)) {
				WSLAResponse wsla = mapper.readValue(response.json, WSLAResponse.class);
				if(Integer.parseInt(wsla.getStatus())==0){
					Intent it = new Intent(this,WSLASuccessActivity.class);
					it.putExtra("sqbh", wsla.getSqbh());
					it.putExtra("cxmm", wsla.getCxmm());
					startActivity(it);
					// Called right after startActivity so the slide animations apply to this
					// transition.
					overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
				}else{
					Toast.makeText(this, wsla.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JsonParseException e) {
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

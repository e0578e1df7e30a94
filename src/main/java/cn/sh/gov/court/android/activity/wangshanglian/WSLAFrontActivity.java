/*
 * Opening screen of the application flow. It first shows a dialog whose 取消 button closes the
 * activity and whose 继续 button only dismisses it. xiayibu goes on only when yj_add_rb_male is
 * checked, handing Utils.getFydm the key "wsla", the cache, the mapper and this activity as
 * callback. A reply whose tag starts with "fydm" is cached and passed to Utils.doFydm; the failure
 * and finish callbacks do nothing.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class WSLAFrontActivity extends BaseActivity implements
		View.OnClickListener, HttpResponseCallBack {

	private RadioButton yj_add_rb_male;

	private ACache mCache;

	/**
	 * The same mapper goes to Utils.getFydm and later to Utils.doFydm for the reply.
	 */
	private ObjectMapper mapper = new ObjectMapper();

	/**
	 * Holds this activity so the anonymous dialog listener, where this means the listener, can
	 * finish it.
	 */
	private Activity mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_frontpage_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wyla_wangshanglian));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		mCache = ACache.get(this);
		yj_add_rb_male = (RadioButton) findViewById(R.id.yj_add_rb_male);
		mContext = this;
		showDialog();
	}

	private void showDialog() {
		new AlertDialog.Builder(this)
				.setMessage(getResources().getString(R.string.wsla_dialog_1))
				.setPositiveButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Utils.finishActivity(mContext);
							}
						})
				.setNegativeButton("继续",
						new DialogInterface.OnClickListener() {
							// Doing nothing still closes the dialog, because AlertDialog buttons
							// dismiss it by default, and the user stays on this screen.
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).show();
	}

	public void xiayibu(View v) {
		if (yj_add_rb_male.isChecked()) {
			Utils.getFydm("wsla", mCache, mapper, this, this);
		} else {
			Toast.makeText(this, "请先同意条款", Toast.LENGTH_LONG).show();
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
			if (response.tag != null && response.tag.startsWith("fydm")) {
				// 60*60*24*2 = 172800, the number of seconds in two days. setCache keeps only a
				// reply that parses with status 0.
				ACache.setCache(mCache, response.json, "fydm",
						60 * 60 * 24 * 2);
				// The reply is cached before doFydm runs, so it is stored even if processing it
				// throws; a parse exception is only printed to the log and the user sees nothing.
				Utils.doFydm(mapper, this, response.json, response.tag);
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

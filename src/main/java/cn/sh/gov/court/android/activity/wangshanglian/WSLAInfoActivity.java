/*
 * Shows the party layout shared with WSLADangshirenActivity with only its title and back button
 * wired; it fills no party rows and does not touch add_btn.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.os.Bundle;
import android.view.View;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

public class WSLAInfoActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		// Registered with addWSLAActivity as well as addActivity.
		setContentView(R.layout.wsla_dangshiren_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(
				R.string.title_wyla_dangshirenxinxi));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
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

}

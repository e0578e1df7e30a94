/*
 * Shows the sqbh and cxmm extras sent by WSLALiuyanActivity and the court name WSLAMemo kept from
 * WSLAIndexActivity. wancheng finishes this screen, calls exitWSLA and then WSLAMemo.clean(). The
 * back button only finishes this screen and leaves the memo as it is.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

public class WSLASuccessActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView wsla_sqbh;
	
	private TextView wsla_cxmm;
	
	private TextView wsla_chushenfayuan;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike the earlier steps, it is not added with addWSLAActivity.
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wsla_success);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wyla_success));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		wsla_sqbh = (TextView)findViewById(R.id.wsla_sqbh);
		wsla_cxmm = (TextView)findViewById(R.id.wsla_cxmm);
		wsla_chushenfayuan = (TextView)findViewById(R.id.wsla_chushenfayuan);
		Intent it = getIntent();
		wsla_sqbh.setText(it.getStringExtra("sqbh"));
		wsla_cxmm.setText(it.getStringExtra("cxmm"));
		// Read here in onCreate, before wancheng calls WSLAMemo.clean().
		wsla_chushenfayuan.setText(WSLAMemo.getChushenfayuan());
	}
	
	
	public void wancheng(View v){
		Utils.finishActivity(this);
		GlobalApplication.getInstance().exitWSLA();
		WSLAMemo.clean();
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

/*
 * Displays one judge-contact message and its reply in read-only text views. The six strings arrive
 * as intent extras from the screens that open it, and the back button closes it.
 */
package cn.sh.gov.court.android.activity.lianxifaguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

/**
 * 联系法官 详情
 */

public class LXFGDetailActivity extends BaseActivity implements View.OnClickListener {
	private TextView lx_detail_phone, lx_detail_email, lx_detail_lysj, lx_detail_lyxx, lx_detail_hfsj, lx_detail_hfnr;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.lxfg_detail_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_xiangqing));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		lx_detail_phone = (TextView) findViewById(R.id.lx_detail_phone);
		lx_detail_email = (TextView) findViewById(R.id.lx_detail_email);
		lx_detail_lysj = (TextView) findViewById(R.id.lx_detail_lysj);
		lx_detail_lyxx = (TextView) findViewById(R.id.lx_detail_lyxx);
		lx_detail_hfsj = (TextView) findViewById(R.id.lx_detail_hfsj);
		lx_detail_hfnr = (TextView) findViewById(R.id.lx_detail_hfnr);
		
		Intent it = getIntent();
		String lxdh = it.getStringExtra("lxdh");
		String mail = it.getStringExtra("mail");
		String lysj = it.getStringExtra("lysj");
		String lyxx = it.getStringExtra("lyxx");
		String hfnr = it.getStringExtra("hfnr");
		String hfsj = it.getStringExtra("hfsj");
		// A missing extra leaves that view with the text the layout gives it, rather than setting
		// null.
		if (lxdh != null) {
			lx_detail_phone.setText(lxdh);
		}
		if (mail != null) {
			lx_detail_email.setText(mail);
		}
		if (lysj != null) {
			lx_detail_lysj.setText(lysj);
		}
		if (lyxx != null) {
			lx_detail_lyxx.setText(lyxx);
		}
		if (hfsj != null) {
			lx_detail_hfsj.setText(hfsj);
		}
		if (hfnr != null) {
			lx_detail_hfnr.setText(hfnr);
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

	
	
	
	
	
}

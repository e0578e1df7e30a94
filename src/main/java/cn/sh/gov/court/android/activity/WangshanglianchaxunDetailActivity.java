/*
 * Displays the two texts passed in as "scjg" and "hfnr" by WangshanglianchaxunActivity, with a
 * back button that finishes the screen.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.Utils;

public class WangshanglianchaxunDetailActivity extends BaseActivity implements View.OnClickListener{
	private TextView scjgTextView;
	private TextView hfnrTextView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.wangshanglianchaxundetail_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_wangshanglianchaxun));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		scjgTextView = (TextView) findViewById(R.id.scjg);
		hfnrTextView = (TextView) findViewById(R.id.hfnr);
		Intent it = getIntent();
		// An absent extra reads as null, which TextView shows as empty text.
		scjgTextView.setText(it.getStringExtra("scjg"));
		hfnrTextView.setText(it.getStringExtra("hfnr"));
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

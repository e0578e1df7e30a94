/*
 * Static entry screen: it registers itself with the application, sets its layout and title, and
 * lets the title bar's back button finish it through Utils.
 */
package cn.sh.gov.court.android.activity.cailiaodijiao;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

public class CFrontPageActivity extends BaseActivity implements
		OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.cailiaotijiao_frontpage);
		
		// 基本信息
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources()
				.getString(R.string.title_cailiaoshouzhuan));
		// 返回
		findViewById(R.id.title_back_btn).setOnClickListener(this);
	}

	public void next(View v) {

	}

	// TitleBar点击事件
	@Override
	public void onClick(View view) {
		// Only the back button uses this listener, so any other id falls through the switch and is
		// ignored.
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

}

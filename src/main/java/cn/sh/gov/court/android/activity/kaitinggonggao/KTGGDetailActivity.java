/*
 * Shows one record's fields on a read-only screen. onCreate binds eleven TextViews from the
 * layout, then copies the eleven matching string extras of the launching Intent into them.
 * KTGGListActivity fills those extras from a detail reply before it starts this screen. onClick
 * handles only the title bar's back button, which closes the screen through Utils.finishActivity.
 */
package cn.sh.gov.court.android.activity.kaitinggonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

/**
 * 开庭公告信息详情页面
 * 
 */
public class KTGGDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * One view per shown field; each is looked up once in onCreate and written only there.
	 */
	private TextView kt_detail_fymc, kt_detail_ftmc, kt_detail_ktrq,
			kt_detail_ah, kt_detail_anyou, kt_detail_cbbm, kt_detail_spz,
			kt_detail_yg, kt_detail_bg, kt_detail_ktfs, kt_detail_ktsl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.ktgg_detail_activity);
		super.onCreate(savedInstanceState);

		// The title bar and its back button come from the layout, so these lookups must follow
		// setContentView.
		this.setTitleBarText(getResources().getString(R.string.title_xiangqing));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);

		kt_detail_fymc = (TextView) this.findViewById(R.id.kt_detail_fymc);
		kt_detail_ftmc = (TextView) this.findViewById(R.id.kt_detail_ftmc);
		kt_detail_ktrq = (TextView) this.findViewById(R.id.kt_detail_ktrq);
		kt_detail_ah = (TextView) this.findViewById(R.id.kt_detail_ah);
		kt_detail_anyou = (TextView) this.findViewById(R.id.kt_detail_anyou);
		kt_detail_cbbm = (TextView) this.findViewById(R.id.kt_detail_cbbm);
		kt_detail_spz = (TextView) this.findViewById(R.id.kt_detail_spz);
		kt_detail_yg = (TextView) this.findViewById(R.id.kt_detail_yg);
		kt_detail_bg = (TextView) this.findViewById(R.id.kt_detail_bg);
		kt_detail_ktfs = (TextView) this.findViewById(R.id.kt_detail_ktfs);
		kt_detail_ktsl = (TextView) this.findViewById(R.id.kt_detail_ktsl);

		// The extra keys must match the ones KTGGListActivity puts; kt_detail_anyou is fed by the
		// "aymc" key, not by a key of its own name.
		Intent it = this.getIntent();
		String fymc = it.getStringExtra("fymc");
		String ftmc = it.getStringExtra("ftmc");
		String ktrq = it.getStringExtra("ktrq");
		String ah = it.getStringExtra("ah");
		String aymc = it.getStringExtra("aymc");
		String cbbm = it.getStringExtra("cbbm");
		String spz = it.getStringExtra("spz");
		String bg = it.getStringExtra("bg");
		String yg = it.getStringExtra("yg");
		String ktfs = it.getStringExtra("ktfs");
		String ktsl = it.getStringExtra("ktsl");
		// A missing extra leaves that view with whatever text the layout gives it instead of
		// setting null; the same check repeats for each field below.
		if (fymc != null) {
			kt_detail_fymc.setText(fymc);
		}
		if (ftmc != null) {
			kt_detail_ftmc.setText(ftmc);
		}
		if (ktrq != null) {
			kt_detail_ktrq.setText(ktrq);
		}
		if (ah != null) {
			kt_detail_ah.setText(ah);
		}
		if (aymc != null) {
			kt_detail_anyou.setText(aymc);
		}
		if (cbbm != null) {
			kt_detail_cbbm.setText(cbbm);
		}
		if (spz != null) {
			kt_detail_spz.setText(spz);
		}
		if (bg != null) {
			kt_detail_bg.setText(bg);
		}
		if (yg != null) {
			kt_detail_yg.setText(yg);
		}
		if (ktfs != null) {
			kt_detail_ktfs.setText(ktfs);
		}
		if (ktsl != null) {
			kt_detail_ktsl.setText(ktsl);
		}
	}

	@Override
	public void onClick(View view) {
		// Clicks on any other view are ignored.
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(KTGGDetailActivity.this);
			break;
		default:
			break;
		}
	}
}

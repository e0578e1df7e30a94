/*
 * Shows the details of one record in a read-only screen: each of fifteen string extras from the
 * launching Intent is copied into its own TextView, and the title-bar back button closes the
 * screen. The list screen in this package fills these extras from a detail response, under the
 * same keys read here.
 */
package cn.sh.gov.court.android.activity.xinfangtousu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

public class XFTSDetailActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Each field below is bound once in onCreate to the view with the matching id in the detail
	 * layout, and is only written there.
	 */
	private TextView xfDetailFymc;
	private TextView xfDetailNdh;
	private TextView xfDetailXfrxm;
	private TextView xfDetailXfrdz;
	private TextView xfDetailXfryb;
	private TextView xfDetailXfrdh;
	private TextView xfDetailXfrsj;
	private TextView xfDetailXfrgx;
	private TextView xfDetailXfrdy;
	private TextView xfDetailXfrsf;
	private TextView xfDetailFywt;
	private TextView xfDetailQtnr;
	private TextView xfDetailCbjg;
	private TextView xfDetailCbsj;
	private TextView xfDetailLxsj;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The activity registers with the application before the layout is set. The order of
		// registration, setContentView, super.onCreate and setTitleBarText is the same in all
		// three screens of this package.
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.xfts_detail_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_xiangqing));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		xfDetailFymc = (TextView) findViewById(R.id.xf_detail_fymc);
		xfDetailNdh = (TextView) findViewById(R.id.xf_detail_ndh);
		xfDetailXfrxm = (TextView) findViewById(R.id.xf_detail_xfrxm);
		xfDetailXfrdz = (TextView) findViewById(R.id.xf_detail_xfrdz);
		xfDetailXfryb = (TextView) findViewById(R.id.xf_detail_xfryb);
		xfDetailXfrdh = (TextView) findViewById(R.id.xf_detail_xfrdh);
		xfDetailXfrsj = (TextView) findViewById(R.id.xf_detail_xfrsj);
		xfDetailXfrgx = (TextView) findViewById(R.id.xf_detail_xfrgx);
		xfDetailXfrdy = (TextView) findViewById(R.id.xf_detail_xfrdy);
		xfDetailXfrsf = (TextView) findViewById(R.id.xf_detail_xfrsf);
		xfDetailFywt = (TextView) findViewById(R.id.xf_detail_fywt);
		xfDetailQtnr = (TextView) findViewById(R.id.xf_detail_qtnr);
		xfDetailCbjg = (TextView) findViewById(R.id.xf_detail_cbjg);
		xfDetailCbsj = (TextView) findViewById(R.id.xf_detail_cbsj);
		xfDetailLxsj = (TextView) findViewById(R.id.xf_detail_lxsj);

		// Every key read here must match the key the list screen used in putExtra. A misspelt key
		// reads back as null, and that view quietly keeps its layout text.
		Intent it = getIntent();
		String fymc = it.getStringExtra("fymc");
		String ndh = it.getStringExtra("ndh");
		String xfrxm = it.getStringExtra("xfrxm");
		String xfrdz = it.getStringExtra("xfrdz");
		String xfryb = it.getStringExtra("xfryb");
		String xfrdh = it.getStringExtra("xfrdh");
		String xfrsj = it.getStringExtra("xfrsj");
		String xfrgx = it.getStringExtra("xfrgx");
		String xfrdy = it.getStringExtra("xfrdy");
		String xfrsfbh = it.getStringExtra("xfrsfbh");
		String fywt = it.getStringExtra("fywt");
		String qtnr = it.getStringExtra("qtnr");
		String cbjg = it.getStringExtra("cbjg");
		String cbsj = it.getStringExtra("cbsj");
		String lxsj = it.getStringExtra("lxsj");
		// A null extra, from a missing key or a null value in the response, is skipped, so the
		// view keeps the text its layout defines.
		if(fymc != null){
			xfDetailFymc.setText(fymc);
		}
		if(ndh != null){
			xfDetailNdh.setText(ndh);
		}
		if(xfrxm != null){
			xfDetailXfrxm.setText(xfrxm);
		}
		if(xfrdz != null){
			xfDetailXfrdz.setText(xfrdz);
		}
		if(xfryb != null){
			xfDetailXfryb.setText(xfryb);
		}
		if(xfrdh != null){
			xfDetailXfrdh.setText(xfrdh);
		}
		if(xfrsj != null){
			xfDetailXfrsj.setText(xfrsj);
		}
		if(xfrgx != null){
			xfDetailXfrgx.setText(xfrgx);
		}
		if(xfrdy != null){
			xfDetailXfrdy.setText(xfrdy);
		}
		// The key is xfrsfbh while the view is xfDetailXfrsf; this is the only place the names
		// differ.
		if(xfrsfbh != null){
			xfDetailXfrsf.setText(xfrsfbh);
		}
		if(fywt != null){
			xfDetailFywt.setText(fywt);
		}
		if(qtnr != null){
			xfDetailQtnr.setText(qtnr);
		}
		if(cbjg != null){
			xfDetailCbjg.setText(cbjg);
		}
		if(cbsj != null){
			xfDetailCbsj.setText(cbsj);
		}
		if(lxsj != null){
			xfDetailLxsj.setText(lxsj);
		}
	}
	
	/**
	 * Only the back button has this activity as its listener, so the switch has one case.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back_btn : {
				Utils.finishActivity(this);
				break;
			}
		}
	}
	
}

/*
 * Shows one submitted material record using only the launching Intent's extras: lxdh, mail, clsm,
 * scsj and the name of the first attachment. Nothing is fetched here. The title bar's back button
 * finishes the screen through Utils.
 */
package cn.sh.gov.court.android.activity.cailiaodijiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.json.response.CLXXXXFjList;
import cn.sh.gov.court.android.util.Utils;

import java.util.List;

public class CDetailActivity extends BaseActivity implements
		OnClickListener{
	/**
	 * These views are filled once in onCreate. A null extra leaves the layout's own text in place.
	 */
	private TextView c_detail_phone; 
	private TextView c_detail_email; 
	private TextView c_detail_upload_time; 
	private TextView c_detail_cailiao_doc; 
	private TextView c_detail_cailiao_1; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.c_detail_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_xiangqing));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		c_detail_phone = (TextView)findViewById(R.id.c_detail_phone);
		c_detail_email = (TextView)findViewById(R.id.c_detail_email);
		c_detail_upload_time = (TextView)findViewById(R.id.c_detail_upload_time);
		c_detail_cailiao_doc = (TextView)findViewById(R.id.c_detail_cailiao_doc);
		c_detail_cailiao_1 = (TextView)findViewById(R.id.c_detail_cailiao_1);
		
		
		Intent it = getIntent();
		// The list must have been put as a Parcelable ArrayList under this key, and only its first
		// element is ever read.
		List<CLXXXXFjList> clxxxxlist = it.getParcelableArrayListExtra("clxxxxlist");
		String lxdh = it.getStringExtra("lxdh");
		String mail = it.getStringExtra("mail");
		String clsm = it.getStringExtra("clsm");
		String scsj = it.getStringExtra("scsj");
		
		if (lxdh != null) c_detail_phone.setText(lxdh);
		if (mail != null) c_detail_email.setText(mail);
		if (clsm != null) c_detail_cailiao_doc.setText(clsm);
		if (scsj != null) c_detail_upload_time.setText(scsj);
		// A null list and an empty list both show the fixed no-attachment text. With three
		// attachments, only the name at index 0 appears and the other two are not shown.
		if (clxxxxlist == null || clxxxxlist.size() == 0) {
			c_detail_cailiao_1.setText("无附件");
		} else {
			c_detail_cailiao_1.setText(clxxxxlist.get(0).getFjmc());
		}
	}
	
	// TitleBar点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}
}

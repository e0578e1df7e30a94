/*
 * Shows a text document passed in the launching Intent. The "doc" extra fills the text view, and
 * an optional "titlename" extra replaces the app-name title set first. The title bar back button
 * closes the screen through Utils.finishActivity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sh.gov.court.R;
import cn.sh.gov.court.android.util.Utils;

/**
 * 查看文档
 * @ClassName DocShowActivity 
 */
public class DocShowActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView doc_text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.docshow_activity);
		setTitleBarText(this.getResources().getString(R.string.app_name));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		String doc = it.getStringExtra("doc");
		String titlename = it.getStringExtra("titlename");
		doc_text = (TextView)this.findViewById(R.id.doc_text);
		// A missing extra leaves the layout's own text or the app-name title in place.
		if(doc != null)doc_text.setText(doc);
		if(titlename != null)setTitleBarText(titlename);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}
	
}

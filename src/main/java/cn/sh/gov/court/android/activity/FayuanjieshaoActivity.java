/*
 * Lists courts received as the "fylist" parcelable extra. Tapping a row opens WebViewActivity with
 * that row's getZdbm value as the "url" extra. The back button closes the screen through
 * Utils.finishActivity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.FayuanjieshaoListAdapter;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.util.Utils;

import java.util.List;

/**
 * 法院介绍首页
 * @ClassName FayuanjieshaoActivity 
 */
public class FayuanjieshaoActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener{
	
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView runs before super.onCreate, and both run before setTitleBarText, which
		// needs the layout already in place to find the title view.
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.fayuanjieshao_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(this.getResources().getString(R.string.title_fayuanjieshao));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		List<ZDXXList> fylist = it.getParcelableArrayListExtra("fylist");
		mListView = (ListView) this.findViewById(R.id.fayuan_list);
		FayuanjieshaoListAdapter adapter = new FayuanjieshaoListAdapter(this,fylist);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int arg2, long arg3) {
		// The tapped item comes from the row view's tag, not from the position arg2, so every row
		// view the adapter returns must carry a ListBean tag holding its item.
		FayuanjieshaoListAdapter.ListBean holder = (FayuanjieshaoListAdapter.ListBean) v.getTag();
		Utils.startActivity(WebViewActivity.class, this,
				new String[]{"url",holder.pojo.getZdbm()},new String[]{"titlename",this.getResources().getString(R.string.form_text_anjianjinzhan)});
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

/*
 * Lets the user pick one entry from a list passed in under "zdxxlist" and returns its name and
 * code to the screen that started it. The title comes from the caller's "title" extra. The choice
 * travels back only through setResult, so the caller must start this screen for a result in order
 * to read "cname" and "ccode".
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

public class SelectZdxxActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener{
	private ListView mListView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.select_zdxx_activity);
		super.onCreate(savedInstanceState);
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		List<ZDXXList> zdxxlist = it.getParcelableArrayListExtra("zdxxlist");
		String title = it.getStringExtra("title");
		setTitleBarText(title);
		mListView = (ListView) findViewById(R.id.zdxx_list);
		FayuanjieshaoListAdapter adapter = new FayuanjieshaoListAdapter(this,zdxxlist);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The row view's tag holds the adapter's ListBean for that row; the list position is not
		// used.
		FayuanjieshaoListAdapter.ListBean bean = (FayuanjieshaoListAdapter.ListBean) view.getTag();
		// hand the chosen entry back to the caller
		Intent intent = new Intent();
		intent.putExtra("cname", bean.pojo.getZdmc());
		intent.putExtra("ccode", bean.pojo.getZdbm());
		// RESULT_OK marks a choice. Leaving through the back button sets no result, so the caller
		// then sees a cancelled result with no data.
		setResult(RESULT_OK, intent);
		finish();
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

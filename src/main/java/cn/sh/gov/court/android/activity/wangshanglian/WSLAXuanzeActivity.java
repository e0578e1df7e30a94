/*
 * One list screen serves both choice levels, driven by the "requestType" intent extra. With
 * "xzdsr" it lists the keys "tjyg" and "tjbg". Picking one of them reopens this same activity with
 * that key, and that second level lists three keys for the chosen side. Picking a second-level key
 * opens WSLAYgBgInfoActivity with that key. Every pick finishes the current list, so going back
 * from the form does not pass through earlier list levels.
 */
package cn.sh.gov.court.android.activity.wangshanglian;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.adapter.WSLAYgBgListAdapter;
import cn.sh.gov.court.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class WSLAXuanzeActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	/**
	 * Decides both the rows shown and where a tap leads. A value outside the three handled keys
	 * sets no title, adapter or item listener here.
	 */
	private String requestType;
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		GlobalApplication.getInstance().addWSLAActivity(this);
		setContentView(R.layout.wsla_xuanze);
		super.onCreate(savedInstanceState);
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		requestType = getIntent().getStringExtra("requestType");
		initListView();
	}

	/**
	 * The three branches differ only in title string and key list. A new key must be added here
	 * and also to the check in onItemClick, which routes only "xzdsr" back to this activity.
	 */
	private void initListView() {
		
		if("xzdsr".equals(requestType)){
			setTitleBarText(this.getResources().getString(R.string.title_wyla_xuanze));
			mListView = (ListView) findViewById(R.id.wsla_list);
			List<String> ygbgList = new ArrayList<String>();
			ygbgList.add("tjyg");
			ygbgList.add("tjbg");
			WSLAYgBgListAdapter adapter = new WSLAYgBgListAdapter(WSLAXuanzeActivity.this, ygbgList);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
		}
		else if("tjyg".equals(requestType)){
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjyg));
			mListView = (ListView) findViewById(R.id.wsla_list);
			List<String> ygList = new ArrayList<String>();
			ygList.add("ygwzrr");
			ygList.add("ygwfr");
			ygList.add("ygwffrqtzz");
			WSLAYgBgListAdapter adapter = new WSLAYgBgListAdapter(WSLAXuanzeActivity.this, ygList);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
		}
		else if("tjbg".equals(requestType)){
			setTitleBarText(this.getResources().getString(R.string.title_wyla_tjbg));
			mListView = (ListView) findViewById(R.id.wsla_list);
			List<String> bgList = new ArrayList<String>();
			bgList.add("bgwzrr");
			bgList.add("bgwfr");
			bgList.add("bgwffrqtzz");
			WSLAYgBgListAdapter adapter = new WSLAYgBgListAdapter(WSLAXuanzeActivity.this, bgList);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
		}
		
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The key is read from the tapped row's tag rather than by position, so each row's
		// ListBean.pojo must hold that row's key. That value becomes the next screen's
		// requestType. For example, a tap on the "tjbg" row under "xzdsr" reopens this list
		// showing the three "bg…" keys.
		WSLAYgBgListAdapter.ListBean listBean = (WSLAYgBgListAdapter.ListBean) view.getTag();
		if("xzdsr".equals(requestType)){
			Utils.startActivity(WSLAXuanzeActivity.class, this,new String[][]{{"requestType",listBean.pojo}});
			this.finish();
		}
		else{
			Utils.startActivity(WSLAYgBgInfoActivity.class, this,new String[][]{{"requestType",listBean.pojo}});
			this.finish();
		}
	}

}

/*
 * Shows a list of courts passed in by the caller and, when one is tapped, opens the screen for the
 * service the caller asked for, passing that court's name and code. The court list arrives as the
 * parcelable extra "fylist", and the service arrives as the string extra "requestType". onCreate
 * keeps requestType in a field so that onItemClick can choose the target screen later. The title
 * bar's back button finishes the screen through Utils.finishActivity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.cailiaodijiao.CLoginActivity;
import cn.sh.gov.court.android.activity.fayuanjieshao.FYJSListActivity;
import cn.sh.gov.court.android.activity.kaitinggonggao.KTGGLoginActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGLoginActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAIndexActivity;
import cn.sh.gov.court.android.activity.wenshusongda.WSSDLoginActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSAddActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSLoginActivity;
import cn.sh.gov.court.android.activity.yijianjianyi.YJJYLoginActivity;
import cn.sh.gov.court.android.adapter.FayuanjieshaoListAdapter;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.util.Utils;

import java.util.List;

public class SelectCourtActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener{
	private ListView mListView;
	private String requestType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.select_court_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_xuanzefayuan));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		// The list is read only here and handed straight to the adapter. The activity keeps no
		// reference of its own to it.
		List<ZDXXList> fylist = it.getParcelableArrayListExtra("fylist");
		String starttype = it.getStringExtra("starttype");
		// Either extra set to "wsla" registers this screen through addWSLAActivity. The two checks
		// are independent, so starttype alone can mark the screen even when requestType names
		// another service.
		if("wsla".equals(starttype)){
			GlobalApplication.getInstance().addWSLAActivity(this);
		}
		// requestType is kept in a field because onItemClick chooses the target screen from it. A
		// null or unknown value leads to no screen at all.
		requestType = it.getStringExtra("requestType");
		if("wsla".equals(requestType)){
			GlobalApplication.getInstance().addWSLAActivity(this);
		}
		mListView = (ListView) findViewById(R.id.fayuan_list);
		FayuanjieshaoListAdapter adapter = new FayuanjieshaoListAdapter(this,fylist);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The row view's tag carries the adapter's ListBean, whose pojo supplies the court name
		// (getZdmc) and code (getZdbm). position and id go unused, so this depends on every row
		// view having that tag.
		FayuanjieshaoListAdapter.ListBean bean = (FayuanjieshaoListAdapter.ListBean) view.getTag();
		// open the screen for the requested service with the chosen court
		if("cldj".equals(requestType)){
			Utils.startActivity(CLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("lxfg".equals(requestType)){
			Utils.startActivity(LXFGLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("ktgg".equals(requestType)){
			Utils.startActivity(KTGGLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("xfts".equals(requestType)){
			Utils.startActivity(XFTSAddActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("xftslb".equals(requestType)){
			Utils.startActivity(XFTSLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("yjjy".equals(requestType)){
			Utils.startActivity(YJJYLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("wssd".equals(requestType)){
			Utils.startActivity(WSSDLoginActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("fyjs".equals(requestType)){
			Utils.startActivity(FYJSListActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}else if("wsla".equals(requestType)){
			Utils.startActivity(WSLAIndexActivity.class, this, new String[]{"cname",bean.pojo.getZdmc()}, new String[]{"ccode",bean.pojo.getZdbm()});
		}
	}
	@Override
	public void onClick(View v) {
		// Only the title back button is given this listener in onCreate; any other id reaches
		// default and is ignored.
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;

		default:
			break;
		}
	}
	
	
}

/*
 * Shows a paged list of cancelled court sessions that starts from rows handed in by the caller and
 * then reloads or grows through pull gestures on an XListView. A pull-down calls onRefresh and a
 * pull-up calls onLoadMore. Both go through getData, which sends a JSON request tagged list_new or
 * list_more. The reply reaches onSuccess, which tells the two apart by tag. The court code and
 * date range read in onCreate stay fixed for every later request.
 */
package cn.sh.gov.court.android.activity.kaitinggonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGDetailActivity;
import cn.sh.gov.court.android.adapter.QxktListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.QXKTLBRequest;
import cn.sh.gov.court.android.json.response.LXFGXQResponse;
import cn.sh.gov.court.android.json.response.QXKTLBResponse;
import cn.sh.gov.court.android.json.response.QXKTList;
import cn.sh.gov.court.android.util.TimeUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.widget.XListView;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 取消开庭结果列表
 */
public class QXKTListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, HttpResponseCallBack, XListView.IXListViewListener {

	private XListView mListView;
	private QxktListAdapter adapter;
	/**
	 * Rows on screen; the current adapter holds this same list object, so a change made here and
	 * followed by notifyDataSetChanged reaches the screen.
	 */
	private List<QXKTList> list;
	
	private String cCode, ksrq, jsrq;//法院代码，开始日期，结束日期
	private ObjectMapper mapper = new ObjectMapper();
	private int page = 1;//加载页数
	
	/** Called when the activity is first created. */
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.ktgg_list_activity);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.title_quxiaokaiting));
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		//实例化数据
		Intent it = getIntent();
		// The first batch comes from the caller rather than the network, and the size check below
		// reads it at once, so the extra has to be present.
		list = it.getParcelableArrayListExtra("qxlist");
		cCode = it.getStringExtra("fydm");
		ksrq = it.getStringExtra("ksrq");
		jsrq = it.getStringExtra("jsrq");
		//初始化列表
		mListView = (XListView) findViewById(R.id.kaiting_list);
		adapter = new QxktListAdapter(this, list);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
		//加载更多数据
		mListView.setXListViewListener(this);
		// Example: 10 rows from the caller turn pull-up loading on, while 9 leave it off; with
		// loading on there is always a last row for onLoadMore to read.
		if (list.size() >= 10) {
			mListView.setPullLoadEnable(true);
		} else {
			mListView.setPullLoadEnable(false);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
	}
	
	
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		LXFGXQResponse lxfgxq = null;
		QXKTLBResponse qxlb = null;
		try {
			// A judge-contact detail reply opens LXFGDetailActivity with its six fields; any
			// status other than 0 shows the server's message instead.
			if ("lxfgxq".equals(response.tag)) {
				lxfgxq = mapper.readValue(response.json, LXFGXQResponse.class);
				// Status arrives as a string; a null or non-numeric value makes parseInt throw
				// NumberFormatException, which the IllegalArgumentException catch below takes, so
				// that reply is only logged.
				if (Integer.parseInt(lxfgxq.getStatus()) == 0) {
					Intent it = new Intent(this, LXFGDetailActivity.class);
					it.putExtra("lxdh", lxfgxq.getLxdh());
					it.putExtra("mail", lxfgxq.getMail());
					it.putExtra("lysj", lxfgxq.getLysj());
					it.putExtra("lyxx", lxfgxq.getLyxx());
					it.putExtra("hfnr", lxfgxq.getHfnr());
					it.putExtra("hfsj", lxfgxq.getHfsj());
					startActivity(it);
					this.overridePendingTransition(
						android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				} else {
					Toast.makeText(this, lxfgxq.getMessage(), Toast.LENGTH_LONG).show();
				}
			}else if ("list_new".equals(response.tag) || "list_more".equals(response.tag)) {
				qxlb = mapper.readValue(response.json, QXKTLBResponse.class);
				if (Integer.parseInt(qxlb.getStatus()) == 0) {
					if ("list_new".equals(response.tag)) {
						// Clearing first empties the list the old adapter still points at; when
						// the reply has no plist, the cleared list is kept, which leaves the
						// screen empty and loading off.
						list.clear();
						list = qxlb.getPlist() != null ? qxlb.getPlist() : list;
						// A new adapter is built because list may now be a different object from
						// the one the old adapter holds; later appends then reach the adapter that
						// is on screen.
						adapter = new QxktListAdapter(this, list);
						mListView.setAdapter(adapter);
						// the same rule as the first batch: fewer than 10 rows, no more to load
						mListView.setPullLoadEnable(list.size() >= 10);
					}else {
						// Rows are appended only when the page has some; an empty page leaves the
						// list as it is and still reaches onLoad.
						if (qxlb.getPlist() != null && qxlb.getPlist().size() > 0) {
							list.addAll(qxlb.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// Status 0 also stamps the refresh time; onFinish stops the indicators on any reply.
					onLoad();
				} else {
					Toast.makeText(this, qxlb.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(ShCourtHttpResponse response) {
	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {
		// Any reply, an error or a failed request too, ends the pull; onLoad also stamps the time
		// after a good one.
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}
	/**
	 * 获取取消开庭列表
	 */
	private void getData(String tag,int contentid, int count) {
		// The request carries the fixed court code and date range plus a cursor and a row count,
		// and the same object's getMethod and getVersion choose the service that is called.
		QXKTLBRequest ajxx = new QXKTLBRequest();
		ajxx.setFydm(cCode);
		ajxx.setKsrq(ksrq);
		ajxx.setJsrq(jsrq);
		ajxx.setContentid(contentid);
		ajxx.setCount(count);
		String json = null;
		try {
			json = mapper.writeValueAsString(ajxx);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();	
		} catch (IOException e) {
			e.printStackTrace();
		}
		// json stays null only when serialization threw; then no request is sent and a failure
		// toast is shown.
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, tag, 
					ajxx.getMethod(), ajxx.getVersion(), json, this, true);
		} else {
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back_btn:
				Utils.finishActivity(this);
				break;
			default:
				break;
		}
	}

	@Override
	public void onRefresh() {
		// Contentid 0 asks for the first page of 20 rows, and the list_new tag makes the reply
		// replace the list.
		getData("list_new", 0, 20);
	}

	@Override
	public void onLoadMore() {
		// The contentid of the last row shown is the cursor for the next 20 rows, and the
		// list_more tag makes the reply append.
		getData("list_more", list.get(list.size() - 1).getContentid(), 20);
	}
	
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// The pull header shows the time of the last load that returned status 0.
		mListView.setRefreshTime(TimeUtil.getNowTime());
	}
}

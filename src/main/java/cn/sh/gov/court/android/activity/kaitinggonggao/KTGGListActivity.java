/*
 * Shows a paged result list that starts from a first batch passed in the Intent, and talks to the
 * server through HttpRequestProcess with this activity as the callback. Pull-to-refresh and
 * load-more both rebuild the same query in getData from the filters held in fields, adding a tag,
 * a start content id and a count of 20. onSuccess tells replies apart by that tag. Tapping a row
 * sends a detail request tagged "ktggxq" for that row's ktxh, and a good detail reply opens
 * KTGGDetailActivity with its fields as extras. A non-zero status in any reply shows the server's
 * message instead.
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
import cn.sh.gov.court.android.adapter.KtggListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.KTGGLBRequest;
import cn.sh.gov.court.android.json.request.KTGGXQRequest;
import cn.sh.gov.court.android.json.response.KTGGLBResponse;
import cn.sh.gov.court.android.json.response.KTGGList;
import cn.sh.gov.court.android.json.response.KTGGXQResponse;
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
 * 开庭公告信息查询，查询结果列表
 */
public class KTGGListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener, HttpResponseCallBack, XListView.IXListViewListener {
	private XListView mListView;
	private KtggListAdapter adapter;
	/**
	 * Backs the adapter: a refresh replaces this reference with a new list, while load-more
	 * appends to it in place.
	 */
	private List<KTGGList> list;
	/**
	 * One Jackson mapper both writes requests and reads replies.
	 */
	private ObjectMapper mapper = new ObjectMapper();
	/**
	 * Filters from the query form, reused unchanged by every refresh and load-more.
	 */
	private String cCode, bg, yg, ksrq, jsrq;
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.ktgg_list_activity);
		super.onCreate(savedInstanceState);
		this.setTitleBarText(getResources().getString(R.string.form_text_kaitinggonggao));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);

		Intent it = this.getIntent();
		// The first batch, parceled by KTGGLoginActivity; the adapter shows this same list object.
		list = it.getParcelableArrayListExtra("gglist");
		cCode = it.getStringExtra("fydm");
		bg = it.getStringExtra("bg");
		yg = it.getStringExtra("yg");
		ksrq = it.getStringExtra("ksrq");
		jsrq = it.getStringExtra("jsrq");

		mListView = (XListView) this.findViewById(R.id.kaiting_list);
		adapter = new KtggListAdapter(this, list);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
		mListView.setXListViewListener(this);
		// With ten or more rows in the first batch, pulling for more is turned on; with 7 rows,
		// for example, the load-more footer stays off.
		if(list.size()>=10){
			mListView.setPullLoadEnable(true);
		}else{
			mListView.setPullLoadEnable(false);
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row view's tag holds the adapter's ListBean, whose pojo is the KTGGList shown in
		// that row; the position arguments are not used.
		KtggListAdapter.ListBean listbean = (KtggListAdapter.ListBean) view.getTag();
		KTGGList bean = listbean.pojo;

		KTGGXQRequest ajxx = new KTGGXQRequest();
		ajxx.setKtxh(bean.getKtxh());

		// json stays null if serialization throws, which leads to the failure toast below.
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
		if (json != null) {
			// The reply comes back to onSuccess under the tag "ktggxq".
			HttpRequestProcess.getInstance().doHttp(KTGGListActivity.this,
					"ktggxq", ajxx.getMethod(), ajxx.getVersion(), json, this,
					true);
		} else {
			Toast.makeText(KTGGListActivity.this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			// Replies are routed by the tag that was given when the request was sent.
			if ("ktggxq".equals(response.tag)) {
				KTGGXQResponse ktggxq = mapper.readValue(response.json,
						KTGGXQResponse.class);
				// The status is a string that must parse as an int; a non-numeric one throws
				// NumberFormatException, which is an IllegalArgumentException and is caught below
				// with no toast.
				if (Integer.parseInt(ktggxq.getStatus()) == 0) {
					Intent it = new Intent(KTGGListActivity.this, KTGGDetailActivity.class);
					it.putExtra("fymc", ktggxq.getFymc());
					it.putExtra("ftmc", ktggxq.getFtmc());
					it.putExtra("ktrq", ktggxq.getKtrq());
					it.putExtra("ah", ktggxq.getAh());
					it.putExtra("aymc", ktggxq.getAymc());
					// Keys must match the ones KTGGDetailActivity reads; "cbbm" and "spz" carry
					// the values of getCbbmmc and getSpzmc.
					it.putExtra("cbbm", ktggxq.getCbbmmc());
					it.putExtra("spz", ktggxq.getSpzmc());
					it.putExtra("bg", ktggxq.getBg());
					it.putExtra("yg", ktggxq.getYg());
					it.putExtra("ktfs", ktggxq.getKtfs());
					it.putExtra("ktsl", ktggxq.getKtsl());
					KTGGListActivity.this.startActivity(it);
					KTGGListActivity.this.overridePendingTransition(
							android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
				} else {
					Toast.makeText(KTGGListActivity.this, ktggxq.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			}else if("list_new".equals(response.tag) || "list_more".equals(response.tag)){
				KTGGLBResponse ktlb = mapper.readValue(response.json, KTGGLBResponse.class);
				if (Integer.parseInt(ktlb.getStatus()) == 0) {
					if("list_new".equals(response.tag)){
						// A refresh replaces the rows: the old list is emptied, then swapped for
						// the response list (a missing one leaves it empty) with a fresh adapter.
						list.clear();
						list = ktlb.getPlist() != null ? ktlb.getPlist() : list;
						adapter = new KtggListAdapter(KTGGListActivity.this, list);
						mListView.setAdapter(adapter);
						// the same rule as the first batch: fewer than 10 rows, no more to load
						mListView.setPullLoadEnable(list.size() >= 10);
					}else{
						// Load-more appends in place and only notifies the existing adapter; an
						// empty or missing page changes nothing, and the load-more switch stays as
						// it was.
						if(ktlb.getPlist()!=null && ktlb.getPlist().size()>0){
							list.addAll(ktlb.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// Reached only on a zero status, after either branch.
					onLoad();
				}else {
					Toast.makeText(KTGGListActivity.this, ktlb.getMessage(),
							Toast.LENGTH_LONG).show();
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
	
	/**
	 * Closes both the refresh header and the load-more footer, then stamps the current time as the
	 * list's last refresh time.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(TimeUtil.getNowTime());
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
	 * Builds a list request from the stored filters plus a paging window, where contentid marks
	 * where the page starts and count caps its size; the tag decides how onSuccess merges the
	 * reply.
	 */
	private void getData(String tag, int contentid,
			int count) {
		KTGGLBRequest ktgg = new KTGGLBRequest();
		ktgg.setFydm(cCode);
		ktgg.setBg(bg);
		ktgg.setYg(yg);
		ktgg.setKsrq(ksrq);
		ktgg.setJsrq(jsrq);
		ktgg.setContentid(contentid);
		ktgg.setCount(count);
		String json = null;
		try {
			json = mapper.writeValueAsString(ktgg);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, tag, ktgg.getMethod(),
					ktgg.getVersion(), json, this, true);
		} else {
			Toast.makeText(KTGGListActivity.this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(KTGGListActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		// A content id of 0 asks for the first page again, 20 rows.
		getData("list_new", 0, 20);
	}

	@Override
	public void onLoadMore() {
		// Passes the last held row's content id as the start mark for the next 20 rows.
		getData("list_more", list.get(list.size()-1).getContentid(), 20);
	}
	
}

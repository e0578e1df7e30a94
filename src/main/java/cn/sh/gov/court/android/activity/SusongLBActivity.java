/*
 * Shows a paged list of consultation articles for one category and opens a tapped article's url in
 * WebViewActivity. The first page and the category id come in as extras. Pull-to-refresh asks the
 * server again from contentid 0, and pull-to-load asks for the 20 entries after the last shown
 * contentid. Both requests go through getSSZXLB with a tag, and onSuccess uses that tag to replace
 * the list ("sszxlb_new") or append to it ("sszxlb_more"). The list field is both what the adapter
 * displays and where onLoadMore reads its last contentid.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.SusongLBAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.SSZXLBRequest;
import cn.sh.gov.court.android.json.response.SSZXLBList;
import cn.sh.gov.court.android.json.response.SSZXLBResponse;
import cn.sh.gov.court.android.util.TimeUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.widget.XListView;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class SusongLBActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener,AdapterView.OnItemClickListener,HttpResponseCallBack{
	private ObjectMapper mapper = new ObjectMapper();
	private XListView listView;
	private SusongLBAdapter adapter;
	private List<SSZXLBList> list;
	/**
	 * Comes from the launching intent and is sent with every later page request, so refreshes and
	 * further pages stay in the same category.
	 */
	private String classid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.susonglb);
		super.onCreate(savedInstanceState);
		
		setTitleBarText(getResources().getString(R.string.title_susongzixun));
		
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		Intent it = getIntent();
		classid = it.getStringExtra("classid");
		list = it.getParcelableArrayListExtra("sszxlblist");
		listView = (XListView) findViewById(R.id.sszx_list);
		adapter = new SusongLBAdapter(this,list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		 listView.setXListViewListener(this);
		// a full first page means more entries may follow
		if(list.size() >= 20){
			listView.setPullLoadEnable(true);
		}else{
			listView.setPullLoadEnable(false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		SusongLBAdapter.ListBean bean = (SusongLBAdapter.ListBean) view.getTag();
		// The tapped row's tag supplies the article url and its title, which WebViewActivity shows
		// in its title bar.
		Utils.startActivity(WebViewActivity.class, this, new String[]{"url",bean.pojo.getUrl()}, new String[]{"titlename",bean.pojo.getNewstitle()});
	}
	/**
	 * Serializes the request with Jackson; if that throws, json stays null and a toast is shown
	 * instead of sending. The tag travels back with the response so onSuccess can tell a refresh
	 * from a load-more.
	 */
	public void getSSZXLB(String tag,int contentid,int count){
		SSZXLBRequest request = new SSZXLBRequest();
		request.setClassid(classid);
		request.setContentid(contentid);
		request.setCount(count);
		String json = null;
		try {
			json = mapper.writeValueAsString(request);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(json != null)
			HttpRequestProcess.getInstance().doHttp(this, tag, request.getMethod(),request.getVersion(),json, this, false);
		else
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
	}
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimeUtil.getNowTime());
	}
	@Override
	public void onRefresh() {
		getSSZXLB("sszxlb_new", 0, 20);
	}

	@Override
	public void onLoadMore() {
		// Uses the last shown entry's contentid as the cursor. If it is "1234", the request asks
		// for 20 entries from contentid 1234. The id goes through Integer.parseInt, so a
		// non-numeric id throws before any request is made.
		getSSZXLB("sszxlb_more",Integer.parseInt(list.get(list.size()-1).getContentid()),20);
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
	
	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if("sszxlb_new".equals(response.tag) || "sszxlb_more".equals(response.tag)){
				SSZXLBResponse lb = mapper.readValue(response.json,SSZXLBResponse.class);
				// A non-zero status shows the server's message and leaves the list as it was.
				if(Integer.parseInt(lb.getStatus()) == 0){
					if("sszxlb_new".equals(response.tag)){
						// A refresh that returns no entries keeps the current list and adapter in
						// place.
						if(lb.getPlist() != null && lb.getPlist().size() > 0){
								list.clear();
								// The field now points at a new list object, so a new adapter is
								// built around it and set on the view.
								list = lb.getPlist();
								adapter = new SusongLBAdapter(this,list);
								listView.setAdapter(adapter);
						}
					}else{
						if(lb.getPlist() != null && lb.getPlist().size() > 0){
							// Appends to the list the current adapter was built with, then tells
							// the adapter to redraw.
							list.addAll(lb.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// onLoad runs only when status is 0; onFinish stops the indicators on any reply.
					onLoad();
				}else{
					Toast.makeText(this, lb.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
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
		listView.stopRefresh();
		listView.stopLoadMore();
	}
}

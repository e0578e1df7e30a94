/*
 * Shows a list of JSJG results passed in through the Intent and pages in more of them from the
 * server as the user pulls up. onCreate takes the first page from the "plist" extra and the search
 * key from the "key" extra; getJSJG sends that key with each request. onLoadMore uses the last
 * row's contentid as the cursor for the next 20 rows. Replies come back through the
 * HttpResponseCallBack methods: onSuccess appends a status-0 reply tagged "jsjg_more", and
 * onFinish stops the pull indicators. Tapping a row opens its URL in WebViewActivity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.JsjgListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.JSJGRequest;
import cn.sh.gov.court.android.json.response.JSJGList;
import cn.sh.gov.court.android.json.response.JSJGResponse;
import cn.sh.gov.court.android.util.ACache;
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

public class JsJgListActivity extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener, AdapterView.OnItemClickListener, HttpResponseCallBack {

	private XListView listView;
	private JsjgListAdapter adapter;
	/**
	 * Rows behind the adapter; the last element's contentid is the paging cursor, so onLoadMore
	 * needs the list to be non-empty.
	 */
	private List<JSJGList> list;
	
	private ObjectMapper mapper = new ObjectMapper();
	private ACache mCache;
	private String key;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.jsjg_list);
		
		super.onCreate(savedInstanceState);
		findViewById(R.id.title_back_btn).setOnClickListener(this);

		
		Intent it = getIntent();
		// The extra must be a serializable List of JSJGList under "plist"; the cast is unchecked,
		// so a wrong element type only fails when a row is read.
		list = (List<JSJGList>)it.getSerializableExtra("plist");
		key = it.getStringExtra("key");
		setTitleBarText(getString(R.string.title_name_jsjg));
		listView = (XListView) findViewById(R.id.gglist);
		adapter = new JsjgListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setXListViewListener(this);
		mCache = ACache.get(this);
		// Pull-to-refresh is switched off, so new rows arrive only by pulling up, which calls
		// onLoadMore.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);

	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if (response.tag != null) {
				// Only replies tagged "jsjg_more" are parsed; replies with any other tag are
				// ignored.
				if("jsjg_more".equals(response.tag)){//加载更多
					 System.out.println("=====>   " +response.json);
					JSJGResponse jsjg = mapper.readValue(response.json, JSJGResponse.class);
					if (Integer.parseInt(jsjg.getStatus()) == 0) {
						if("jsjg_new".equals(response.tag)){//刷新
							if (jsjg.getPlist() != null  && jsjg.getPlist().size() > 0) {
								list.clear();
								list = jsjg.getPlist();
								adapter = new JsjgListAdapter(this, list);
								listView.setAdapter(adapter);
							}
						}else{//加载更多
							if (jsjg.getPlist() != null  && jsjg.getPlist().size() > 0) {
								// A null or empty page leaves the list as it is, so pulling again
								// at the end changes nothing.
								list.addAll(jsjg.getPlist());
								adapter.notifyDataSetChanged();
							}
						}
						// A status-0 reply also stamps the time; an error reply shows the server
						// message, and onFinish stops the indicators either way.
						onLoad();
					}else{
						Toast.makeText(JsJgListActivity.this, jsjg.getMessage(), Toast.LENGTH_SHORT).show();
					}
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

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// The row's tag is expected to be a JsjgListAdapter.ListBean; a null tag, or a bean
		// without a pojo, opens nothing.
		JsjgListAdapter.ListBean bean = (JsjgListAdapter.ListBean) view.getTag();
		if(bean!=null&&bean.pojo!=null)
		Utils.startActivity(WebViewActivity.class,
				this,
				new String[] { "url",bean.pojo.getUrl() },
				new String[] { "titlename", bean.pojo.getLy() });
	}

	/**
	 * Serializes a JSJGRequest holding the cursor (contentid), the page size (xsts) and the search
	 * key (jsnr), then sends it under tag so onSuccess can tell the replies apart. If Jackson
	 * fails, json stays null and a "请求失败" toast is shown instead of sending a request.
	 */
	public void getJSJG(String tag,int contentid,int count){
		String json = null;
		JSJGRequest request = new JSJGRequest();
		request.setContentid(contentid);
		request.setXsts(count);
		request.setJsnr(key);
		try {
			json = mapper.writeValueAsString(request);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, tag, request.getMethod(),request.getVersion(), json,this, false);
		}else{
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show() ;
		}
	}
	/**
	 * Stops both pull indicators and stamps the list with the current time; it is called only
	 * after a status-0 reply.
	 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimeUtil.getNowTime());
	}
	
	@Override
	public void onRefresh() {
		getJSJG("jsjg_new",0,20);
	}

	@Override
	public void onLoadMore() {
		// Example: if the last row has contentid 57, the request asks for 20 rows with 57 as the
		// cursor. An empty list throws IndexOutOfBoundsException here.
		getJSJG("jsjg_more",list.get(list.size()-1).getContentid(),20);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(JsJgListActivity.this);
			break;
		default:
			break;
		}
	}
	
}

/*
 * Lists the announcements of kind zl handed over in the Intent and keeps them current from the
 * server. A search button leads on to SdggZxggQueryActivity. getGGXX sends a GGXXRequest for zl:
 * onRefresh asks for the first 20 rows, and onLoadMore asks for 20 rows after the last row's
 * contentid. onSuccess tells replies apart by tag, replacing the list on "ggxx_new" and appending
 * on "ggxx_more". The search button needs the court list. It reuses the copy cached under "fydm"
 * or fetches a new one, and doFydm then passes that list, zl and the title to the query screen.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.SdggZxggListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.GGXXRequest;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.response.GGXXList;
import cn.sh.gov.court.android.json.response.GGXXResponse;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.TimeUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.widget.XListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class SdggZxggListActivity extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener, AdapterView.OnItemClickListener, HttpResponseCallBack {

	private XListView listView;
	private SdggZxggListAdapter adapter;
	/**
	 * Announcement rows; they are replaced on refresh and appended to on load-more, and the last
	 * row's contentid is the paging cursor.
	 */
	private List<GGXXList> list;
	private Button searchButton;
	
	private ObjectMapper mapper = new ObjectMapper();
	private ACache mCache;
	private String titleName;
	/**
	 * Announcement kind from the Intent. "sdgg" picks title_songdagonggao; anything else, null
	 * included, picks title_zhixinggonggao. It is sent with every request and is the cache key for
	 * refreshed pages.
	 */
	private String zl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.sdgg_zxgg_list);
		
		super.onCreate(savedInstanceState);
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(this);
		searchButton.setVisibility(View.VISIBLE);
		
		Intent it = getIntent();
		// A missing "gglist" extra leaves list null, and list.size() below then throws.
		list = it.getParcelableArrayListExtra("gglist");
		zl = it.getStringExtra("zl");
		if("sdgg".equals(zl))
			titleName = getResources().getString(R.string.title_songdagonggao);
		else
			titleName = getResources().getString(R.string.title_zhixinggonggao);
		
		setTitleBarText(titleName);
		listView = (XListView) findViewById(R.id.gglist);
		adapter = new SdggZxggListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setXListViewListener(this);
		// Pages hold 20 rows, and a first page shorter than that is taken as the whole result, so
		// pull-up stays off. Example: 12 rows turns pull-up off, while 20 rows turns it on.
		if(list.size()>=20){
			listView.setPullLoadEnable(true);
		}else{
			listView.setPullLoadEnable(false);
		}
		mCache = ACache.get(this);

	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			// Only the announcement-page tags and the court-list tag are handled; replies with
			// other tags are ignored.
			if ("ggxx_new".equals(response.tag) || "ggxx_more".equals(response.tag)) {
				GGXXResponse lb = mapper.readValue(response.json, GGXXResponse.class);
				if (Integer.parseInt(lb.getStatus()) == 0) {
					if("ggxx_new".equals(response.tag)){//刷新
						if (lb.getPlist() != null  && lb.getPlist().size() > 0) {
							// A refresh that returns rows replaces both the list and the adapter;
							// an empty reply keeps the current rows.
							list.clear();
							list = lb.getPlist();
							adapter = new SdggZxggListAdapter(this, list);
							listView.setAdapter(adapter);
							// Stores the raw refresh JSON under the zl key, so each announcement
							// kind has its own cache entry.
							ACache.setCache(mCache, response.json, zl);
						}
					}else{//加载更多
						if (lb.getPlist() != null  && lb.getPlist().size() > 0) {
							list.addAll(lb.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// The time is stamped only for status 0; onFinish still stops the indicators
					// after error replies.
					onLoad();
				}else{
					Toast.makeText(SdggZxggListActivity.this, lb.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else if ("fydm".equals(response.tag)) {
				// Keeps the court list for 24*60*60*2 = 172800, which is two days counted in
				// seconds, so onClick can skip the request. The list is cached before doFydm
				// parses it, whatever its status.
				ACache.setCache(mCache, response.json, "fydm", 24 * 60 * 60 * 2);
				doFydm(response.json);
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
		SdggZxggListAdapter.ListBean bean = (SdggZxggListAdapter.ListBean) view.getTag();
		// Opens the row's xwdz address in WebViewActivity under this screen's title. The tag must
		// be a SdggZxggListAdapter.ListBean with a pojo.
		Utils.startActivity(WebViewActivity.class,
				this,
				new String[] { "url",bean.pojo.getXwdz() },
				new String[] { "titlename", titleName});
	}

	/**
	 * Serializes the cursor, the row count and zl, and sends them under tag. If serialization
	 * fails, json stays null and "请求失败" is shown instead.
	 */
	public void getGGXX(String tag,int contentid,int count){
		GGXXRequest request = new GGXXRequest();
		request.setContentid(contentid);
		request.setCount(count);
		request.setZl(zl);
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
		if (json != null) {
			HttpRequestProcess.getInstance().doHttp(this, tag, request.getMethod(),request.getVersion(), json,this, false);
		}else{
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show() ;
		}
	}
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimeUtil.getNowTime());
	}
	
	@Override
	public void onRefresh() {
		getGGXX("ggxx_new",0,20);
	}

	@Override
	public void onLoadMore() {
		// Here contentid is a string, so it is parsed; for example, "57" gives cursor 57. A
		// non-numeric id throws NumberFormatException, and an empty list throws
		// IndexOutOfBoundsException.
		getGGXX("ggxx_more",Integer.parseInt(list.get(list.size()-1).getContentid()),20);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(SdggZxggListActivity.this);
			break;
		case R.id.search_btn:
			// A cached court list opens the query screen at once, with no network call.
			String text = mCache.getAsString("fydm");
 			if(text!=null){
 				try {
					doFydm(text);
				} catch (IOException e) {
					e.printStackTrace();
				}
 				return;
			}
 			ZDXXRequest zdxx = new ZDXXRequest();
 			zdxx.setZl("fydm");
 			String json = null;
 			try {
				json = mapper.writeValueAsString(zdxx);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
 			if (json != null) {
 				// Fetches the court dictionary (zl "fydm") under tag "fydm"; onSuccess caches the
 				// reply and passes it to doFydm.
 				HttpRequestProcess.getInstance().doHttp(this, "fydm", zdxx.getMethod(),zdxx.getVersion(), json,this, true);
 			}else{
 				Toast.makeText(SdggZxggListActivity.this, "请求法院列表失败", Toast.LENGTH_LONG).show() ;
 			}
			break;
		default:
			break;
		}
	}
	
 	/**
 	 * Parses a ZDXXResponse. On status 0 it starts SdggZxggQueryActivity with the court rows
 	 * ("fylist"), the title for zl and zl itself; otherwise it shows the server message. Parse
 	 * errors go up to the caller, which prints them.
 	 */
 	private void doFydm(String json) throws IOException{
 		ZDXXResponse lb = mapper.readValue(json, ZDXXResponse.class);
 		if(Integer.parseInt(lb.getStatus())==0){

 			Intent it = new Intent(SdggZxggListActivity.this, SdggZxggQueryActivity.class);
 			String title = null;
 			if("sdgg".equals(zl))
 				title = getResources().getString(R.string.title_songdagonggao);
 			else
 				title = getResources().getString(R.string.title_zhixinggonggao);
 			// The raw cast requires getPlist to return an ArrayList of Parcelable rows.
 			it.putParcelableArrayListExtra("fylist", (ArrayList)lb.getPlist());
 			it.putExtra("title", title);
 			it.putExtra("zl", zl);
 			startActivity(it);
 			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
 		}else{
 			Toast.makeText(SdggZxggListActivity.this, lb.getMessage(), Toast.LENGTH_LONG).show() ;
 		}
 	}
}

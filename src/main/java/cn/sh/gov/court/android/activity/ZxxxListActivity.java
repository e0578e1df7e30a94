/*
 * Shows one category of enforcement news as a pull-to-refresh list and opens a tapped item's page
 * in a web view. The first page arrives through the intent; onRefresh and onLoadMore send paged
 * requests through getZXXX, and onSuccess routes each reply by its tag, either swapping in a new
 * first page or appending to the list the adapter shows. The search button gets a court list, from
 * the cache when one is stored or else from the network, and doFydm opens the next screen with it.
 * The category code in zl picks the title, goes into every list request and names the cached page.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.ZxxxListAdapter;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.ZDXXRequest;
import cn.sh.gov.court.android.json.request.ZXXXRequest;
import cn.sh.gov.court.android.json.response.ZDXXResponse;
import cn.sh.gov.court.android.json.response.ZXXXList;
import cn.sh.gov.court.android.json.response.ZXXXResponse;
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

public class ZxxxListActivity extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener, AdapterView.OnItemClickListener, HttpResponseCallBack {
	private ZxxxListAdapter adapter;
	/**
	 * Refreshes replace this reference and build a new adapter on it, while load more appends to
	 * it and only notifies the current adapter.
	 */
	private List<ZXXXList> list;
	private XListView listView;
	private ObjectMapper mapper = new ObjectMapper();
	private ACache mCache;
	private Button searchButton;
	/**
	 * Category code from the intent; it chooses the title here and in doFydm, and is sent with
	 * each list request.
	 */
	private String zl;
	private String titleName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.zxxx_list);
		super.onCreate(savedInstanceState);
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		
		searchButton = (Button)findViewById(R.id.search_btn);
		searchButton.setOnClickListener(this);
		searchButton.setVisibility(View.VISIBLE);
		
		Intent it = getIntent();
		// The caller must pass this extra, because list.size() below reads it with no null check.
		list = it.getParcelableArrayListExtra("zxxxlist");
		zl = it.getStringExtra("zl");
		// A missing or unknown category falls to the last branch. doFydm repeats this mapping, so
		// a new category needs both places changed.
		if("xzcj".equals(zl)){
			titleName = getResources().getString(R.string.title_sxianzhichujing);
		}else if("wszc".equals(zl)){
			titleName = getResources().getString(R.string.title_wangshangzhuicha);
		}else if("bgt".equals(zl)){
			titleName = getResources().getString(R.string.title_baoguangtai);
		}else{
			titleName = getResources().getString(R.string.title_xiangaoling);
		}
		setTitleBarText(titleName);
		
		listView = (XListView) findViewById(R.id.zxlist);
		adapter = new ZxxxListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		listView.setXListViewListener(this);
		// Twenty matches the page size both requests ask for. A first page of 15 items means there
		// is nothing more, so load more starts off, while exactly 20 turns it on.
		if (list.size() >= 20) {
			listView.setPullLoadEnable(true);
		} else {
			listView.setPullLoadEnable(false);
		}
		mCache = ACache.get(this);
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			if ("zxxx_new".equals(response.tag)
					|| "zxxx_more".equals(response.tag)) {
				ZXXXResponse listResponse = mapper.readValue(response.json,
						ZXXXResponse.class);
				if (Integer.parseInt(listResponse.getStatus()) == 0) {
					if ("zxxx_new".equals(response.tag)) {
						if (listResponse.getPlist() != null
								&& listResponse.getPlist().size() > 0) {
							// An empty or missing plist skips this branch, so the shown list and
							// adapter stay as they were.
							list.clear();
							list = listResponse.getPlist();
							adapter = new ZxxxListAdapter(this, list);
							listView.setAdapter(adapter);
							// Only a fresh first page is cached, under the key the section reads
							// ("zxxx_" and the category). Pages appended later are not written.
							ACache.setCache(mCache, response.json, "zxxx_" + zl);
						}
					} else {
						if (listResponse.getPlist() != null
								&& listResponse.getPlist().size() > 0) {
							// The new page goes at the end of list and the current adapter is told
							// to redraw.
							list.addAll(listResponse.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// Status 0 also stamps the refresh time; onFinish stops both indicators after
					// any reply.
					onLoad();
				} else {
					Toast.makeText(this, listResponse.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			}else if("fydm".equals(response.tag)){
				// court list is cached for two days
				ACache.setCache(mCache, response.json, "fydm", 172800);
				// Only a reply with status 0 is cached. The search button then replays it without
				// asking the network.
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
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Each row view carries its holder as the tag. The item's xwdz value becomes the url
		// extra, and the list's title is passed on.
		ZxxxListAdapter.ListBean holder = (ZxxxListAdapter.ListBean) view.getTag();
		Utils.startActivity(WebViewActivity.class, this, new String[] { "url",
				holder.pojo.getXwdz() }, new String[]{"titlename", titleName});
	}

	/**
	 * Serializes a paged request for the current category and sends it under the given tag, which
	 * onSuccess uses to choose between replacing and appending. If serialization fails, json stays
	 * null and only a toast appears, so no reply follows.
	 */
	public void getZXXX(String tag, int contentid, int count) {
		ZXXXRequest request = new ZXXXRequest();
		// contentid works as a cursor: 0 asks for the newest items, and onLoadMore passes the id
		// of the last item held.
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
		if (json != null)
			HttpRequestProcess.getInstance().doHttp(this, tag,
					request.getMethod(), request.getVersion(), json, this,
					false);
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
		getZXXX("zxxx_new", 0, 20);
	}

	@Override
	public void onLoadMore() {
		// The list is non-empty here. Load more starts enabled only with at least 20 items, and a
		// refresh swaps in only a non-empty page.
		getZXXX("zxxx_more",
				list.get(list.size() - 1).getContentid(), 20);
	}

	/**
	 * Parses a court list reply, whether fresh from the network or replayed from the cache, and
	 * opens FourNewsActivity with the courts, title and category only when the status is 0. Any
	 * other status shows the reply's message.
	 */
	private void doFydm(String json) throws IOException {
		ZDXXResponse zdxx = mapper.readValue(json, ZDXXResponse.class);
		if (Integer.parseInt(zdxx.getStatus()) == 0) {
			Intent it = new Intent(this, FourNewsActivity.class);
			String title;
			if("xzcj".equals(zl)){
				title = getResources().getString(R.string.title_sxianzhichujing);
			}else if("wszc".equals(zl)){
				title = getResources().getString(R.string.title_wangshangzhuicha);
			}else if("bgt".equals(zl)){
				title = getResources().getString(R.string.title_baoguangtai);
			}else{
				title = getResources().getString(R.string.title_xiangaoling);
			}
			
			// A plist that is not an ArrayList fails this cast with ClassCastException.
			it.putParcelableArrayListExtra("fylist", (ArrayList<? extends Parcelable>) zdxx.getPlist());
			it.putExtra("title", title);
			it.putExtra("zl", zl);
			startActivity(it);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
		} else {
			Toast.makeText(this, zdxx.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		case R.id.search_btn:
			String zdxxStr = mCache.getAsString("fydm");
			if(zdxxStr != null){
				try {
					doFydm(zdxxStr);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return;// 如果有缓存的叫不需要请求网络了
			}
			ZDXXRequest zdxx = new ZDXXRequest();
			// The request carries the fixed value fydm in place of the screen's category, and its
			// reply comes back tagged fydm, so onSuccess caches it before calling doFydm.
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
				HttpRequestProcess.getInstance().doHttp(this, "fydm",
						zdxx.getMethod(), zdxx.getVersion(), json, this, true);
			} else
				Toast.makeText(this, "请求法院列表失败", Toast.LENGTH_LONG).show();
			break;
		}
	}
}

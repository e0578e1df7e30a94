/*
 * Shows court news in two parts: a pager carousel of at most five picture items and a
 * pull-to-refresh XListView of text items. Both are seeded from the "tpxwlist" and "zxxxlist"
 * Intent extras. Pull-down and load-more serialize an FYZXRequest with Jackson and send it through
 * HttpRequestProcess tagged "zxxx_new" or "zxxx_more". onSuccess uses that tag to replace or
 * extend the list, and onFinish stops the pull indicators. addDotIntoJztSubtitleImg redraws the
 * page dots and caption for a page index into pojolist.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.adapter.FayuanzixunListAdapyter;
import cn.sh.gov.court.android.bean.ImagePojo;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.FYZXRequest;
import cn.sh.gov.court.android.json.response.FYZXList;
import cn.sh.gov.court.android.json.response.FYZXResponse;
import cn.sh.gov.court.android.util.ACache;
import cn.sh.gov.court.android.util.Layout.FayuanzixunViewPagerFragmentUtil;
import cn.sh.gov.court.android.util.Layout.LayoutUtil;
import cn.sh.gov.court.android.util.TimeUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;
import cn.sh.gov.court.android.widget.XListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 法院咨询列表首页
 * @ClassName FayuanzixunListActivity 
 */
public class FayuanzixunListActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener,AdapterView.OnItemClickListener,HttpResponseCallBack{
	
	public FinalBitmap fb;
	private LinearLayout jzt_dot_frame;
	/**加载图片的viewpager*/
	private ViewPager qn_img_view_pager_1;
	/**图片标题*/
	private TextView titleTextView;
	private XListView mListView;
	private FayuanzixunListAdapyter adapter;
	/**
	 * Text news backing the list: replaced on refresh, appended on load-more. Its last item's
	 * contentid is the paging cursor.
	 */
	private List<FYZXList> zxxxlist;
	private List<FYZXList> tpxwlist;
	private FayuanzixunViewPagerFragmentUtil carousel;
	/**
	 * Picture items built from tpxwlist in display order; the carousel and the caption lookups
	 * share these indexes.
	 */
	private List<ImagePojo> pojolist;
	/**
	 * One mapper serves both request serialization and response parsing.
	 */
	private ObjectMapper mapper = new ObjectMapper();
	/**
	 * Receives the raw JSON of a non-empty refresh reply under the key "getfyzx".
	 */
	private ACache mCache;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		this.setContentView(R.layout.fyzx_list);
		// The layout is set before super.onCreate and setTitleBarText, since the title and list
		// views are looked up from it.
		super.onCreate(savedInstanceState);
		setTitleBarText(this.getResources().getString(R.string.title_fayuanzixun));
		this.findViewById(R.id.title_back_btn).setOnClickListener(this);
		titleTextView = (TextView) findViewById(R.id.imagetitle);
		fb = FinalBitmap.create(this);
		
		Intent it = getIntent();
		zxxxlist = it.getParcelableArrayListExtra("zxxxlist");
		adapter = new FayuanzixunListAdapyter(this,zxxxlist);
		this.mListView = (XListView) this.findViewById(R.id.fyzx_zxxx_list);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);
		mListView.setXListViewListener(this);
		// Enables the load-more footer so onLoadMore can fire.
		mListView.setPullLoadEnable(true);
		
		tpxwlist = it.getParcelableArrayListExtra("tpxwlist");
		jzt_dot_frame = (LinearLayout)this.findViewById(R.id.jzt_dot_frame_1);
		qn_img_view_pager_1 =  (ViewPager)this.findViewById(R.id.qn_img_view_pager_1);
		mCache = ACache.get(this);
		
		// only the last (at most five) picture news are shown
		int maxc = 5;
		int size = Math.min(tpxwlist.size(), maxc);
		pojolist = new ArrayList<ImagePojo>(size);
		// With 8 items, size is 5 and the loop skips the first 8 - 5 = 3, keeping indexes 3 to 7.
		// With 3 items the else branch copies all three. i counts every item seen, skipped or
		// kept.
		if(tpxwlist.size() > size){
			int i = 0;
			for(FYZXList fyzx:tpxwlist){
				if(i < tpxwlist.size() - size){
					i++;
					continue;
				}
				ImagePojo pojo = new ImagePojo();
				pojo.setImgurl(fyzx.getTp());
				pojo.setUrl(fyzx.getUrl());
				pojo.setBt(fyzx.getBt());
				pojolist.add(pojo);
				i++;
			}
		}else{
			for(FYZXList fyzx:tpxwlist){
				ImagePojo pojo = new ImagePojo();
				pojo.setImgurl(fyzx.getTp());
				pojo.setUrl(fyzx.getUrl());
				pojo.setBt(fyzx.getBt());
				pojolist.add(pojo);
			}
		}
		
		// The carousel is built from pojolist, whose order the caption lookups below and in
		// addDotIntoJztSubtitleImg also use.
		carousel = new FayuanzixunViewPagerFragmentUtil(this,qn_img_view_pager_1,pojolist);
		// no picture news: no caption
		if(!pojolist.isEmpty()){
			titleTextView.setText(pojolist.get(0).getBt());
		}
	}

	@Override
	protected void onDestroy() {
		carousel.cancel();
		super.onDestroy();
	}
	
	/**
	 * Sends category zl, cursor contentid (0 for the newest page) and count as an FYZXRequest. The
	 * tag comes back on the response so onSuccess can tell which call answered. If serialization
	 * throws, json stays null and a toast is shown instead of a request.
	 */
	public void getFYZX(String tag,String zl,int contentid,int count){
		FYZXRequest request = new FYZXRequest();
		request.setContentid(contentid);
		request.setZl(zl);
		request.setXsts(count);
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
		if(json != null){
			HttpRequestProcess.getInstance().doHttp(this,tag,request.getMethod(),
					request.getVersion(), json, this, false);
		}else{
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}
	
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(TimeUtil.getNowTime());
	}

	@Override
	public void onRefresh() {
		// Refresh asks for the newest 20 items from cursor 0; a non-empty reply replaces the list.
		this.getFYZX("zxxx_new","zxxx",0,20);
	}

	@Override
	public void onLoadMore() {
		// The contentid of the last item shown, parsed from its string form, is the cursor for the
		// next 20. A non-numeric value throws NumberFormatException.
		int contentid = Integer.parseInt(zxxxlist.get(zxxxlist.size()-1).getContentid());
		this.getFYZX("zxxx_more","zxxx",contentid,20);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int arg2, long arg3) {
		// As in the court list, the item comes from the row view's ListBean tag rather than the
		// position.
		FayuanzixunListAdapyter.ListBean holder = (FayuanzixunListAdapyter.ListBean) v.getTag();
		Utils.startActivity(WebViewActivity.class, this,
				new String[]{"url",holder.pojo.getUrl()},new String[]{"titlename",this.getResources().getString(R.string.title_name_fayuanzixun)});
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
			if("zxxx_new".equals(response.tag) || "zxxx_more".equals(response.tag)){
				FYZXResponse fyzx = mapper.readValue(response.json, FYZXResponse.class);
				// The status arrives as a string; 0 means success, and any other value shows the
				// server's message.
				if(Integer.parseInt(fyzx.getStatus()) == 0){
					if("zxxx_new".equals(response.tag)){
						// An empty or missing result leaves the current list untouched.
						if(fyzx.getPlist()!=null&&fyzx.getPlist().size()>0){
							zxxxlist.clear();
							zxxxlist = fyzx.getPlist();
							// A new adapter is needed because zxxxlist now points to the reply's
							// list, while the old adapter still holds the previous one.
							adapter = new FayuanzixunListAdapyter(this,zxxxlist);
							mListView.setAdapter(adapter);
							ACache.setCache(mCache, response.json, "getfyzx");
						}
					}else{
						if(fyzx.getPlist()!=null&&fyzx.getPlist().size()>0){
							// Load-more appends into the same list the current adapter holds, so
							// notifyDataSetChanged is enough.
							zxxxlist.addAll(fyzx.getPlist());
							adapter.notifyDataSetChanged();
						}
					}
					// Status 0 also stamps the refresh time; onFinish stops the indicators on any reply.
					this.onLoad();
				}else{
					Toast.makeText(this, fyzx.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
			
			if("tpxw".equals(response.tag)){
			}
		} catch (JsonParseException e) {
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
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}
	
	/**
	 * For num pages it adds a visible dot and then an invisible spacer, so the frame ends up with
	 * 2 × num views. The page at cur gets getJztDot with false and the others with true. For num 3
	 * and cur 1 the order is dot, spacer, current dot, spacer, dot, spacer. cur must be a valid
	 * index into pojolist.
	 */
	public void addDotIntoJztSubtitleImg(int num,int cur) {
		LinearLayout frame = jzt_dot_frame;
		frame.setVisibility(View.VISIBLE);
		// Clearing first keeps repeated calls from stacking dots.
		frame.removeAllViews();
		for (int i = 0; i < num; ++i) {
			View view;
			if (i == cur)
				view = LayoutUtil.getJztDot(this, false, 0);
			else
				view = LayoutUtil.getJztDot(this, true, 0);
			view.setVisibility(View.VISIBLE);
			frame.addView(view);

			// invisible dot used as spacing
			view = LayoutUtil.getJztDot(this, false, 0);
			view.setVisibility(View.INVISIBLE);
			frame.addView(view);
		}
		// cur also indexes pojolist, the pictures shown, for the caption.
		titleTextView.setText(pojolist.get(cur).getBt().trim());
	}
}

/*
 * Shows the title, dz, zj, yb, pcft, gzsj and jtlx extras in text views, then geocodes the dz
 * address and pins it on a static map. onCreate fills the views, adds a map fragment with every
 * gesture and control off, and posts one geocode request 100 ms later. onGetGeoCodeResult then
 * draws a single marker, centres the map on it and destroys the geocoder.
 */
package cn.sh.gov.court.android.activity.fayuanjieshao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.GlobalApplication;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.util.Utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class FYJSDetialActivity extends BaseActivity implements
		OnClickListener, OnGetGeoCoderResultListener{
	private TextView fyDetailDz;
	private TextView fyDetailZj;
	private TextView fyDetailYb;
	private TextView fyDetailPcft;
	private TextView fyDetailGzsj;
	private TextView fyDetailJtlx;
	/**
	 * Created in onCreate and read again in onGetGeoCodeResult to reach its map.
	 */
	private SupportMapFragment mapFragment;
	/**
	 * Used for one lookup per screen; it is destroyed after the first successful result.
	 */
	private GeoCoder mSearch;
	private BaiduMap mBaiduMap;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.fyjs_detail_activity);
		// 基本信息
		super.onCreate(savedInstanceState);
		Intent it = getIntent();
		// 名字作为标题
		setTitleBarText(it.getStringExtra("title"));
		// 返回
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		fyDetailDz = (TextView) findViewById(R.id.fy_detail_dz);
		fyDetailZj = (TextView) findViewById(R.id.fy_detail_zj);
		fyDetailYb = (TextView) findViewById(R.id.fy_detail_yb);
		fyDetailPcft = (TextView) findViewById(R.id.fy_detail_pcft);
		fyDetailGzsj = (TextView) findViewById(R.id.fy_detail_gzsj);
		fyDetailJtlx = (TextView) findViewById(R.id.fy_detail_jtlx);
		// Declared final because the delayed Runnable below reads it.
		final String dz = it.getStringExtra("dz");
		String zj = it.getStringExtra("zj");
		String yb = it.getStringExtra("yb");
		String pcft = it.getStringExtra("pcft");
		String gzsj = it.getStringExtra("gzsj");
		String jtlx = it.getStringExtra("jtlx");
		it.getStringExtra("zb");

		if (dz != null) {
			fyDetailDz.setText(dz);
		}
		if (zj != null) {
			fyDetailZj.setText(zj);
		}
		if (yb != null) {
			fyDetailYb.setText(yb);
		}
		if (pcft != null) {
			fyDetailPcft.setText(pcft);
		}
		if (gzsj != null) {
			fyDetailGzsj.setText(gzsj);
		}
		if (jtlx != null) {
			fyDetailJtlx.setText(jtlx);
		}
		// Zoom 17 with all gestures and controls disabled gives a fixed view. The camera moves
		// only in response to the geocode result.
		MapStatus ms = new MapStatus.Builder().zoom(17).build();
		BaiduMapOptions bo = new BaiduMapOptions().mapStatus(ms)
				.compassEnabled(false).zoomControlsEnabled(false)
				.scrollGesturesEnabled(false).scaleControlEnabled(false)
				.overlookingGesturesEnabled(false).zoomGesturesEnabled(false);
		mapFragment = SupportMapFragment.newInstance(bo);
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		// commit() is asynchronous, so the fragment is not yet attached when onCreate returns.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fy_map_frame, mapFragment).commit();
		// The Runnable runs on the main thread's looper after 100 ms, once the transaction above
		// has had a chance to run.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// replaceFirst removes the first match of the city name followed by one or more 市.
				// An address written as the city name plus 市 plus a district is therefore sent as
				// the district part only, while the city goes separately through city(). A city
				// name without a following 市 is left in place.
				mSearch.geocode(new GeoCodeOption().city("上海").address(
						dz.replaceFirst("上海(市)+", "")));
			}
		}, 100);
	}

	// TitleBar点击事件
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			Utils.finishActivity(this);
			break;
		}
	}

	
	//// 百度地图
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// A null result or any error code shows a message and leaves the map with no marker.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到地图信息", Toast.LENGTH_LONG)
					.show();
			return;
		}
		mBaiduMap = mapFragment.getBaiduMap();
		// clear() removes earlier overlays so that exactly one marker remains.
		mBaiduMap.clear();
		mBaiduMap.addOverlay((new MarkerOptions())
				.position(result.getLocation())
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.icon_marka)));
		mBaiduMap.setMapStatus(MapStatusUpdateFactory
				.newLatLng(result.getLocation()));
		mSearch.destroy();
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
	}
}

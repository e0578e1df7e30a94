/*
 * Builds the home screen: six buttons each open another screen, and a picture carousel is filled
 * from the server. onCreate wires the buttons and sends one request with this activity as the
 * callback. onSuccess turns the reply's plist into ImagePojo entries in pojolist and only then
 * creates the carousel on the lunbotab ViewPager. addDotIntoJztSubtitleImg reads pojolist by
 * index, so it depends on onSuccess having filled it, and onDestroy stops the carousel only when
 * one was made.
 */
package cn.sh.gov.court;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sh.gov.court.android.activity.BaseActivity;
import cn.sh.gov.court.android.activity.WodeanjianActivity;
import cn.sh.gov.court.android.activity.WodeguanzhuActivity;
import cn.sh.gov.court.android.activity.WodeyjianActivity;
import cn.sh.gov.court.android.activity.WodezixunActivity;
import cn.sh.gov.court.android.activity.WoyaolianActivity;
import cn.sh.gov.court.android.activity.XinxiJiansuoActivity;
import cn.sh.gov.court.android.bean.ImagePojo;
import cn.sh.gov.court.android.bean.ShCourtHttpResponse;
import cn.sh.gov.court.android.json.request.FYZXRequest;
import cn.sh.gov.court.android.json.response.FYZXList;
import cn.sh.gov.court.android.json.response.FYZXResponse;
import cn.sh.gov.court.android.util.Layout.LayoutUtil;
import cn.sh.gov.court.android.util.Layout.TitleImageViewPagerFragmentUtil;
import cn.sh.gov.court.android.util.Utils;
import cn.sh.gov.court.android.util.http.HttpRequestProcess;
import cn.sh.gov.court.android.util.http.HttpResponseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 首页: picture news carousel, the five sections and the search.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, HttpResponseCallBack {

	public FinalBitmap fb;
	private LinearLayout jzt_dot_frame;
	private TextView titleTextView;
	/**
	 * Carousel entries in reply order; addDotIntoJztSubtitleImg takes the title from here by the
	 * same index as the current dot.
	 */
	private List<ImagePojo> pojolist = new ArrayList<ImagePojo>();
	private ObjectMapper mapper = new ObjectMapper();
	/**
	 * Stays null until a reply with status 0 and at least one entry arrives, which is why
	 * onDestroy checks it.
	 */
	private TitleImageViewPagerFragmentUtil carousel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().addActivity(this);
		setContentView(R.layout.main_actitvty);
		super.onCreate(savedInstanceState);
		setTitleBarText(getResources().getString(R.string.app_name));
		findViewById(R.id.title_back_btn).setVisibility(View.GONE);
		fb = FinalBitmap.create(this);
		jzt_dot_frame = (LinearLayout) findViewById(R.id.jzt_dot_frame_1);
		titleTextView = (TextView) findViewById(R.id.lunbotab_text);
		// Every id here is handled in onClick; an id added here without a case there does nothing
		// on tap.
		int[] buttons = { R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.search_main_btn };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}

		// The request values are fixed: contentid 0, zl tpxw and xsts 5; the reply is handled in
		// onSuccess, and onFailure drops it.
		FYZXRequest request = new FYZXRequest();
		request.setContentid(0);
		request.setZl("tpxw");
		request.setXsts(5);
		try {
			HttpRequestProcess.getInstance().doHttp(this, "getfyzx_tpxw", request.getMethod(),
					request.getVersion(), mapper.writeValueAsString(request), this, false);
		} catch (IOException e) {
			// If the request can't be built or sent, only a message is shown and the carousel
			// stays empty.
			Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_1:
			Utils.startActivity(WoyaolianActivity.class, this);
			break;
		case R.id.tab_2:
			Utils.startActivity(WodeanjianActivity.class, this);
			break;
		case R.id.tab_3:
			Utils.startActivity(WodeyjianActivity.class, this);
			break;
		case R.id.tab_4:
			Utils.startActivity(WodezixunActivity.class, this);
			break;
		case R.id.tab_5:
			Utils.startActivity(WodeguanzhuActivity.class, this);
			break;
		case R.id.search_main_btn:
			Utils.startActivity(XinxiJiansuoActivity.class, this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(ShCourtHttpResponse response) {
		try {
			FYZXResponse fyzx = mapper.readValue(response.json, FYZXResponse.class);
			// A non-zero status, a missing plist or an empty one leaves pojolist and the carousel
			// untouched, so the pager shows nothing.
			if (Integer.parseInt(fyzx.getStatus()) != 0 || fyzx.getPlist() == null || fyzx.getPlist().isEmpty()) {
				return;
			}
			for (FYZXList item : fyzx.getPlist()) {
				ImagePojo pojo = new ImagePojo();
				pojo.setImgurl(item.getTp());
				pojo.setUrl(item.getUrl());
				pojo.setBt(item.getBt());
				pojolist.add(pojo);
			}
			// Created only after pojolist is filled, since the carousel is handed that list.
			carousel = new TitleImageViewPagerFragmentUtil((ViewPager) findViewById(R.id.lunbotab), pojolist, this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (carousel != null) {
			carousel.cancel();
		}
		super.onDestroy();
	}

	/**
	 * A failed request is ignored; the screen stays usable with an empty carousel.
	 */
	@Override
	public void onFailure(ShCourtHttpResponse response) {
	}

	@Override
	public void onFinish(ShCourtHttpResponse response) {
	}

	/**
	 * Rebuilds the dot row, the current picture's dot set apart, and shows that picture's title.
	 */
	public void addDotIntoJztSubtitleImg(int num, int cur) {
		// Each dot is followed by an invisible spacer of the same kind that still takes layout
		// space; for num 3 and cur 1 the frame gets six views, and the second argument is false
		// only for dot 1.
		jzt_dot_frame.removeAllViews();
		for (int i = 0; i < num; ++i) {
			jzt_dot_frame.addView(LayoutUtil.getJztDot(this, i != cur, 0));
			View spacer = LayoutUtil.getJztDot(this, false, 0);
			spacer.setVisibility(View.INVISIBLE);
			jzt_dot_frame.addView(spacer);
		}
		// cur must be a valid index into pojolist, or get throws.
		titleTextView.setText(pojolist.get(cur).getBt());
	}
}

/*
 * Shows a three-page introduction in a ViewPager, with a row of indicator dots under it, and then
 * hands off to MainActivity. onCreate finds the pager and the dot container before initViewPager
 * uses them. initViewPager builds the pages, selects page 0 and draws the dots, and the page
 * listener redraws the whole dot row on each selection. start leaves the intro by finishing this
 * activity.
 */
package cn.sh.gov.court.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sh.gov.court.MainActivity;
import cn.sh.gov.court.R;
import cn.sh.gov.court.android.fragment.WelcomeFragment;
import cn.sh.gov.court.android.fragment.adapter.WelcomeFragmentAdapter;
import cn.sh.gov.court.android.util.Layout.LayoutUtil;

import java.util.ArrayList;

/**
 * 欢迎引导页，三页 ViewPager 加底部指示点.
 */
public class WelcomeActivity extends FragmentActivity{
	
    private ViewPager mPager;
    
    private ArrayList<Fragment> fragmentsList;
    private WelcomeFragmentAdapter adapter;
    /**
     * Dot container, emptied and refilled on each page change, so it keeps no dot state between
     * calls.
     */
    private LinearLayout linear;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
	    mPager = (ViewPager)findViewById(R.id.vPager);
		fragmentsList = new ArrayList<Fragment>();
		linear = (LinearLayout)findViewById(R.id.dot_frame);
		initViewPager();
	}

	private void initViewPager(){
		WelcomeFragment wel_1 = new WelcomeFragment(this, 0);
		WelcomeFragment wel_2 = new WelcomeFragment(this, 1);
		WelcomeFragment wel_3 = new WelcomeFragment(this, 2);
		fragmentsList.add(wel_1);
		fragmentsList.add(wel_2);
		fragmentsList.add(wel_3);
		adapter = new WelcomeFragmentAdapter(getSupportFragmentManager(), fragmentsList);

		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
		
		// The count 3 must match the number of fragments added above, or the dots fall out of step
		// with the pages.
		addDotIntoJztSubtitleImg(3, 0);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}
	
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {

			// Rebuilds every dot from the new position instead of toggling two of them, so
			// position 2 makes the third dot the one built with argument 0.
			addDotIntoJztSubtitleImg(3, position);
		}	
	}
	
	/**
	 * 判定点
	 * 
	 * @param nojztImgCount
	 *            图片数量
	 * @param curIndex
	 *            当前图片
	 */
	public void addDotIntoJztSubtitleImg(int nojztImgCount,int curIndex) {
		linear.setVisibility(View.VISIBLE);
		linear.removeAllViews();
		for (int i = 0; i < nojztImgCount; i++) {
			ImageView subLineImag;
			if (i == curIndex) {
				subLineImag = LayoutUtil.getJztDot(this,
						true, 0);
			} else {
				subLineImag = LayoutUtil.getJztDot(this,
						true, 1);
			}
			subLineImag.setVisibility(View.VISIBLE);
			linear.addView(subLineImag);

			// 点之间距离
			subLineImag = LayoutUtil.getJztDot(this, true, 0);
			// INVISIBLE hides the spacer but keeps its layout space, so each pass adds two child
			// views and three pages give six.
			subLineImag.setVisibility(View.INVISIBLE);
			linear.addView(subLineImag);
		}
	}

	public void start(View view){
		//开始动画结束并启动开市启动页
		Intent it = new Intent(this,MainActivity.class);
		startActivity(it);
		// Finishing removes the intro from the back stack, so Back from MainActivity does not
		// return here; the transition is set right after the switch so it applies to it.
		finish();
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
		//过渡效果接口overridePendingTransition
	}
}

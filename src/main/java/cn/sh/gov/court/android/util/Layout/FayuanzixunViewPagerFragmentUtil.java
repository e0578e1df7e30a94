/*
 * Turns a list of images into an endlessly looping ViewPager for FayuanzixunListActivity and moves
 * it on every three seconds. initViewPager pads the pages with a copy of the last image in front
 * and a copy of the first at the end. The page listener reports the real image index to the
 * activity and, on landing on a copy, silently jumps to the matching real page. A Timer thread
 * posts to handlerLunbo, so paging runs on the thread that built the object, and cancel() stops
 * the timer.
 */
package cn.sh.gov.court.android.util.Layout;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

import cn.sh.gov.court.android.activity.FayuanzixunListActivity;
import cn.sh.gov.court.android.bean.ImagePojo;
import cn.sh.gov.court.android.fragment.ImageFragement;
import cn.sh.gov.court.android.fragment.adapter.ImageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
 *@功能：FayuanzixunListActivity 中ViewPager工具类
 */
public class FayuanzixunViewPagerFragmentUtil {
    /**
     * Holds the padded page list: n + 2 entries for n images, or none when no images were given.
     */
    private List<ImageFragement> fragmentsList;
    private FayuanzixunListActivity activity;
    private ViewPager mPager;
    private ImageFragmentAdapter adapter;
    private Timer mTimer;

    public FayuanzixunViewPagerFragmentUtil() {

    }

    /** Stops the auto-scroll timer; the activity calls it when it is destroyed. */
    public void cancel() {
        mTimer.cancel();
    }

    public FayuanzixunViewPagerFragmentUtil(FayuanzixunListActivity activity, ViewPager mPager, List<ImagePojo> drawableList) {
        this.activity = activity;
        this.mPager = mPager;
        initViewPager(drawableList);


        // 启动轮播计时器
        mTimer = new Timer();
        // The first tick comes after 3000 ms, then every 3000 ms; run executes on the Timer's own
        // thread, so it only posts a message and never touches the view.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerLunbo.sendEmptyMessage(0);
            }
        }, 3000, 3000);
    }

    private void initViewPager(List<ImagePojo> drawableList) {
        fragmentsList = new ArrayList<ImageFragement>();
        // For images A, B, C the list becomes C, A, B, C, A; with a null or empty list it stays
        // empty.
        if (drawableList != null && drawableList.size() != 0) {
            //最后一个
            fragmentsList.add(new ImageFragement(drawableList.get(drawableList.size() - 1), activity.fb));
            for (ImagePojo drawable : drawableList) {
                ImageFragement f = new ImageFragement(drawable, activity.fb);
                fragmentsList.add(f);
            }
            //第一个
            fragmentsList.add(new ImageFragement(drawableList.get(0), activity.fb));
        }

        adapter = new ImageFragmentAdapter(activity.getSupportFragmentManager(), fragmentsList);
        // The limit equals the page count, so every fragment stays alive and the silent jump
        // between a copy and its real page needs no rebuild.
        mPager.setOffscreenPageLimit(fragmentsList.size());
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Page 1 is the first real image, just behind the leading copy.
        mPager.setCurrentItem(1);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            int po = position - 1;
            Message msg = new Message();
            // With 3 images there are 5 pages. Page 0 is the copy of C, so the dot index is 5 - 3
            // = 2 and the jump goes to page 3. Page 4 is the copy of A, so the dot is 0 and the
            // jump goes to page 1. The 350 ms delay makes the jump come after the scroll into the
            // copy.
            if (position == 0) {
                po = fragmentsList.size() - 3;
                msg.obj = fragmentsList.size() - 2;
                handler.sendMessageDelayed(msg, 350);
            } else if (position == fragmentsList.size() - 1) {
                po = 0;
                msg.obj = 1;
                handler.sendMessageDelayed(msg, 350);
            }
            // size - 2 is the number of real images; po is the shown image's index among them.
            activity.addDotIntoJztSubtitleImg(fragmentsList.size() - 2, po);
        }
    }

    // 翻屏消息
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = (Integer) msg.obj;
            // false switches without animation, so the move from a copy to the identical real page
            // is not seen.
            mPager.setCurrentItem(index, false);

        }
    };
    // 轮播消息
    Handler handlerLunbo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lunbo();
        }
    };

    private void lunbo() {
        int count = adapter.getCount();
        if (count > 2)//大于2才需要循环翻屏
        {
            int index = mPager.getCurrentItem();
            // From page 3 of 5 this targets page 4, the trailing copy, whose selection then sends
            // the pager back to page 1.
            int target = (index + 1) % count;
            mPager.setCurrentItem(target, true);
        }
    }

}

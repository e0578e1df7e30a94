/*
 * Drives the auto-scrolling image pager of MainActivity. The ImagePojo constructor builds padded
 * pages, with a copy of the last image first and a copy of the first image last, so scrolling
 * appears endless. The page listener reports the real index to the activity and, on a copy,
 * silently jumps to the real page. A Timer thread posts to handlerLunbo every three seconds to
 * advance one page on the thread that made the object. The Drawable constructor only stores its
 * list and starts the timer, leaving the pager without an adapter, so lunbo does nothing for it.
 */
package cn.sh.gov.court.android.util.Layout;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

import cn.sh.gov.court.MainActivity;
import cn.sh.gov.court.android.bean.ImagePojo;
import cn.sh.gov.court.android.fragment.ImageFragement;
import cn.sh.gov.court.android.fragment.adapter.ImageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
 *@功能：MainActivity 中ViewPager工具类
 */
public class TitleImageViewPagerFragmentUtil {

    private ImageFragmentAdapter adapter;
    private ViewPager mPager;
    private MainActivity activity;
    private List<ImageFragement> fragmentsList;
    private Timer mTimer;

    //图片连接数组
    private List<String> urlList;


    public TitleImageViewPagerFragmentUtil(ViewPager mPager, List<ImagePojo> drawableList, MainActivity activity) {
        this.activity = activity;
        this.mPager = mPager;
        initViewPager(drawableList);

        // 启动轮播计时器
        mTimer = new Timer();
        // Delay and period are both 3000 ms; the timer thread never touches the view itself and
        // only posts a message.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerLunbo.sendEmptyMessage(0);
            }
        }, 3000, 3000);
    }

    private List<Drawable> drawableList;


    public TitleImageViewPagerFragmentUtil(MainActivity activity, ViewPager mPager, List<Drawable> drawableList) {
        this.activity = activity;
        this.mPager = mPager;
        this.drawableList = drawableList;

        // 启动轮播计时器
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerLunbo.sendEmptyMessage(0);
            }
        }, 3000, 3000);
    }

    public TitleImageViewPagerFragmentUtil() {

    }

    /** Stops the auto-scroll timer; the activity calls it when it is destroyed. */
    public void cancel() {
        mTimer.cancel();
    }

    private void lunbo() {
        // 未初始化ViewPager时没有适配器
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count > 2)//大于2才需要循环翻屏
        {
            int index = mPager.getCurrentItem();
            // With three images (5 pages), from page 3 the target is page 4, the copy of the first
            // image. Selecting it sends the pager back to page 1.
            int target = (index + 1) % count;
            mPager.setCurrentItem(target, true);
        }
    }

    //翻屏消息
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = (Integer) msg.obj;
            // Without animation, so the swap from a copy to the identical real page is not
            // visible.
            mPager.setCurrentItem(index, false);

        }
    };

    //轮播消息
    Handler handlerLunbo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lunbo();
        }
    };


    private void initViewPager(List<ImagePojo> drawableList) {
        fragmentsList = new ArrayList<ImageFragement>();
        // Three images A, B, C give the pages C, A, B, C, A; a null or empty list gives no pages.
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
        // Keeps every page alive, so jumping between a copy and its real page needs no fragment
        // rebuild.
        mPager.setOffscreenPageLimit(fragmentsList.size());
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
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
            // With 5 pages, page 0 maps to dot 2 and jumps to page 3, and page 4 maps to dot 0 and
            // jumps to page 1. The 350 ms delay lets the scroll into the copy end first.
            if (position == 0) {
                po = fragmentsList.size() - 3;
                msg.obj = fragmentsList.size() - 2;
                handler.sendMessageDelayed(msg, 350);
            } else if (position == fragmentsList.size() - 1) {
                po = 0;
                msg.obj = 1;
                handler.sendMessageDelayed(msg, 350);
            }
            // The first argument is the real image count (pages minus the two copies); the second
            // is the shown image's index among them.
            activity.addDotIntoJztSubtitleImg(fragmentsList.size() - 2, po);
        }
    }

}

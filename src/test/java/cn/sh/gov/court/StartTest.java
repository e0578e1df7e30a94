/*
 * Robolectric tests of start-up and the main screen: the splash hand-off, the first-run guide
 * against later runs, the picture carousel and its section buttons, the carousel's timer threads,
 * the HttpUrlEnum addresses, the court-list cache with ACache expiry, and the report of an
 * unreachable server. Screens are reached with start, next and recreate, and asynchronous loads
 * are awaited by polling for the carousel's dots.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.sh.gov.court.android.activity.IndexActivity;
import cn.sh.gov.court.android.activity.SelectCourtActivity;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.activity.WelcomeActivity;
import cn.sh.gov.court.android.activity.WodeanjianActivity;
import cn.sh.gov.court.android.activity.WodeguanzhuActivity;
import cn.sh.gov.court.android.activity.WodeyjianActivity;
import cn.sh.gov.court.android.activity.WodezixunActivity;
import cn.sh.gov.court.android.activity.WoyaolianActivity;
import cn.sh.gov.court.android.activity.XinxiJiansuoActivity;

import cn.sh.gov.court.android.enumerate.HttpUrlEnum;
import cn.sh.gov.court.android.util.ACache;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

public class StartTest extends CourtTest {

    /**
     * Two seconds of main-looper time let the splash hand off; the screen it started is
     * WelcomeActivity on a first run and MainActivity afterwards.
     */
    private static <T extends android.app.Activity> T afterSplash(IndexActivity splash, Class<T> type) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next(splash, type);
    }

    @Test
    public void splashShowsItsLayoutFromThePackagedResources() {
        // as on today's platforms, where preferences readable by other apps are refused
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 35;
        IndexActivity splash = start(IndexActivity.class);
        // The content frame's first child is the layout's root, and that root's first child holds
        // the title text.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("上海法院", ((android.widget.TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void firstRunGoesThroughTheGuideAndLaterRunsStraightToMain() throws Exception {
        WelcomeActivity welcome = afterSplash(start(IndexActivity.class), WelcomeActivity.class);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.vPager);
        LinearLayout dots = (LinearLayout) welcome.findViewById(R.id.dot_frame);
        assertEquals(3, pager.getAdapter().getCount());
        // Six dot-frame children for three pages, two for each page.
        assertEquals(6, dots.getChildCount());
        // The first page hides its start button.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.startbtn).getVisibility());
        // Moving to the last page, index 2, and idling lets the change take effect before the
        // recreate.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // recreated by the system, as on a rotation, the last page keeps its start button
        welcome = recreate(welcome);
        pager = (ViewPager) welcome.findViewById(R.id.vPager);
        dots = (LinearLayout) welcome.findViewById(R.id.dot_frame);
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated guide must not add its dots a second time, so there are still six.
        assertEquals(6, dots.getChildCount());
        View startButton = null;
        // After the recreate the pager's children need not be in page order, so the visible button
        // is searched on every page; if none shows, startButton stays null and the click fails the
        // test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.startbtn);
            if (button.getVisibility() == View.VISIBLE) startButton = button;
        }
        startButton.performClick();
        next(welcome, MainActivity.class);

        // A second launch skips the guide now that it has been completed once.
        afterSplash(start(IndexActivity.class), MainActivity.class);
    }

    @Test
    public void mainScreenShowsThePictureNewsAndOpensEachSection() throws Exception {
        final MainActivity main = start(MainActivity.class);
        final LinearLayout dots = (LinearLayout) main.findViewById(R.id.jzt_dot_frame_1);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dots.getChildCount() > 0;
            }
        });
        // one dot and one spacer a picture (five asked for), the first picture's title shown
        assertEquals(10, dots.getChildCount());
        assertEquals("浦东法院开展诉讼服务开放日", text(main, R.id.lunbotab_text));

        ViewPager pager = (ViewPager) main.findViewById(R.id.lunbotab);
        // Page 2 shows the second picture, because page 0 holds the copy of the last one.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("高院发布年度执行工作报告", text(main, R.id.lunbotab_text));

        // a tap on the picture shown opens its page
        // the support library wraps a fragment's view in a frame of its own
        View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        ((android.view.ViewGroup) shown).getChildAt(0).performClick();
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals(server.base() + "/news/399.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // The two arrays pair by index, each button with the section it must start; only the
        // started component is compared, so no section is created.
        int[] buttons = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.search_main_btn};
        Class<?>[] sections = {WoyaolianActivity.class, WodeanjianActivity.class, WodeyjianActivity.class,
                WodezixunActivity.class, WodeguanzhuActivity.class, XinxiJiansuoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(sections[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theCarouselIsBuiltAgainOnARecreateAndItsTimerEndsWithTheScreen() throws Exception {
        // Threads alive before the screen starts, so the carousel's timer threads can be told
        // apart afterwards.
        Set<Thread> before = timers();
        MainActivity main = start(MainActivity.class);
        waitForPictures(main);
        main = recreate(main);
        waitForPictures(main);
        // each page the system made again shows its picture
        ViewPager pager = (ViewPager) main.findViewById(R.id.lunbotab);
        // Seven children: five pictures and the two end copies, each carrying its picture's URL as
        // the tag of its first view.
        assertEquals(7, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object picture = ((android.view.ViewGroup) pager.getChildAt(i)).getChildAt(0).getTag();
            assertTrue(String.valueOf(picture), String.valueOf(picture).startsWith(server.base() + "/images/"));
        }
        Set<Thread> carousels = timers();
        carousels.removeAll(before);
        // After destroy every new timer must end within five seconds; join returns after the wait
        // even if the thread still runs, so isAlive decides.
        destroy(main);
        for (Thread timer : carousels) {
            timer.join(5000);
            assertFalse(timer.isAlive());
        }
    }

    private static void waitForPictures(MainActivity main) throws Exception {
        // The carousel counts as loaded once its dot frame has any child.
        final LinearLayout dots = (LinearLayout) main.findViewById(R.id.jzt_dot_frame_1);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dots.getChildCount() > 0;
            }
        });
    }

    @Test
    public void aReplyIsNotLostToACollectionBeforeTheMainThreadTakesIt() throws Exception {
        MainActivity main = start(MainActivity.class);
        // the reply arrives and waits for the main thread while memory is collected
        Thread.sleep(500);
        // System.gc only asks the JVM for a collection and cannot force one; the dots must still
        // appear afterwards.
        System.gc();
        final LinearLayout dots = (LinearLayout) main.findViewById(R.id.jzt_dot_frame_1);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dots.getChildCount() > 0;
            }
        });
    }

    @Test
    public void theSettingPointsEveryAddressAtTheServer() {
        start(MainActivity.class);
        for (HttpUrlEnum url : HttpUrlEnum.values()) {
            // The slash after the base keeps an address from passing just because its host name
            // starts with the base.
            assertTrue(url.getUrl(), url.getUrl().startsWith(server.base() + "/"));
        }
    }

    @Test
    public void courtListIsCachedForEverySectionAndTheCacheHonoursItsLifetime() throws Exception {
        WoyaolianActivity filing = start(WoyaolianActivity.class);
        click(filing, "法院介绍");
        next(filing, SelectCourtActivity.class);
        // The filing section has loaded the court list; with the server's courts emptied, the
        // three rows the cases section's picker shows can come only from the cache.
        server.array("courts").removeAll();
        WodeanjianActivity cases = start(WodeanjianActivity.class);
        click(cases, "材料递交");
        SelectCourtActivity courts = start(SelectCourtActivity.class, shadowOf(cases).getNextStartedActivity());
        assertEquals(3, rows((ListView) courts.findViewById(R.id.fayuan_list)));

        ACache cache = ACache.get(cases);
        // A lifetime of 1 read back at once, then gone after 1100 ms, which puts the lifetime in
        // seconds.
        cache.put("lifetime", "kept", 1);
        assertEquals("kept", cache.getAsString("lifetime"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("lifetime"));
    }

    @Test
    public void anUnreachableServerIsReportedAndItsProgressDialogClosed() throws Exception {
        // Binding port 0 takes a free port; once closed, nothing is likely to listen on it.
        java.net.ServerSocket socket = new java.net.ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        HttpUrlEnum.SERVER_TEST.setUrl("http://127.0.0.1:" + closedPort + "/appTest/ios/HttpService");
        WoyaolianActivity filing = start(WoyaolianActivity.class);
        click(filing, "法院介绍");
        // The progress dialog shows while the request runs, the timeout toast follows, and the
        // dialog must be closed after it.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        toast("连接服务器超时，请检查您的网络并重试！");
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }
}

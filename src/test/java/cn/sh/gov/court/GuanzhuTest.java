/*
 * Drives the 我的关注 list screens against the stub server through first loads, paging, pull refresh,
 * queries and server failures. Failures come from server.failNext, which fails the named server
 * method once; failsOnce and loadMoreAfterAFailure use it to show that a failed reply is not kept
 * and that the next tap succeeds. Most screens are reached through open, which starts a fresh
 * section and taps its button, and pages come in twenties, so the row counts after each load-more
 * or refresh show whether a page was appended or replaced. Dates, courts and rows are chosen
 * through the real dialogs and list taps.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.sh.gov.court.android.activity.FayuanzixunListActivity;
import cn.sh.gov.court.android.activity.FourNewsActivity;
import cn.sh.gov.court.android.activity.SdggZxggListActivity;
import cn.sh.gov.court.android.activity.SdggZxggQueryActivity;
import cn.sh.gov.court.android.activity.SelectCourtActivity;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.activity.WodeguanzhuActivity;
import cn.sh.gov.court.android.activity.ZxxxListActivity;
import cn.sh.gov.court.android.activity.kaitinggonggao.KTGGDetailActivity;
import cn.sh.gov.court.android.activity.kaitinggonggao.KTGGListActivity;
import cn.sh.gov.court.android.activity.kaitinggonggao.KTGGLoginActivity;
import cn.sh.gov.court.android.activity.kaitinggonggao.QXKTListActivity;
import cn.sh.gov.court.android.json.response.FYZXList;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import org.codehaus.jackson.node.ObjectNode;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/** 我的关注: court news, notices, enforcement lists, hearing notices. */
public class GuanzhuTest extends CourtTest {

    /**
     * Each call starts a new section screen, so the button's request goes out again.
     */
    private static <T extends android.app.Activity> T open(String button, Class<T> type) throws Exception {
        WodeguanzhuActivity section = start(WodeguanzhuActivity.class);
        click(section, button);
        return next(section, type);
    }

    /** The section's button gets a failed reply; that one is not kept, the next tap asks again. */
    private static void failsOnce(String button, String method) throws Exception {
        WodeguanzhuActivity section = start(WodeguanzhuActivity.class);
        // Armed before the tap, so the section's first request is the one that fails.
        server.failNext(method, "系统维护中");
        click(section, button);
        // The progress dialog closing marks the failed reply as handled; the caller decides
        // whether to check the toast.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowProgressDialog.getLatestDialog().isShowing();
            }
        });
    }

    @Test
    public void courtNewsListsTheNewsWithTheCarouselAndLoadsMore() throws Exception {
        failsOnce("法院资讯", "getfyzx");
        // Timer threads already running, so only the one this screen starts is counted below.
        Set<Thread> before = timers();
        FayuanzixunListActivity news = open("法院资讯", FayuanzixunListActivity.class);
        // the last five of the six picture news, each caption that of the picture shown
        assertEquals(10, ((LinearLayout) news.findViewById(R.id.jzt_dot_frame_1)).getChildCount());
        assertEquals("高院发布年度执行工作报告", text(news, R.id.imagetitle));
        ((ViewPager) news.findViewById(R.id.qn_img_view_pager_1)).setCurrentItem(5);
        // Lets the pager's queued work run before the caption is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一中院开展法治宣传进社区活动", text(news, R.id.imagetitle));
        ListView list = (ListView) news.findViewById(R.id.fyzx_zxxx_list);
        // The first page holds 20 rows; one failed and one successful load-more bring the list to
        // 25.
        assertEquals(20, rows(list));
        loadMoreAfterAFailure(list, "getfyzx", 25);
        // Row 25 comes from the page just appended, so tapping it proves the new rows work.
        tapRow(list, "第25期");
        WebViewActivity page = next(news, WebViewActivity.class);
        assertEquals(server.base() + "/news/276.html", page.getIntent().getStringExtra("url"));

        // the carousel's timer ends with its screen
        Set<Thread> carousel = timers();
        // Removing the threads from before leaves only those this screen started.
        carousel.removeAll(before);
        assertEquals(1, carousel.size());
        // Destroying the screen must end the carousel's timer thread, which join then waits on.
        destroy(news);
        for (Thread timer : carousel) {
            timer.join(5000);
            assertFalse(timer.isAlive());
        }

        // no picture news: the list opens without a caption
        Intent none = new Intent().putParcelableArrayListExtra("zxxxlist", new ArrayList<FYZXList>())
                .putParcelableArrayListExtra("tpxwlist", new ArrayList<FYZXList>());
        assertEquals("", text(start(FayuanzixunListActivity.class, none), R.id.imagetitle));
    }

    @Test
    public void noticesRefreshLoadMoreAndFindOneByItsQuery() throws Exception {
        failsOnce("执行公告", "getggxx");
        // Unlike the news test, this one checks the failure's toast as well.
        toast("系统维护中");
        final SdggZxggListActivity notices = open("执行公告", SdggZxggListActivity.class);
        final ListView list = (ListView) notices.findViewById(R.id.gglist);
        assertEquals(20, rows(list));
        // 20 rows and then 22: the second page holds only two notices.
        loadMoreAfterAFailure(list, "getggxx", 22);
        // A pull refresh replaces the 22 rows with a first page of 20.
        pullDown(list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == 20;
            }
        });

        // a failed court list is not kept: the next search asks again
        server.failNext("getzdxx", "系统维护中");
        // The search button fetches the court list first, so the injected failure shows here as a
        // toast.
        notices.findViewById(R.id.search_btn).performClick();
        toast("系统维护中");
        notices.findViewById(R.id.search_btn).performClick();
        SdggZxggQueryActivity query = next(notices, SdggZxggQueryActivity.class);
        // The start date is required.
        click(query, "查询");
        toast("请选择起始日期");
        // The dates are typed straight into the fields rather than chosen in a picker.
        type(query, R.id.starttime, "2026-01-01");
        type(query, R.id.endtime, "2026-12-31");
        // A title with no match shows a toast and leaves the query screen open for another search.
        type(query, R.id.biaoti, "不存在的标题");
        click(query, "查询");
        toast("没有查到相关公告");
        type(query, R.id.biaoti, "王某1");
        click(query, "查询");
        WebViewActivity page = next(query, WebViewActivity.class);
        // the first court of the list is chosen: notice 1 of 上海市高级人民法院
        assertEquals(server.base() + "/zxgg/600.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void serviceNoticesHaveTheirOwnList() throws Exception {
        SdggZxggListActivity notices = open("送达公告", SdggZxggListActivity.class);
        // The same list screen as 执行公告, told apart by its title; five service notices fit on one
        // page.
        assertEquals("送达公告", text(notices, R.id.title_bar_text));
        assertEquals(5, rows((ListView) notices.findViewById(R.id.gglist)));
    }

    @Test
    public void enforcementListsLoadMoreAndFindOneByItsQuery() throws Exception {
        final ZxxxListActivity xgl = open("限高令", ZxxxListActivity.class);
        final ListView list = (ListView) xgl.findViewById(R.id.zxlist);
        assertEquals(20, rows(list));
        // The second page holds two rows.
        loadMoreAfterAFailure(list, "getzxxx", 22);
        // a refresh shows what the server has now, and the section opens the list refreshed
        ((ObjectNode) server.data().path("enforcement").path("xgl").get(0)).put("bt", "限制高消费令：已更新");
        pullDown(list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // list_title by id reads the first row, which is the entry just edited.
                return rows(list) == 20 && text(xgl, R.id.list_title).equals("限制高消费令：已更新");
            }
        });
        ZxxxListActivity again = open("限高令", ZxxxListActivity.class);
        // populateItems lays out the rows so that list_title exists to be read.
        shadowOf((ListView) again.findViewById(R.id.zxlist)).populateItems();
        assertEquals("限制高消费令：已更新", text(again, R.id.list_title));

        server.failNext("getzdxx", "系统维护中");
        xgl.findViewById(R.id.search_btn).performClick();
        toast("系统维护中");
        // After the failed court list, a second tap opens the query screen.
        xgl.findViewById(R.id.search_btn).performClick();
        FourNewsActivity query = next(xgl, FourNewsActivity.class);
        // With only the case number filled in, the query is refused.
        type(query, R.id.anhao, "执100号");
        click(query, "查询");
        toast("信息不能为空");
        type(query, R.id.bzxr, "王强");
        type(query, R.id.shenqing, "甲公司");
        click(query, "查询");
        WebViewActivity page = next(query, WebViewActivity.class);
        assertEquals(server.base() + "/zxxx/1100.html", page.getIntent().getStringExtra("url"));
        // The query screen stays open after a hit, so a second search runs from it.
        type(query, R.id.bzxr, "没有这个人");
        click(query, "查询");
        toast("未查询到结果");

        // Each pair holds a section button and the start of its list's first title.
        String[][] kinds = {{"限制出境", "限制出境"}, {"曝光台", "失信被执行人曝光"}, {"网上追查", "网上追查"}};
        for (String[] kind : kinds) {
            ZxxxListActivity other = open(kind[0], ZxxxListActivity.class);
            ListView rows = (ListView) other.findViewById(R.id.zxlist);
            // Four rows each, fewer than one page of 20.
            assertEquals(4, rows(rows));
            shadowOf(rows).populateItems();
            assertTrue(text(other, R.id.list_title).startsWith(kind[1]));
        }
    }

    /**
     * Sets the date in the real dialog and confirms it; months are zero-based as in DatePicker, so
     * 11 is December, and idling runs the date callback.
     */
    private static void pickDate(KTGGLoginActivity login, int button, int year, int month, int day) {
        login.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hearingNoticesOfACourtByDateAndTheirCancellations() throws Exception {
        SelectCourtActivity courts = open("开庭公告", SelectCourtActivity.class);
        tapRow((ListView) courts.findViewById(R.id.fayuan_list), "浦东");
        KTGGLoginActivity login = next(courts, KTGGLoginActivity.class);
        assertEquals("上海市浦东新区人民法院", text(login, R.id.c_fayuan_name));

        // A start date later than the end date is refused before any request is sent.
        pickDate(login, R.id.ktgg_login_ksrq, 2026, 11, 20);
        pickDate(login, R.id.ktgg_login_jsrq, 2026, 11, 10);
        click(login, "开庭公告查询");
        toast("开始时间不能晚于结束时间");

        pickDate(login, R.id.ktgg_login_ksrq, 2026, 11, 1);
        // All of December, 1 to 31.
        pickDate(login, R.id.ktgg_login_jsrq, 2026, 11, 31);
        click(login, "开庭公告查询");
        KTGGListActivity hearings = next(login, KTGGListActivity.class);
        final ListView list = (ListView) hearings.findViewById(R.id.kaiting_list);
        assertEquals(20, rows(list));
        // A page of 20, then the two remaining hearings.
        loadMoreAfterAFailure(list, "getktgglb", 22);
        tapRow(list, "民初2021号");
        KTGGDetailActivity detail = next(hearings, KTGGDetailActivity.class);
        assertEquals("(2026)沪0115民初2021号", text(detail, R.id.kt_detail_ah));
        assertEquals("第2法庭", text(detail, R.id.kt_detail_ftmc));

        // The login screen is still alive, so its form is reused with a party name added, which
        // narrows the result to 7.
        type(login, R.id.ktgg_login_yg, "乙公司");
        click(login, "开庭公告查询");
        assertEquals(7, rows((ListView) next(login, KTGGListActivity.class).findViewById(R.id.kaiting_list)));

        // The cancellation query runs from the same form.
        click(login, "取消开庭查询");
        QXKTListActivity cancelled = next(login, QXKTListActivity.class);
        assertEquals(3, rows((ListView) cancelled.findViewById(R.id.kaiting_list)));

        // a refresh that finds none leaves nothing to load more from
        server.array("hearings").removeAll();
        // The list screen from the first query is still attached, so pulling it refreshes against
        // the emptied data.
        pullDown(list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == 0;
            }
        });
        // A footer tap after the empty refresh must complete without error.
        list.findViewById(R.id.xlistview_footer_content).performClick();
    }
}

package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.sh.gov.court.android.activity.SelectCourtActivity;
import cn.sh.gov.court.android.activity.SelectZdxxActivity;
import cn.sh.gov.court.stub.CourtServer;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against a fresh court server replacement per test class, with
 * the app pointed at it through the court.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CourtTest {
    protected static CourtServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CourtServer.start(0);
        System.setProperty(GlobalApplication.SERVER_PROPERTY, server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // every thread's stack: the evidence of what the request waited on
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            System.out.println("\"" + thread.getKey().getName() + "\" " + thread.getKey().getState());
            for (StackTraceElement frame : thread.getValue()) {
                System.out.println("\tat " + frame);
            }
        }
        fail("timed out");
    }

    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS =
            new java.util.HashMap<Activity, ActivityController<?>>();

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Brings a screen back to the front, as when the one above it closes. */
    protected static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    /** Recreates the screen, as the system does on a rotation, and gives the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) CONTROLLERS.remove(activity);
        controller.recreate();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    protected static void destroy(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().destroy();
    }

    /** Waits for the screen the activity opened for a result, taps the row there and hands the choice back. */
    protected static void pick(Activity from, String row) throws Exception {
        SelectZdxxActivity select = next(from, SelectZdxxActivity.class);
        tapRow((ListView) select.findViewById(R.id.zdxx_list), row);
        shadowOf(from).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Waits for the activity to start the next screen, checks its class and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return start(type, started[0]);
    }

    /** Waits until a toast with the text is shown. */
    protected static void toast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ShadowToast.reset();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the first row of the list whose text contains the words. */
    protected static void tapRow(ListView list, String words) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rowText(row).contains(words)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        assertNotNull("no row with " + words, null);
    }

    /** Presses the button that shows the text. */
    protected static void click(Activity activity, String label) {
        View button = find(activity.findViewById(android.R.id.content), label);
        assertNotNull("no button " + label, button);
        button.performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof android.widget.Button && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Rows of a list, without its header and footer. */
    protected static int rows(ListView list) {
        android.widget.ListAdapter adapter = list.getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter.getCount();
    }

    /** Waits until the list holds the rows, then lays them out. */
    protected static void waitRows(final ListView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == count;
            }
        });
        shadowOf(list).populateItems();
    }

    /** Taps the list's load-more footer and waits until it holds the rows. */
    protected static void loadMore(ListView list, int expected) throws Exception {
        list.findViewById(R.id.xlistview_footer_content).performClick();
        waitRows(list, expected);
    }

    /** Waits for the court list the activity opened, taps the court and gives the screen that follows. */
    protected static <T extends Activity> T throughCourt(Activity from, String court, Class<T> type) throws Exception {
        SelectCourtActivity courts = next(from, SelectCourtActivity.class);
        tapRow((ListView) courts.findViewById(R.id.fayuan_list), court);
        return next(courts, type);
    }

    /** The server fails the next page once: the list shows why, and the next tap loads the rows. */
    protected static void loadMoreAfterAFailure(ListView list, String method, int expected) throws Exception {
        server.failNext(method, "系统维护中");
        list.findViewById(R.id.xlistview_footer_content).performClick();
        toast("系统维护中");
        loadMore(list, expected);
    }

    /** A case number with words in it is told to the user, not sent. */
    protected static void caseNumberWithWords(Activity login) throws Exception {
        type(login, R.id.anjianbianhao, "沪0115民初1001号");
        type(login, R.id.pswd, "123456");
        click(login, "查询");
        toast("案件编号有误");
    }

    /** The threads of the carousels' timers now running. */
    protected static java.util.Set<Thread> timers() {
        java.util.Set<Thread> out = new java.util.HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) out.add(thread);
        }
        return out;
    }

    /** Pulls the list down far enough to refresh it. */
    protected static void pullDown(ListView list) {
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
    }

    private static String rowText(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(rowText(group.getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }
}

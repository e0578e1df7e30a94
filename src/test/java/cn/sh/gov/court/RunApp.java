/*
 * Runs the launch path once and prints what the main screen shows rather than asserting on it:
 * splash, two seconds of looper time, the guide, then MainActivity. Once the carousel's dots
 * appear, the title and every visible text are printed depth-first with buttons marked, then each
 * page between the end copies is selected in turn to print its caption.
 */
package cn.sh.gov.court;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sh.gov.court.android.activity.IndexActivity;
import cn.sh.gov.court.android.activity.WelcomeActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Starts the app from its launcher as the host does and prints what the main screen shows. */
public class RunApp extends CourtTest {
    @Test
    public void run() throws Exception {
        IndexActivity splash = start(IndexActivity.class);
        // The splash moves on only after its delay, so two seconds of main-looper time let the
        // delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        welcome.start(null);
        final MainActivity main = next(welcome, MainActivity.class);
        // The dots are added when the pictures are handled, so their presence marks the screen as
        // loaded.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((LinearLayout) main.findViewById(R.id.jzt_dot_frame_1)).getChildCount() > 0;
            }
        });
        System.out.println("== " + text(main, R.id.title_bar_text));
        print(main.findViewById(android.R.id.content));
        // the carousel's pages hold a copy of the last and of the first picture at either end
        ViewPager pager = (ViewPager) main.findViewById(R.id.lunbotab);
        // Pages 0 and count-1 hold the end copies, so the loop covers 1 to count-2; five pictures
        // give seven pages and pages 1 to 5.
        for (int page = 1; page < pager.getAdapter().getCount() - 1; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("[picture " + page + "] " + text(main, R.id.lunbotab_text));
        }
    }

    private static void print(View view) {
        // A view that is not visible, INVISIBLE or GONE, ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Exercises the AppLoading splash screen in two modes. By default it shows the guide pager. Once
 * laterLaunch has stored false under "is" in the "frist" preferences, it shows the ad instead. On
 * the guides, leaving from the last page by tapping or swiping on starts Login, or MainActivity
 * when a u_id is stored. On the ad side, the countdown, the skip button and the ad tap are
 * checked. Helpers walk the view tree to find the tappable guide image and the ViewPager inside
 * SlidBar.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.app.AppApplication;
import com.velvavan.sj.my.SlidBar;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class AppLoadingTest extends AppTestBase {

    /**
     * Depth-first search for a view with the guide_img id that also has a click listener, so an
     * image with that id but no listener is passed over; returns null when none is found.
     */
    private static ImageView tappableGuide(View view) {
        if (view.getId() == R.id.guide_img && view.hasOnClickListeners()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = tappableGuide(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the bar's direct children are searched; a missing pager fails the test at once instead
     * of returning null.
     */
    private static ViewPager pagerOf(SlidBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) bar.getChildAt(i);
            }
        }
        throw new AssertionError("no pager");
    }

    /**
     * commit() writes synchronously, so the flag is stored before AppLoading is built later in the
     * same test.
     */
    private static void laterLaunch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("frist", Context.MODE_PRIVATE)
                .edit().putBoolean("is", false).commit();
    }

    @Test
    public void firstLaunchShowsTheGuidesAndTheLastPageLeavesToLogin() {
        AppLoading loading = Robolectric.buildActivity(AppLoading.class).setup().get();
        SlidBar bar = (SlidBar) loading.findViewById(R.id.load_pager);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, loading.findViewById(R.id.f_load_gg).getVisibility());
        ViewPager pager = pagerOf(bar);
        // Three guide pages, so index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(AppApplication.isFirst);

        // Jumping without animation puts the last page in place at once; idling the main looper
        // then runs posted work before the guide is searched and tapped.
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tappableGuide(bar).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With no u_id stored, leaving goes to Login.
        assertEquals(Login.class, nextStarted(loading));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void swipingOnPastTheLastGuideLeavesToMainWhenAUserIsStored() {
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "u_id", "1");
        AppLoading loading = Robolectric.buildActivity(AppLoading.class).setup().get();
        SlidBar bar = (SlidBar) loading.findViewById(R.id.load_pager);
        // Laid out by hand at 480x800 so that the touch coordinates below fall inside the bar.
        bar.layout(0, 0, 480, 800);
        pagerOf(bar).setCurrentItem(2, false);
        long t = SystemClock.uptimeMillis();
        // A leftward drag from x 400 to x 100 over 100 ms on the last page swipes past the end;
        // with u_id "1" stored it leads to MainActivity.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 400, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 400, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class, nextStarted(loading));
    }

    @Test
    public void laterLaunchShowsTheAdCountsDownAndLeaves() {
        laterLaunch();
        // Created only, so that the first tick of the countdown is seen before the second.
        final AppLoading loading = Robolectric.buildActivity(AppLoading.class).create().get();
        assertEquals(View.VISIBLE, loading.findViewById(R.id.f_load_gg).getVisibility());
        final ImageView ad = (ImageView) loading.findViewById(R.id.img_gg);
        final TextView skip = (TextView) loading.findViewById(R.id.load_goto_gg);
        // Each distinct skip label is kept once, in first-seen order, so the list gives the
        // countdown sequence however many polls land on the same tick.
        final List<String> shown = new ArrayList<String>();
        waitFor("the splash to leave", new Callable<Boolean>() {
            public Boolean call() {
                String text = skip.getText().toString();
                if (!shown.contains(text)) {
                    shown.add(text);
                }
                return loading.isFinishing();
            }
        });
        // The label without a number is dropped before comparing; only the numbered ticks 3, 2, 1
        // must appear, in that order.
        shown.remove("跳过");
        assertEquals(Arrays.asList("3跳过", "2跳过", "1跳过"), shown);
        assertNotNull(ad.getDrawable());
        assertEquals(Login.class, nextStarted(loading));
    }

    @Test
    public void skipLeavesAtOnceAndOnlyOnce() throws Exception {
        laterLaunch();
        AppLoading loading = Robolectric.buildActivity(AppLoading.class).setup().get();
        final TextView skip = (TextView) loading.findViewById(R.id.load_goto_gg);
        // Waiting for the first tick makes sure the countdown is running before the skip, so the
        // later check covers a tick that arrives after leaving.
        waitFor("the countdown", new Callable<Boolean>() {
            public Boolean call() {
                return "3跳过".equals(skip.getText().toString());
            }
        });
        skip.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Login.class, nextStarted(loading));
        assertTrue(loading.isFinishing());
        // The next tick of the countdown comes after the skip and leaves no second time.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null here means no further screen was started after the skip's Login.
        assertNull(nextStarted(loading));
    }

    @Test
    public void tappingTheAdOpensWebAndComingBackLeaves() {
        laterLaunch();
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "u_id", "1");
        ActivityController<AppLoading> controller = Robolectric.buildActivity(AppLoading.class).setup();
        final AppLoading loading = controller.get();
        final ImageView ad = (ImageView) loading.findViewById(R.id.img_gg);
        // The ad image arrives asynchronously, so it is clicked only once its drawable is set.
        waitFor("the ad image", new Callable<Boolean>() {
            public Boolean call() {
                return ad.getDrawable() != null;
            }
        });
        ad.performClick();
        // getNextStartedActivity consumes the Web intent, so the check after resuming sees only
        // the screen started on return.
        Intent web = shadowOf(loading).getNextStartedActivity();
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.app.example/articles/1", web.getStringExtra("url"));
        // The pause and resume act as coming back from Web; with u_id "1" stored, the screen then
        // leaves to MainActivity.
        controller.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class, nextStarted(loading));
    }
}

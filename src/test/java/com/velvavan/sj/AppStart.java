/*
 * Each launch asks the package manager for the launcher intent and builds that activity through
 * Robolectric's full setup. It then idles the main looper for about 1.5 seconds so queued work and
 * network answers land, and prints the class, the visible texts and the page count of every
 * visible ViewPager. All launches share the one backend server and the same app state, since
 * resetApp runs only after the whole method.
 */
package com.velvavan.sj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not part of the test run): launches the manifest's launcher activity against the
 * backend stand-in and prints the screen that opens. -Dlaunches=N launches it N times in one app state.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // A value that is not a number throws NumberFormatException before any launch.
        int launches = Integer.parseInt(System.getProperty("launches", "1"));
        for (int i = 1; i <= launches; i++) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            final long shown = System.currentTimeMillis() + 1500;
            // The condition depends only on time, so waitFor keeps idling the looper for the full
            // delay rather than stopping early.
            waitFor("the screen", new java.util.concurrent.Callable<Boolean>() {
                public Boolean call() {
                    return System.currentTimeMillis() > shown;
                }
            });
            View root = activity.getWindow().getDecorView();
            System.out.println("launch " + i + ": " + activity.getClass().getName());
            System.out.println("  texts: " + visibleTexts(root));
            printPages(root);
        }
    }

    private static void printPages(View view) {
        // Hidden subtrees are skipped, so pagers inside invisible views print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println("  pages: " + ((ViewPager) view).getAdapter().getCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

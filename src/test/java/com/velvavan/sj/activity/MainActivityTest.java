/*
 * Checks the bottom tab bar and the double-Back exit of MainActivity after logging in through
 * Sessions. collectTabs walks the view tree under mBottomTabView and gathers the text view of
 * every AbTabItemView. assertTab compares a tab's label, text colour and top icon, and back sends
 * a Back key-down event and then drains the main looper. The test switches tabs to see the title
 * row hidden on the second tab and shown again on the first. It then presses Back three times: two
 * presses more than two seconds apart only toast, while a quick second press closes the screen.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.view.sliding.AbTabItemView;
import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MainActivityTest extends AppTestBase {

    /**
     * Depth-first, so tabs come out in layout order. A tab item's own children are not searched,
     * which keeps each tab counted once.
     */
    private static void collectTabs(View view, List<TextView> tabs) {
        if (view instanceof AbTabItemView) {
            tabs.add(((AbTabItemView) view).getTextView());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    private static void assertTab(TextView tab, String text, int color, int icon) {
        assertEquals(text, tab.getText().toString());
        assertEquals(color, tab.getCurrentTextColor());
        // Index 1 of the compound drawables is the top drawable. The shadow reports the resource
        // it was loaded from, which tells the selected icon apart from the plain one.
        assertEquals(icon, shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchTheTitleRowAndBackTwiceWithinTwoSecondsCloses() {
        Sessions.logIn("13800000000", "123456");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<TextView> tabs = new ArrayList<TextView>();
        collectTabs(main.findViewById(R.id.mBottomTabView), tabs);
        // The selected tab is painted in the titlebar colour and the other tab in opaque black,
        // 0xff000000.
        int blue = main.getResources().getColor(R.color.titlebar);
        View title = main.findViewById(R.id.main_title);
        assertEquals(2, tabs.size());
        assertTab(tabs.get(0), "咨询", blue, R.drawable.zx_);
        assertTab(tabs.get(1), "我", 0xff000000, R.drawable.my);
        assertEquals(View.VISIBLE, title.getVisibility());

        ((View) tabs.get(1).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(tabs.get(0), "咨询", 0xff000000, R.drawable.zx);
        assertTab(tabs.get(1), "我", blue, R.drawable.my_);
        assertEquals(View.GONE, title.getVisibility());
        ((View) tabs.get(0).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, title.getVisibility());

        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // 2100 ms leaves a 100 ms margin past the two-second window, so the next Back counts as a
        // fresh first press.
        final long late = System.currentTimeMillis() + 2100;
        waitFor("more than 2 s", new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > late;
            }
        });
        back(main);
        // Two toasts in all: the second Back came after the window lapsed, so it toasted again
        // instead of closing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // The third Back comes within two seconds of the second, so it closes the screen without
        // another toast.
        back(main);
        waitFor("the main screen to close", new Callable<Boolean>() {
            public Boolean call() {
                return main.isFinishing();
            }
        });
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

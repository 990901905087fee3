/*
 * Tests the profile tab of the main screen. It checks the seeded adviser's name, organisation,
 * scores, counts and category tiles, and that the edit button opens user settings. It also checks
 * that a profile answer arriving after the activity is destroyed does no harm. Finally, it checks
 * that switching away from the tab and back fetches the profile again. Tabs are switched by
 * clicking children of the bottom tab view and idling the main looper, and each check first waits
 * until the asynchronously filled values appear.
 */
package com.velvavan.sj.fragements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ab.okhttp.OhHttpClient;
import com.ab.okhttp.OhStringCallbackListener;
import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.activity.MainActivity;
import com.velvavan.sj.activity.UserSetting;
import com.velvavan.sj.activity.UserSetting_Ss_org;
import com.velvavan.sj.http.RequestInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class MyFragmentTest extends AppTestBase {

    /** The main screen of the logged-in user, on the 我 tab once its name is shown. */
    private static MainActivity openMyTab(final String name) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, 1);
        // The profile is filled in after the tab is shown, so the tab counts as ready only once
        // the expected name appears.
        waitFor("the profile of " + name, new Callable<Boolean>() {
            public Boolean call() {
                return name.equals(text(main, R.id.user_name));
            }
        });
        return main;
    }

    private static void showTab(MainActivity main, int index) {
        // The clickable tabs sit in the third child of the bottom tab view, where index 1 is the 我
        // tab.
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mBottomTabView)).getChildAt(2);
        tabRow.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static float rating(MainActivity main, int id) {
        return ((RatingBar) main.findViewById(id)).getRating();
    }

    /** "title:icon resource" of each tile in the two rows. */
    private static List<String> tiles(MainActivity main, int row1, int row2) {
        List<String> tiles = new ArrayList<String>();
        for (int row : new int[] {row1, row2}) {
            ViewGroup group = (ViewGroup) main.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each tile is the first child of a row entry, and its key joins the row id, the
                // title and the drawable resource the icon was made from, so a wrong title, icon
                // or order fails the comparison.
                View tile = ((ViewGroup) group.getChildAt(i)).getChildAt(0);
                ImageView icon = (ImageView) tile.findViewById(R.id.articles_img);
                tiles.add(row + ":" + ((TextView) tile.findViewById(R.id.articles_title)).getText() + ":"
                        + shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        return tiles;
    }

    @Test
    public void showsTheSeededAdvisersInfoAndEditOpensUserSetting() {
        Sessions.logIn("13800000000", "123456");
        final MainActivity main = openMyTab("张顾问");
        // The photo loads separately from the text fields, so the test also waits until the image
        // has a drawable.
        waitFor("the photo", new Callable<Boolean>() {
            public Boolean call() {
                return ((ImageView) main.findViewById(R.id.user_loge)).getDrawable() != null;
            }
        });
        assertEquals("远航留学咨询中心", text(main, R.id.org_name));
        assertEquals("9", text(main, R.id.overall_score));
        // The star ratings are half the scores: a service score of 9.0 shows 4.5 stars, 8.0 shows
        // 4, 10.0 shows 5 and 7.0 shows 3.5.
        assertEquals(Arrays.asList(4.5f, 4f, 5f, 3.5f), Arrays.asList(
                rating(main, R.id.star_service_rate), rating(main, R.id.star_professional_rate),
                rating(main, R.id.star_explanation_rate), rating(main, R.id.star_feedback_time_rate)));
        assertEquals(Arrays.asList("9.0分", "8.0分", "10.0分", "7.0分"), Arrays.asList(
                text(main, R.id.star_service_score), text(main, R.id.star_professional_score),
                text(main, R.id.star_explanation_score), text(main, R.id.star_feedback_time_score)));
        assertEquals(Arrays.asList("128", "56", "23", "1024"), Arrays.asList(
                text(main, R.id.visitors_count), text(main, R.id.consultation_count),
                text(main, R.id.comments_count), text(main, R.id.views_count)));
        int a1 = R.id.publish_article1, q1 = R.id.answer_problem1, q2 = R.id.answer_problem2;
        // The first article row holds two tiles and the second none, while the answer rows hold
        // three tiles and one.
        assertEquals(Arrays.asList(a1 + ":移民:" + R.drawable.abroad_out, a1 + ":留学申请:" + R.drawable.abroad_apply),
                tiles(main, a1, R.id.publish_article2));
        assertEquals(Arrays.asList(q1 + ":签证申请:" + R.drawable.visa_apply, q1 + ":行前准备:" + R.drawable.out_prepare,
                q1 + ":语言考试:" + R.drawable.language_test, q2 + ":海外生活:" + R.drawable.abroad_life),
                tiles(main, q1, q2));
        // The seeded adviser shows 5 articles and 10 answers in these bracketed counts.
        assertEquals("(5篇）", text(main, R.id.articles_count));
        assertEquals("(10篇）", text(main, R.id.answer_count));

        main.findViewById(R.id.editor).performClick();
        // Clicking the editor view must start UserSetting next.
        assertEquals(UserSetting.class, nextStarted(main));
    }

    @Test
    public void leavingBeforeTheProfileCameIsNoCrash() {
        Sessions.logIn("13800000000", "123456");
        // The profile answer is held back and handed on only after the user has left.
        final OhStringCallbackListener[] held = {null};
        final String[] answer = {null};
        // Replaces the shared client with one that passes every request through except the profile
        // request. That request's success text and real listener are parked in the one-element
        // arrays.
        RequestInfo.httpClient = new OhHttpClient() {
            @Override
            public void get(String url, final OhStringCallbackListener listener) {
                // Only urls containing users.json?adviser_id= are intercepted, and the failure and
                // finish calls of that request are dropped.
                super.get(url, !url.contains("users.json?adviser_id=") ? listener : new OhStringCallbackListener() {
                    public void onSuccess(String content) {
                        held[0] = listener;
                        answer[0] = content;
                    }

                    public void onFailure(int statusCode, String content, Throwable error) {
                    }

                    public void onFinish() {
                    }
                });
            }
        };
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the profile answer", new Callable<Boolean>() {
            public Boolean call() {
                return answer[0] != null;
            }
        });
        // Sets the shared client back to null so that later requests no longer go through the
        // intercepting one.
        RequestInfo.httpClient = null;
        // The activity is paused, stopped and destroyed before the held answer is handed to the
        // real listener. Idling the looper then runs anything the listener posted, and the test
        // passes if nothing throws.
        controller.pause().stop().destroy();
        held[0].onSuccess(answer[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showingTheTabAgainReloadsTheProfile() {
        Sessions.register("13972000001", "abc12345", "刘顾问");
        Sessions.logIn("13972000001", "abc12345");
        final MainActivity main = openMyTab("刘顾问");
        // A newly registered adviser has no articles, so the count shows (0篇）.
        assertEquals("(0篇）", text(main, R.id.articles_count));
        // Saves a new organisation through its own editor while the main screen stays open in the
        // background.
        final UserSetting_Ss_org editor = Robolectric.buildActivity(UserSetting_Ss_org.class).setup().get();
        ((EditText) editor.findViewById(R.id.usersetting_ssjg)).setText("新桥教育");
        editor.findViewById(R.id.other).performClick();
        waitFor("the organisation to be saved", new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        // The activity is not rebuilt, so the new organisation can only appear if showing tab 1
        // again reloads the profile.
        showTab(main, 0);
        showTab(main, 1);
        waitFor("the new organisation", new Callable<Boolean>() {
            public Boolean call() {
                return "新桥教育".equals(text(main, R.id.org_name));
            }
        });
    }
}

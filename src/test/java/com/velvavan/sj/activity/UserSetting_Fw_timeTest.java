/*
 * Drives the service-hours editor through the popup lists behind its four rows (weekday start and
 * end, weekend start and end). It checks the hours each row shows, the ranges saved under u_mon
 * and u_sta, and what a fresh editor and the filled user settings screen show afterwards. Each
 * pick opens a row's popup, clicks an item and idles the main looper so that the click's effects
 * land before the assertions. The second test logs in a seeded account and checks that a changed
 * weekday range and the untouched weekend range reach the server record.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class UserSetting_Fw_timeTest extends AppTestBase {

    /**
     * Clicks the row and idles the main looper so the popup is shown, then returns the list found
     * in the latest popup window.
     */
    private static ListView open(UserSetting_Fw_time editor, int row) {
        editor.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_my_center);
    }

    private static void pick(UserSetting_Fw_time editor, int row, int position) {
        ListView list = open(editor, row);
        // The adapter builds the item view for the position, and that view is passed to
        // performItemClick with the position also used as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(UserSetting_Fw_time editor, String... hours) {
        assertEquals(Arrays.asList(hours), Arrays.asList(UserSettingTest.text(editor, R.id.mon_fri1),
                UserSettingTest.text(editor, R.id.mon_fri2), UserSettingTest.text(editor, R.id.sat_sun1),
                UserSettingTest.text(editor, R.id.sat_sun2)));
    }

    /**
     * Reads the label of the item view that the adapter builds for a position, without showing the
     * list.
     */
    private static String row(ListAdapter adapter, int position) {
        return ((TextView) adapter.getView(position, null, null).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void theDropdownsFollowTheirRulesAndBothRangesAreSentAndKept() {
        Sessions.register("13972000006", "abc12345", "吴顾问");
        Sessions.logIn("13972000006", "abc12345");
        final UserSetting_Fw_time editor = Robolectric.buildActivity(UserSetting_Fw_time.class).setup().get();
        // The weekday end list starts at the 8:00 start, so item 3 is 11:00.
        pick(editor, R.id.ll_mon_fri2, 3);
        assertShows(editor, "8:00", "11:00", "8:00", "19:00");
        // Start item 5 is 13:00, which is later than the chosen end of 11:00, and the end row then
        // shows 14:00.
        pick(editor, R.id.ll_mon_fri1, 5);
        assertShows(editor, "13:00", "14:00", "8:00", "19:00");
        // With the start at 13:00, the end list has eight entries, running from 13:00 at index 0
        // to 20:00 at index 7.
        ListAdapter ends = open(editor, R.id.ll_mon_fri2).getAdapter();
        assertEquals(Arrays.asList(8, "13:00", "20:00"), Arrays.asList(ends.getCount(), row(ends, 0), row(ends, 7)));
        editor.findViewById(R.id.ll_mon_fri2).performClick();
        // That end list begins at 13:00, so item 2 is 15:00.
        pick(editor, R.id.ll_mon_fri2, 2);
        // Weekend start item 0 is 休息, and choosing it sets the weekend end to 休息 as well.
        pick(editor, R.id.ll_sat_sun1, 0);
        assertShows(editor, "13:00", "15:00", "休息", "休息");
        // Weekend start item 3 gives 10:00 with an end of 11:00, and end item 4 then gives 14:00,
        // so this end list also begins at the start hour.
        pick(editor, R.id.ll_sat_sun1, 3);
        assertShows(editor, "13:00", "15:00", "10:00", "11:00");
        pick(editor, R.id.ll_sat_sun2, 4);
        assertShows(editor, "13:00", "15:00", "10:00", "14:00");

        confirm(editor);
        // Each range is saved as start-end text, for example 13:00-15:00 under u_mon and
        // 10:00-14:00 under u_sta.
        assertEquals("13:00-15:00", Tools.getSharedPreferencesValues(editor, "u_mon"));
        assertEquals("10:00-14:00", Tools.getSharedPreferencesValues(editor, "u_sta"));
        UserSetting_Fw_time again = Robolectric.buildActivity(UserSetting_Fw_time.class).setup().get();
        assertShows(again, "13:00", "15:00", "10:00", "14:00");
        // Reopening the weekend end list shows the saved choice, item 4 (14:00), in white text.
        ListView marked = open(again, R.id.ll_sat_sun2);
        assertEquals(again.getResources().getColor(R.color.white), ((TextView) marked.getAdapter()
                .getView(4, null, marked).findViewById(R.id.text)).getCurrentTextColor());
        again.findViewById(R.id.ll_sat_sun2).performClick();
        // The filled settings screen shows only the weekday range in this field, even though the
        // weekend has hours set.
        assertEquals("周一到周五：13:00-15:00",
                UserSettingTest.text(UserSettingTest.openFilled().get(), R.id.usersetting_fwsj));

        pick(again, R.id.ll_sat_sun1, 0);
        confirm(again);
        // A weekend set to rest is saved as the bare 休息, with no range.
        assertEquals("休息", Tools.getSharedPreferencesValues(again, "u_sta"));
        UserSetting_Fw_time rest = Robolectric.buildActivity(UserSetting_Fw_time.class).setup().get();
        assertShows(rest, "13:00", "15:00", "休息", "休息");
        // With the weekend at rest, weekday start item 6 counts from 8:00 to give 14:00, and the
        // end stays at 15:00.
        pick(rest, R.id.ll_mon_fri1, 6);
        assertShows(rest, "14:00", "15:00", "休息", "休息");
    }

    @Test
    public void afterAFreshLoginTheEditorShowsAndKeepsTheServersWeekendHours() throws Exception {
        // The seeded account's record starts at 9:00-18:00 on weekdays and 10:00-16:00 at
        // weekends, as the first assertion shows.
        Sessions.logIn("13800000000", "123456");
        UserSettingTest.openFilled();
        UserSetting_Fw_time editor = Robolectric.buildActivity(UserSetting_Fw_time.class).setup().get();
        assertShows(editor, "9:00", "18:00", "10:00", "16:00");
        // End item 3, counted from the 9:00 start, is 12:00, so the server must then hold
        // 9:00-12:00 and still 10:00-16:00.
        pick(editor, R.id.ll_mon_fri2, 3);
        confirm(editor);
        assertEquals(Arrays.asList("9:00-12:00", "10:00-16:00"), Arrays.asList(
                UserSettingTest.serverRecord("1", "monday_to_friday_service_time"),
                UserSettingTest.serverRecord("1", "saturday_to_sunday_service_time")));
    }

    /**
     * Clicks the view with id other and waits until the editor finishes, so the saved values can
     * be read afterwards.
     */
    private static void confirm(final UserSetting_Fw_time editor) {
        editor.findViewById(R.id.other).performClick();
        waitFor("the hours to be saved", new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
    }
}

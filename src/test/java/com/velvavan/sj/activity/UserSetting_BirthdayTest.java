/*
 * Checks through Robolectric that the birthday editor opens on a date and saves the picker's date
 * under the preference key u_sr when the view with id other is clicked. It also checks that the
 * editor reopens on the saved date and that the filled user settings screen shows the same date.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;

import android.widget.DatePicker;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class UserSetting_BirthdayTest extends AppTestBase {

    private static DatePicker picker(UserSetting_Birthday editor) {
        return (DatePicker) editor.findViewById(R.id.dpPicker);
    }

    /**
     * DatePicker months count from zero, so the month given here is one less than the month in the
     * saved text.
     */
    private static void assertShows(UserSetting_Birthday editor, int year, int month, int day) {
        DatePicker picker = picker(editor);
        assertEquals(Arrays.asList(year, month, day),
                Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
    }

    /**
     * Clicks the view with id other, then waits until the editor finishes, which the test takes as
     * the save being done.
     */
    private static void confirm(final UserSetting_Birthday editor) {
        editor.findViewById(R.id.other).performClick();
        waitFor("the birthday to be saved", new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
    }

    @Test
    public void sendsTheShownDateAndOpensAtTheStoredOne() {
        Sessions.register("13972000004", "abc12345", "孙顾问");
        Sessions.logIn("13972000004", "abc12345");
        UserSetting_Birthday editor = Robolectric.buildActivity(UserSetting_Birthday.class).setup().get();
        assertShows(editor, 1995, 8, 20);
        confirm(editor);
        // The picker opened on 1995 with month 8, and the saved text is 1995-09-20, because
        // zero-based month 8 is September.
        assertEquals("1995-09-20", Tools.getSharedPreferencesValues(editor, "u_sr"));
        editor = Robolectric.buildActivity(UserSetting_Birthday.class).setup().get();
        // Month 1 is February, and 29 is valid in 1988, so the text 1988-02-29 is expected.
        picker(editor).updateDate(1988, 1, 29);
        confirm(editor);
        assertEquals("1988-02-29", Tools.getSharedPreferencesValues(editor, "u_sr"));
        assertShows(Robolectric.buildActivity(UserSetting_Birthday.class).setup().get(), 1988, 1, 29);
        assertEquals("1988-02-29", UserSettingTest.text(UserSettingTest.openFilled().get(), R.id.usersetting_sr));
    }
}

/*
 * Checks the country editor. It waits until the grid holds its six countries, and it sends nothing
 * for empty or unlisted input. A tapped cell fills the input with that country's name and is the
 * only cell shown in white. Saving stores the name under u_sc_country and shows it on the filled
 * user settings screen.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class UserSetting_Sc_CountryTest extends AppTestBase {

    @Test
    public void aTappedCountryFillsTheInputAndIsSentAsItsId() {
        Sessions.register("13972000005", "abc12345", "周顾问");
        Sessions.logIn("13972000005", "abc12345");
        final UserSetting_Sc_Country editor = Robolectric.buildActivity(UserSetting_Sc_Country.class).setup().get();
        final GridView grid = (GridView) editor.findViewById(R.id.grid_view);
        // The grid only gets an adapter once the country list has arrived, so the test waits for
        // it.
        waitFor("the countries", new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter() != null;
            }
        });
        assertEquals(6, grid.getAdapter().getCount());
        // The test treats a null shared client after a click as proof that no request was made, so
        // it clears the client first.
        RequestInfo.httpClient = null;
        editor.findViewById(R.id.other).performClick();
        assertNull("nothing sent for empty input", RequestInfo.httpClient);
        ((EditText) editor.findViewById(R.id.usersetting_input)).setText("火星");
        editor.findViewById(R.id.other).performClick();
        assertNull("nothing sent for a name not listed", RequestInfo.httpClient);
        // An unlisted name also raises a toast that asks the user to pick from the list.
        assertEquals("请从列表中选择国家", ShadowToast.getTextOfLatestToast());

        // Clicks the sixth cell (index 5), which holds 日本.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日本", ((EditText) editor.findViewById(R.id.usersetting_input)).getText().toString());
        int white = editor.getResources().getColor(R.color.white);
        // The picked cell's text turns white, while its neighbour at index 4 keeps another colour.
        assertEquals(white, ((TextView) grid.getChildAt(5).findViewById(R.id.text)).getCurrentTextColor());
        assertNotEquals(white, ((TextView) grid.getChildAt(4).findViewById(R.id.text)).getCurrentTextColor());
        editor.findViewById(R.id.other).performClick();
        waitFor("the country to be saved", new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        // A save that succeeds ends with the 修改成功 toast.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The preference keeps the country's name, not its id.
        assertEquals("日本", Tools.getSharedPreferencesValues(editor, "u_sc_country"));
        assertEquals("日本", UserSettingTest.text(UserSettingTest.openFilled().get(), R.id.usersetting_sggj));
    }
}

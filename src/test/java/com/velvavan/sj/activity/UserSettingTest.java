/*
 * Tests the profile screen UserSetting against the test server, for a user logged in through
 * Sessions. openFilled builds the screen and waits until the phone row is filled, which marks the
 * profile as loaded. text reads a TextView by id, and serverRecord fetches the user's record from
 * the server's adviser JSON endpoint, so a test can check what was stored and not only what is
 * shown. The tests cover the gender dialog, the editor behind each profile row and logout. Two of
 * them replace or clear the static RequestInfo.httpClient to see whether and when a request is
 * made.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ab.okhttp.OhHttpClient;
import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import io.rong.imlib.RongIMClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UserSettingTest extends AppTestBase {

    /** UserSetting of the logged-in user, once the profile from the server is shown. */
    static ActivityController<UserSetting> openFilled() {
        final ActivityController<UserSetting> controller = Robolectric.buildActivity(UserSetting.class).setup();
        waitFor("the profile", new Callable<Boolean>() {
            public Boolean call() {
                return text(controller.get(), R.id.usersetting_phone).length() > 0;
            }
        });
        return controller;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds its own OkHttpClient, so this check does not go through the app's client. The wanted
     * field is read from response.record in the JSON reply.
     */
    static String serverRecord(String id, String field) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/common/adviser/users/" + id + ".json").build()).execute().body().string();
        return JSONObject.parseObject(answer).getJSONObject("response").getJSONObject("record").getString(field);
    }

    /**
     * Opens the gender dialog, clicks a radio button and drains the main looper, then checks the
     * row label at once. It then waits until the server's record shows the same value, because the
     * request is asynchronous.
     */
    private static void pickGender(UserSetting setting, int button, final String id, final String shown)
            throws Exception {
        setting.findViewById(R.id.u_lin_lxsex).performClick();
        RadioButton choice = (RadioButton) ShadowDialog.getLatestDialog().findViewById(button);
        choice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, text(setting, R.id.usersetting_lxsex));
        waitFor("the gender on the server", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return shown.equals(serverRecord(id, "gender"));
            }
        });
    }

    @Test
    public void showsTheProfileAndTheGenderDialogSendsThePickedGender() throws Exception {
        String id = Sessions.register("13972000002", "abc12345", "陈顾问");
        Sessions.logIn("13972000002", "abc12345");
        UserSetting setting = openFilled().get();
        assertEquals("陈顾问", text(setting, R.id.u_name));
        assertEquals("13972000002", text(setting, R.id.usersetting_phone));
        assertEquals("无", text(setting, R.id.usersetting_sr));
        assertEquals("无", text(setting, R.id.usersetting_email));
        assertEquals("无", text(setting, R.id.usersetting_org));
        assertEquals("美国", text(setting, R.id.usersetting_sggj));

        pickGender(setting, R.id.usersetting_nan, id, "男");
        setting.findViewById(R.id.u_lin_lxsex).performClick();
        // Reopening the dialog shows the stored choice already checked; the dialog is dismissed
        // rather than answered, so nothing new is picked.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.usersetting_nan)).isChecked());
        ShadowDialog.getLatestDialog().dismiss();
        pickGender(setting, R.id.usersetting_nv, id, "女");

        // Backing out of the dialog on a new screen sends the gender it pre-selected.
        final boolean[] sent = {false};
        // The replacement client still sends each put through the parent class, but sets the flag
        // in onFinish, so the test can wait for the request to end whether it succeeded or failed.
        RequestInfo.httpClient = new OhHttpClient() {
            @Override
            public void put(String url, OhHttpParams params, OhStringCallbackListener listener) {
                super.put(url, params, new OhStringCallbackListener() {
                    public void onSuccess(String content) {
                    }

                    public void onFailure(int statusCode, String content, Throwable error) {
                    }

                    public void onFinish() {
                        sent[0] = true;
                    }
                });
            }
        };
        // A screen built after the swap uses the replaced client. Cancelling its dialog still
        // sends the pre-selected gender, which is the last one picked.
        setting = openFilled().get();
        setting.findViewById(R.id.u_lin_lxsex).performClick();
        ShadowDialog.getLatestDialog().cancel();
        waitFor("the gender sent", new Callable<Boolean>() {
            public Boolean call() {
                return sent[0];
            }
        });
        assertEquals("女", serverRecord(id, "gender"));
        assertEquals("女", text(setting, R.id.usersetting_lxsex));
    }

    @Test
    public void eachRowOpensItsEditorWhichSendsOnlyAValueAndTheValueShowsOnReturn() {
        Sessions.register("13972000003", "abc12345", "赵顾问");
        Sessions.logIn("13972000003", "abc12345");
        ActivityController<UserSetting> controller = openFilled();
        UserSetting setting = controller.get();
        // Each row holds the row to click, the editor class it must open, the editor's input, the
        // editor's save button, the text typed, the profile view that shows the result and the
        // text expected there. For the period row the typed 6 comes back with a suffix added.
        Object[][] rows = {
                {R.id.u_lin_ssjg, UserSetting_Ss_org.class, R.id.usersetting_ssjg, R.id.other, "新桥教育", R.id.usersetting_org, "新桥教育"},
                {R.id.u_lin_cynx, UserSetting_Cy_period.class, R.id.usersetting_ssjg, R.id.other, "6", R.id.usersetting_period, "6年"},
                {R.id.u_lin_grjs, UserSetting_Gr_info.class, R.id.myself_info, R.id.myself_info_botton, "擅长英国硕士申请", R.id.usersetting_grjs, "擅长英国硕士申请"},
                {R.id.u_lin_jgjs, UserSetting_Jg_info.class, R.id.myself_info, R.id.myself_info_botton, "十年老牌机构", R.id.usersetting_jgjs, "十年老牌机构"}};
        for (Object[] row : rows) {
            setting.findViewById((Integer) row[0]).performClick();
            Intent intent = shadowOf(setting).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            final Activity editor = Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(Activity.class), intent)
                    .setup().get();
            EditText input = (EditText) editor.findViewById((Integer) row[2]);
            input.setText("");
            // The client is set to null before saving empty input, and the check that it is still
            // null afterwards stands for no request having been sent; the editor must also stay
            // open.
            RequestInfo.httpClient = null;
            editor.findViewById((Integer) row[3]).performClick();
            assertNull("nothing sent for empty input", RequestInfo.httpClient);
            assertFalse(editor.isFinishing());

            input.setText((String) row[4]);
            editor.findViewById((Integer) row[3]).performClick();
            waitFor("the editor to close", new Callable<Boolean>() {
                public Boolean call() {
                    return editor.isFinishing();
                }
            });
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // Pausing and resuming stands for the return from the editor. Afterwards
            // ActivityParent.activity must be this same screen, and the row must show the edited
            // value.
            controller.pause().resume();
            assertSame(setting, ActivityParent.activity);
            assertEquals(row[6], text(setting, (Integer) row[5]));
        }
        // These three rows are only checked for opening the right editor; their editors are not
        // driven here.
        int[] others = {R.id.u_lin_sr, R.id.u_lin_sggj, R.id.u_lin_fwsj};
        Class<?>[] editors = {UserSetting_Birthday.class, UserSetting_Sc_Country.class, UserSetting_Fw_time.class};
        for (int i = 0; i < others.length; i++) {
            setting.findViewById(others[i]).performClick();
            assertEquals(editors[i], nextStarted(setting));
        }
        // A fresh screen loads the profile from the server again, so the edited values must have
        // been stored and not only displayed.
        UserSetting reread = openFilled().get();
        for (Object[] row : rows) {
            assertEquals("kept by the server", row[6], text(reread, (Integer) row[5]));
        }
    }

    @Test
    public void logoutClearsTheUserLogsTheImOutOpensLoginAndClosesTheMainScreen() {
        Sessions.logIn("13800000000", "123456");
        // MainActivity is built first so the test can see that logging out from the settings
        // screen also finishes it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSetting setting = Robolectric.buildActivity(UserSetting.class).setup().get();
        setting.findViewById(R.id.usersetting_exit).performClick();
        // withText finds the confirm button in the dialog's decor view. The looper is then drained
        // so the logout work runs before the checks.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Tools.getSharedPreferencesValues(setting, "u_id"));
        assertNull(Tools.getSharedPreferencesValues(setting, "Token"));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertEquals(Login.class, nextStarted(setting));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
    }
}

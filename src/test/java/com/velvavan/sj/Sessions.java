/*
 * Builds logged-in or newly registered users for tests by driving the app's own code instead of
 * writing state directly. logIn fills and submits the real Login screen. It then polls through
 * AppTestBase.waitFor, first for the MainActivity intent and then for the IM client to report the
 * stored user id. register asks for a sign_up code, reads that code back from the test server,
 * posts the registration and takes the new id from the reply. Both register steps share one
 * single-slot answer array: into's callback fills it and answered polls it.
 */
package com.velvavan.sj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.ab.okhttp.OhHttpParams;
import com.ab.okhttp.OhStringCallbackListener;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.activity.Login;
import com.velvavan.sj.activity.MainActivity;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.utils.Tools;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import io.rong.imkit.RongIM;

/** Users for tests: logged in through the real Login screen, or registered with the app's own requests. */
public final class Sessions {

    private Sessions() {
    }

    /** Logs in on the Login screen; returns once MainActivity was started, the user saved and the IM connected. */
    public static void logIn(String phone, String password) {
        final Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_go).performClick();
        // The click's request answers asynchronously, so the started intent is polled rather than
        // read once; a started screen other than MainActivity keeps the wait going.
        AppTestBase.waitFor("MainActivity after logging in " + phone, new Callable<Boolean>() {
            public Boolean call() {
                Intent next = shadowOf(login).getNextStartedActivity();
                return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        // Read after the MainActivity wait, the stored u_id is what the IM client's current user
        // must equal; a null id makes the check return false on every poll.
        final String id = Tools.getSharedPreferencesValues(login, "u_id");
        AppTestBase.waitFor("the IM connected as " + id, new Callable<Boolean>() {
            public Boolean call() {
                return id != null && id.equals(RongIM.getInstance().getRongIMClient().getCurrentUserId());
            }
        });
    }

    /** Registers a fresh user (category 1, country 1, no email or organisation) with the requests Reg sends; returns the new id. */
    public static String register(String phone, String password, String name) {
        Context app = RuntimeEnvironment.getApplication();
        final JSONObject[] answer = new JSONObject[1];
        RequestInfo.getPhoneCode(app, phone, "sign_up", into(answer));
        AppTestBase.waitFor("the sign_up code", answered(answer));
        OhHttpParams params = new OhHttpParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("true_name", name);
        // The code comes from the test server's record of what it sent to this phone for sign_up,
        // so the code request must have been answered before this line.
        params.put("code", AppTestBase.server.latestCode(phone, "sign_up"));
        params.put("country_id", "1");
        params.put("user_category_id", "1");
        // Cleared so that answered() waits for the registration reply instead of seeing the code
        // reply still in the slot.
        answer[0] = null;
        RequestInfo.postReg(app, params, into(answer));
        AppTestBase.waitFor("the registration", answered(answer));
        // into() also turns a failed request into a status, so a transport error and a refused
        // registration both end here, with the whole reply in the message.
        if (answer[0].getIntValue("status") != 200) {
            throw new AssertionError("registration refused: " + answer[0]);
        }
        // The new user's id is the first record of the reply's response.records array.
        return answer[0].getJSONObject("response").getJSONArray("records").getJSONObject(0).getString("id");
    }

    private static OhStringCallbackListener into(final JSONObject[] answer) {
        return new OhStringCallbackListener() {
            @Override
            public void onSuccess(String content) {
                answer[0] = JSONObject.parseObject(content);
            }

            @Override
            public void onFailure(int code, String content, Throwable error) {
                // A failure is stored as a small object holding the HTTP code and body, so the
                // slot is filled on failure too and the waiting caller stops polling.
                answer[0] = new JSONObject();
                answer[0].put("status", code);
                answer[0].put("message", content);
            }

            @Override
            public void onFinish() {
            }
        };
    }

    private static Callable<Boolean> answered(final JSONObject[] answer) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return answer[0] != null;
            }
        };
    }
}

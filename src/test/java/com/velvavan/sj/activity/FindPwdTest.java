/*
 * Drives the password-recovery screens under Robolectric against the test server held by the base
 * class. A phone number is typed into FindPwd, a change_password code is requested and read back
 * from the server, and the flow passes to SetPwd and then to MainActivity. The helpers askCode and
 * waitForNext hold the test until the server has recorded a code or the shown activity has queued
 * a start. Every assertion after them therefore runs only once the asynchronous request has ended.
 * The second test checks that each refusal shows as a toast and that no screen is opened.
 */
package com.velvavan.sj.activity;

import static com.velvavan.sj.Screens.follow;
import static com.velvavan.sj.Screens.tap;
import static com.velvavan.sj.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

public class FindPwdTest extends AppTestBase {

    /**
     * Waits until the given activity has queued an activity start. peekNextStartedActivity leaves
     * that intent in place, so a later follow or nextStarted call can still consume it.
     */
    private static void waitForNext(final Activity from) {
        waitFor("the next screen", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
    }

    /**
     * Types the phone and taps the code button, then waits until the server holds a
     * change_password code for that number; later steps read that code back and type it in as the
     * genuine one.
     */
    private static void askCode(FindPwd find, final String phone) {
        type(find, R.id.find_phone, phone);
        tap(find, R.id.find_getcode);
        waitFor("the change_password code", new Callable<Boolean>() {
            public Boolean call() {
                return server.latestCode(phone, "change_password") != null;
            }
        });
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13708020001";
        String id = Sessions.register(phone, "oldpw1", "赵顾问");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        tap(login, R.id.login_findpwd);
        FindPwd find = follow(login, FindPwd.class);
        askCode(find, phone);
        TextView button = (TextView) find.findViewById(R.id.find_getcode);
        // Right after the request the code button is disabled. Idling the main looper for one
        // second lets the countdown write its first label, showing 60 seconds.
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("发送中(60s)", button.getText().toString());

        type(find, R.id.find_code, server.latestCode(phone, "change_password"));
        tap(find, R.id.find_next);
        waitForNext(find);
        SetPwd set = follow(find, SetPwd.class);
        // Opening SetPwd also finishes FindPwd.
        assertTrue(find.isFinishing());
        type(set, R.id.setpwd_1, "newpw22");
        type(set, R.id.setpwd_2, "newpw22");
        tap(set, R.id.setpwd_finsh);
        waitForNext(set);
        assertEquals(MainActivity.class, nextStarted(set));
        // The single queued start was consumed by the previous call, so a second call finds
        // nothing; the reset opens MainActivity exactly once.
        assertNull(nextStarted(set));
        assertEquals(id, Tools.getSharedPreferencesValues(set, "u_id"));
        assertEquals("赵顾问", Tools.getSharedPreferencesValues(set, "u_name"));

        // A fresh Login with the old password must be refused, while Sessions.logIn with the new
        // one goes through, showing that the server replaced the password.
        Login old = Robolectric.buildActivity(Login.class).setup().get();
        type(old, R.id.login_name, phone);
        type(old, R.id.login_pwd, "oldpw1");
        tap(old, R.id.login_go);
        waitForToast("账号或密码错误");
        Sessions.logIn(phone, "newpw22");
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeGoesNoFurther() {
        FindPwd find = Robolectric.buildActivity(FindPwd.class).setup().get();
        type(find, R.id.find_phone, "13708020002");
        tap(find, R.id.find_getcode);
        waitForToast("用户不存在,请注册");
        // An unregistered number gets a toast and leaves the code button enabled, so no countdown
        // starts.
        assertTrue(find.findViewById(R.id.find_getcode).isEnabled());

        askCode(find, "13800000000");
        // A three-digit code is rejected as badly formed, while the five-digit 12345 passes that
        // check and is then refused as not matching.
        type(find, R.id.find_code, "123");
        tap(find, R.id.find_next);
        waitForToast("验证码格式有误");
        type(find, R.id.find_code, "12345");
        tap(find, R.id.find_next);
        waitForToast("验证码错误");
        assertNull(nextStarted(find));
    }
}

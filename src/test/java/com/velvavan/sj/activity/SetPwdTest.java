/*
 * Opens SetPwd directly with the phone and code extras that FindPwd would hand on. The tests check
 * that a password under six characters, or a mismatched confirmation, is stopped with a toast. A
 * code the server rejects must show the server's message, open no screen and leave SetPwd running.
 */
package com.velvavan.sj.activity;

import static com.velvavan.sj.Screens.tap;
import static com.velvavan.sj.Screens.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SetPwdTest extends AppTestBase {

    /** SetPwd for 13800000000 with the code FindPwd passed on. */
    private static SetPwd open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPwd.class)
                .putExtra("phone", "13800000000").putExtra("code", code);
        return Robolectric.buildActivity(SetPwd.class, intent).setup().get();
    }

    @Test
    public void aShortOrUnequalPasswordIsNotSent() {
        // Five characters fail the format check and six pass it, so the second attempt reaches the
        // equality check.
        SetPwd set = open("123456");
        type(set, R.id.setpwd_1, "abc12");
        type(set, R.id.setpwd_2, "abc12");
        tap(set, R.id.setpwd_finsh);
        waitForToast("密码格式不对");
        type(set, R.id.setpwd_1, "abc123");
        type(set, R.id.setpwd_2, "abc124");
        tap(set, R.id.setpwd_finsh);
        waitForToast("新密码和确认密码不一致");
        assertNull(nextStarted(set));
    }

    @Test
    public void aRefusedResetShowsTheServersMessageAndOpensNothing() {
        SetPwd set = open("12345");
        type(set, R.id.setpwd_1, "abc123");
        type(set, R.id.setpwd_2, "abc123");
        tap(set, R.id.setpwd_finsh);
        waitForToast("验证码错误");
        assertNull(nextStarted(set));
        assertFalse(set.isFinishing());
    }
}

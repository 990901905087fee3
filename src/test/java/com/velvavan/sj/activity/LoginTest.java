/*
 * Exercises the Login screen against the test server. loginAs builds a fresh Login, types the
 * phone and password and taps the login button, and each test then waits for an activity start or
 * a toast. A successful login must store the user's id, name, phone and both tokens in shared
 * preferences, connect the RongIM client as that user and open MainActivity. The failure tests
 * cover local format checks, a refused password, an unreachable backend and an IM token the chat
 * service rejects. Each of these leaves Login without a queued start.
 */
package com.velvavan.sj.activity;

import static com.velvavan.sj.Screens.tap;
import static com.velvavan.sj.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ab.okhttp.OhHttpClient;
import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.concurrent.Callable;

import io.rong.imkit.RongIM;

public class LoginTest extends AppTestBase {

    /**
     * Each call builds a new activity, so text typed in an earlier call does not carry over.
     */
    private static Login loginAs(String phone, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.login_name, phone);
        type(login, R.id.login_pwd, password);
        tap(login, R.id.login_go);
        return login;
    }

    @Test
    public void loggingInSavesTheUserConnectsTheImAndOpensMain() {
        final Login login = loginAs("13800000000", "123456");
        waitFor("MainActivity", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MainActivity.class, nextStarted(login));
        assertTrue(login.isFinishing());
        // Account 13800000000 with password 123456 is the server's user 1, and its IM token must
        // be the literal tok:1.
        assertEquals("1", Tools.getSharedPreferencesValues(login, "u_id"));
        assertEquals("张顾问", Tools.getSharedPreferencesValues(login, "u_name"));
        assertEquals("13800000000", Tools.getSharedPreferencesValues(login, "u_phone"));
        assertNotNull(Tools.getSharedPreferencesValues(login, "Token"));
        assertEquals("tok:1", Tools.getSharedPreferencesValues(login, "IMToken"));
        assertEquals("1", RongIM.getInstance().getRongIMClient().getCurrentUserId());
        assertNotNull(RongIM.getInstance().getRongIMClient().getConversationList());
    }

    @Test
    public void badInputIsTippedAndAWrongPasswordRefused() {
        // A ten-digit phone and a five-character password are each caught by their format check.
        // Only the third attempt, with well-formed but wrong credentials, is refused by the
        // account check.
        loginAs("1380000000", "123456");
        waitForToast("用户名格式错误");
        loginAs("13800000000", "12345");
        waitForToast("密码格式错误");
        Login login = loginAs("13800000000", "654321");
        waitForToast("账号或密码错误");
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
        assertNull(Tools.getSharedPreferencesValues(login, "u_id"));
    }

    @Test
    public void aFailedRequestOrChatConnectionIsToldAndTheDialogCloses() throws Exception {
        // Binding port 0 and then closing the socket yields a local port that nothing listens on,
        // so pointing the backend property there makes the login request fail to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty(OhHttpClient.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        Login login = loginAs("13800000000", "123456");
        waitForToast("网络请求失败");
        // The property is put back to the test server before the assertions, so a failed assertion
        // here cannot leave later requests aimed at the dead port.
        System.setProperty(OhHttpClient.BACKEND_PROPERTY, server.url());
        // Whether the request fails or the chat connection does, the progress dialog must end up
        // dismissed.
        assertFalse(login.alertDialog.isShowing());
        assertNull(nextStarted(login));

        // A stored token that the chat service refuses.
        Tools.setSharedPreferencesValues(login, "IMToken", "");
        login = loginAs("13800000000", "123456");
        waitForToast("聊天服务连接失败");
        assertFalse(login.alertDialog.isShowing());
        assertNull(nextStarted(login));
    }
}

/*
 * Drives registration: from Login through ChooseSF to Reg, then the code request, form filling,
 * RegSuccess and a login with the new account. Other tests launch Reg directly to check its field
 * validation. Helpers wrap the popups Reg shows: popup returns the application's latest
 * PopupWindow, chooseCity taps a city inside it, and chooseCountry picks a row from the country
 * list, first reloading the list when it never arrived. askCode and waitForRegSuccess wait for
 * asynchronous results, either a server-side sign_up code or a queued activity start. tick
 * advances the main looper one second before reading the code button's label. The tests cover the
 * countdown, the order of field checks, the city stored for a listed or typed-in city, and the
 * offline reload.
 */
package com.velvavan.sj.activity;

import static com.velvavan.sj.Screens.follow;
import static com.velvavan.sj.Screens.startOffline;
import static com.velvavan.sj.Screens.tap;
import static com.velvavan.sj.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.utils.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

public class RegTest extends AppTestBase {

    /**
     * Reads the most recent popup on each call, so after a new tap it returns the newly shown
     * window rather than an older one.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void chooseCity(Reg reg, int city) {
        tap(reg, R.id.reg_chhosecity);
        // The city is picked by clicking its view inside the popup content.
        popup().getContentView().findViewById(city).performClick();
    }

    private static ListView countries() {
        return (ListView) popup().getContentView().findViewById(R.id.lv_choosecountry);
    }

    /** Picks a country in the popup; when the list has not come, first reloads it with the popup's text. */
    private static void chooseCountry(Reg reg, int position) {
        tap(reg, R.id.reg_country);
        View reload = popup().getContentView().findViewById(R.id.resh);
        // The reload view is visible only when the list did not arrive. It is then clicked, and
        // the wait lasts until the ListView has an adapter, which is null before loading.
        if (reload.getVisibility() == View.VISIBLE) {
            reload.performClick();
            waitFor("the countries", new Callable<Boolean>() {
                public Boolean call() {
                    return countries().getAdapter() != null;
                }
            });
        }
        assertTrue(popup().isShowing());
        ListView list = countries();
        // performItemClick needs a row view, so one is built from the adapter for that position,
        // and the position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void askCode(Reg reg, final String phone) {
        tap(reg, R.id.reg_getcode);
        waitFor("the sign_up code", new Callable<Boolean>() {
            public Boolean call() {
                return server.latestCode(phone, "sign_up") != null;
            }
        });
    }

    private static void waitForRegSuccess(final Reg reg) {
        waitFor("RegSuccess", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(reg).peekNextStartedActivity() != null;
            }
        });
    }

    /**
     * Each call moves the main-looper clock one second, so successive calls show the countdown
     * falling, 60s then 59s.
     */
    private static String tick(Reg reg) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) reg.findViewById(R.id.reg_getcode)).getText().toString();
    }

    @Test
    public void aNewAdviserRegistersAndLogsIn() {
        final String phone = "13708010001";
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        tap(login, R.id.login_reg);
        ChooseSF choose = follow(login, ChooseSF.class);
        // The first cell of the type grid is the adviser type that Reg then names in its heading.
        ChooseSFTest.cells(choose).get(0).performClick();
        tap(choose, R.id.choosed_next);
        Reg reg = follow(choose, Reg.class);
        assertEquals("您已经选择 留学顾问 类型，请填写以下信息", ((TextView) reg.findViewById(R.id.reg_type)).getText().toString());

        type(reg, R.id.reg_phonenum, phone);
        askCode(reg, phone);
        assertFalse(reg.findViewById(R.id.reg_getcode).isEnabled());
        assertEquals("发送中(60s)", tick(reg));
        assertEquals("发送中(59s)", tick(reg));

        type(reg, R.id.reg_jg, "远山留学");
        type(reg, R.id.reg_pwd, "secret1");
        type(reg, R.id.reg_name, "李顾问");
        type(reg, R.id.reg_email, "li@example.com");
        // Choosing the other-city option makes the typed-in text the city; after login it must
        // come back as u_from.
        chooseCity(reg, R.id.reg_choose_qt);
        type(reg, R.id.reg_other, "绵竹");
        chooseCountry(reg, 1);
        assertEquals("英国", ((TextView) reg.findViewById(R.id.reg_country)).getText().toString());
        // A made-up code is refused first, so the genuine code read from the server is typed in
        // for the second attempt.
        type(reg, R.id.reg_code, "12345");
        tap(reg, R.id.reg_go);
        waitForToast("验证码错误");

        type(reg, R.id.reg_code, server.latestCode(phone, "sign_up"));
        tap(reg, R.id.reg_go);
        waitForRegSuccess(reg);
        RegSuccess success = follow(reg, RegSuccess.class);
        // Reaching RegSuccess finishes Reg, and the RegSuccess button leads back to Login.
        assertTrue(reg.isFinishing());
        tap(success, R.id.reg_go);
        assertEquals(Login.class, nextStarted(success));

        Sessions.logIn(phone, "secret1");
        assertEquals("李顾问", Tools.getSharedPreferencesValues(success, "u_name"));
        assertEquals("绵竹", Tools.getSharedPreferencesValues(success, "u_from"));
    }

    @Test
    public void aListedCityIsSentAsChosen() {
        String phone = "13708010003";
        // Launching Reg directly needs the type and id extras that ChooseSF would pass; here the
        // adviser type is paired with id 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Reg.class)
                .putExtra("type", "留学顾问").putExtra("id", 1);
        Reg reg = Robolectric.buildActivity(Reg.class, intent).setup().get();
        type(reg, R.id.reg_phonenum, phone);
        askCode(reg, phone);
        type(reg, R.id.reg_jg, "远山留学");
        type(reg, R.id.reg_pwd, "secret1");
        type(reg, R.id.reg_name, "钱顾问");
        type(reg, R.id.reg_email, "qian@example.com");
        chooseCity(reg, R.id.reg_choose_bj);
        chooseCountry(reg, 0);
        type(reg, R.id.reg_code, server.latestCode(phone, "sign_up"));
        tap(reg, R.id.reg_go);
        waitForRegSuccess(reg);
        Sessions.logIn(phone, "secret1");
        // A listed city is stored under u_from as the label that was chosen.
        assertEquals("北京", Tools.getSharedPreferencesValues(reg, "u_from"));
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        Reg reg = Robolectric.buildActivity(Reg.class).setup().get();
        type(reg, R.id.reg_phonenum, "13800000000");
        tap(reg, R.id.reg_getcode);
        waitForToast("用户已经存在");
        assertTrue(reg.findViewById(R.id.reg_getcode).isEnabled());
        // A refused number starts no countdown, so a second later the button still shows its idle
        // label.
        assertEquals("发送验证码", tick(reg));
    }

    @Test
    public void eachFieldIsCheckedInTurnAndTheAgreementMustBeKept() {
        Reg reg = Robolectric.buildActivity(Reg.class).setup().get();
        View other = reg.findViewById(R.id.reg_lin_other);
        // Each tap reports one missing or malformed field, and fixing it exposes the next one.
        // This shows the checks run in a fixed order: organisation, phone, password, name, email,
        // city, country.
        tap(reg, R.id.reg_go);
        waitForToast("机构不能为空");
        type(reg, R.id.reg_jg, "远山留学");
        type(reg, R.id.reg_phonenum, "1370801000");
        tap(reg, R.id.reg_go);
        waitForToast("手机格式不正确");
        type(reg, R.id.reg_phonenum, "13708010002");
        type(reg, R.id.reg_pwd, "12345");
        tap(reg, R.id.reg_go);
        waitForToast("密码输入错误");
        type(reg, R.id.reg_pwd, "123456");
        tap(reg, R.id.reg_go);
        waitForToast("名字不能为空");
        type(reg, R.id.reg_name, "李顾问");
        type(reg, R.id.reg_email, "li@example");
        tap(reg, R.id.reg_go);
        waitForToast("邮箱格式不正确");
        type(reg, R.id.reg_email, "li@example.com");
        tap(reg, R.id.reg_go);
        waitForToast("城市不能为空");
        // Picking the other option shows the free-text row. While that row is empty, the city
        // check fires again once the country is set.
        chooseCity(reg, R.id.reg_choose_qt);
        assertEquals(View.VISIBLE, other.getVisibility());
        tap(reg, R.id.reg_go);
        waitForToast("擅长国家不能为空");
        chooseCountry(reg, 0);
        tap(reg, R.id.reg_go);
        waitForToast("城市不能为空");
        type(reg, R.id.reg_other, "绵竹");
        // Switching to a listed city hides the row and clears its typed text, so only the listed
        // city is kept.
        chooseCity(reg, R.id.reg_choose_cd);
        assertEquals(View.GONE, other.getVisibility());
        assertEquals("", ((TextView) reg.findViewById(R.id.reg_other)).getText().toString());
        assertEquals("成都", ((TextView) reg.findViewById(R.id.reg_choosed_city)).getText().toString());

        // The agreement box starts selected. One tap clears it and blocks registration, and a
        // second tap restores it.
        tap(reg, R.id.reg_iv_ck);
        tap(reg, R.id.reg_go);
        waitForToast("同意协议,才能注册");
        tap(reg, R.id.reg_iv_ck);
        assertTrue(reg.findViewById(R.id.reg_iv_ck).isSelected());
        // The agreement link opens Web with the licence address in its url extra.
        tap(reg, R.id.reg_xy);
        Intent web = shadowOf(reg).getNextStartedActivity();
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.shop-portal.example/app/licence", web.getStringExtra("url"));
    }

    @Test
    public void theCountryPopupReloadsTheCountriesWhenNoneCame() throws Exception {
        // startOffline brings up Reg with no country list, so the popup first shows its reload
        // view and a ListView without an adapter.
        Reg reg = startOffline(Reg.class);
        tap(reg, R.id.reg_country);
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.resh).getVisibility());
        assertNull(countries().getAdapter());
        chooseCountry(reg, 2);
        // After the reload the list holds eight countries, and the row at index 2 is the one
        // written into the country field.
        assertEquals(8, countries().getAdapter().getCount());
        assertEquals("澳大利亚", ((TextView) reg.findViewById(R.id.reg_country)).getText().toString());
    }
}

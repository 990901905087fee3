/*
 * The first test feeds a text from sender "2" through the IM simulator after login. It checks that
 * the single list row shows the fetched name, that the tab title counts one unread, that the name
 * lands in the userinfo table, and that tapping the row opens ConversationActivity titled with it.
 * It then clears the database statics and name cache, points the app at an unreachable address and
 * reruns Application.onCreate, so the name can only come from the table. The second test checks
 * that a main screen opened after a destroyed one still stores a fetched sender.
 */
package com.velvavan.sj.IM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.okhttp.OhHttpClient;
import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;
import com.velvavan.sj.activity.ConversationActivity;
import com.velvavan.sj.activity.MainActivity;
import com.velvavan.sj.db.Table_Local;
import com.velvavan.sj.entity.UserInfoEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import io.rong.imlib.RongCloudSimulator;

public class MyConversationListFragmentTest extends AppTestBase {

    private static ListView listOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyConversationListFragment) {
                // The fragment's root view is taken to be the ListView itself.
                return (ListView) f.getView();
            }
        }
        throw new AssertionError("no conversation list");
    }

    private static void waitForRow(final ListView list, final String text) {
        waitFor("a conversation row showing " + text, new Callable<Boolean>() {
            public Boolean call() {
                // Robolectric lays nothing out by itself, so each poll measures the list and lays
                // it out in a 480×800 box, which makes it build rows from the adapter's current
                // data.
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                // Exactly one row is required, so a second row for the same sender fails the wait.
                return list.getChildCount() == 1 && visibleTexts(list.getChildAt(0)).contains(text);
            }
        });
    }

    @Test
    public void anIncomingMessageListsItsSenderByNameAndOpensTheChat() {
        Sessions.logIn("13800000000", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        final TextView title = (TextView) main.findViewById(R.id.zx_num);
        // The message carries only the sender id and the text, so the name the row must show has
        // to be looked up.
        RongCloudSimulator.receiveText("2", "老师您好");
        ListView list = listOf(main);
        waitForRow(list, "王同学");
        assertEquals("咨询(1)", title.getText().toString());
        UserInfoEntity kept = MainActivity.table_local.selectAll().get(0);
        assertEquals("2", kept.getId());
        assertEquals("王同学", kept.getName());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("王同学", conversation.title_content.getText().toString());
        // The unread count clears asynchronously after the chat opens, so the title is polled
        // rather than read once.
        waitFor("the title without unread count", new Callable<Boolean>() {
            public Boolean call() {
                return "咨询".equals(title.getText().toString());
            }
        });

        // A later start, with the backend out of reach: the name comes from the userinfo table.
        conversation.finish();
        controller.pause().stop().destroy();
        Table_Local.sqlHelper.close();
        Table_Local.sqlHelper = null;
        Table_Local.setDatabase(null);
        MainActivity.userInfos.clear();
        String backend = System.getProperty(OhHttpClient.BACKEND_PROPERTY);
        // Nothing answers on port 1, so any backend lookup fails and the row can only get its name
        // from the table.
        System.setProperty(OhHttpClient.BACKEND_PROPERTY, "http://127.0.0.1:1");
        try {
            RuntimeEnvironment.getApplication().onCreate();
            waitForRow(listOf(Robolectric.buildActivity(MainActivity.class).setup().get()), "王同学");
        } finally {
            System.setProperty(OhHttpClient.BACKEND_PROPERTY, backend);
        }
    }

    @Test
    public void theMainScreenOpenedAgainKeepsTheNamesItFetches() {
        final String id = Sessions.register("13972000007", "abc12345", "钱同学");
        Sessions.logIn("13800000000", "123456");
        // The first main screen runs its whole life to destroy before the second opens, so the
        // second must set up name storage again on its own.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        RongCloudSimulator.receiveText(id, "您好");
        waitFor("the sender kept in the userinfo table", new Callable<Boolean>() {
            public Boolean call() {
                for (UserInfoEntity kept : MainActivity.table_local.selectAll()) {
                    if (id.equals(kept.getId()) && "钱同学".equals(kept.getName())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}

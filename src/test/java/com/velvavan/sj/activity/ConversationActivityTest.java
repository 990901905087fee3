/*
 * Drives the chat screen against RongCloudSimulator. Each test logs in through Sessions, receives
 * a text from user 2, builds MainActivity and then opens ConversationActivity with user 2's id and
 * name. The tests read ListView rows after laying them out by hand, send text, and check that the
 * title follows typing events. The image tests check the viewer dialog, picking from MediaStore, a
 * photo written to the file the camera intent names, and a portrait tap that toasts the name.
 * Message and row indices count from the received text, which is entry 0 of the private
 * conversation with "2".
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;
import com.velvavan.sj.Sessions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;

import io.rong.imlib.RongCloudSimulator;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class ConversationActivityTest extends AppTestBase {

    /**
     * Depth-first, returns the first view of the given type in child order, the root included; the
     * first ListView, EditText or Button found is taken as the chat's.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The chat with user 2, opened over the main screen, which gives the IM its user info. */
    private static ConversationActivity openChatWith2() {
        Sessions.logIn("13800000000", "123456");
        // The incoming text is queued before any screen is built, so it is the first message of
        // the conversation and later indices count from it.
        RongCloudSimulator.receiveText("2", "老师您好");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("id", "2").putExtra("name", "王同学");
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void showRows(ListView list) {
        idle();
        // A zero MeasureSpec is unspecified; the fixed 480x1600 layout then makes the list create
        // child views for its rows, so they can be read with getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void showsTheMessagesSendsTextAndShowsTheTyping() {
        ConversationActivity chat = openChatWith2();
        View root = chat.getWindow().getDecorView();
        ListView list = find(root, ListView.class);
        showRows(list);
        assertTrue(visibleTexts(list).contains("老师您好"));

        find(root, EditText.class).setText("你好，请讲");
        Button send = find(root, Button.class);
        assertEquals("发送", send.getText().toString());
        send.performClick();
        showRows(list);
        assertTrue(visibleTexts(list).contains("你好，请讲"));
        // Index 1 is the sent text, after the received one at index 0.
        assertEquals("你好，请讲", ((TextMessage) RongIMClient.getInstance()
                .getMessages(Conversation.ConversationType.PRIVATE, "2").get(1).getContent()).getContent());

        TextView title = chat.title_content;
        assertEquals("王同学", title.getText().toString());
        // The typing content type picks the title, with one label for the text type and another
        // for the voice type; a stop restores the name given in the intent.
        RongCloudSimulator.typing("2", "RC:TxtMsg");
        idle();
        assertEquals("正在输入...", title.getText().toString());
        RongCloudSimulator.typing("2", "RC:VcMsg");
        idle();
        assertEquals("正在说话...", title.getText().toString());
        RongCloudSimulator.typingStopped("2");
        idle();
        assertEquals("王同学", title.getText().toString());
    }

    @Test
    public void aTappedImageMessageOpensTheViewer() {
        ConversationActivity chat = openChatWith2();
        RongCloudSimulator.receiveImage("2", Uri.parse(server.url() + "/images/guide.png"));
        ListView list = find(chat.getWindow().getDecorView(), ListView.class);
        showRows(list);
        // Row 1 is the received image, after the text in row 0.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The one image in the conversation is shown as "1/1".
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.img_position)).getText().toString());
        final View pager = viewer.findViewById(R.id.vp);
        waitFor("the image in the viewer", new Callable<Boolean>() {
            public Boolean call() {
                ImageView photo = find(pager, ImageView.class);
                return photo != null && photo.getDrawable() != null;
            }
        });
    }

    private static void write(OutputStream out, byte[] bytes) throws Exception {
        out.write(bytes);
        out.close();
    }

    private static List<Message> messages() {
        return RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "2");
    }

    @Test
    public void picksAndShootsImagesThatOpenFromTheirLocalCopyAndAPortraitTapShowsTheName() throws Exception {
        final ConversationActivity chat = openChatWith2();
        View root = chat.getWindow().getDecorView();
        // The test server's guide.png bytes serve both as the picked image and as the camera shot.
        byte[] guide = read(new URL(server.url() + "/images/guide.png").openStream());
        withText(root, "图片").performClick();
        IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("a cancelled pick sends nothing", 1, messages().size());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "guide.png");
        // The image is inserted into MediaStore and its bytes written, so the pick returns a
        // content Uri rather than a file path.
        Uri picked = chat.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        write(chat.getContentResolver().openOutputStream(picked), guide);
        withText(root, "图片").performClick();
        pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Index 1 is the picked image, sent after the received text.
        ImageMessage sent = (ImageMessage) messages().get(1).getContent();
        // The content Uri was copied to a local file: the scheme is file, the bytes match, and the
        // thumbnail points to the same file.
        assertEquals("file", sent.getLocalUri().getScheme());
        assertArrayEquals(guide, read(new FileInputStream(sent.getLocalUri().getPath())));
        assertEquals(sent.getLocalUri(), sent.getThumUri());

        ListView list = find(root, ListView.class);
        showRows(list);
        // Row 1 is the picked image, and the viewer must load it from that local copy.
        list.performItemClick(list.getChildAt(1), 1, 1);
        final Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.img_position)).getText().toString());
        waitFor("the local copy in the viewer", new Callable<Boolean>() {
            public Boolean call() {
                ImageView photo = find(viewer.findViewById(R.id.vp), ImageView.class);
                return photo != null && photo.getDrawable() != null;
            }
        });
        viewer.dismiss();

        withText(root, "拍照").performClick();
        IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries no data, so the test writes the bytes to the path named in
        // EXTRA_OUTPUT before returning RESULT_OK.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new FileOutputStream(shot.getPath()), guide);
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The shot becomes message 2, with that same file as its local Uri.
        assertEquals(shot, ((ImageMessage) messages().get(2).getContent()).getLocalUri());

        final ListView rows = list;
        // Row 0's first child is polled until it has a click listener; the rows are laid out again
        // on each poll so that fresh views are read.
        waitFor("王同学's portrait", new Callable<Boolean>() {
            public Boolean call() {
                showRows(rows);
                return ((ViewGroup) rows.getChildAt(0)).getChildAt(0).hasOnClickListeners();
            }
        });
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        // The tap toasts the contact name that came with the intent.
        assertEquals("王同学", ShadowToast.getTextOfLatestToast());
    }
}

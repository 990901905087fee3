/*
 * Private chat screen built on the RongIM kit: it points the layout's ConversationFragment at the
 * partner whose id comes from the intent and titles the page with the optional "name" extra.
 * afterOp installs camera and image input extensions, then getIntentData sets the title, registers
 * the behaviour and typing listeners and sets the fragment URI, before connecting through IMInit.
 * Tapping an image message opens a full-screen single-image viewer. The partner's typing reports
 * change the title through mHandler, which restores the name when typing stops. An inner listener
 * class can also post a chat notification.
 */
package com.velvavan.sj.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ab.adapter.AbViewPagerAdapter;
import com.bumptech.glide.Glide;
import com.norralin.sj.R;
import com.velvavan.sj.IM.IMInit;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;
import com.wj.photoview.HackyViewPager;
import com.wj.photoview.PhotoView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ConversationActivity extends ActivityParent {
    //融云私聊
    private Conversation.ConversationType mConversationType;
    /**
     * Partner's user id from the "id" extra; typing reports for other ids are ignored.
     */
    private String mTargetId;//id
    /**
     * Defaults to empty, so the title is blank when no "name" extra is given; mHandler restores it
     * after typing ends.
     */
    private String name = "";//名字
    /**
     * Latest image viewer dialog; showImg replaces it on each call.
     */
    private Dialog alertDialog;//大图查看
    private String mTargetIds;//id

    @Override
    public int setContentView() {
        return R.layout.conversation;
    }

    @Override
    public void afterOp() {

        Intent intent = getIntent();

        // Replaces the extension inputs for the PRIVATE conversation type with a camera and an
        // image picker.
        InputProvider.ExtendProvider[] ep = {new CameraInputProvider(RongContext.getInstance()),
                new ImageInputProvider(RongContext.getInstance())};

        RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, ep);
        getIntentData(intent);
        title_content.setTextColor(getResources().getColor(R.color.white));
        title.setBackgroundResource(R.color.titlebar);
        setBacktoDrawable(R.drawable.back_white);
        IMInit.connectRongYun(activity, null);

    }


    private void getIntentData(Intent intent) {

        mTargetId = intent.getStringExtra("id");
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name");
        }
        title_content.setText(name);
        setIconClick();/**设置头像点击**/
        setOnInputListener();
        // mConversationType is passed along, but enterFragment does not read it; the fragment
        // always opens a private chat.
        enterFragment(mConversationType, mTargetId);

    }


    private void setIconClick() {
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
                // Tapping a portrait only shows the user's name in a tip.
                Tools.showTip(activity, user.getName());
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, io.rong.imlib.model.Message message) {
                // Only image messages with a thumbnail open the viewer; the local URI is
                // preferred, and the remote one is used when there is no local copy.
                if (message.getContent() instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    if (imageMessage.getThumUri() != null) {
                        showImg(imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri().toString());
                    }
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message) {
                return false;
            }
        });
    }

    /**
     * 查看大图
     *
     * @param url
     */
    private void showImg(String url) {

        // Inflates the viewer into a full-screen-styled Dialog, shows it and fills it with one
        // image, then sizes the window to the screen's width and height from Tools.getScreenWH.
        View view = LayoutInflater.from(activity).inflate(R.layout.watch_img, null);
        TextView imgPosition = (TextView) view.findViewById(R.id.img_position);
        HackyViewPager viewPager = (HackyViewPager) view.findViewById(R.id.vp);
        alertDialog = new Dialog(activity, R.style.fulldialog);
        alertDialog.setContentView(view);
        alertDialog.getWindow().setWindowAnimations(
                R.style.popwindow_anim_style);
        alertDialog.show();
        List<String> imgs = new ArrayList<>();
        imgs.add(url);
        // A single URL at position 0, so the counter reads "1/1".
        int position = 0;
        openLoadImgs(viewPager, alertDialog, imgs, position, imgPosition);

        // A tap outside also closes it; inside the image, a single tap cancels it (see
        // openLoadImgs).
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = Tools.getScreenWH(ConversationActivity.this)[0];
        lp.height = Tools.getScreenWH(ConversationActivity.this)[1];
        alertDialog.getWindow().setAttributes(lp);

    }

    /**
     * Only imgs.get(0) gets a page, whatever the list size, while the counter text uses
     * imgs.size() and the position argument; with the one-image list from showImg this gives one
     * zoomable page labelled "1/1".
     */
    private void openLoadImgs(HackyViewPager viewPager, final Dialog alertDialog, final List<String> imgs, int position, final TextView textView) {
        ArrayList<View> mListViews = new ArrayList<View>();
        GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                // A single tap dismisses the viewer; the double-tap callbacks do nothing and
                // return false.
                if (alertDialog != null) {
                    alertDialog.cancel();

                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return false;
            }
        };
        PhotoView imageView = new PhotoView(this);
        imageView.setOnDoubleTapListener(doubleTapListener);
        Glide.with(activity).load(imgs.get(0)).into(imageView);
        mListViews.add(imageView);


        viewPager.setAdapter(new AbViewPagerAdapter(this, mListViews));
        textView.setText((position + 1) + "/" + imgs.size());
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the counter one-based: page index 0 shows "1/n".
                textView.setText((i + 1) + "/" + imgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        Conversation.ConversationType mConversationType2 = Conversation.ConversationType.PRIVATE;
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType2.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();

        fragment.setUri(uri);

    }

    private void setOnInputListener() {
        // Registers a listener on the IM client that reports typing; only this chat's partner is
        // shown.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {

            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {

                //只在私聊会话中显示输入状态
                if (type.equals(Conversation.ConversationType.PRIVATE) && targetId.equals(mTargetId)) {
                    //count表示当前会话中正在输入的用户数量，目前只支持单聊，所以判断大于0就可以给予显示了
                    int count = typingStatusSet.size();
                    if (count > 0) {
                        Iterator<TypingStatus> iterator = typingStatusSet.iterator();
                        // Only the first reported status is examined.
                        TypingStatus status = iterator.next();
                        String objectName = status.getTypingContentType();

                        // Each message class's MessageTag value is the type identifier compared
                        // with the typing content type; a match posts 0 for text or 1 for voice,
                        // and any other type posts nothing.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示“对方正在输入”
                            mHandler.sendEmptyMessage(0);
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示“对方正在讲话”
                            mHandler.sendEmptyMessage(1);

                        }
                    } else {
                        //当前会话没有用户正在输入，标题栏仍显示原来标题
                        mHandler.sendEmptyMessage(2);
                    }

                }
            }
        });
    }

    /**
     * Created as a field, so it binds to the main thread's Looper and the title updates run there,
     * whatever thread the typing listener uses. Codes: 0 shows typing, 1 shows speaking, 2
     * restores the name; other codes are ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    title_content.setText("正在输入...");
                    break;

                case 1:
                    title_content.setText("正在说话...");
                    break;

                case 2:
                    title_content.setText(name);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * onReceivePushMessage returns false for every push and does nothing else; showNotification
     * builds a local notification whose tap reopens this screen with the given id.
     */
    public class MyReceivePushMessageListener implements RongIMClient.OnReceivePushMessageListener {
        @Override
        public boolean onReceivePushMessage(PushNotificationMessage pushNotificationMessage) {

            return false;
        }

        private void showNotification(Context context, String content, String id) {

            NotificationManager mNotificationManager;
            String ns = Context.NOTIFICATION_SERVICE;
            mNotificationManager = (NotificationManager) context.getSystemService(ns);
            CharSequence tickerText = content;

            CharSequence contentTitle = getText(com.ab.R.string.app_name);
            CharSequence contentText = content;

            Intent notificationIntent = new Intent(context,
                    ConversationActivity.class);
            notificationIntent.putExtra("id", id);//传递一个id
            // FLAG_CANCEL_CURRENT discards any earlier pending intent with request code 0, so the
            // new "id" extra is used.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context);
            mBuilder.setContentText(contentText)
                    .setContentTitle(contentTitle)
                    .setTicker(tickerText).setContentIntent(contentIntent)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL);
            Notification notification = mBuilder.build();
            // The assignment replaces all flags with FLAG_AUTO_CANCEL, so tapping the notification
            // removes it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // A fixed id means each new notification replaces the one shown before.
            final int NOTIFICATION_ID = 0x1;
            mNotificationManager.notify(NOTIFICATION_ID, notification);
        }
    }


}

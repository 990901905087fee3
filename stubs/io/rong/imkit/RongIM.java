// Stand-in for the IM kit's RongIM (SDK not served): the app-facing entry over the in-process
// RongIMClient; keeps the app's providers and listeners for the stand-in's fragments.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * In this stub, user info, input extensions and listeners are kept in static maps and fields for
 * its own fragments to read back, and setMessageAttachedUserInfo has no effect, whereas the kit,
 * when that is on, sends the sender's user info along with each message.
 */
public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, UIConversation conversation);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static final Map<Conversation.ConversationType, InputProvider.ExtendProvider[]> EXTENSIONS = new HashMap<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static ConversationListBehaviorListener listBehaviorListener;
    private static ConversationBehaviorListener behaviorListener;
    private static Runnable unreadObserver;

    public static void init(Context context) {
        RongContext.init(context);
        RongIMClient.init(context);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    /** Calls the listener with the unread total of the types now and whenever it changes. */
    public void setOnReceiveUnreadCountChangedListener(final OnReceiveUnreadCountChangedListener listener,
                                                       final Conversation.ConversationType... types) {
        RongIMClient.removeObserver(unreadObserver);
        unreadObserver = new Runnable() {
            private int last = -1;

            @Override
            public void run() {
                int total = RongIMClient.getInstance().getUnreadCount(types);
                if (total != last) {
                    last = total;
                    listener.onMessageIncreased(total);
                }
            }
        };
        RongIMClient.addObserver(unreadObserver);
        new Handler(Looper.getMainLooper()).post(unreadObserver);
    }

    /** Messages here carry only user ids; names always come from the UserInfoProvider. */
    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void refreshUserInfoCache(UserInfo info) {
        USERS.put(info.getUserId(), info);
        RongIMClient.changed();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        cacheUserInfo = cache;
        USERS.clear();
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        listBehaviorListener = listener;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        behaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    /** The providers' entries show under the input of conversations of the type. */
    public static void resetInputExtensionProvider(Conversation.ConversationType type,
                                                   InputProvider.ExtendProvider[] providers) {
        EXTENSIONS.put(type, providers);
    }

    // --- for the stand-in's fragments ---

    /** Cached info, else the provider's answer (with caching on, the provider is asked once per id
     *  until refreshUserInfoCache brings the user). */
    public static UserInfo getUserInfo(String userId) {
        if (USERS.containsKey(userId)) {
            return USERS.get(userId);
        }
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (cacheUserInfo) {
            USERS.put(userId, info);
        }
        return info;
    }

    public static InputProvider.ExtendProvider[] getInputExtensionProviders(Conversation.ConversationType type) {
        InputProvider.ExtendProvider[] providers = EXTENSIONS.get(type);
        // A type never passed to resetInputExtensionProvider gets no entries in this stub, whereas
        // the kit shows its default entries, such as image and camera, for it.
        return providers == null ? new InputProvider.ExtendProvider[0] : providers;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return listBehaviorListener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return behaviorListener;
    }
}

// Stand-in for the IM SDK's RongIMClient and its cloud (SDK not served): an in-process client whose
// conversations and messages are kept in memory per connected user; listeners run on the main thread.
// Other users' messages and typing come in through RongCloudSimulator.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.notification.PushNotificationMessage;

/**
 * Unlike the SDK, which talks to the cloud service over the network and keeps messages on the
 * device, this client holds everything in static in-memory maps keyed by the connected user, lost
 * when the process ends.
 */
public class RongIMClient {

    public enum ErrorCode {
        NOT_INIT("connect was called before init"),
        UNKNOWN("unknown error");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface OnReceivePushMessageListener {
        boolean onReceivePushMessage(PushNotificationMessage message);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    // key (user, type, target) -> messages; the most recently active conversation is last.
    private static final LinkedHashMap<String, List<Message>> MESSAGES = new LinkedHashMap<>();
    private static final Map<String, Integer> UNREAD = new HashMap<>();
    private static final List<Runnable> OBSERVERS = new ArrayList<>();
    private static boolean initialized;
    private static String currentUser;
    private static OnReceiveMessageListener receiveListener;
    private static TypingStatusListener typingListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored and no app key is read or checked, unlike the SDK's init.
     */
    public static void init(Context context) {
        initialized = true;
    }

    /** The connected user is the token's part after its last ':' (the whole token without one). */
    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    callback.onError(ErrorCode.NOT_INIT);
                } else if (token == null || token.isEmpty()) {
                    callback.onTokenIncorrect();
                } else {
                    // The user id comes from the token text itself (e.g. "abc:alice" gives
                    // "alice") instead of the server checking the token, so any non-empty token
                    // connects.
                    currentUser = token.substring(token.lastIndexOf(':') + 1);
                    callback.onSuccess(currentUser);
                    changed();
                }
            }
        });
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingListener = listener;
    }

    public void logout() {
        currentUser = null;
        changed();
    }

    public String getCurrentUserId() {
        return currentUser;
    }

    /** Newest first; null when not connected. */
    public List<Conversation> getConversationList() {
        if (currentUser == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, List<Message>> e : MESSAGES.entrySet()) {
            if (e.getKey().startsWith(currentUser + "\n")) {
                Message last = e.getValue().get(e.getValue().size() - 1);
                Integer unread = UNREAD.get(e.getKey());
                list.add(0, new Conversation(last.getConversationType(), last.getTargetId(),
                        last.getSenderUserId(), unread == null ? 0 : unread));
            }
        }
        return list;
    }

    public int getUnreadCount(ConversationType... types) {
        int total = 0;
        List<Conversation> list = getConversationList();
        for (Conversation c : list == null ? new ArrayList<Conversation>() : list) {
            if (Arrays.asList(types).contains(c.getConversationType())) {
                total += c.getUnreadMessageCount();
            }
        }
        return total;
    }

    public List<Message> getMessages(ConversationType type, String targetId) {
        List<Message> list = currentUser == null ? null : MESSAGES.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public void markRead(ConversationType type, String targetId) {
        if (currentUser != null && UNREAD.remove(key(type, targetId)) != null) {
            changed();
        }
    }

    /** Sends content from the connected user; nothing when not connected. */
    public void sendMessage(ConversationType type, String targetId, MessageContent content) {
        if (currentUser != null) {
            add(type, targetId, currentUser, content);
            changed();
        }
    }

    /** The observers run on the main thread after any change of conversations, unread counts or users. */
    public static void addObserver(Runnable observer) {
        OBSERVERS.add(observer);
    }

    public static void removeObserver(Runnable observer) {
        OBSERVERS.remove(observer);
    }

    public static void changed() {
        onMain(new Runnable() {
            @Override
            public void run() {
                // Newest first: an open chat marks its messages read before older screens count them.
                List<Runnable> observers = new ArrayList<>(OBSERVERS);
                for (int i = observers.size() - 1; i >= 0; i--) {
                    observers.get(i).run();
                }
            }
        });
    }

    // --- the cloud side, driven by RongCloudSimulator ---

    static void receive(final String fromUserId, final MessageContent content) {
        if (currentUser == null) {
            throw new IllegalStateException("no user is connected");
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                Message m = add(ConversationType.PRIVATE, fromUserId, fromUserId, content);
                String k = key(ConversationType.PRIVATE, fromUserId);
                Integer unread = UNREAD.get(k);
                UNREAD.put(k, unread == null ? 1 : unread + 1);
                if (receiveListener != null) {
                    // The left count is always 0 here, since messages arrive one at a time and
                    // never as a batch of offline messages with some still to come.
                    receiveListener.onReceived(m, 0);
                }
                changed();
            }
        });
    }

    static void typing(final String fromUserId, final Collection<TypingStatus> statuses) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (currentUser != null && typingListener != null) {
                    typingListener.onTypingStatusChanged(ConversationType.PRIVATE, fromUserId, statuses);
                }
            }
        });
    }

    static void reset() {
        currentUser = null;
        MESSAGES.clear();
        UNREAD.clear();
        OBSERVERS.clear();
    }

    private static Message add(ConversationType type, String targetId, String senderId, MessageContent content) {
        String k = key(type, targetId);
        List<Message> list = MESSAGES.remove(k);
        if (list == null) {
            list = new ArrayList<>();
        }
        Message m = new Message(type, targetId, senderId, content, System.currentTimeMillis());
        list.add(m);
        MESSAGES.put(k, list);
        return m;
    }

    private static String key(ConversationType type, String targetId) {
        return currentUser + "\n" + type.getName() + "\n" + targetId;
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}

// Stand-in for the IM SDK's Conversation (SDK not served): one conversation of the connected user.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * Only four types exist here; the SDK's enum has more, such as CHATROOM and
         * CUSTOMER_SERVICE.
         */
        PRIVATE("private"), GROUP("group"), DISCUSSION("discussion"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType type;
    private final String targetId;
    private final String senderUserId;
    private final int unread;

    public Conversation(ConversationType type, String targetId, String senderUserId, int unread) {
        this.type = type;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.unread = unread;
    }

    public ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Sender of the latest message. */
    public String getSenderUserId() {
        return senderUserId;
    }

    public int getUnreadMessageCount() {
        return unread;
    }
}

// Stand-in for the IM SDK's Message (SDK not served): one message of a conversation.
package io.rong.imlib.model;

/**
 * Unlike the SDK's Message, this one has no message id, direction or sent status.
 */
public class Message {
    private final Conversation.ConversationType type;
    private final String targetId;
    private final String senderUserId;
    private final MessageContent content;
    private final long sentTime;

    public Message(Conversation.ConversationType type, String targetId, String senderUserId,
                   MessageContent content, long sentTime) {
        this.type = type;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}

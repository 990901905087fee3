// The IM stand-in's door for a run to play the chat server (not part of the real SDK): delivers
// another user's private message or typing status to the connected user, as the cloud would.
// Listeners and screens are updated on the main thread (at once when called on it, else posted).
//   receiveText(fromUserId, text)            a text message from fromUserId
//   receiveImage(fromUserId, imageUri)       an image message (thumbnail and remote uri = imageUri)
//   typing(fromUserId, typingContentType)    fromUserId is typing, e.g. "RC:TxtMsg" or "RC:VcMsg"
//   typingStopped(fromUserId)                fromUserId stopped typing (empty status set)
//   reset()                                  forgets all users' messages, the connection and observers
// receiveText/receiveImage throw IllegalStateException when no user is connected.
package io.rong.imlib;

import android.net.Uri;

import java.util.Collections;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public final class RongCloudSimulator {

    private RongCloudSimulator() {
    }

    public static void receiveText(String fromUserId, String text) {
        RongIMClient.receive(fromUserId, new TextMessage(text));
    }

    public static void receiveImage(String fromUserId, Uri image) {
        RongIMClient.receive(fromUserId, new ImageMessage(image, null, image));
    }

    public static void typing(String fromUserId, String typingContentType) {
        RongIMClient.typing(fromUserId, Collections.singletonList(
                new TypingStatus(fromUserId, typingContentType, System.currentTimeMillis())));
    }

    public static void typingStopped(String fromUserId) {
        RongIMClient.typing(fromUserId, Collections.<TypingStatus>emptyList());
    }

    public static void reset() {
        RongIMClient.reset();
    }
}

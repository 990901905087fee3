// Stand-in for the IM SDK's PushNotificationMessage (SDK not served): no push service here, so none is made.
package io.rong.notification;

public class PushNotificationMessage {
}

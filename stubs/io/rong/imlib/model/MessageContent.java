// Stand-in for the IM SDK's MessageContent (SDK not served): base of the message types.
package io.rong.imlib.model;

public abstract class MessageContent {
}

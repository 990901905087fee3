/*
 * Receives RongCloud messages without handling them; onReceived returns false for every message.
 */
package com.velvavan.sj.IM;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 融云消息监听
 */
public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener
{
    @Override
    public boolean onReceived(Message message, int left)
    {
        return false;
    }
}

package com.velvavan.sj.IM;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The conversation list of the main screen's 咨询 tab.
 */
public class MyConversationListFragment extends ConversationListFragment {
}

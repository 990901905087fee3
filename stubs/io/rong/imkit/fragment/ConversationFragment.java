// Stand-in for the IM kit's ConversationFragment (SDK not served): the messages of the conversation
// named by setUri (rong://<pkg>/conversation/<type>?targetId=ID), each with its sender's portrait,
// marked read while shown, an input and a send button for text, and one entry per input extension
// of the type (RongIM.resetInputExtensionProvider) whose image is sent as an image message; a tapped
// message or portrait goes to the ConversationBehaviorListener.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Each refresh here reloads every message of the conversation from the client and rebuilds all
 * rows, with no paging through history, whereas the kit's ConversationFragment loads older history
 * in pages as the user scrolls up.
 */
public class ConversationFragment extends Fragment {
    private ConversationType type = ConversationType.PRIVATE;
    private String targetId;
    private LinearLayout entries;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    private final RowsAdapter<Message> adapter = new RowsAdapter<Message>() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            Message m = rows.get(position);
            MessageContent content = m.getContent();
            View view;
            if (content instanceof ImageMessage) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(new LinearLayout.LayoutParams((int) (120 * density), (int) (120 * density)));
                Glide.with(context).load(((ImageMessage) content).getThumUri().toString()).into(image);
                view = image;
            } else {
                TextView text = new TextView(context);
                // Any content other than text or an image gets one fixed label in this stub,
                // whereas the kit plays voice messages and draws other types through their message
                // providers.
                text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "[语音]");
                view = text;
            }
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (10 * density);
            row.setPadding(pad, pad, pad, pad);
            boolean mine = m.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.addView(view);
            row.addView(portrait(context, m.getSenderUserId()), mine ? 1 : 0,
                    new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            return row;
        }
    };

    /** The sender's portrait from the app's user info (grey without one); a tap goes to the listener. */
    private ImageView portrait(Context context, String userId) {
        ImageView portrait = new ImageView(context);
        portrait.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        final UserInfo user = RongIM.getUserInfo(userId);
        if (user != null) {
            if (user.getPortraitUri() != null) {
                Glide.with(context).load(user.getPortraitUri().toString()).into(portrait);
            }
            // Only a click on a portrait reaches the listener here, unlike the kit, which also
            // passes long clicks to onUserPortraitLongClick.
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(getActivity(), type, user);
                    }
                }
            });
        }
        return portrait;
    }

    public void setUri(Uri uri) {
        for (ConversationType t : ConversationType.values()) {
            if (t.getName().equals(uri.getLastPathSegment())) {
                type = t;
            }
        }
        targetId = uri.getQueryParameter("targetId");
        showEntries();
        refresh();
    }

    private void showEntries() {
        if (entries == null) {
            return;
        }
        entries.removeAllViews();
        final InputProvider.ExtendProvider[] providers = RongIM.getInputExtensionProviders(type);
        for (int i = 0; i < providers.length; i++) {
            final int request = i;
            Button entry = new Button(getActivity());
            entry.setText(providers[i].getTitle());
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivityForResult(providers[request].getIntent(), request);
                    } catch (Exception e) { // no such app, or the system refused the start
                        e.printStackTrace();
                    }
                }
            });
            entries.addView(entry);
        }
    }

    /** The entry's image is sent as its own thumbnail and local copy; a cancel sends nothing. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        InputProvider.ExtendProvider[] providers = RongIM.getInputExtensionProviders(type);
        if (resultCode != Activity.RESULT_OK || targetId == null || requestCode >= providers.length) {
            return;
        }
        try {
            File image = providers[requestCode].getImage(data);
            if (image != null) {
                Uri local = Uri.fromFile(image);
                RongIMClient.getInstance().sendMessage(type, targetId, new ImageMessage(local, local, null));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                if (listener != null) {
                    // This stub ignores the listener's result and has no long click, whereas the
                    // kit passes long clicks to onMessageLongClick and does its own handling when
                    // the listener returns false.
                    listener.onMessageClick(getActivity(), view, adapter.rows.get(position));
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        final EditText input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.length() > 0 && targetId != null) {
                    RongIMClient.getInstance().sendMessage(type, targetId, new TextMessage(text));
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        entries = new LinearLayout(context);
        root.addView(entries);
        showEntries();
        RongIMClient.addObserver(refresh);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeObserver(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (targetId != null && isResumed()) {
            RongIMClient.getInstance().markRead(type, targetId); // may refresh again, nested
        }
        adapter.rows.clear();
        if (targetId != null) {
            adapter.rows.addAll(RongIMClient.getInstance().getMessages(type, targetId));
        }
        adapter.notifyDataSetChanged();
    }
}

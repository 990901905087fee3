// Stand-in for the IM kit's ConversationFragment (SDK not served): the messages of the conversation
// named by setUri (rong://<pkg>/conversation/<type>?targetId=ID), marked read while shown, an input
// and a send button for text; a tapped message goes to the ConversationBehaviorListener.
package io.rong.imkit.fragment;

import android.content.Context;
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


import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private ConversationType type = ConversationType.PRIVATE;
    private String targetId;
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
                text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "[语音]");
                view = text;
            }
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (10 * density);
            row.setPadding(pad, pad, pad, pad);
            boolean mine = m.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.addView(view);
            return row;
        }
    };

    public void setUri(Uri uri) {
        for (ConversationType t : ConversationType.values()) {
            if (t.getName().equals(uri.getLastPathSegment())) {
                type = t;
            }
        }
        targetId = uri.getQueryParameter("targetId");
        refresh();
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

// Stand-in for the IM kit's ConversationListFragment (SDK not served): lists the connected user's
// conversations of the uri's types (query parameter names), newest first, with the name from the
// app's UserInfoProvider and the unread count; a tap goes to the ConversationListBehaviorListener.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Rows here show only the user's name (or the target id when none is known) and an unread count,
 * built in code, whereas the SDK's list also shows portraits, last-message previews and times.
 */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    private final RowsAdapter<Conversation> adapter = new RowsAdapter<Conversation>() {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Conversation c = rows.get(position);
            UserInfo user = RongIM.getUserInfo(c.getTargetId());
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(context);
            name.setText(user == null || user.getName() == null ? c.getTargetId() : user.getName());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (c.getUnreadMessageCount() > 0) {
                TextView unread = new TextView(context);
                unread.setText(String.valueOf(c.getUnreadMessageCount()));
                row.addView(unread);
            }
            return row;
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener != null) {
                    listener.onConversationClick(getActivity(), view, new UIConversation(adapter.rows.get(position)));
                }
            }
        });
        RongIMClient.addObserver(refresh);
        refresh();
        return list;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeObserver(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        adapter.rows.clear();
        List<Conversation> all = RongIMClient.getInstance().getConversationList();
        if (uri != null && all != null) {
            for (Conversation c : all) {
                // The parameter's value is ignored: a type given as "true" is still listed one row
                // per conversation here, whereas the SDK folds such a type into a single
                // aggregated row.
                if (uri.getQueryParameter(c.getConversationType().getName()) != null) {
                    adapter.rows.add(c);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}

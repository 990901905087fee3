// Stand-in for the material-design library's Dialog (library not served): a title, a message,
// an accept button and a cancel button (shown once its text is set), built in code.
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Dialog extends android.app.Dialog {

    private final TextView title;
    private final TextView message;
    private final Button accept;
    private final Button cancel;
    private View.OnClickListener acceptListener;

    public Dialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);
        this.title = new TextView(context);
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        this.title.setTypeface(Typeface.DEFAULT_BOLD);
        this.title.setTextColor(Color.BLACK);
        this.title.setText(title);
        root.addView(this.title);
        this.message = new TextView(context);
        this.message.setPadding(0, pad, 0, pad);
        this.message.setTextColor(Color.DKGRAY);
        this.message.setText(message);
        root.addView(this.message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancel = new Button(context);
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cancel();
            }
        });
        buttons.addView(cancel);
        accept = new Button(context);
        accept.setText("Accept");
        accept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (acceptListener != null) acceptListener.onClick(v);
                dismiss();
            }
        });
        buttons.addView(accept);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setAcceptText(String text) {
        accept.setText(text);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
    }

    public void setOnAcceptButtonClickListener(View.OnClickListener listener) {
        acceptListener = listener;
    }
}

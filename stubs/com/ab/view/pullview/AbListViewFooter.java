// Stand-in for AndBase's AbListViewFooter (library not served): a list footer row with a progress
// ring and a text, switched by state (1 ready, 2 loading, 3 nothing more).
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewFooter extends LinearLayout {

    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    private final ProgressBar progressBar;
    private final TextView textView;

    public AbListViewFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_READY);
    }

    public void setState(int state) {
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        textView.setText(state == STATE_READY ? "载入更多" : state == STATE_LOADING ? "正在加载..." : "没有了！");
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** Size of the progress ring in pixels. */
    public void setProgressWH(int wh) {
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.width = wh;
        lp.height = wh;
        progressBar.setLayoutParams(lp);
    }

    public void setFooterProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }
}

// Stand-in for AndBase's pull-to-refresh header (library not served): a head image area, a progress
// ring, a tips line and a last-update time, switched by AbPullToRefreshView's pull state.
package com.ab.view.pullview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AbListViewHeader extends LinearLayout {

    static final int STATE_PULL = 0;
    static final int STATE_READY = 1;
    static final int STATE_REFRESHING = 2;

    private final FrameLayout headImage;
    private final ProgressBar progressBar;
    private final TextView tipsTextView;
    private final TextView headerTimeView;
    private boolean startImageview;

    public AbListViewHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        headImage = new FrameLayout(context);
        addView(headImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        tipsTextView = new TextView(context);
        headerTimeView = new TextView(context);
        texts.addView(tipsTextView);
        texts.addView(headerTimeView);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_PULL);
    }

    public TextView getTipsTextview() {
        return tipsTextView;
    }

    public TextView getHeaderTimeView() {
        return headerTimeView;
    }

    /** The area beside the tips that shows while pulling; its content can be replaced. */
    public FrameLayout getHeadImage() {
        return headImage;
    }

    /** Size of the progress ring in pixels. */
    public void setProgressWH(int wh) {
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.width = wh;
        lp.height = wh;
        progressBar.setLayoutParams(lp);
    }

    /** True: the head image stays shown while refreshing, instead of the progress ring. */
    public void setStartImageview(boolean startImageview) {
        this.startImageview = startImageview;
    }

    void setState(int state) {
        boolean ring = state == STATE_REFRESHING && !startImageview;
        progressBar.setVisibility(ring ? VISIBLE : GONE);
        headImage.setVisibility(ring ? GONE : VISIBLE);
        tipsTextView.setText(state == STATE_PULL ? "下拉刷新" : state == STATE_READY ? "松开刷新" : "正在刷新...");
    }

    void setRefreshTime(Date time) {
        headerTimeView.setText("最后更新：" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time));
    }
}

// Stand-in for AndBase's AbPullToRefreshView (library not served): a vertical layout with a header
// above its content (the child declared in XML). A downward drag while the content is at its top
// opens the header; released past the refresh height it starts a refresh (onHeaderRefresh and a
// START broadcast) until onHeaderRefreshFinish (a FINSH broadcast). With load-more enabled, an
// upward drag at the content's bottom calls onFooterLoad.
package com.ab.view.pullview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Date;

public class AbPullToRefreshView extends LinearLayout {

    public static final String START = "com.ab.view.pullview.START";
    public static final String FINSH = "com.ab.view.pullview.FINSH";

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private final AbListViewHeader header;
    private final int touchSlop;
    private final int footerViewHeight;
    private OnHeaderRefreshListener headerRefreshListener;
    private OnFooterLoadListener footerLoadListener;
    private float refreshRatio = 1f;
    private boolean keepHeader = true;
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean footerCalled;
    private float downY;

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new AbListViewHeader(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerViewHeight = Math.round(50 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        footerLoadListener = listener;
    }

    /** The pull, as a share of the header's height, past which a release starts a refresh. */
    public void setDefaultReshH(float ratio) {
        refreshRatio = ratio;
    }

    /** True: the header stays open at its height while refreshing; false: it closes at once. */
    public void setReshHeaderHeight(boolean keep) {
        keepHeader = keep;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public AbListViewHeader getHeaderView() {
        return header;
    }

    /** Height in pixels for a load-more footer row. */
    public int getmFooterViewHeight() {
        return footerViewHeight;
    }

    public boolean isPullRefreshing() {
        return refreshing;
    }

    public void onHeaderRefreshFinish() {
        refreshing = false;
        header.setState(AbListViewHeader.STATE_PULL);
        header.setRefreshTime(new Date());
        setHeaderHeight(0);
        getContext().sendBroadcast(new Intent(FINSH));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            footerCalled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !refreshing && headerRefreshListener != null && !canScroll(-1)) {
                return true;
            }
            if (dy < -touchSlop && loadMoreEnable && footerLoadListener != null && !footerCalled && !canScroll(1)) {
                footerCalled = true;
                footerLoadListener.onFooterLoad(this);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && headerRefreshListener != null) {
                    int h = Math.max(0, Math.round((ev.getY() - downY) / 2));
                    setHeaderHeight(h);
                    header.setState(h >= refreshHeight() ? AbListViewHeader.STATE_READY : AbListViewHeader.STATE_PULL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && headerRefreshListener != null && header.getLayoutParams().height >= refreshHeight()) {
                    startRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        header.setState(AbListViewHeader.STATE_REFRESHING);
        setHeaderHeight(keepHeader ? fullHeaderHeight() : 0);
        getContext().sendBroadcast(new Intent(START));
        headerRefreshListener.onHeaderRefresh(this);
    }

    private boolean canScroll(int direction) {
        View content = getChildAt(1);
        return content != null && content.canScrollVertically(direction);
    }

    private int refreshHeight() {
        return Math.max(1, Math.round(fullHeaderHeight() * refreshRatio));
    }

    private int fullHeaderHeight() {
        int width = getWidth();
        header.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return header.getMeasuredHeight();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}

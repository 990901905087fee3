/*
 * Base fragment for pull-to-refresh lists. It wires a pull view to a ListView, restyles the pull
 * header with a ReshView animation, and turns scrolling into refresh-finish and load-more calls.
 * Subclasses must assign mAbPullToRefreshView and contentList from the inflated layout before init
 * runs here, because init dereferences both at once. Reaching the list's last row while idle calls
 * onFooterLoad, which subclasses override to fetch more, and setListFoot adds a single loading
 * footer.
 */
package com.velvavan.sj.parent;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ab.view.pullview.AbListViewFooter;
import com.ab.view.pullview.AbPullToRefreshView;
import com.norralin.sj.R;
import com.velvavan.sj.my.ReshView;

public class FragmentListParent extends FragmentParent implements AbPullToRefreshView.OnHeaderRefreshListener,AbPullToRefreshView.OnFooterLoadListener{

    protected AbPullToRefreshView mAbPullToRefreshView = null;
    protected ListView contentList=null;
    protected AbListViewFooter footView=null;
    /**
     * Animated header view, created in init and reset on every header refresh.
     */
    private ReshView headerReshView;
    @Override
    public int setContentView() {
        return 0;
    }
    @Override
    public void init() {
        mAbPullToRefreshView.setOnHeaderRefreshListener(this);
        mAbPullToRefreshView.setOnFooterLoadListener(this);
        contentList.setOnScrollListener(onScrollListener);
        mAbPullToRefreshView.setDefaultReshH(0.5f);
        mAbPullToRefreshView.setReshHeaderHeight(true);
        mAbPullToRefreshView.getHeaderView().getTipsTextview().setVisibility(View.GONE);
        mAbPullToRefreshView.setBackgroundColor(getResources().getColor(R.color.listback));
        mAbPullToRefreshView.getHeaderView().setProgressWH(50);
        headerReshView=new ReshView(activity);
        // The header's image slot is emptied before the ReshView is added, so the stock header
        // image no longer shows.
        mAbPullToRefreshView.getHeaderView().getHeadImage().removeAllViews();
        mAbPullToRefreshView.getHeaderView().getHeadImage().addView(headerReshView);
        mAbPullToRefreshView.getHeaderView().getHeaderTimeView().setVisibility(View.GONE);
        mAbPullToRefreshView.getHeaderView().setStartImageview(true);
        // The pull view's own footer loading is switched off, so loading more depends on the
        // scroll listener calling onFooterLoad.
        mAbPullToRefreshView.setLoadMoreEnable(false);
    }
    protected void setListFoot(){
        // The footer is added only when the list has no footer at all, so repeated calls do not
        // stack footers.
        if(contentList.getFooterViewsCount()<=0) {
            footView = new AbListViewFooter(activity);
            footView.setState(2);
            footView.setText("正在推荐中...");
            footView.setProgressWH(50);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.FILL_PARENT,
                    mAbPullToRefreshView.getmFooterViewHeight());
            footView.setLayoutParams(layoutParams);
            footView.setFooterProgressBarDrawable(activity.getResources()
                    .getDrawable(R.drawable.animtion_rote));
            contentList.addFooterView(footView);
        }
    }


    @Override
    public void onFinish(Intent intent) {
        super.onFinish(intent);
    }

    @Override
    public void onHeaderRefresh(AbPullToRefreshView view) {
        headerReshView.reset();
    }
    @Override
    public void onFooterLoad(AbPullToRefreshView view) {

    }
    /**
     * Any scroll state change ends a header refresh that is in progress. When scrolling stops with
     * the final position visible, onFooterLoad is called. For example, with 20 items plus the
     * footer, getCount is 21, so the call fires once position 20 is visible.
     */
    AbsListView.OnScrollListener onScrollListener=new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mAbPullToRefreshView.isPullRefreshing()) {
                mAbPullToRefreshView.onHeaderRefreshFinish();
            }
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    onFooterLoad(mAbPullToRefreshView);
                }
            }
        }
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

}

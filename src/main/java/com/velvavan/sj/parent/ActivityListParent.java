package com.velvavan.sj.parent;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ab.view.pullview.AbListViewFooter;
import com.ab.view.pullview.AbPullToRefreshView;
import com.norralin.sj.R;
import com.velvavan.sj.my.ReshView;

/**
 * Base screen for a pull-to-refresh list. Subclasses assign mAbPullToRefreshView and contentList
 * and then run this afterOp. It registers the refresh callbacks, swaps the header image for a
 * ReshView spinner, hides the header's tips and time, and turns off the pull view's own load-more.
 * Loading more is started instead by the scroll listener when the list stops with its last row
 * visible. Subclasses fill in onHeaderRefresh and onFooterLoad.
 */
public class ActivityListParent extends ActivityParent implements AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener{

	protected AbPullToRefreshView mAbPullToRefreshView=null;
	protected  ListView contentList=null;
	protected AbListViewFooter footView=null;
	
	private ReshView reshView;
	private ReshView headerReshView;
	
	@Override
	public int setContentView() {
		// Zero makes ActivityParent inflate no content layout; a subclass that overrides this gets
		// the usual inflation.
		return 0;
	}
 
	
	@Override
	public void afterOp() {
		mAbPullToRefreshView.setOnHeaderRefreshListener(this);
		mAbPullToRefreshView.setOnFooterLoadListener(this);
		reshView=new ReshView(activity);
		contentList.setOnScrollListener(onScrollListener);
		mAbPullToRefreshView.setDefaultReshH(0.5f);
		mAbPullToRefreshView.setReshHeaderHeight(true);
		mAbPullToRefreshView.getHeaderView().getTipsTextview().setVisibility(View.GONE);
		mAbPullToRefreshView.setBackgroundColor(getResources().getColor(R.color.listback));
		headerReshView=new ReshView(activity);
		mAbPullToRefreshView.getHeaderView().setProgressWH(50);
		mAbPullToRefreshView.getHeaderView().getHeadImage().removeAllViews();
		mAbPullToRefreshView.getHeaderView().getHeadImage().addView(headerReshView);
		mAbPullToRefreshView.getHeaderView().getHeaderTimeView().setVisibility(View.GONE);
		mAbPullToRefreshView.getHeaderView().setStartImageview(true);
		mAbPullToRefreshView.setLoadMoreEnable(false);
	}
	
	/**
	 * Adds the loading footer at most once, because nothing is added while the list already has
	 * any footer. Its height matches the pull view's footer height.
	 */
	protected void setListFoot() {
		
		if(contentList.getFooterViewsCount()<=0){
			footView=new AbListViewFooter(activity);
			footView.setState(2);
			footView.setText("正在推荐中...");
			footView.setProgressWH(50);
			AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mAbPullToRefreshView.getmFooterViewHeight());
			footView.setLayoutParams(params);
			footView.setFooterProgressBarDrawable(activity.getResources().getDrawable(R.drawable.animtion_rote));
			contentList.addFooterView(footView);
		}
	}
	AbsListView.OnScrollListener onScrollListener=new AbsListView.OnScrollListener() {
		public void onScrollStateChanged(AbsListView arg0, int scrollState) {
			// Any change of scroll state ends a header refresh that is still in progress.
			if(mAbPullToRefreshView.isPullRefreshing()){
				mAbPullToRefreshView.onHeaderRefreshFinish();
			}
			if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
				// ListView counts footers, so once setListFoot has run the last position is the
				// footer. For example, 20 rows plus the footer give count 21, and reaching
				// position 20 while idle calls onFooterLoad.
				if(arg0.getLastVisiblePosition()==arg0.getCount()-1){
					onFooterLoad(mAbPullToRefreshView);
				}
			}
		}
		public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
		}
	};

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		
	}
	

}

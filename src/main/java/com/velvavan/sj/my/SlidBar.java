/*
 * The constructor builds a ViewPager over the shared views list and lays a row of dots over its
 * bottom centre. addViews extends that list and rebuilds every dot, and each page change recolours
 * the dots and passes on to the listener. Edge swipes are found apart from the pager, by watching
 * raw horizontal movement in dispatchTouchEvent. No callback reaches anyone until
 * setOnPageScrolledListener has been called.
 */
package com.velvavan.sj.my;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ab.adapter.AbViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide pager: pages of views with a row of index dots, built in code. The listener hears
 * page changes and a swipe on past the last page (onScrollToRight) or before the first
 * (onScrollToLeft).
 */
public class SlidBar extends FrameLayout {

	public interface AbOnScrollListener {
		void onScrollToRight();

		void onScrollToLeft();

		void onScrollStoped();

		void onScroll(int position);
	}

	private final ViewPager pager;
	private final LinearLayout index;
	private final ArrayList<View> views = new ArrayList<View>();
	/**
	 * Built on the views list itself, so adding to the list and notifying is enough. The field
	 * initializer runs after the FrameLayout constructor, so getContext() already has a value.
	 */
	private final AbViewPagerAdapter adapter = new AbViewPagerAdapter(getContext(), views);
	private final int touchSlop;
	private AbOnScrollListener listener;
	private float downX;
	/**
	 * Limits each gesture to one edge callback; ACTION_DOWN clears it.
	 */
	private boolean swipeSent;

	public SlidBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		pager = new ViewPager(context);
		pager.setAdapter(adapter);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		index = new LinearLayout(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(20);
		addView(index, lp);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndex(position);
				if (listener != null) {
					listener.onScroll(position);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_IDLE && listener != null) {
					listener.onScrollStoped();
				}
			}
		});
	}

	public void addViews(List<View> list) {
		views.addAll(list);
		adapter.notifyDataSetChanged();
		// Dots are rebuilt for the whole list, not just the new pages: adding 2 views and then 3
		// ends with 5 dots.
		index.removeAllViews();
		for (int i = 0; i < views.size(); i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
			lp.leftMargin = lp.rightMargin = dp(4);
			index.addView(new View(getContext()), lp);
		}
		showIndex(pager.getCurrentItem());
	}

	/** Hides the index dots. */
	public void hideIndex() {
		index.setVisibility(View.GONE);
	}

	public void setOnPageScrolledListener(AbOnScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			swipeSent = false;
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// A positive dx means the finger moved left. Down at x 300 and now at 250 gives dx 50,
			// which, once past the touch slop on the last page, reports onScrollToRight.
			float dx = downX - ev.getX();
			int last = views.size() - 1;
			if (!swipeSent && listener != null && Math.abs(dx) > touchSlop) {
				if (dx > 0 && pager.getCurrentItem() == last) {
					swipeSent = true;
					listener.onScrollToRight();
				} else if (dx < 0 && pager.getCurrentItem() == 0) {
					swipeSent = true;
					listener.onScrollToLeft();
				}
			}
			break;
		}
		// The event always goes on to the pager, so watching it never blocks scrolling.
		return super.dispatchTouchEvent(ev);
	}

	private void showIndex(int position) {
		for (int i = 0; i < index.getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == position ? 0xffffffff : 0x80ffffff);
			index.getChildAt(i).setBackground(dot);
		}
	}

	private int dp(int dp) {
		// Rounds to the nearest pixel: 8 dp at density 1.33 is 10.64, plus 0.5 is 11.14, cut to
		// 11.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}
}

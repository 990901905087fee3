// Stand-in for AndBase's AbBottomTabView (library not served): fragments in a ViewPager above a row
// of AbTabItemView tabs; a tap on a tab shows its page; the selected tab shows its selected drawable
// and colour. Swiping between pages can be switched off.
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AbBottomTabView extends LinearLayout {

    private final SwitchablePager pager;
    private final View line;
    private final LinearLayout tabLayout;
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<AbTabItemView> tabs = new ArrayList<AbTabItemView>();
    private final List<Drawable> drawables = new ArrayList<Drawable>();
    private boolean useTabImgWh = true;
    private int tabTextSize = -1;
    private int tabTextColor = Color.BLACK;
    private int tabSelectColor = Color.BLACK;
    private int tabBackgroundResource = 0;

    public AbBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        pager = new SwitchablePager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) context).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        line.setVisibility(GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSlidingEnabled(boolean enabled) {
        pager.slidingEnabled = enabled;
    }

    /** Whether tab drawables are sized from their intrinsic size (else their own bounds are kept). */
    public void setUseTabImgWh(boolean useTabImgWh) {
        this.useTabImgWh = useTabImgWh;
    }

    /** Shows or hides the line between the pages and the tab row. */
    public void isShowLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    /** Tab text size in pixels. */
    public void setTabTextSize(int size) {
        tabTextSize = size;
        for (AbTabItemView tab : tabs) {
            tab.setTabTextSize(size);
        }
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        showSelected(pager.getCurrentItem());
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        showSelected(pager.getCurrentItem());
    }

    public void setTabBackgroundResource(int resid) {
        tabBackgroundResource = resid;
        for (AbTabItemView tab : tabs) {
            tab.setTabBackgroundResource(resid);
        }
    }

    public void setTabLayoutBackgroundResource(int resid) {
        tabLayout.setBackgroundResource(resid);
    }

    /**
     * Adds one tab per text with its fragment; drawables holds two per tab, normal then selected.
     */
    public void addItemViews(List<String> texts, List<Fragment> pages, List<Drawable> tabDrawables) {
        drawables.addAll(tabDrawables);
        for (int i = 0; i < texts.size(); i++) {
            final AbTabItemView tab = new AbTabItemView(getContext());
            tab.setUseTabImgWh(useTabImgWh);
            if (tabBackgroundResource != 0) {
                tab.setTabBackgroundResource(tabBackgroundResource);
            }
            if (tabTextSize > 0) {
                tab.setTabTextSize(tabTextSize);
            }
            tab.init(tabs.size(), texts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(tab.getIndex());
                }
            });
            tabs.add(tab);
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        fragments.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        showSelected(pager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return pager;
    }

    private void showSelected(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            AbTabItemView tab = tabs.get(i);
            tab.setTabTextColor(selected ? tabSelectColor : tabTextColor);
            int d = i * 2 + (selected ? 1 : 0);
            if (d < drawables.size()) {
                tab.setTabCompoundDrawables(null, drawables.get(d), null, null);
            }
        }
    }

    /** A ViewPager whose swiping can be turned off; setCurrentItem still works. */
    private static class SwitchablePager extends ViewPager {

        boolean slidingEnabled = true;

        SwitchablePager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return slidingEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return slidingEnabled && super.onTouchEvent(ev);
        }
    }
}

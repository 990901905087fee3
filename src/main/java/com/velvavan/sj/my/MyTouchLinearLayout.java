/*
 * Linear layout that carries one flag, which ActivityParent sets true when swipe-to-close is
 * enabled; this class's own code only stores and returns it.
 */
package com.velvavan.sj.my;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyTouchLinearLayout extends LinearLayout{

	private boolean isnInterceptTouch=false;
	
	public MyTouchLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyTouchLinearLayout(Context context) {
		super(context);
	}
	
	
	public boolean isIsnInterceptTouch() {
		return isnInterceptTouch;
	}

	public void setIsnInterceptTouch(boolean isOpen) {
		this.isnInterceptTouch = isOpen;
	}

}

package com.velvavan.sj.my;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A focusable popup that closes when touched outside. Without a content view, the caller sets
 * one before showing it.
 */
public class MyPopWindows extends PopupWindow {

	public MyPopWindows() {
		super();
		init();
	}

	public MyPopWindows(View contentView) {
		super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		init();
	}

	private void init() {
		setFocusable(true);
		setOutsideTouchable(true);
		// A background is what lets a touch outside dismiss the popup.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}

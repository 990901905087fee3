package com.velvavan.sj.my;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An AlertDialog in the given theme; callers fill it with setView(view, 0, 0, 0, 0).
 */
public class MyDialog extends AlertDialog {

	public MyDialog(Context context, int theme) {
		super(context, theme);
	}
}

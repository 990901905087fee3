package com.velvavan.sj.my;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An AlertDialog in the given theme; UserSetting fills it with setView(view), the screen bases
 * ActivityParent and FragmentParent with setView(view, 0, 0, 0, 0).
 */
public class MyDialog extends AlertDialog {

	public MyDialog(Context context, int theme) {
		super(context, theme);
	}
}

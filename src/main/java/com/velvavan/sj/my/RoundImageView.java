/*
 * Each draw rebuilds a circle from the view's current size, clips the canvas to it, lets ImageView
 * paint inside, then drops the clip.
 */
package com.velvavan.sj.my;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits it (the round avatar).
 */
public class RoundImageView extends ImageView {

	/**
	 * One path, reused and reset on every draw, so size changes need no extra handling.
	 */
	private final Path circle = new Path();

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		circle.reset();
		circle.addCircle(getWidth() / 2f, getHeight() / 2f,
				Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		int save = canvas.save();
		canvas.clipPath(circle);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}

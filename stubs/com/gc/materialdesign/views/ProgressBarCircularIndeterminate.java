// Stand-in for the material-design library's ProgressBarCircularIndeterminate (library not served):
// a ring arc that keeps turning while the view is shown.
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarCircularIndeterminate extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean needReady = true;
    // With needReady the arc first grows from nothing to its full length, then turns.
    private float sweep;
    private float angle;

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xff1e88e5);
    }

    public void setNeedReady(boolean needReady) {
        this.needReady = needReady;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(getPaddingLeft() + stroke, getPaddingTop() + stroke,
                getWidth() - getPaddingRight() - stroke, getHeight() - getPaddingBottom() - stroke);
        sweep = needReady ? Math.min(270, sweep + 10) : 270;
        canvas.drawArc(oval, angle, sweep, false, paint);
        angle = (angle + 12) % 360;
        if (isShown()) postInvalidateDelayed(16);
    }
}

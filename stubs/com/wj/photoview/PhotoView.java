// Stand-in for the PhotoView library's PhotoView (library not served): an ImageView whose taps reach
// the listener set with setOnDoubleTapListener; a double tap the listener leaves unhandled toggles a 2x zoom.
package com.wj.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private final GestureDetector detector;
    private GestureDetector.OnDoubleTapListener tapListener;
    private boolean zoomed;

    public PhotoView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (tapListener != null && tapListener.onDoubleTap(e)) return true;
                toggleZoom(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTapEvent(e);
            }
        });
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        tapListener = listener;
    }

    /**
     * This stub has only a 2x zoom about the tap and back, with no pinch or drag, unlike
     * PhotoView, which pinch-zooms, pans and steps double taps through its scales.
     */
    private void toggleZoom(float x, float y) {
        if (zoomed) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            Matrix m = new Matrix(getImageMatrix());
            m.postScale(2, 2, x, y);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(m);
        }
        zoomed = !zoomed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

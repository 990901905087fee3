// Stand-in for AndBase's AbViewUtil (library not served): dp to pixels, and sizes drawn for a
// 720 px wide design scaled to this screen.
package com.ab.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AbViewUtil {

    private static final float DESIGN_WIDTH = 720f;

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int scale(Context context, float value) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(value * Math.min(dm.widthPixels, dm.heightPixels) / DESIGN_WIDTH);
    }
}

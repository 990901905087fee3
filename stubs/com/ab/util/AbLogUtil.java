// Stand-in for AndBase's AbLogUtil (library not served): debug and error logs tagged with the
// caller's class name, through android.util.Log until closeAll() turns them off.
package com.ab.util;

import android.util.Log;

public class AbLogUtil {

    private static boolean open = true;

    public static void d(Class<?> clazz, String msg) {
        if (open) {
            Log.d(clazz.getSimpleName(), msg);
        }
    }

    public static void e(Class<?> clazz, String msg) {
        if (open) {
            Log.e(clazz.getSimpleName(), msg);
        }
    }

    public static void closeAll() {
        open = false;
    }
}

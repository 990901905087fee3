// Stand-in for Baidu Mobile Stat's StatService (library not served): accepts the calls and does nothing else.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setDebugOn(boolean on) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

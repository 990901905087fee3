// Stand-in for the IM SDK's crash handler (SDK not served): prints the crash, then hands it on.
package io.rong.imlib.ipc;

import android.content.Context;

public class RongExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public RongExceptionHandler(Context context) {
        Thread.UncaughtExceptionHandler p = Thread.getDefaultUncaughtExceptionHandler();
        // Skip an earlier instance of this handler so repeated installs do not chain up.
        previous = p instanceof RongExceptionHandler ? ((RongExceptionHandler) p).previous : p;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        error.printStackTrace();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}

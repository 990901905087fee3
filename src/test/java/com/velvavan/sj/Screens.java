package com.velvavan.sj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ab.okhttp.OhHttpClient;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.ServerSocket;

/** Moving through the real screens: typing, tapping, and opening the screen the app started. */
public final class Screens {

    private Screens() {
    }

    public static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }

    public static void tap(Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity that {@code from} started last, with its intent, after checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Creates the screen while the backend is unreachable, so that the requests it sends on creation fail. */
    public static <T extends Activity> T startOffline(Class<T> screen) throws IOException {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        try {
            System.setProperty(OhHttpClient.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
            return Robolectric.buildActivity(screen).setup().get();
        } finally {
            System.setProperty(OhHttpClient.BACKEND_PROPERTY, AppTestBase.server.url());
        }
    }
}

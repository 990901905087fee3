/*
 * Opens the Web activity with a url extra and checks how its WebView clients behave. The given url
 * is loaded, and ordinary links stay in the view. A link made of image urls joined by ### opens a
 * dialog viewer. A load error switches to a bundled asset page, and load progress switches between
 * a loading view and the page.
 */
package com.velvavan.sj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;

public class WebTest extends AppTestBase {

    /**
     * Builds and sets up the activity from an intent that carries the page address as the url
     * extra.
     */
    private static Web open(String url) {
        return Robolectric.buildActivity(Web.class,
                new Intent(RuntimeEnvironment.getApplication(), Web.class).putExtra("url", url)).setup().get();
    }

    @Test
    public void loadsTheUrlAndOpensImageLinksInTheViewer() {
        String page = server.url() + "/articles/1";
        Web web = open(page);
        WebView view = (WebView) web.findViewById(R.id.webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // A false result means the WebView goes on loading the link itself.
        assertFalse(client.shouldOverrideUrlLoading(view, server.url() + "/articles/2"));
        String a = server.url() + "/images/guide.png", b = server.url() + "/images/avatar.png";
        // Two image urls and a trailing p=1 part, joined by ###, are taken over by the client. The
        // viewer opens on the second image, so the counter reads 2/2 and the pager sits on item 1.
        assertTrue(client.shouldOverrideUrlLoading(view, a + "###" + b + "###p=1"));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        TextView count = (TextView) viewer.findViewById(R.id.img_position);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.vp);
        assertEquals("2/2", count.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // Turning the pager updates the counter, which counts from one, so item 0 shows 1/2.
        pager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());
    }

    @Test
    public void aLoadErrorShowsTheBundledFailurePageAndProgressHidesThePage() throws Exception {
        Web web = open("http://127.0.0.1:1/missing");
        WebView view = (WebView) web.findViewById(R.id.webview);
        // -6 is the WebViewClient error code for a failed connection, and port 1 on the loopback
        // address is the failing url.
        shadowOf(view).getWebViewClient().onReceivedError(view, -6, "connection refused", "http://127.0.0.1:1/missing");
        assertEquals("file:///android_asset/load_fail.html", shadowOf(view).getLastLoadedUrl());
        InputStream page = web.getAssets().open("load_fail.html");
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // asset as one token.
        assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("加载失败"));

        // Below 100 percent, the loading view is shown and the WebView is hidden, and at 100 the
        // loading view is gone and the page is shown.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, web.findViewById(R.id.webload).getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.findViewById(R.id.webload).getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}

/*
 * Shows a web page from the intent extra url in a WebView and opens tapped image galleries in a
 * full-screen dialog. afterOp binds the views, configures them in setWeb and then loads the url.
 * While the page loads, chromeClient swaps the WebView for the webload indicator. client
 * intercepts links that pack several image addresses together and hands them to showImg, which
 * parses them and has openLoadImgs fill a swipeable pager of zoomable images. Load errors replace
 * the page with a bundled asset page.
 */
package com.velvavan.sj.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.adapter.AbViewPagerAdapter;
import com.bumptech.glide.Glide;
import com.norralin.sj.R;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;
import com.wj.photoview.HackyViewPager;
import com.wj.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * webview
 */
public class Web extends ActivityParent {
    private WebView web;
    private WebSettings setting;
    private LinearLayout webload;

    @Override
    public int setContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void afterOp() {
        web = (WebView) findViewById(R.id.webview);

        webload = (LinearLayout) findViewById(R.id.webload);
        setWeb();

        // Without a url extra nothing is loaded and the WebView stays empty.
        if (getIntent() != null) {
            if (getIntent().hasExtra("url")) {
                web.loadUrl(getIntent().getStringExtra("url"));
            }
        }

    }

    private void setWeb() {
        title.setBackgroundResource(R.color._titlebar);
        setBacktoDrawable(R.drawable.back_white);
        setting = web.getSettings();
        setting.setJavaScriptEnabled(true);
        web.setWebViewClient(client);
        web.setWebChromeClient(chromeClient);
        // 启用DOM存储
        web.getSettings().setDomStorageEnabled(true);

        // 设置应用缓存的最大容量
        web.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);

        String appCachePath = this.getApplicationContext().getCacheDir()
                .getAbsolutePath();

        // 设置 Application Caches 缓存目录
        web.getSettings().setAppCachePath(appCachePath);

        // android_asset URLs, such as the error page below, can still be loaded with file access
        // turned off.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // 不使用缓存，只从网络加载
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        web.getSettings().setAppCacheEnabled(true);
    }
    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // INVISIBLE rather than GONE keeps the WebView's space in the layout while the
            // indicator is showing.
            if (newProgress < 100) {
                webload.setVisibility(View.VISIBLE);
                web.setVisibility(View.INVISIBLE);
            } else if (newProgress == 100) {
                web.setVisibility(View.VISIBLE);
                webload.setVisibility(View.GONE);
            }
        }
    };

    WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            boolean overrideUrl=false;
            // A link counts as a gallery only if it starts with http (https included) and contains
            // ###; any other link returns false and the WebView navigates to it as usual.
            if(url.indexOf("###") > -1&& url.indexOf("http")==0){
                // Exceptions from parsing are only printed, and the link is still marked as
                // handled, so the WebView does not navigate to it.
                try {
                    showImg(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                overrideUrl=true;

            }
            return overrideUrl;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // The error page loads into the same WebView, so the failed address is replaced rather
            // than retried.
            web.loadUrl("file:///android_asset/load_fail.html");
        }
    };

    private Dialog alertDialog;
    private void showImg(String url) {


        View mView = LayoutInflater.from(this).inflate(
                R.layout.watch_img, null);
        TextView img_position = (TextView) mView.findViewById(R.id.img_position);
        HackyViewPager vp = (HackyViewPager)mView. findViewById(R.id.vp);
        alertDialog = new Dialog(this,
                R.style.fulldialog);
        alertDialog.setContentView(mView);
        alertDialog.getWindow().setWindowAnimations(
                R.style.popwindow_anim_style);
        alertDialog.show();

        List<String> loadimgs = new ArrayList<String>();
        // Worked example: img1###img2###p=1 splits into three parts. The first two become the
        // image list, and the text after = in the last part gives position 1, so the pager opens
        // on the second image with the counter at 2/2.
        String []imgs=url.split("###");
        for(int i=0;i<imgs.length-1;i++){
            loadimgs.add(imgs[i]);
        }
        // If the last segment has no =, indexOf gives -1 and the whole segment is parsed; text
        // that is not an integer throws to the caller's catch.
        int position=Integer.parseInt(imgs[imgs.length-1].substring(imgs[imgs.length-1].indexOf("=")+1));
        openLoadImgs(vp, alertDialog, loadimgs,position,img_position);

        // 设置窗口外可取消
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = alertDialog.getWindow()
                .getAttributes();
        // Stretches the dialog window to the screen width and height reported by
        // Tools.getScreenWH.
        lp.width = Tools.getScreenWH(this)[0];
        lp.height = Tools.getScreenWH(this)[1];
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * 打开图片轮播查看
     *
     * @param alertDialog
     * @param position
     */
    private void openLoadImgs(HackyViewPager vp, final Dialog alertDialog,
                              final List<String> uriList, final int position, final TextView img_position) {
        ArrayList<View> mListViews = new ArrayList<View>();
        GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                // A confirmed single tap on any image closes the dialog; both double-tap callbacks
                // just return false.
                if (alertDialog != null) {
                    alertDialog.cancel();
                }

                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

        };
        for (int i = 0; i < uriList.size(); i++) {
            PhotoView img = new PhotoView(this);
            img.setOnDoubleTapListener(onDoubleTapListener);

            // Glide fills each view asynchronously, so a page can show empty until its image
            // arrives.
            Glide.with(activity)
                    .load(uriList.get(i)) // 要加载的图片路径
                    .into(img); // 加载到哪个imageview上去
            mListViews.add(img);
        }
        vp.setAdapter(new AbViewPagerAdapter(this, mListViews));
        // Set by hand because setCurrentItem runs before the page listener is attached, so the
        // listener never hears about the first page; the counter is one-based.
        img_position.setText((position + 1) + "/" + uriList.size());

        vp.setCurrentItem(position);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                img_position.setText((arg0 + 1) + "/" + uriList.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

}

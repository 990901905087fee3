/*
 * Splash screen that shows either a first-launch guide or an ad with a countdown, then moves to
 * login or the main screen. init picks the mode from a stored flag and starts a background thread
 * that may clear Glide's cache and then calls load(), which runs the countdown only while the ad
 * frame is visible. Every exit (countdown end, skip button, the guide's last page or rightward
 * scroll, and returning from the ad's page) posts to mHandler, which decides. Tapping the ad
 * clears isLoad so the splash waits while Web is open; onResume sets it again and resumes.
 */
package com.velvavan.sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.okhttp.OhStringCallbackListener;
import com.bumptech.glide.Glide;
import com.norralin.sj.R;
import com.velvavan.sj.app.AppApplication;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.my.SlidBar;
import com.velvavan.sj.utils.Tools;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description应用加载
 */
public class AppLoading extends Activity implements View.OnClickListener {
    private FrameLayout f_load_gg;
    private SlidBar load_pager;
    private TextView load_goto_gg;
    private ImageView img_gg;
    private String jumpUrl;
    private Intent intent;
    /**
     * Cleared when the ad opens Web so that mHandler does not start MainActivity meanwhile;
     * onResume restores it.
     */
    private boolean isLoad = true;
    /**
     * Seconds shown on the skip button; decremented on the UI thread on each counting tick, and a
     * zero value ends the countdown.
     */
    private int jumpTime = 3;
    /**
     * Counts timer ticks; counting stops once it reaches 4, and onClick sets it to 4 to stop it at
     * once.
     */
    private int jumpJS = 0;
    /**
     * Cancelled both when the countdown ends and in onDestroy, so no tick outlives the screen.
     */
    private Timer timer = new Timer();
    private String id;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_loading);
        // Default destination; mHandler replaces it with Login when no u_id is stored.
        intent = new Intent(this, MainActivity.class);
        f_load_gg = (FrameLayout) findViewById(R.id.f_load_gg);
        load_goto_gg = (TextView) findViewById(R.id.load_goto_gg);

        img_gg = (ImageView) findViewById(R.id.img_gg);
        img_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values come from loadGZ's response; until it succeeds, or if it fails,
                // tapping the ad does nothing.
                if (jumpUrl != null && id != null) {
                    // With a stored u_id, clearing isLoad turns the countdown's message into a
                    // no-op, so the splash stays behind Web; onResume resumes navigation on
                    // return.
                    isLoad = false;
                    Intent intent = new Intent(AppLoading.this, Web.class);
                    intent.putExtra("url", jumpUrl);
                    intent.putExtra("title", getString(com.ab.R.string.app_name));
                    intent.putExtra("id", id);
                    intent.putExtra("contentType", 0);
                    startActivity(intent);
                }
            }
        });

        load_goto_gg.setOnClickListener(this);
        init();
    }

    private void init() {
        // The "frist"/"is" preference defaults to true, so a fresh install counts as the first
        // launch; the result is also kept in the static AppApplication.isFirst.
        AppApplication.isFirst = getSharedPreferences("frist", MODE_PRIVATE)
                .getBoolean("is", true);
        if (!AppApplication.isFirst) {

            // Later launches request the ad and show its frame; load() then sees VISIBLE and
            // starts the countdown.
            loadGZ();
            //展示广告
            f_load_gg.setVisibility(View.VISIBLE);


        }
        if (AppApplication.isFirst) {

            // commit() stores false immediately, so the next launch takes the ad branch instead of
            // the guide.
            getSharedPreferences("frist", MODE_PRIVATE).edit()
                    .putBoolean("is", false).commit();
            //不展示广告
            f_load_gg.setVisibility(View.GONE);
            load_pager = (SlidBar) findViewById(R.id.load_pager);
            guide();
        }
        // The cache check and load() run on a worker thread; load() reads the visibility already
        // set above, so on the first launch (GONE) no countdown is scheduled and only the guide
        // can move on.
        new Thread() {
            public void run() {
                try {
                    // Clears the cache when Tools.getFolderSize reports more than 100 for Glide's
                    // photo cache directory; any exception, including one from load(), is only
                    // printed.
                    if (Tools.getFolderSize(Glide.getPhotoCacheDir(AppLoading.this)) > 100) {
                        Tools.cleanCache(AppLoading.this);
                    }
                    load();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds a device UUID: the ANDROID_ID hash forms the high 64 bits, and the low 64 bits
     * combine the device id hash shifted left 32 with the SIM serial hash.
     */
    private String getPhoneID() {
        TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(this.TELEPHONY_SERVICE);

        String tmDevice, tmSerial, androidId;
        // Prefixing "" turns a null value into the text "null", so hashCode() can always be
        // called.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    /**
     * Decides where the splash leads. With no stored u_id it always goes to Login. Otherwise it
     * goes to MainActivity, but only while isLoad is true. The timer, skip button, guide and
     * onResume all send here; once the splash is finishing, later messages are ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            if (isFinishing()) {
                return;
            }
            if (Tools.getSharedPreferencesValues(AppLoading.this, "u_id") == null) {
                intent = new Intent(AppLoading.this, Login.class);
                Glide.with(AppLoading.this).onDestroy();
                startActivity(intent);
                AppLoading.this.finish();
                AppLoading.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            } else {
                if (isLoad) {
                    Glide.with(AppLoading.this).onDestroy();
                    startActivity(intent);
                    AppLoading.this.finish();
                    AppLoading.this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
            }


        }
    };

    /**
     * Fetches the "consultant_guide" ad record and uses only the first entry of response.records.
     * Failures and JSON errors are ignored, leaving the image empty and jumpUrl and id null.
     */
    private void loadGZ() {
        RequestInfo.getGZBar(this, "consultant_guide", new OhStringCallbackListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject = jsonObject.getJSONObject("response");
                    JSONArray array = jsonObject.getJSONArray("records");
                    jsonObject = array.getJSONObject(0);
                    Glide.with(AppApplication.mAppApplication).load(jsonObject.getString("image")).into(img_gg);
                    String url = jumpUrl = jsonObject.getString("url");
                    // id is the text after the last '/', e.g. ".../detail/57" gives "57"; a URL
                    // with no '/' yields the whole string, since lastIndexOf returns -1.
                    id = url.substring(url.lastIndexOf("/") + 1, url.length());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Called on the worker thread from init; schedules a tick every 1000 ms starting now, but only
     * when the ad frame is shown.
     */
    private void load() {
        if (f_load_gg.getVisibility() != View.GONE) {


            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Trace with jumpTime 3: ticks at 0, 1 and 2 s show "3", "2" and "1" and leave
                    // jumpTime at 0, if each UI update has run. The tick at 3 s sees 0, cancels
                    // the timer and posts to mHandler. jumpJS caps counting at four ticks even if
                    // jumpTime lags behind.
                    if (jumpJS < 4 && jumpTime != 0) {
                        AppLoading.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                load_goto_gg.setText(jumpTime + "跳过");
                                jumpTime--;
                            }
                        });

                        jumpJS++;
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        mHandler.obtainMessage().sendToTarget();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Builds one page per image in R.array.guides; only the last page's image is clickable, and
     * tapping it moves on through mHandler.
     */
    private void guide() {
        load_pager.setVisibility(View.VISIBLE);
        ArrayList<View> mListViews = new ArrayList<View>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.guides);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < imgs.length(); i++) {
            View view = inflater.inflate(R.layout.play_view_item, null);
            ImageView img = (ImageView) view.findViewById(R.id.guide_img);
            if (i == imgs.length() - 1) {
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHandler.obtainMessage().sendToTarget();
                    }
                });
            }
            img.setBackgroundResource(imgs.getResourceId(i, -1));
            mListViews.add(view);

        }
        load_pager.addViews(mListViews);
        load_pager.hideIndex();
        // A rightward scroll reported by SlidBar also moves on; the other callbacks do nothing.
        load_pager.setOnPageScrolledListener(new SlidBar.AbOnScrollListener() {
            @Override
            public void onScrollToRight() {
                mHandler.obtainMessage().sendToTarget();
            }

            @Override
            public void onScrollToLeft() {

            }

            @Override
            public void onScrollStoped() {

            }

            @Override
            public void onScroll(int position) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        //手动跳转
        jumpJS = 4;
        // The jumpJS value of 4 set above makes any later tick cancel the timer instead of
        // counting; the message that tick sends finds the splash finishing and is ignored.
        mHandler.obtainMessage().sendToTarget();
    }

    /**
     * Returns the "UMENG_CHANNEL" meta-data string from the manifest, or null if the package
     * lookup fails.
     */
    private String getMeta() {
        String msg = null;
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            msg = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return msg;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoad is false only after the ad opened Web; on return it is set again and a message is
        // sent so the splash proceeds. On the first resume it is true, so nothing is sent.
        if (!isLoad) {
            isLoad = true;
            mHandler.obtainMessage().sendToTarget();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}

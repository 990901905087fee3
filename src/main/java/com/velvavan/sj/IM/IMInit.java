/*
 * Connects the app to RongCloud IM with a token kept in shared preferences under "IMToken".
 * connectRongYun connects right away when that token exists. Otherwise, if a "u_id" is stored, it
 * first asks RequestInfo.getRongYunToken for a token, caches it when the reply status is 200, and
 * then connects. Every connection goes through connect, which calls RongIM.connect only in the
 * process whose name equals the package name. In any other process nothing happens and no callback
 * fires. A null callback is replaced by one that only logs.
 */
package com.velvavan.sj.IM;

import android.content.Context;

import com.ab.okhttp.OhStringCallbackListener;
import com.ab.util.AbLogUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvavan.sj.app.AppApplication;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云初始化类
 */
public class IMInit {

    /**
     * 使用已保存的token连接融云，没有token时先请求token再连接
     * @param context
     * @param callback
     */
    public static void connectRongYun(final Context context, RongIMClient.ConnectCallback callback) {
        // Preferences are read again for each use instead of being held in a local variable.
        if (Tools.getSharedPreferencesValues(context, "IMToken") != null) {


            if (callback != null) {
                connect(context, Tools.getSharedPreferencesValues(context, "IMToken"), callback);
            } else {
                connect(context, Tools.getSharedPreferencesValues(context, "IMToken"), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        AbLogUtil.e(context.getClass(), "融云连接失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        AbLogUtil.e(context.getClass(), errorCode.getMessage());
                    }
                });
            }

        }else {
            // When neither a token nor "u_id" is stored, no request is made and the callback is
            // never called.
            if (Tools.getSharedPreferencesValues(context, "IMToken") == null && Tools.getSharedPreferencesValues(context, "u_id") != null) {
                RequestInfo.getRongYunToken(context, Tools.getSharedPreferencesValues(context, "u_id"), new OhStringCallbackListener() {
                    @Override
                    public void onFinish() {

                    }

                    // A failed request reaches the caller's callback as an error.
                    @Override
                    public void onFailure(int httpStatusCode, String responseBody, Throwable error) {
                        if (callback != null) {
                            callback.onError(RongIMClient.ErrorCode.UNKNOWN);
                        }
                    }


                    @Override
                    public void onSuccess(String content) {
                        // Expects a reply shaped like {"status":200,"response":{"token":"..."}}.
                        JSONObject jsonObject = JSON.parseObject(content);
                        if (jsonObject.getInteger("status") == 200) {
                            // The token is cached before connecting, so later calls take the
                            // cached branch even if this connection fails.
                            Tools.setSharedPreferencesValues(context, "IMToken", jsonObject.getJSONObject("response").getString("token"));
                            if (callback != null) {
                                connect(context, jsonObject.getJSONObject("response").getString("token"), callback);
                            } else {
                                connect(context, jsonObject.getJSONObject("response").getString("token"), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onTokenIncorrect() {
                                        AbLogUtil.e(context.getClass(), "融云连接失败");
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        AbLogUtil.e(context.getClass(), "融云成功:" + s);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        AbLogUtil.e(context.getClass(), "融云错误:" + errorCode.getMessage());
                                    }
                                });
                            }

                        } else {
                            // On any other status nothing is cached and the callback gets an
                            // error.
                            AbLogUtil.e(context.getClass(), "融云token初始化失败");
                            if (callback != null) {
                                callback.onError(RongIMClient.ErrorCode.UNKNOWN);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 连接融云，只在主进程中执行
     * @param context
     * @param token
     * @param connectCallback
     */
    public static void connect(Context context, String token, RongIMClient.ConnectCallback connectCallback) {
        // getCurProcessName gives the current process name; only the main process, whose name
        // equals the package name, connects.
        if (context.getApplicationInfo().packageName.
                equals(AppApplication.getCurProcessName(context.getApplicationContext()))) {

            if (connectCallback != null) {
                RongIM.connect(token, connectCallback);
            } else {
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        AbLogUtil.e(context.getClass(), "融云连接失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        AbLogUtil.e(context.getClass(), errorCode.getMessage());
                    }
                });
            }

        }
    }


}

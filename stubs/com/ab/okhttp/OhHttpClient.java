// Stand-in for AndBase's OhHttpClient (library not served): GET, form POST and form PUT on OkHttp
// with the set headers; the listener's calls (onStart, then onSuccess for a 2xx answer or onFailure,
// then onFinish) all run on the main thread. The system property BACKEND_PROPERTY, when set (e.g.
// "http://127.0.0.1:18080"), replaces every request URL's scheme, host and port.
package com.ab.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OhHttpClient {

    public static final String BACKEND_PROPERTY = "sj.backend.url";

    private static OhHttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Headers headers = Headers.of();

    public static synchronized OhHttpClient getInit() {
        if (instance == null) {
            instance = new OhHttpClient();
        }
        return instance;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void get(String url, OhStringCallbackListener listener) {
        send(url, "GET", null, listener);
    }

    public void post(String url, OhHttpParams params, OhStringCallbackListener listener) {
        send(url, "POST", params.toFormBody(), listener);
    }

    public void put(String url, OhHttpParams params, OhStringCallbackListener listener) {
        send(url, "PUT", params.toFormBody(), listener);
    }

    private void send(String url, String method, RequestBody body, final OhStringCallbackListener listener) {
        deliver(listener, new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        Request request;
        try {
            request = new Request.Builder().url(target(url)).headers(headers).method(method, body).build();
        } catch (IllegalArgumentException e) {
            fail(listener, 0, e.getMessage(), e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, 0, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    fail(listener, code, e.getMessage(), e);
                    return;
                } finally {
                    response.close();
                }
                deliver(listener, new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            listener.onSuccess(text);
                        } else {
                            listener.onFailure(code, text, null);
                        }
                        listener.onFinish();
                    }
                });
            }
        });
    }

    /** The URL with scheme, host and port taken from BACKEND_PROPERTY when it is set. */
    private static String target(String url) {
        // Only this stub reads that system property; AndBase's own OhHttpClient sends each request
        // to the URL it is given.
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(backend);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    private void fail(final OhStringCallbackListener listener, final int code, final String message,
            final Throwable error) {
        deliver(listener, new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, message, error);
                listener.onFinish();
            }
        });
    }

    private void deliver(OhStringCallbackListener listener, Runnable call) {
        if (listener != null) {
            mainHandler.post(call);
        }
    }
}

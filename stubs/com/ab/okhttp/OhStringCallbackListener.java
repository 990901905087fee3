// Stand-in for AndBase's OhStringCallbackListener (library not served): OhHttpClient's callbacks,
// all on the main thread; onStart is optional.
package com.ab.okhttp;

public abstract class OhStringCallbackListener {

    public void onStart() {
    }

    public abstract void onSuccess(String content);

    public abstract void onFailure(int statusCode, String content, Throwable error);

    public abstract void onFinish();
}

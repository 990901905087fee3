// Stand-in for AndBase's OhHttpParams (library not served): form fields for OhHttpClient.
package com.ab.okhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

public class OhHttpParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    /** A null value leaves the field out. */
    public void put(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    FormBody toFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.add(e.getKey(), e.getValue());
        }
        return builder.build();
    }
}

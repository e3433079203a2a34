// Stand-in for OkGo 3 (not served): a request's tag, headers and parameters, run on OkHttp; the callback
// is told on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request<T, R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value.trim());
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        // The isReplace flag is ignored, so a repeated key always overwrites the earlier value,
        // whereas OkGo 3 keeps both values when the flag is false.
        params.put(key, value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request buildRequest();

    /**
     * Runs the request; the body reaches the callback as text.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback<?> callback) {
        final Callback<Object> target = (Callback) callback;
        OkGo.client().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    if (!call.isCanceled()) {
                        target.onError(new Response<>(null, null, e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                MAIN.post(() -> {
                    if (!call.isCanceled()) {
                        // Every HTTP status ends up in onSuccess here, whereas OkGo 3 sends 404
                        // and 5xx answers to onError.
                        target.onSuccess(new Response<>(body, response, null));
                    }
                });
            }
        });
    }
}

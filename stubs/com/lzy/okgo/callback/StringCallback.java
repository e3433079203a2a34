// Stand-in for OkGo 3 (not served): a callback that takes the answer's body as text. Every HTTP answer,
// whatever its status, goes to onSuccess; onError gets requests that brought no answer.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {

    @Override
    public void onError(Response<String> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }
}

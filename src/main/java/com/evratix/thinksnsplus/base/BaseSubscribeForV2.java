package com.evratix.thinksnsplus.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.evratix.common.utils.ToastUtils;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * A request's subscriber: a result goes to onSuccess; an error answer of the server goes to
 * onFailure with the server's message and the HTTP code, which by default shows the message in a
 * toast; any other error goes to onException.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    public abstract void onSuccess(T data);

    public void onFailure(String message, int code) {
        ToastUtils.showToast(AppApplication.getContext(), message);
    }

    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = http.message();
            try {
                JSONObject body = JSON.parseObject(http.response().errorBody().string());
                if (body != null && body.getString("message") != null) {
                    message = body.getString("message");
                }
            } catch (Exception ignored) {
                // not a JSON answer: the HTTP reason stands
            }
            onFailure(message, http.code());
        } else {
            onException(e);
        }
    }
}

/*
 * Receives a share's progress keyed by Share. UmengSharePolicyImpl reports platform shares through
 * start, success, error and cancel, and reports the panel's own entries through onStart.
 */
package com.evratix.baseproject.share;

/**
 * Told how a share goes.
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share, Long id);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}

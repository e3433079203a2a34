/*
 * Declares what a presenter can call on its screen. The screen first receives its presenter, and
 * after that it receives the presenter's requests for loading indicators, messages, snackbars and
 * sticky banners, navigation, sign-in and audit prompts, reward and payment outcomes, and WeChat
 * share images.
 */
package com.evratix.common.mvp.i;

import android.graphics.Bitmap;
import android.view.View;

import com.trycatch.mysnackbar.Prompt;

/**
 * What a presenter can ask of its screen: the presenter link, messages, loading and sticky states,
 * navigation, the login prompt, reward and pay results, and the share images.
 */
public interface IBaseView<P> {

    /**
     * BasePresenter's constructor calls this with itself, so the view holds its presenter as soon
     * as the presenter exists.
     */
    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showCenterLoading(String message);

    void hideCenterLoading();

    void closeLoadingView();

    /**
     * Takes a Prompt from the mysnackbar library along with the text, while the Success, Error,
     * Warning and Loading variants below take only the text.
     */
    void showSnackMessage(String message, Prompt prompt);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showStickyMessage(String message);

    void showStickyHtmlMessage(String htmlMessage);

    void hideStickyMessage();

    void goTargetActivity(Class<?> targetActivity);

    View getCurrentContentView();

    void showLoginPop();

    void showAuditTipPopupWindow(String message);

    void showGoldNotEnouphPop(String message, String goldName, String gold);

    void rewarding();

    void rewardSuccess(String desc, int type, int rewardCount, String message);

    void rewardFailed(Long amount, Long modelId, String desc, String data, String string, int targetUserId, int type);

    void paySuccess();

    void payFailed(String errMsg);

    Bitmap getWeChatMiniShareImageForCircle(String shareContent, Bitmap shareConverImage, Bitmap miniView, String miniUserName, String miniPath);

    Bitmap getWeChatMiniShareImageForFeed(Bitmap shareFeed, String miniTitle, String miniPath, byte[] miniByte, String miniUserName, int flag, boolean shareTopic);

    /**
     * Unlike the two Bitmap getters above, this and the next method return nothing. Instead they
     * take an OnSourceReadyListener, which is told when the share image is ready.
     */
    void getWechatCircleShareImage2(byte[] shareContent, byte[] shareTitle, String shareWebUrl, Bitmap shareConverImage, byte[] shareImageBytes, String miniPath, String webPageUrl, String shareLocalUrl, int imageCount, boolean isTwoImage, OnSourceReadyListener readyListener);

    void getWechatCircleShareTopicImage(String shareConverUrl, Bitmap shareConverImage, Bitmap shareImageThumb, String shareTitle, String shareWebUrl, byte[] imageByte, String title1, OnSourceReadyListener readyListener);

    /**
     * Told when a share image is ready.
     */
    interface OnSourceReadyListener {
    }
}

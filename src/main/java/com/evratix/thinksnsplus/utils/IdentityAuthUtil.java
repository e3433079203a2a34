/*
 * Runs a face-liveness check with WbCloudFaceVerifySdk: start makes sure the camera permission is
 * held, startLive passes the caller's StartData and fixed display options to the SDK, and the
 * outcome comes back through IdentityResultListener. The SDK works in two callback stages, a login
 * through initSdk and then the verification itself, and the listener hears from both: onSuccess
 * when verification is started, and onVerify or onFailed with the result. A login failure ends the
 * flow with onFailed only.
 */
package com.evratix.thinksnsplus.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.evratix.baseproject.utils.easypermission.EasyPermission;
import com.evratix.baseproject.utils.easypermission.GrantResult;
import com.evratix.baseproject.utils.easypermission.PermissionRequestListener;
import com.evratix.common.utils.ToastUtils;

import java.util.Map;

public class IdentityAuthUtil {

    public static final String TAG = "IdentityAuthUtil";

    /**
     * On Android 6.0 and later the camera permission is requested first and startLive runs only
     * when CAMERA comes back as GRANT; any other result or a cancel ends the flow without a
     * listener callback.
     */
    public static void start(final Activity activity, final StartData data, final IdentityResultListener identityResultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0动态权限
            EasyPermission.with(activity)
                    .addPermission(Manifest.permission.CAMERA)
                    .request(new PermissionRequestListener() {
                        @Override
                        public void onGrant(Map<String, GrantResult> result) {
                            ToastUtils.showToast(activity,""+result.size());
                            switch (result.get(Manifest.permission.CAMERA)) {
                                case GRANT:  //用户授予了该权限
                                    startLive(activity, data, identityResultListener);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onCancel(String permission) {
                            ToastUtils.showToast(activity,permission);
                        }
                    });
        } else {
            // Earlier versions grant permissions at install time, so the SDK is started directly.
            startLive(activity, data, identityResultListener);
        }
    }

    public static void startLive(final Activity activity, final StartData data, final IdentityResultListener identityResultListener) {
        // Every field of data goes straight into the SDK's InputData; the caller sets the ones the
        // StartData constructor leaves null (faceId, agreementNo, openApiNonce, userId, userSign)
        // before calling.
        Bundle bundle = new Bundle();
        //初始化sdk输入参数
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                data.faceId,
                data.agreementNo,
                data.openApiAppId,
                data.openApiAppVersion,
                data.openApiNonce,
                data.userId,
                data.userSign,
                data.verifyMode,
                data.keyLicence);

        bundle.putSerializable("inputData", inputData);
        // 是否显示刷脸成功页
        bundle.putBoolean("showSuccessPage", false);
        // 是否显示刷脸失败页
        bundle.putBoolean("showFailPage", false);
        // 刷脸过程中各页面的颜色模式
        bundle.putString("colorMode", "white");
        // 上传时页面显示的文案
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果");
        bundle.putInt("uiType", 1);
        // 比对类型：身份证
        bundle.putString("compareType", "idCard");
        // 是否上传活体验证视频。true：上传。false：不上传
        bundle.putBoolean("videoUpload", true);
        bundle.putBoolean("videoCheck", false);
        // 是否播放采集人脸的声音提示。true：播放提示
        bundle.putBoolean("playVoice", true);

        //获取刷脸的sdk入口
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            // Runs after initSdk succeeds; it starts verification and then calls onSuccess right
            // away, without waiting for onFinish.
            @Override
            public void onLoginSuccess() { // 唤起刷脸sdk成功
                // 开始刷脸识别
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // 刷脸结束，返回刷脸的结果
                        if (result != null) {
                            // Reached only for a non-null result; a null one gets no listener
                            // callback.
                            if (result.isSuccess()) {
                                String sign = result.getSign();

                                // Only the live rate leaves this method, as faceValid in onVerify,
                                // together with data.openApiNonce.
                                String value = result.getLiveRate();

                                String userImageString = result.getUserImageString();
                                String compareLivenessVideo = result.getCompareLivenessVideo();
                                String bestImageString = result.getBestImageString();

                                if (identityResultListener != null) {
                                    identityResultListener.onVerify(value,data.openApiNonce);
                                }
                                Log.d(TAG, "刷脸成功！");
                            } else {
                                Log.d(TAG, "刷脸失败！");
                                //获取sdk定义的失败信息
                                WbFaceError error = result.getError();
                                // The SDK's description is toasted while its reason goes to
                                // onFailed; a null error falls back to the fixed failure text.
                                if (error != null) {
                                    ToastUtils.showToast(activity, error.getDesc());
                                }
                                if (identityResultListener != null) {
                                    identityResultListener.onFailed(error != null ? error.getReason() : "刷脸失败");
                                }
                            }
                        }
                    }
                });
                // Fires once verification has been started, whatever its later outcome, so it does
                // not mean the face passed.
                if (identityResultListener != null) {
                    identityResultListener.onSuccess();
                }
            }

            // Login failures skip verification entirely; the listener gets the error's reason
            // through onFailed.
            @Override
            public void onLoginFailed(WbFaceError error) {
                // 唤起刷脸sdk失败
                error.getDomain();
                if (identityResultListener != null) {
                    identityResultListener.onFailed(error.getReason());
                }
            }
        });
    }

    public static void getResult(Activity activity, String tipValid, String openApply) {

    }

    /**
     * Per-request input for startLive; the constructor fills licence, app id, app version 1.0.0
     * and GRADE mode, and the remaining fields start as null for the caller to set.
     */
    public static class StartData {

        // 用户唯一标识
        public String userId;
        public String keyLicence;
        public String userSign;
        public String faceId;
        public FaceVerifyStatus.Mode verifyMode;
        public String agreementNo;
        public String openApiAppId;
        // 随机数
        public String openApiNonce;
        // 默认传1.0.0
        public String openApiAppVersion;

        public StartData() {
            keyLicence = "YOUR_FACE_VERIFY_KEY_LICENCE";
            verifyMode = FaceVerifyStatus.Mode.GRADE;
            openApiAppId = "YOUR_OPEN_API_APP_ID";
            openApiAppVersion = "1.0.0";
        }
    }

    /**
     * onSuccess marks the start of verification, onVerify a passed check, and onFailed either a
     * login or a verification failure.
     */
    public interface IdentityResultListener {
        void onSuccess();

        void onFailed(String error);

        /**
         * @param faceValid    验证信息
         * @param nonce 原样返回
         */
        void onVerify(String faceValid,String nonce);
    }
}

// Stand-in for the WeBank face-verification SDK, which is not rebuilt here. Its licence check stays in
// force: a keyLicence must be one WeBank signed for this app, which no placeholder is.
// initSdk checks the input and the licence before anything else, as the SDK does; with no licence
// WeBank signed, login fails and the face verification never starts.
package com.webank.facelight.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";

    private boolean loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        loggedIn = false;
        InputData input = bundle == null ? null : (InputData) bundle.getSerializable("inputData");
        if (input == null || isEmpty(input.faceId) || isEmpty(input.openApiAppId) || isEmpty(input.userId)) {
            listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "41000", "传入参数为空", "input data incomplete"));
            return;
        }
        String licenceError = checkLicence(input.keyLicence);
        if (licenceError != null) {
            listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "41001", "传入keyLicence不可用", licenceError));
            return;
        }
        loggedIn = true;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Activity activity, WbCloudFaceVerifyResultListener listener) {
        if (!loggedIn) {
            throw new IllegalStateException("initSdk must succeed first");
        }
    }

    /**
     * Why the licence is refused, or null. A licence is WeBank's Base64 signature for this app; it is
     * verified with WeBank's key, which only the real SDK carries, so no licence passes here.
     */
    private static String checkLicence(String licence) {
        if (isEmpty(licence) || licence.startsWith("YOUR_")) {
            return "keyLicence is missing";
        }
        try {
            Base64.decode(licence, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return "keyLicence is not Base64";
        }
        return "keyLicence signature does not verify";
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String userId;
        final String userSign;
        final FaceVerifyStatus.Mode verifyMode;
        final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String userId, String userSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.userId = userId;
            this.userSign = userSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}

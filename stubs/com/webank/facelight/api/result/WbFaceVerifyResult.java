// Stand-in for the WeBank face-verification SDK, which is not rebuilt here. Its licence check stays in
// force: a keyLicence must be one WeBank signed for this app, which no placeholder is.
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {

    private final boolean success;
    private final String sign;
    private final String liveRate;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String sign, String liveRate, WbFaceError error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getUserImageString() {
        return null;
    }

    public String getCompareLivenessVideo() {
        return null;
    }

    public String getBestImageString() {
        return null;
    }

    public WbFaceError getError() {
        return error;
    }
}

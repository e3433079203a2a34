// Stand-in for the WeBank face-verification SDK, which is not rebuilt here. Its licence check stays in
// force: a keyLicence must be one WeBank signed for this app, which no placeholder is.
package com.webank.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE, REFLECTION, ACT
    }
}

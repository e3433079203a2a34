// Stand-in for the Pangle (CSJ) ad SDK, which is not rebuilt here: ads load at once and a shown ad
// reports what the SDK reports for a watched one.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}

// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    private BDAdConfig() {
    }

    public void init() {
    }

    public static class Builder {
        public Builder setAppName(String name) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}

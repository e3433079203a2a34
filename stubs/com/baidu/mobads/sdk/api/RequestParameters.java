// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {

    final Map<String, String> extras;

    private RequestParameters(Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}

// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.baidu.mobads.sdk.api;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class StyleParams {

    final int titleFontColor;
    final int titleFontSizeSp;

    private StyleParams(Builder builder) {
        titleFontColor = builder.titleFontColor;
        titleFontSizeSp = builder.titleFontSizeSp;
    }

    public static class Builder {
        private int titleFontColor;
        private int titleFontSizeSp;

        public Builder setTitleFontColor(int color) {
            titleFontColor = color;
            return this;
        }

        public Builder setTitleFontSizeSp(int sizeSp) {
            titleFontSizeSp = sizeSp;
            return this;
        }

        /**
         * From here on each setter ignores its argument in this stub, so only title colour and
         * size reach FeedNativeView, whereas Baidu's SDK applies these styles to the feed view.
         */
        public Builder setTitleFontTypeFace(Typeface typeface) {
            return this;
        }

        public Builder setImageBackground(Drawable background) {
            return this;
        }

        public Builder setBrandLeftDp(int dp) {
            return this;
        }

        public Builder setBrandFontColor(int color) {
            return this;
        }

        public Builder setBrandFontTypeFace(Typeface typeface) {
            return this;
        }

        public Builder setShowActionButton(boolean show) {
            return this;
        }

        public Builder setShowDialogFrame(boolean show) {
            return this;
        }

        public Builder setRegionClick(boolean regionClick) {
            return this;
        }

        public Builder setShowDownloadInfo(boolean show) {
            return this;
        }

        public Builder setDislikeRightDp(int dp) {
            return this;
        }

        public Builder setDislikeTopDp(int dp) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams(this);
        }
    }
}

// Stand-in for SpannableTextView (com.milaptank:stv, not served): one styled run of text.
package com.mpt.android.stv;

public class Slice {

    final String text;
    final int textSize;
    final int textColor;
    final int style;

    private Slice(Builder builder) {
        text = builder.text;
        textSize = builder.textSize;
        textColor = builder.textColor;
        style = builder.style;
    }

    public static class Builder {
        private final String text;
        private int textSize;
        private int textColor;
        private int style;

        public Builder(String text) {
            this.text = text;
        }

        /** Text size in pixels. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** A Typeface style such as Typeface.BOLD. */
        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }

    boolean hasColor() {
        return textColor != 0;
    }
}

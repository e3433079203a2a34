/*
 * A Builder collects up to four texts (a description, two actions and a bottom button), their
 * listeners and the window options. build() creates the rows at once. Only texts that are not null
 * get a row, always in the order description, item1, item2, bottom, and the description row never
 * takes taps. show() dims the activity window to backgroundAlpha and anchors the popup to the
 * bottom of the decor view, and every dismissal brings the alpha back to 1. A tapped row does not
 * close the popup, so its listener has to call hide().
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup of up to two actions and a bottom button at the foot of an activity, dimming the rest.
 */
public class ActionPopupWindow {

    /**
     * Told when its item is tapped.
     */
    public interface ActionPopupWindowItemClickListener {
        void onItemClicked();
    }

    /**
     * Kept after build. show() reads its activity and backgroundAlpha each time, so changing them
     * through newBuilder affects the next show, while the rows stay as built.
     */
    private final Builder builder;
    private final PopupWindow popupWindow;

    private ActionPopupWindow(Builder builder) {
        this.builder = builder;
        // with() must be called before build(), since every view here is created from the
        // builder's activity.
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        addItem(content, builder.desStr, null);
        addItem(content, builder.item1Str, builder.item1ClickListener);
        addItem(content, builder.item2Str, builder.item2ClickListener);
        addItem(content, builder.bottomStr, builder.bottomClickListener);
        // Full width, height of its rows. isFocus decides whether the popup takes focus.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.isFocus);
        popupWindow.setOutsideTouchable(builder.isOutsideTouch);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on any dismissal, whether from hide() or an outside touch, so the dimming never
        // stays behind.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private void addItem(LinearLayout content, String text, ActionPopupWindowItemClickListener listener) {
        // A null text skips the row, while an empty string still adds an empty one.
        if (text == null) {
            return;
        }
        TextView item = new TextView(builder.activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        // Vertical padding is in pixels.
        item.setPadding(0, 36, 0, 36);
        if (listener != null) {
            // The tap only calls the listener; the popup stays open.
            item.setOnClickListener(v -> listener.onItemClicked());
        }
        content.addView(item);
    }

    private void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window. A backgroundAlpha of 0.6f shows the
        // screen at 60% behind the popup.
        android.view.WindowManager.LayoutParams params = builder.activity.getWindow().getAttributes();
        params.alpha = alpha;
        builder.activity.getWindow().setAttributes(params);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder newBuilder() {
        return builder;
    }

    public void show() {
        // The window is dimmed before the popup appears. With the default of 1 nothing changes.
        setWindowAlpha(builder.backgroundAlpha);
        popupWindow.showAtLocation(builder.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        popupWindow.dismiss();
    }

    /**
     * Collects the popup's texts, listeners and window options.
     */
    public static class Builder {
        private Activity activity;
        private String item1Str;
        private String item2Str;
        private String desStr;
        private String bottomStr;
        private boolean isOutsideTouch;
        private boolean isFocus;
        /**
         * 1 means no dimming unless backgroundAlpha is called.
         */
        private float backgroundAlpha = 1f;
        private ActionPopupWindowItemClickListener item1ClickListener;
        private ActionPopupWindowItemClickListener item2ClickListener;
        private ActionPopupWindowItemClickListener bottomClickListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder item1ClickListener(ActionPopupWindowItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ActionPopupWindowItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ActionPopupWindowItemClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        /**
         * Each build creates a new popup with its own rows from the current values.
         */
        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}

/*
 * Horizontal comment bar built in code: an EditText that takes the spare width and a "send"
 * TextView. A text watcher runs the mention callback whenever a single '@' is typed. The send
 * listener receives the text as it stands at tap time. appendAt adds a mention and moves the
 * cursor to the end.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The comment input bar under a list or a content.
 */
public class InputLimitView extends LinearLayout {

    private final EditText etContent;
    private final TextView sendButton;
    /**
     * Null until set, and while null a typed '@' does nothing.
     */
    private Runnable onAtTriggerListener;

    /**
     * Told when the send button is tapped, with the text typed.
     */
    public interface OnSendClickListener {
        void onSendClick(View v, String text);
    }

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        etContent = new EditText(context);
        // Zero width with weight 1 makes the input fill whatever the button leaves.
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new TextView(context);
        sendButton.setText("发送");
        // Padding is in pixels, not dp.
        sendButton.setPadding(24, 0, 24, 0);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // count == 1 limits the trigger to one inserted character. Pasting "@a" inserts 2, and
            // appendAt("Tom") inserts 5, so neither runs it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed "@" asks for a user to mention.
                if (count == 1 && s.charAt(start) == '@' && onAtTriggerListener != null) {
                    onAtTriggerListener.run();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnAtTriggerListener(Runnable onAtTriggerListener) {
        this.onAtTriggerListener = onAtTriggerListener;
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        // A later call replaces the earlier listener. The text is not cleared after sending, so
        // the listener has to do that if needed.
        sendButton.setOnClickListener(v -> listener.onSendClick(v, etContent.getText().toString()));
    }

    public void setEtContentHint(String hint) {
        etContent.setHint(hint);
    }

    public void setSendButtonVisiable(boolean visible) {
        sendButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Puts the cursor in the text.
     */
    public void getFocus() {
        // Only gives focus; no soft keyboard is shown here.
        etContent.requestFocus();
    }

    public EditText getEtContent() {
        return etContent;
    }

    /**
     * Adds "@name " at the end of the text.
     */
    public void appendAt(String name) {
        etContent.append("@" + name + " ");
        // Moves the cursor after the appended "@name ", so typing continues past the mention.
        etContent.setSelection(etContent.getText().length());
    }
}

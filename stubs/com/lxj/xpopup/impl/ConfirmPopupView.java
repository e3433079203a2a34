// Stand-in for XPopup (com.lxj:xpopup, not served): a title, a content and cancel/confirm buttons.
// A custom layout carries the views tv_title, tv_content, tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel, int layoutId) {
        super(build(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, layoutId));
    }

    private static Dialog build(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                boolean isHideCancel, int layoutId) {
        // With no custom layout this builds a platform AlertDialog instead of XPopup's own confirm
        // popup; the AlertDialog closes itself when either button is pressed.
        if (layoutId == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(confirmText, (d, w) -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelText, (d, w) -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                });
            }
            return builder.create();
        }
        Dialog dialog = new Dialog(context);
        View view = View.inflate(context, layoutId, null);
        dialog.setContentView(view);
        setText(view, "tv_title", title);
        setText(view, "tv_content", content);
        TextView cancel = setText(view, "tv_cancel", cancelText);
        TextView confirm = setText(view, "tv_confirm", confirmText);
        if (cancel != null) {
            cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
        }
        return dialog;
    }

    private static TextView setText(View root, String idName, CharSequence text) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        TextView view = id == 0 ? null : root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }
}

// Stand-in for XPopup (com.lxj:xpopup, not served): a popup shown on a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;

public class BasePopupView {

    protected final Dialog dialog;

    protected BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Binds the views of an ExtraFragment's layout into the fragment's public fields, then clears them
 * again. The constructor finds each view under the given root by resource id through ButterKnife's
 * Utils and assigns it to the target. unbind nulls those same fields, so the fragment stops
 * holding the view tree. The two methods must stay in step: every field set in the constructor is
 * reset in unbind, and each binding may be unbound once.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;

public class ExtraFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public ExtraFragment target;

    /**
     * Must run on the UI thread with a source view whose tree contains every id below.
     * ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException,
     * naming the field, when an id is missing or the view is of the wrong class. A layout edit
     * that drops or retypes one of these views therefore fails here, at bind time.
     */
    @UiThread
    public ExtraFragment_ViewBinding(ExtraFragment target, View source) {
        this.target = target;

        // layerTopBar, layerExplain, layerSign and layerInvite are bound as plain View, so any
        // view class under those ids is accepted.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        // Field names and ids do not always match: txtBindStatus reads txt_bind_ali_pay_tip and
        // cbPayWayAli reads cb_title. Renaming an id in the layout means editing these lookups,
        // not the field names.
        target.txtBindStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_ali_pay_tip, "field 'txtBindStatus'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.cbPayWayAli = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbPayWayAli'", CheckBox.class);
        target.layerExplain = Utils.findRequiredView(source, R.id.layer_explain, "field 'layerExplain'");
        target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
        target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
        target.layerInvite = Utils.findRequiredView(source, R.id.layer_invite, "field 'layerInvite'");
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_extra_avatar, "field 'ivAvatar'", ImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_extra_status, "field 'txtStatus'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_title, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_subtitle, "field 'txtSubTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_extra_progress, "field 'progressBar'", ProgressBar.class);
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
        target.txtStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_status2, "field 'txtStatus2'", TextView.class);
        target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txtTitle2'", TextView.class);
        target.txtSubTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_subtitle2, "field 'txtSubTitle2'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.ps_progress2, "field 'progressBar2'", ProgressBar.class);
        target.easeExpandGridView = Utils.findRequiredViewAsType(source, R.id.grid_conversion_money, "field 'easeExpandGridView'", EaseExpandGridView.class);
        target.txtWithDrawRuleDetail = Utils.findRequiredViewAsType(source, R.id.txt_with_draw_rule_detail, "field 'txtWithDrawRuleDetail'", TextView.class);
        target.btnWithDrawNow = Utils.findRequiredViewAsType(source, R.id.btn_with_draw, "field 'btnWithDrawNow'", TextView.class);
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txtTip'", TextView.class);
    }

    /**
     * Subclasses that override this must call super so these fields are released too.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExtraFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layerTopBar = null;
        target.ivBack = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.txtBindStatus = null;
        target.txtTotal = null;
        target.cbPayWayAli = null;
        target.layerExplain = null;
        target.layerSign = null;
        target.ivDivider = null;
        target.layerInvite = null;
        target.ivAvatar = null;
        target.txtStatus = null;
        target.txtTitle = null;
        target.txtSubTitle = null;
        target.progressBar = null;
        target.ivAvatar2 = null;
        target.txtStatus2 = null;
        target.txtTitle2 = null;
        target.txtSubTitle2 = null;
        target.progressBar2 = null;
        target.easeExpandGridView = null;
        target.txtWithDrawRuleDetail = null;
        target.btnWithDrawNow = null;
        target.txtTip = null;
    }
}

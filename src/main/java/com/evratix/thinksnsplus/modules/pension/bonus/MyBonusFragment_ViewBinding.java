/*
 * Binds MyBonusFragment's view fields to views in a layout and clears them again. The constructor
 * looks up each id in source and assigns the result to the matching field of target. unbind nulls
 * the same fields and drops the target reference, so a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MyBonusFragment_ViewBinding implements Unbinder {

    public MyBonusFragment target;


    @UiThread
    public MyBonusFragment_ViewBinding(MyBonusFragment target, View source) {
        // Kept so unbind can reach the fragment and can detect a repeated call.
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.ivCustomeBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivCustomeBack'", ImageView.class);
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.txtRuleTip = Utils.findRequiredViewAsType(source, R.id.txt_rule_tip, "field 'txtRuleTip'", TextView.class);
        target.layerReward = Utils.findRequiredView(source, R.id.layer_reward, "field 'layerReward'");
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        target.txtExtra = Utils.findRequiredViewAsType(source, R.id.txt_extra, "field 'txtExtra'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyBonusFragment target = this.target;
        // A repeated unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        target.ivCustomeBack = null;
        target.layerTopBar = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.layerRefresh = null;
        target.txtTotal = null;
        target.txtRuleTip = null;
        target.layerReward = null;
        target.vpFragment = null;
        target.txtExtra = null;
    }
}

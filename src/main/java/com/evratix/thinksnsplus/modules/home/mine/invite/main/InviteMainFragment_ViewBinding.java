/*
 * Connects InviteMainFragment's public view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in source and stores the result on target. unbind
 * drops the target and nulls every field, and it may run only once per binding. No listeners are
 * attached here, because the fragment wires its own clicks.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpt.android.stv.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

/**
 * Holds the fragment from construction until unbind; a null target marks a binding that has
 * already been cleared.
 */
public class InviteMainFragment_ViewBinding implements Unbinder {
    public InviteMainFragment target;

    @UiThread
    public InviteMainFragment_ViewBinding(InviteMainFragment target, View source) {
        this.target = target;

        // Fields declared as View use the untyped lookup, so any view class is accepted for those
        // ids.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
        target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.txtTitleFake = Utils.findRequiredViewAsType(source, R.id.txt_title_fake, "field 'txtTitleFake'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.layerInviteCode = Utils.findRequiredView(source, R.id.layer_invite_code, "field 'layerInviteCode'");
        target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", ImageView.class);
        target.spTxtRule = Utils.findRequiredViewAsType(source, R.id.sp_txt_rule, "field 'spTxtRule'", SpannableTextView.class);
        target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txt_invite_code, "field 'txtInviteCode'", TextView.class);
        target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
        target.layerData = Utils.findRequiredView(source, R.id.layer_data, "field 'layerData'");
        target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_invite_num, "field 'txtNum'", SpannableTextView.class);
        target.txtPeaceFruit = Utils.findRequiredViewAsType(source, R.id.txt_peace_fruit, "field 'txtPeaceFruit'", TextView.class);
        target.txtIncome = Utils.findRequiredViewAsType(source, R.id.txt_income, "field 'txtIncome'", TextView.class);
        target.txtRuleBottom = Utils.findRequiredViewAsType(source, R.id.txt_rule_bottom, "field 'txtRuleBottom'", TextView.class);
        target.layerPeaceFruit = Utils.findRequiredView(source, R.id.layer_peace_fruit, "field 'layerPeaceFruit'");
        target.layerIncome = Utils.findRequiredView(source, R.id.layer_income, "field 'layerIncome'");
        target.txtInviteNow = Utils.findRequiredViewAsType(source, R.id.txt_invite_now, "field 'txtInviteNow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the fragment's fields are
        // cleared; a second call finds null and throws IllegalStateException.
        InviteMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no view references, so any later read of
        // these fields in the fragment gets null.
        target.layerTopBar = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.layerScroll = null;
        target.layerRefresh = null;
        target.ivTop = null;
        target.txtTitleFake = null;
        target.txtTitle = null;
        target.layerInviteCode = null;
        target.ivTopTitle = null;
        target.spTxtRule = null;
        target.txtInviteCode = null;
        target.txtCopy = null;
        target.layerData = null;
        target.txtNum = null;
        target.txtPeaceFruit = null;
        target.txtIncome = null;
        target.txtRuleBottom = null;
        target.layerPeaceFruit = null;
        target.layerIncome = null;
        target.txtInviteNow = null;
    }
}

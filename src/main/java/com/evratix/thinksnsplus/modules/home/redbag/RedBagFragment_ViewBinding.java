/*
 * Looks up the fragment's views in an inflated layout, stores them in the fragment's fields, and
 * releases them again on unbind. The constructor must run on the UI thread with a root view that
 * holds every listed id. unbind clears the same fields and may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.RedBagView;

public class RedBagFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while it is bound; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    public RedBagFragment target;

    @UiThread
    public RedBagFragment_ViewBinding(RedBagFragment target, View source) {
        this.target = target;

        target.ivEmptyStar = Utils.findRequiredViewAsType(source, R.id.iv_empty_star, "field 'ivEmptyStar'", ImageView.class);
        target.layerSubsidy = Utils.findRequiredView(source, R.id.layer_subsidy, "field 'layerSubsidy'");
        target.txtSubsidy = Utils.findRequiredViewAsType(source, R.id.txt_subsidy, "field 'txtSubsidy'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageFilterView.class);
        target.layerEmptyStar = Utils.findRequiredView(source, R.id.layer_empty_star, "field 'layerEmptyStar'");
        // Here the field name does not match the id (ltt), and the same holds for layer_redbag
        // below, so a layout change must follow the id, not the field name.
        target.lottieAnimation = Utils.findRequiredViewAsType(source, R.id.ltt, "field 'lottieAnimation'", LottieAnimationView.class);
        target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txtNotice'", TextView.class);
        target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
        target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_level, "field 'pbLevel'", ProgressBar.class);
        target.txtCountDownTitle = Utils.findRequiredViewAsType(source, R.id.txt_count_down_title, "field 'txtCountDownTitle'", TextView.class);
        target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TextView.class);
        target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
        target.layerWallet = Utils.findRequiredView(source, R.id.layer_wallet, "field 'layerWallet'");
        target.layerStrategy = Utils.findRequiredView(source, R.id.layer_strategy, "field 'layerStrategy'");
        target.layerShop = Utils.findRequiredView(source, R.id.layer_shop, "field 'layerShop'");
        target.layerInvite = Utils.findRequiredView(source, R.id.layer_invite, "field 'layerInvite'");
        // Bound as RedBagView, so the view with id layer_redbag must be that class or a subclass,
        // or the lookup fails.
        target.redBagView = Utils.findRequiredViewAsType(source, R.id.layer_redbag, "field 'redBagView'", RedBagView.class);
        target.txtFriendCount = Utils.findRequiredViewAsType(source, R.id.txt_friend_count, "field 'txtFriendCount'", TextView.class);
        target.txtFriendBonus = Utils.findRequiredViewAsType(source, R.id.txt_friend_bonus, "field 'txtFriendBonus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views, so the fragment must
        // not use them after unbind until it is bound again.
        target.ivEmptyStar = null;
        target.layerSubsidy = null;
        target.txtSubsidy = null;
        target.ivAvatar = null;
        target.layerEmptyStar = null;
        target.lottieAnimation = null;
        target.txtNotice = null;
        target.txtLevel = null;
        target.pbLevel = null;
        target.txtCountDownTitle = null;
        target.txtCountDown = null;
        target.layerSign = null;
        target.layerWallet = null;
        target.layerStrategy = null;
        target.layerShop = null;
        target.layerInvite = null;
        target.redBagView = null;
        target.txtFriendCount = null;
        target.txtFriendBonus = null;
    }
}

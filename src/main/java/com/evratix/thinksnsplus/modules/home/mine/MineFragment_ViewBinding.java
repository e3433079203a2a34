/*
 * Connects MineFragment to its layout: the constructor finds thirteen views and stores them on the
 * fragment, then finds thirteen tappable views and gives each one a listener that forwards the tap
 * to the fragment's onClick. unbind reverses both, nulling the fragment's fields and removing the
 * listeners.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;
import com.mpt.android.stv.SpannableTextView;

/**
 * Binds the views of MineFragment and sends their clicks to its onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value marks the binding as
   * already released.
   */
  private MineFragment target;

  /**
   * Each view_ field keeps a tapped view only so that unbind can detach its listener later.
   */
  private View view_iv_edit;

  private View view_layer_msg;

  private View view_layer_set;

  private View view_layer_auth;

  private View view_layer_invite;

  private View view_layer_feedback;

  private View view_layer_about_us;

  private View view_layer_wallet;

  private View view_layer_bonus;

  private View view_layer_alipay;

  private View view_layer_wallet_balance;

  private View view_layer_friend_list;

  private View view_layer_contact;

  /**
   * Must run on the main thread, with source as the root of the fragment's inflated layout.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each tappable view: it is found, stored in its field, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name goes into that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageFilterView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.ivAuthState = Utils.findRequiredViewAsType(source, R.id.iv_auth_state, "field 'ivAuthState'", ImageView.class);
    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txt_invite_code, "field 'txtInviteCode'", TextView.class);
    // txtMyWallet and txtMyBonus must be SpannableTextView in the layout, or the lookup fails.
    target.txtMyWallet = Utils.findRequiredViewAsType(source, R.id.txt_my_wallet, "field 'txtMyWallet'", SpannableTextView.class);
    target.txtMyBonus = Utils.findRequiredViewAsType(source, R.id.txt_my_bonus, "field 'txtMyBonus'", SpannableTextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    // Tappable views only need to exist, so findRequiredView checks the id but not the class.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view_iv_edit = view;
    // A debouncing listener drops a tap that comes too soon after another, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove it from the
        // view.
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each of the thirteen tappable views, and all of them call the
    // one onClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.layer_msg, "method 'onClick'");
    view_layer_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_set, "method 'onClick'");
    view_layer_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_auth, "method 'onClick'");
    view_layer_auth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_invite, "method 'onClick'");
    view_layer_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_feedback, "method 'onClick'");
    view_layer_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_about_us, "method 'onClick'");
    view_layer_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding a clickable view takes a field, a block like this one and a matching release in
    // unbind.
    view = Utils.findRequiredView(source, R.id.layer_wallet, "method 'onClick'");
    view_layer_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_bonus, "method 'onClick'");
    view_layer_bonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_alipay, "method 'onClick'");
    view_layer_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_wallet_balance, "method 'onClick'");
    view_layer_wallet_balance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_friend_list, "method 'onClick'");
    view_layer_friend_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layer_contact, "method 'onClick'");
    view_layer_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws an IllegalStateException instead of releasing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes any later unbind fail the check above.
    this.target = null;

    // Nulling the fragment's fields lets its views be collected while the fragment object lives
    // on.
    target.ivAvatar = null;
    target.txtUserName = null;
    target.ivAuthState = null;
    target.txtInviteCode = null;
    target.txtMyWallet = null;
    target.txtMyBonus = null;
    target.ivAuth = null;
    target.ivAliPay = null;
    target.ivMsg = null;
    target.ivFeedback = null;
    target.ivAboutUs = null;
    target.ivSet = null;
    target.ivDot = null;

    // Removing the listener breaks the view's reference to the fragment through the captured
    // target.
    view_iv_edit.setOnClickListener(null);
    view_iv_edit = null;

    view_layer_msg.setOnClickListener(null);
    view_layer_msg = null;

    view_layer_set.setOnClickListener(null);
    view_layer_set = null;

    view_layer_auth.setOnClickListener(null);
    view_layer_auth = null;

    view_layer_invite.setOnClickListener(null);
    view_layer_invite = null;

    view_layer_feedback.setOnClickListener(null);
    view_layer_feedback = null;

    view_layer_about_us.setOnClickListener(null);
    view_layer_about_us = null;

    view_layer_wallet.setOnClickListener(null);
    view_layer_wallet = null;

    view_layer_bonus.setOnClickListener(null);
    view_layer_bonus = null;

    view_layer_alipay.setOnClickListener(null);
    view_layer_alipay = null;

    view_layer_wallet_balance.setOnClickListener(null);
    view_layer_wallet_balance = null;

    view_layer_friend_list.setOnClickListener(null);
    view_layer_friend_list = null;

    // Every view given a listener in the constructor is released here; a view that is bound but
    // not listed here keeps its listener.
    view_layer_contact.setOnClickListener(null);
    view_layer_contact = null;
  }
}

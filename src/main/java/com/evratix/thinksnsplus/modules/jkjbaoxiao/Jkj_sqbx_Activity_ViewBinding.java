/*
 * Connects Jkj_sqbx_Activity to its layout: it finds the required views under a root view, stores
 * seven of them in the activity's fields, and sends clicks on five views to the activity's
 * onClick(View). unbind() undoes both steps and may run only once, nulling the fields and removing
 * the listeners.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Jkj_sqbx_Activity_ViewBinding implements Unbinder {
  public Jkj_sqbx_Activity target;

  /**
   * Each clickable view is held so unbind() can remove its listener; the back and save views have
   * no activity field, so these are the only references to them here.
   */
  public View saveView;

  public View sqjlView;

  public View lxkfView;

  public View wybxView;

  public View backView;

  @UiThread
  public Jkj_sqbx_Activity_ViewBinding(Jkj_sqbx_Activity target) {
    // The decor view covers the whole window, so this form needs setContentView to have run first,
    // which onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_sqbx_Activity_ViewBinding(final Jkj_sqbx_Activity target, View source) {
    this.target = target;

    View view;
    target.jkj_sqbxmoney = Utils.findRequiredViewAsType(source, R.id.jkj_sqbxmoney, "field 'jkj_sqbxmoney'", TextView.class);
    target.sqbx_explain = Utils.findRequiredViewAsType(source, R.id.sqbx_explain, "field 'sqbx_explain'", TextView.class);
    // A missing id or a view of another type throws IllegalStateException during binding, and the
    // message names the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.sqbx_sqjl, "field 'sqbx_sqjl' and method 'onClick'");
    target.sqbx_sqjl = Utils.castView(view, R.id.sqbx_sqjl, "field 'sqbx_sqjl'", Button.class);
    sqjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqbx_wybx, "field 'sqbx_wybx' and method 'onClick'");
    target.sqbx_wybx = Utils.castView(view, R.id.sqbx_wybx, "field 'sqbx_wybx'", Button.class);
    wybxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sqbx_smsjkj = Utils.findRequiredViewAsType(source, R.id.sqbx_smsjkj, "field 'sqbx_smsjkj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sqbx_lxkf, "field 'sqbx_lxkf' and method 'onClick'");
    target.sqbx_lxkf = Utils.castView(view, R.id.sqbx_lxkf, "field 'sqbx_lxkf'", TextView.class);
    lxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jkj_sqbx_cjwt = Utils.findRequiredViewAsType(source, R.id.jkj_sqbx_cjwt, "field 'jkj_sqbx_cjwt'", TextView.class);
    // Back and save are bound for clicks only, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.sqbx_iv_common_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqbx_tv_common_save, "method 'onClick'");
    saveView = view;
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
    Jkj_sqbx_Activity target = this.target;
    // Calling unbind() twice throws here; the activity calls it once, in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkj_sqbxmoney = null;
    target.sqbx_explain = null;
    target.sqbx_sqjl = null;
    target.sqbx_wybx = null;
    target.sqbx_smsjkj = null;
    target.sqbx_lxkf = null;
    target.jkj_sqbx_cjwt = null;

    // Each anonymous listener captures target, so removing them drops the views' hold on the
    // activity.
    sqjlView.setOnClickListener(null);
    sqjlView = null;
    wybxView.setOnClickListener(null);
    wybxView = null;
    lxkfView.setOnClickListener(null);
    lxkfView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Looks up every view the Jkj_myjkj_Activity screen uses under a root view, stores each one in the
 * activity's fields, and routes clicks on four of them to the activity's single onClick(View). The
 * constructor needs the layout to be in the window already, because each lookup is required and
 * fails when an id is missing. unbind() reverses the work by nulling the activity's fields and
 * detaching the four click listeners, and it may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.HorizontalProgressBarWithNumber;

public class Jkj_myjkj_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null also marks the
   * binding as already cleared.
   */
  public Jkj_myjkj_Activity target;

  /**
   * The four clickable views are also kept here, apart from the activity fields, so unbind() can
   * still reach them to remove their listeners after it has nulled the activity fields.
   */
  public View jkjzqjkjView;

  public View jkjSqbxView;

  public View ivCommonBackView;

  public View tvCommonSaveView;

  @UiThread
  public Jkj_myjkj_Activity_ViewBinding(Jkj_myjkj_Activity target) {
    // Uses the window's decor view as the search root, so any view in the inflated layout can be
    // found; the lookups below need setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_myjkj_Activity_ViewBinding(final Jkj_myjkj_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is absent or the view has another type, so a layout change shows up at bind time
    // instead of as a later null.
    target.jkj_myjkjmoney = Utils.findRequiredViewAsType(source, R.id.jkj_myjkjmoney, "field 'jkj_myjkjmoney'", TextView.class);
    target.jkj_jkjsj = Utils.findRequiredViewAsType(source, R.id.jkj_jkjsj, "field 'jkj_jkjsj'", TextView.class);
    target.jkj_pagsj = Utils.findRequiredViewAsType(source, R.id.jkj_pagsj, "field 'jkj_pagsj'", TextView.class);
    target.jkj_jkjdjj = Utils.findRequiredViewAsType(source, R.id.jkj_jkjdjj, "field 'jkj_jkjdjj'", TextView.class);
    target.jkj_pagdjj1 = Utils.findRequiredViewAsType(source, R.id.jkj_pagdjj1, "field 'jkj_pagdjj1'", TextView.class);
    target.jkj_pagdjj2 = Utils.findRequiredViewAsType(source, R.id.jkj_pagdjj2, "field 'jkj_pagdjj2'", TextView.class);
    // A view that also gets a click handler is found once, cast into its field and kept in a
    // binding field; the message names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.jkj_jkjzqjkj, "field 'jkj_jkjzqjkj' and method 'onClick'");
    target.jkj_jkjzqjkj = Utils.castView(view, R.id.jkj_jkjzqjkj, "field 'jkj_jkjzqjkj'", Button.class);
    jkjzqjkjView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once; onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jkj_sqbx, "field 'jkj_sqbx' and method 'onClick'");
    target.jkj_sqbx = Utils.castView(view, R.id.jkj_sqbx, "field 'jkj_sqbx'", Button.class);
    jkjSqbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_save, "field 'tv_common_save' and method 'onClick'");
    target.tv_common_save = Utils.castView(view, R.id.tv_common_save, "field 'tv_common_save'", TextView.class);
    tvCommonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jkj_jkjsw = Utils.findRequiredViewAsType(source, R.id.jkj_jkjsw, "field 'jkj_jkjsw'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.jkj_jkjrecy = Utils.findRequiredViewAsType(source, R.id.jkj_jkjrecy, "field 'jkj_jkjrecy'", RecyclerView.class);
    target.txtTip2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_2, "field 'txtTip2'", TextView.class);
    // Bound as a plain View, so no type check is made for this id.
    target.layerAllTaskProgress = Utils.findRequiredView(source, R.id.layer_all_task_progress, "field 'layerAllTaskProgress'");
    target.horizontalProgressBarWithNumber = Utils.findRequiredViewAsType(source, R.id.progress, "field 'horizontalProgressBarWithNumber'", HorizontalProgressBarWithNumber.class);
    target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txtWallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Jkj_myjkj_Activity target = this.target;
    // A second unbind() on the same binding fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkj_myjkjmoney = null;
    target.jkj_jkjsj = null;
    target.jkj_pagsj = null;
    target.jkj_jkjdjj = null;
    target.jkj_pagdjj1 = null;
    target.jkj_pagdjj2 = null;
    target.jkj_jkjzqjkj = null;
    target.jkj_sqbx = null;
    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_save = null;
    target.jkj_jkjsw = null;
    target.emptyView = null;
    target.jkj_jkjrecy = null;
    target.txtTip2 = null;
    target.layerAllTaskProgress = null;
    target.horizontalProgressBarWithNumber = null;
    target.txtWallet = null;

    // Each anonymous listener captures the activity, so removing it from the view drops that
    // reference along with the view reference.
    jkjzqjkjView.setOnClickListener(null);
    jkjzqjkjView = null;
    jkjSqbxView.setOnClickListener(null);
    jkjSqbxView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonSaveView.setOnClickListener(null);
    tvCommonSaveView = null;
  }
}

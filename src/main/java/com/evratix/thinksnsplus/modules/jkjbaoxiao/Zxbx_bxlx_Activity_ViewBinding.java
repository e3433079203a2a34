/*
 * Connects Zxbx_bxlx_Activity's layout to its fields and sends clicks to its onClick handler, in
 * the ButterKnife style. The two-argument constructor looks up each view by id in the given root
 * and casts it where a typed field needs it. Every clickable view is also stored in a field of its
 * own so that unbind can detach its listener later. Unbind reverses this by clearing the
 * activity's fields and the stored listeners, and it can run only once per binding.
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

public class Zxbx_bxlx_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, and that marks the binding as
   * cleared.
   */
  public Zxbx_bxlx_Activity target;

  /**
   * References kept only so unbind can remove the click listeners; the back and next views have no
   * activity field.
   */
  public View zybxView;
  public View dbbxView;
  public View zybx2View;
  public View dbbx2View;
  public View lxkfView;
  public View commonBackView;
  public View xybView;

  @UiThread
  public Zxbx_bxlx_Activity_ViewBinding(Zxbx_bxlx_Activity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Zxbx_bxlx_Activity_ViewBinding(final Zxbx_bxlx_Activity commonBack, View source) {
    this.target = commonBack;

    View view;
    // A required lookup fails immediately with the quoted description if the layout lacks this id,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.bxlx_zybx, "field 'bxlx_zybx' and method 'onClick'");
    commonBack.bxlx_zybx = Utils.castView(view, R.id.bxlx_zybx, "field 'bxlx_zybx'", Button.class);
    zybxView = view;
    // The debouncing listener drops rapid repeat clicks before passing the click on. The
    // activity's single onClick method then tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxlx_dbbx, "field 'bxlx_dbbx' and method 'onClick'");
    commonBack.bxlx_dbbx = Utils.castView(view, R.id.bxlx_dbbx, "field 'bxlx_dbbx'", Button.class);
    dbbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxlx_zybx2, "field 'bxlx_zybx2' and method 'onClick'");
    commonBack.bxlx_zybx2 = Utils.castView(view, R.id.bxlx_zybx2, "field 'bxlx_zybx2'", Button.class);
    zybx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxlx_dbbx2, "field 'bxlx_dbbx2' and method 'onClick'");
    commonBack.bxlx_dbbx2 = Utils.castView(view, R.id.bxlx_dbbx2, "field 'bxlx_dbbx2'", Button.class);
    dbbx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxlx_lxkf, "field 'bxlx_lxkf' and method 'onClick'");
    commonBack.bxlx_lxkf = Utils.castView(view, R.id.bxlx_lxkf, "field 'bxlx_lxkf'", TextView.class);
    lxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    // These views are only bound to fields and get no click handling here.
    commonBack.bxlx_zyrecy = Utils.findRequiredViewAsType(source, R.id.bxlx_zyrecy, "field 'bxlx_zyrecy'", RecyclerView.class);
    commonBack.bxlx_dbrecy = Utils.findRequiredViewAsType(source, R.id.bxlx_dbrecy, "field 'bxlx_dbrecy'", RecyclerView.class);
    commonBack.sqbx_tab_bxlx = Utils.findRequiredViewAsType(source, R.id.sqbx_tab_bxlx, "field 'sqbx_tab_bxlx'", TextView.class);
    commonBack.zxbx_yixqk = Utils.findRequiredViewAsType(source, R.id.zxbx_yixqk, "field 'zxbx_yixqk'", TextView.class);
    commonBack.zxbx_lplc = Utils.findRequiredViewAsType(source, R.id.zxbx_lplc, "field 'zxbx_lplc'", TextView.class);
    // The back and next views get a click listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxbx_bxlx_xyb, "method 'onClick'");
    xybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        commonBack.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Zxbx_bxlx_Activity commonBack = this.target;
    // Checking for null makes a second unbind fail instead of silently doing nothing.
    if (commonBack == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    commonBack.bxlx_zybx = null;
    commonBack.bxlx_dbbx = null;
    commonBack.bxlx_zybx2 = null;
    commonBack.bxlx_dbbx2 = null;
    commonBack.bxlx_lxkf = null;
    commonBack.bxlx_zyrecy = null;
    commonBack.bxlx_dbrecy = null;
    commonBack.sqbx_tab_bxlx=null;
    commonBack.zxbx_yixqk=null;
    commonBack.zxbx_lplc=null;
    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity.
    zybxView.setOnClickListener(null);
    zybxView = null;
    dbbxView.setOnClickListener(null);
    dbbxView = null;
    zybx2View.setOnClickListener(null);
    zybx2View = null;
    dbbx2View.setOnClickListener(null);
    dbbx2View = null;
    lxkfView.setOnClickListener(null);
    lxkfView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    xybView.setOnClickListener(null);
    xybView = null;
  }
}

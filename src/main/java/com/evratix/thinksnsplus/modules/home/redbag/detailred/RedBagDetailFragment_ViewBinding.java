/*
 * Connects a RedBagDetailFragment to the views of an inflated layout using ButterKnife. The
 * constructor looks up five views by id in the source view and stores each one in a field of the
 * fragment. Later, unbind nulls those same fields so the fragment stops referencing the layout.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mpt.android.stv.SpannableTextView;
import com.evratix.thinksnsplus.R;

public class RedBagDetailFragment_ViewBinding implements Unbinder {
  public RedBagDetailFragment target;

  @UiThread
  public RedBagDetailFragment_ViewBinding(RedBagDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field, so a layout mismatch fails when binding rather than later.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", SpannableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.txtTitle = null;
    target.txtTip = null;
    target.txtMoney = null;
    target.recyclerView = null;
  }
}

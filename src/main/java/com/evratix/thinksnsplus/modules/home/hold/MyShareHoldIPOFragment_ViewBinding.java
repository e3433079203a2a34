/*
 * Binds the fragment's view fields to the views of an inflated layout. The constructor looks up
 * each id in source and stores the view in the matching field of target, and unbind() clears every
 * field again. This object keeps target only between those two calls, which is why a second
 * unbind() fails.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;

public class MyShareHoldIPOFragment_ViewBinding implements Unbinder {
  public MyShareHoldIPOFragment target;

  @UiThread
  public MyShareHoldIPOFragment_ViewBinding(MyShareHoldIPOFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source. The AsType form also fails when the view has a different class, so a layout
    // change shows up at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // These two use the untyped lookup because their fields are declared as plain View.
    target.layerContent = Utils.findRequiredView(source, R.id.layer_content, "field 'layerContent'");
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtMyShareHold = Utils.findRequiredViewAsType(source, R.id.txt_my_share_hold, "field 'txtMyShareHold'", TextView.class);
    target.txtMyShareHoldValue = Utils.findRequiredViewAsType(source, R.id.txt_my_share_hold_value, "field 'txtMyShareHoldValue'", TextView.class);
    target.txtMyHoldDes = Utils.findRequiredViewAsType(source, R.id.txt_my_hold_des, "field 'txtMyHoldDes'", TextView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font_, "field 'ivFont'", ImageView.class);
    target.txtTodayShareHoldValue = Utils.findRequiredViewAsType(source, R.id.txt_today_share_hold_value, "field 'txtTodayShareHoldValue'", TextView.class);
    target.txtTodayShareHoldInc = Utils.findRequiredViewAsType(source, R.id.txt_today_share_hold_inc, "field 'txtTodayShareHoldInc'", TextView.class);
    target.txtPriceIncValue = Utils.findRequiredViewAsType(source, R.id.txt_price_inc_value, "field 'txtPriceIncValue'", TextView.class);
    target.txtHoldTrendDes = Utils.findRequiredViewAsType(source, R.id.txt_hold_trend_des, "field 'txtHoldTrendDes'", TextView.class);
    target.layerNormalQa = Utils.findRequiredViewAsType(source, R.id.layer_normal_qa, "field 'layerNormalQa'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareHoldIPOFragment target = this.target;
    // Nulling target before the fields means the check above rejects a second call with "Bindings
    // already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected while the fragment object may live on;
    // any access to these fields after this point sees null.
    target.smartRefreshLayout = null;
    target.layerContent = null;
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtMyShareHold = null;
    target.txtMyShareHoldValue = null;
    target.txtMyHoldDes = null;
    target.ivFont = null;
    target.txtTodayShareHoldValue = null;
    target.txtTodayShareHoldInc = null;
    target.txtPriceIncValue = null;
    target.txtHoldTrendDes = null;
    target.layerNormalQa = null;
    target.emptyView = null;
  }
}

/*
 * Wires an IPOFragment to the views in its inflated layout and later lets go of them. The
 * constructor looks up every view by its resource id and stores it in the matching fragment field.
 * unbind() then nulls those same fields so the fragment keeps no views. Each binding object
 * supports a single bind followed by a single unbind; calling unbind twice throws. Any field added
 * to the fragment's bound views must be set in the constructor and cleared in unbind, or it will
 * either stay null or outlive the view.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;

public class IPOFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() runs, and also serves as the "already unbound" flag
   * once set to null.
   */
  private IPOFragment target;

  /**
   * source is the root view to search, usually the fragment's inflated layout. Every lookup is
   * required: findRequiredViewAsType throws if the id is missing or the view is not of the given
   * class. The quoted field name is used only to build that error message.
   */
  @UiThread
  public IPOFragment_ViewBinding(IPOFragment target, View source) {
    this.target = target;

    // The order of lookups does not matter, since each one only reads source and writes one
    // independent field of target.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.txtTopDes = Utils.findRequiredViewAsType(source, R.id.txt_top_des, "field 'txtTopDes'", TextView.class);
    target.txtManifesto = Utils.findRequiredViewAsType(source, R.id.txt_manifesto, "field 'txtManifesto'", TextView.class);
    target.txtAssValue = Utils.findRequiredViewAsType(source, R.id.txt_ass_value, "field 'txtAssValue'", TextView.class);
    target.txtAssValueYesterday = Utils.findRequiredViewAsType(source, R.id.txt_ass_value_yesterday, "field 'txtAssValueYesterday'", TextView.class);
    target.txtInvite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txtInvite'", TextView.class);
    target.txtAssPrice = Utils.findRequiredViewAsType(source, R.id.txt_ass_price, "field 'txtAssPrice'", TextView.class);
    target.txtAssPriceInc = Utils.findRequiredViewAsType(source, R.id.txt_ass_price_inc, "field 'txtAssPriceInc'", TextView.class);
    target.txtAssPriceIncValue = Utils.findRequiredViewAsType(source, R.id.txt_ass_price_inc_value, "field 'txtAssPriceIncValue'", TextView.class);
    target.txtMy = Utils.findRequiredViewAsType(source, R.id.txt_my, "field 'txtMy'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txt_percent, "field 'txtPercent'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", TextView.class);
    target.gridProduct = Utils.findRequiredViewAsType(source, R.id.grid_product, "field 'gridProduct'", EaseExpandGridView.class);
    target.txtMoreProduct = Utils.findRequiredViewAsType(source, R.id.txt_more_product, "field 'txtMoreProduct'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.txtTrendLine = Utils.findRequiredViewAsType(source, R.id.txt_trend_line, "field 'txtTrendLine'", TextView.class);
    // The ten TextSwitcher fields are bound in the same way as the text views. Each needs its own
    // id present in the layout.
    target.tsDay1 = Utils.findRequiredViewAsType(source, R.id.ts_day1, "field 'tsDay1'", TextSwitcher.class);
    target.tsDay2 = Utils.findRequiredViewAsType(source, R.id.ts_day2, "field 'tsDay2'", TextSwitcher.class);
    target.tsDay3 = Utils.findRequiredViewAsType(source, R.id.ts_day3, "field 'tsDay3'", TextSwitcher.class);
    target.tsDay4 = Utils.findRequiredViewAsType(source, R.id.ts_day4, "field 'tsDay4'", TextSwitcher.class);
    target.tsHour1 = Utils.findRequiredViewAsType(source, R.id.ts_hour1, "field 'tsHour1'", TextSwitcher.class);
    target.tsHour2 = Utils.findRequiredViewAsType(source, R.id.ts_hour2, "field 'tsHour2'", TextSwitcher.class);
    target.tsMinute1 = Utils.findRequiredViewAsType(source, R.id.ts_minute1, "field 'tsMinute1'", TextSwitcher.class);
    target.tsMinute2 = Utils.findRequiredViewAsType(source, R.id.ts_minute2, "field 'tsMinute2'", TextSwitcher.class);
    target.tsSecond1 = Utils.findRequiredViewAsType(source, R.id.ts_second1, "field 'tsSecond1'", TextSwitcher.class);
    target.tsSecond2 = Utils.findRequiredViewAsType(source, R.id.ts_second2, "field 'tsSecond2'", TextSwitcher.class);
    // The three image views follow; a missing id or a view that is not an ImageView fails the
    // whole bind.
    target.ivCountDown = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'ivCountDown'", ImageView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivTrend = Utils.findRequiredViewAsType(source, R.id.iv_trend, "field 'ivTrend'", ImageView.class);
    target.layerContent = Utils.findRequiredViewAsType(source, R.id.layer_content, "field 'layerContent'", RelativeLayout.class);
    // Last required lookup. If any earlier lookup threw, this field and the ones after the failing
    // line stay unset.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", EmptyView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields above would keep
   * their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the views are released.
    IPOFragment target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the fragment even while the
    // fields below are being reset.
    this.target = null;

    // Each field set in the constructor is reset to null, so code in the fragment that runs after
    // unbind sees null views.
    target.smartRefreshLayout = null;
    target.txtTopDes = null;
    target.txtManifesto = null;
    target.txtAssValue = null;
    target.txtAssValueYesterday = null;
    target.txtInvite = null;
    target.txtAssPrice = null;
    target.txtAssPriceInc = null;
    target.txtAssPriceIncValue = null;
    target.txtMy = null;
    target.txtPercent = null;
    target.txtProduct = null;
    target.gridProduct = null;
    target.txtMoreProduct = null;
    target.lineChart = null;
    target.txtTrendLine = null;
    target.tsDay1 = null;
    target.tsDay2 = null;
    target.tsDay3 = null;
    target.tsDay4 = null;
    target.tsHour1 = null;
    target.tsHour2 = null;
    target.tsMinute1 = null;
    target.tsMinute2 = null;
    target.tsSecond1 = null;
    target.tsSecond2 = null;
    target.ivCountDown = null;
    target.ivProduct = null;
    target.ivTrend = null;
    target.layerContent = null;
    target.emptyView = null;
  }
}

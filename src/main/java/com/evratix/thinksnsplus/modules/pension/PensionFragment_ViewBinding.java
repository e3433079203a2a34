/*
 * Connects PensionFragment's view fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each view by resource id in the source view and
 * assigns it to the matching fragment field. unbind then nulls every one of those fields and drops
 * the fragment reference. Construct it once the layout exists, and call unbind once when the views
 * go away. A second call throws because the target is already cleared.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;

public class PensionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. It is null after unbinding, and unbind
   * checks that to detect a repeat call.
   */
  public PensionFragment target;

  @UiThread
  public PensionFragment_ViewBinding(PensionFragment target, View source) {
    this.target = target;

    // Plain findRequiredView returns an untyped View. The AsType lookups also cast to the given
    // class and fail if the view in the layout has a different type.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.myjkj_jkjac = Utils.findRequiredViewAsType(source, R.id.myjkj_jkjac, "field 'myjkj_jkjac'", TextView.class);
    target.layerTopEntrance = Utils.findRequiredView(source, R.id.layer_top_entrance, "field 'layerTopEntrance'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", EmptyView.class);
    target.layerTop = Utils.findRequiredView(source, R.id.layer_top, "field 'layerTop'");
    // Field names do not always match their ids or widget kinds. txtCard is an ImageView, and
    // txtSign, lottieSign and recyclerViewNew come from tv_sign, iv_sign and layer_recycler. Match
    // fields to the layout by the id argument.
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txtCard'", ImageView.class);
    target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'txtSign'", TextView.class);
    target.lottieSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'lottieSign'", LottieAnimationView.class);
    target.layerAccount = Utils.findRequiredView(source, R.id.layer_account, "field 'layerAccount'");
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.txtValueFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_value_food_stamp, "field 'txtValueFoodStamp'", TextView.class);
    target.txtValuePension = Utils.findRequiredViewAsType(source, R.id.txt_value_pension, "field 'txtValuePension'", TextView.class);
    target.txtConvertTip = Utils.findRequiredViewAsType(source, R.id.txt_convert_tip, "field 'txtConvertTip'", TextView.class);
    target.layerFoodStamp = Utils.findRequiredView(source, R.id.layer_food_stamp, "field 'layerFoodStamp'");
    target.layerPension = Utils.findRequiredView(source, R.id.layer_pension, "field 'layerPension'");
    target.layerTaskLimit = Utils.findRequiredView(source, R.id.layer_task_limit, "field 'layerTaskLimit'");
    target.layerTaskNew = Utils.findRequiredView(source, R.id.layer_task_new, "field 'layerTaskNew'");
    target.txtTaskCountDown = Utils.findRequiredViewAsType(source, R.id.txt_task_count_down, "field 'txtTaskCountDown'", TextView.class);
    target.ivLimitHelp = Utils.findRequiredViewAsType(source, R.id.iv_limit_help, "field 'ivLimitHelp'", ImageView.class);
    // Three task lists, for new, daily and limited tasks, each bound from its own RecyclerView id.
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.layer_recycler, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerViewDaily = Utils.findRequiredViewAsType(source, R.id.layer_recycler_daily, "field 'recyclerViewDaily'", RecyclerView.class);
    target.recyclerViewLimit = Utils.findRequiredViewAsType(source, R.id.layer_recycler_limit, "field 'recyclerViewLimit'", RecyclerView.class);
    target.layerBubbleLeft = Utils.findRequiredView(source, R.id.layer_bubble_left, "field 'layerBubbleLeft'");
    target.layerBubbleRight = Utils.findRequiredView(source, R.id.layer_bubble_right, "field 'layerBubbleRight'");
    // Two sets of six bubble views, with the underscore-suffixed set bound from ids that carry the
    // same trailing underscore. Both are kept as plain View.
    target.ivBubble1 = Utils.findRequiredView(source, R.id.iv_bubble_1, "field 'ivBubble1'");
    target.ivBubble2 = Utils.findRequiredView(source, R.id.iv_bubble_2, "field 'ivBubble2'");
    target.ivBubble3 = Utils.findRequiredView(source, R.id.iv_bubble_3, "field 'ivBubble3'");
    target.ivBubble4 = Utils.findRequiredView(source, R.id.iv_bubble_4, "field 'ivBubble4'");
    target.ivBubble5 = Utils.findRequiredView(source, R.id.iv_bubble_5, "field 'ivBubble5'");
    target.ivBubble6 = Utils.findRequiredView(source, R.id.iv_bubble_6, "field 'ivBubble6'");
    target.ivBubble1_ = Utils.findRequiredView(source, R.id.iv_bubble_1_, "field 'ivBubble1_'");
    target.ivBubble2_ = Utils.findRequiredView(source, R.id.iv_bubble_2_, "field 'ivBubble2_'");
    target.ivBubble3_ = Utils.findRequiredView(source, R.id.iv_bubble_3_, "field 'ivBubble3_'");
    target.ivBubble4_ = Utils.findRequiredView(source, R.id.iv_bubble_4_, "field 'ivBubble4_'");
    target.ivBubble5_ = Utils.findRequiredView(source, R.id.iv_bubble_5_, "field 'ivBubble5_'");
    target.ivBubble6_ = Utils.findRequiredView(source, R.id.iv_bubble_6_, "field 'ivBubble6_'");
    // Six stamp text views, paired by number with the bubbles above.
    target.txtStamp1 = Utils.findRequiredViewAsType(source, R.id.txt_stamp1, "field 'txtStamp1'", TextView.class);
    target.txtStamp2 = Utils.findRequiredViewAsType(source, R.id.txt_stamp2, "field 'txtStamp2'", TextView.class);
    target.txtStamp3 = Utils.findRequiredViewAsType(source, R.id.txt_stamp3, "field 'txtStamp3'", TextView.class);
    target.txtStamp4 = Utils.findRequiredViewAsType(source, R.id.txt_stamp4, "field 'txtStamp4'", TextView.class);
    target.txtStamp5 = Utils.findRequiredViewAsType(source, R.id.txt_stamp5, "field 'txtStamp5'", TextView.class);
    target.txtStamp6 = Utils.findRequiredViewAsType(source, R.id.txt_stamp6, "field 'txtStamp6'", TextView.class);
    target.txtAdDes = Utils.findRequiredViewAsType(source, R.id.txt_ad_des, "field 'txtAdDes'", TextView.class);
    target.layerAds = Utils.findRequiredView(source, R.id.layer_ads, "field 'layerAds'");
    target.txtSubTitleAds = Utils.findRequiredViewAsType(source, R.id.txt_task_sub_title_ads, "field 'txtSubTitleAds'", TextView.class);
    // Last lookup. Any field added here needs a matching null assignment in unbind.
    target.recyclerAds = Utils.findRequiredViewAsType(source, R.id.layer_recycler_ads, "field 'recyclerAds'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionFragment target = this.target;
    // Guards against a second unbind. The IllegalStateException marks double cleanup as a caller
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binder no longer holds the fragment.
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so the fragment keeps no
    // references to views after unbinding.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.myjkj_jkjac = null;
    target.layerTopEntrance = null;
    target.ivTop = null;
    target.smartRefreshLayout = null;
    target.layerScroll = null;
    target.emptyView = null;
    target.layerTop = null;
    target.txtCard = null;
    target.layerSign = null;
    target.txtSign = null;
    target.lottieSign = null;
    target.layerAccount = null;
    target.ivDivider = null;
    target.txtValueFoodStamp = null;
    target.txtValuePension = null;
    target.txtConvertTip = null;
    target.layerFoodStamp = null;
    target.layerPension = null;
    target.layerTaskLimit = null;
    target.layerTaskNew = null;
    target.txtTaskCountDown = null;
    target.ivLimitHelp = null;
    target.recyclerViewNew = null;
    target.recyclerViewDaily = null;
    target.recyclerViewLimit = null;
    target.layerBubbleLeft = null;
    target.layerBubbleRight = null;
    target.ivBubble1 = null;
    target.ivBubble2 = null;
    target.ivBubble3 = null;
    target.ivBubble4 = null;
    target.ivBubble5 = null;
    target.ivBubble6 = null;
    target.ivBubble1_ = null;
    target.ivBubble2_ = null;
    target.ivBubble3_ = null;
    target.ivBubble4_ = null;
    target.ivBubble5_ = null;
    target.ivBubble6_ = null;
    target.txtStamp1 = null;
    target.txtStamp2 = null;
    target.txtStamp3 = null;
    target.txtStamp4 = null;
    target.txtStamp5 = null;
    target.txtStamp6 = null;
    target.txtAdDes = null;
    target.layerAds = null;
    target.txtSubTitleAds = null;
    // After this line none of the bound fields are usable until a new binder is constructed.
    target.recyclerAds = null;
  }
}

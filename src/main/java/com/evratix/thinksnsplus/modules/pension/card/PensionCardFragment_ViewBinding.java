/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each id under source. ButterKnife's findRequired helpers throw
 * IllegalStateException naming the field when a view is missing, and the AsType variants also cast
 * to the field's type. unbind nulls each field so the fragment stops referencing the views.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.zhpan.bannerview.BannerViewPager;

public class PensionCardFragment_ViewBinding implements Unbinder {
  public PensionCardFragment target;

  @UiThread
  public PensionCardFragment_ViewBinding(PensionCardFragment target, View source) {
    this.target = target;

    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", BannerViewPager.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.layerAuth = Utils.findRequiredView(source, R.id.layer_auth, "field 'layerAuth'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionCardFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding itself holds no reference to
    // the fragment.
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.layerRefresh = null;
    target.banner = null;
    target.bannerBottom = null;
    target.ivCard = null;
    target.layerAuth = null;
  }
}

/*
 * Binds the fragment's four view fields to views found by id in the given root, and clears them
 * again on unbind; an instance can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class RewardFragment_ViewBinding implements Unbinder {
  public RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for typed lookups, the view has another type, so
    // the layout must contain all four ids.
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reward_list, "field 'recyclerView'", RecyclerView.class);
    target.layerEmpty = Utils.findRequiredView(source, R.id.layer_empty, "field 'layerEmpty'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerRefresh = null;
    target.recyclerView = null;
    target.layerEmpty = null;
    target.ivEmpty = null;
  }
}

/*
 * Finds the fragment's four views by id in the given root view and stores them in its fields;
 * unbind clears those fields and drops the target.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class FriendFragment_ViewBinding implements Unbinder {
  public FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
      // layout must contain all four ids.
      target.layerRefresh = Utils.findRequiredViewAsType(source,
              R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reward_list,
        "field 'recyclerView'", RecyclerView.class);
      target.layerEmpty = Utils.findRequiredView(source,
              R.id.layer_empty, "field 'layerEmpty'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.layerRefresh = null;
      target.recyclerView = null;
    target.layerEmpty = null;
    target.ivEmpty = null;
  }
}

/*
 * Connects NoticeListFragment to its layout: the constructor finds the refresh layer, the recycler
 * and the empty-state image in the given root view and stores them on the fragment, and unbind
 * clears those fields again.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of NoticeListFragment.
 */
public class NoticeListFragment_ViewBinding implements Unbinder {
  private NoticeListFragment target;

  @UiThread
  public NoticeListFragment_ViewBinding(final NoticeListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another class, so a
    // layout change fails here rather than later.
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerRefresh = null;
    target.recyclerDeposit = null;
    target.ivEmpty = null;
  }
}

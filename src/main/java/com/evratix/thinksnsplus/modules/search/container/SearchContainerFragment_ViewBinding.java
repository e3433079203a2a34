/*
 * Binds the search container fragment's views from an inflated layout into its fields and wires a
 * debounced click handler on the cancel text. The constructor looks up each view by id and fails
 * at once if one is missing or of the wrong type. It also keeps the cancel view so its listener
 * can be removed later. unbind undoes all of this once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kongzue.stacklabelview.StackLabel;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class SearchContainerFragment_ViewBinding implements Unbinder {
  public SearchContainerFragment target;

  /**
   * Held here because unbind clears the fragment's own field before it detaches the listener.
   */
  public View cancelView;

  @UiThread
  public SearchContainerFragment_ViewBinding(final SearchContainerFragment target, View source) {
    this.target = target;

    View view;
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    // One lookup serves both the field and the click listener, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onViewClicked'");
    target.mFragmentInfoSearchCancle = Utils.castView(view, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle'", TextView.class);
    cancelView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.layerHistoryTitle = Utils.findRequiredView(source, R.id.layer_history_title, "field 'layerHistoryTitle'");
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.labelHistory = Utils.findRequiredViewAsType(source, R.id.label_history, "field 'labelHistory'", StackLabel.class);
    target.labelHot = Utils.findRequiredViewAsType(source, R.id.label_hot, "field 'labelHot'", StackLabel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContainerFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchCancle = null;
    target.mFragmentInfoSearchContainer = null;
    target.mFragmentContainer = null;
    target.layerHistoryTitle = null;
    target.ivDel = null;
    target.labelHistory = null;
    target.labelHot = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

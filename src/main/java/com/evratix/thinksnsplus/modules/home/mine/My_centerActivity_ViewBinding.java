/*
 * Looks up the views of a My_centerActivity layout, stores them in the activity's fields and
 * attaches click listeners to four views, all inside the constructor. Every one of these click
 * listeners forwards to the activity's single onClick. unbind later nulls those fields and
 * detaches the listeners. The binding keeps the target and the four clicked views as its own
 * state, so unbind can run only once after construction.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class My_centerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already released.
   */
  public My_centerActivity target;

  /**
   * This field and the next three keep the views that received click listeners, so unbind can
   * detach them. Back, fanslist and guanzhulist have no field on the target, so only this binding
   * holds them.
   */
  public View viewMycenterBj;

  public View viewMycenterBack;

  public View viewMycenterFanslist;

  public View viewMycenterGuanzhulist;

  @UiThread
  public My_centerActivity_ViewBinding(My_centerActivity target) {
    // Searches the window's whole decor view. Run it after the activity's content view is set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_centerActivity_ViewBinding(final My_centerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted description only goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.mycenter_bj, "field 'mycenter_bj' and method 'onClick'");
    // The same view object becomes both the TextView field and a click source; castView throws if
    // the view is not a TextView.
    target.mycenter_bj = Utils.castView(view, R.id.mycenter_bj, "field 'mycenter_bj'", TextView.class);
    viewMycenterBj = view;
    // The debouncing listener drops repeated clicks that arrive too quickly. All four listeners
    // call the same target.onClick, so only the passed view tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each field below is required: a missing id or a view of another class throws here, leaving
    // the fields bound so far already set on the activity.
    target.mycenter_avtor = Utils.findRequiredViewAsType(source, R.id.mycenter_avtor, "field 'mycenter_avtor'", UserAvatarView.class);
    target.mycenter_username = Utils.findRequiredViewAsType(source, R.id.mycenter_username, "field 'mycenter_username'", TextView.class);
    target.mycenter_pinluncount = Utils.findRequiredViewAsType(source, R.id.mycenter_pinluncount, "field 'mycenter_pinluncount'", TextView.class);
    target.mycenter_finscount = Utils.findRequiredViewAsType(source, R.id.mycenter_finscount, "field 'mycenter_finscount'", TextView.class);
    target.mycenter_guanzhucount = Utils.findRequiredViewAsType(source, R.id.mycenter_guanzhucount, "field 'mycenter_guanzhucount'", TextView.class);
    target.mycenter_renzheng = Utils.findRequiredViewAsType(source, R.id.mycenter_renzheng, "field 'mycenter_renzheng'", TextView.class);
    target.mycenter_jianjie = Utils.findRequiredViewAsType(source, R.id.mycenter_jianjie, "field 'mycenter_jianjie'", TextView.class);
    target.mycenter_jianjieicon = Utils.findRequiredViewAsType(source, R.id.mycenter_jianjieicon, "field 'mycenter_jianjieicon'", ImageView.class);
    target.mycenter_renzhengicon = Utils.findRequiredViewAsType(source, R.id.mycenter_renzhengicon, "field 'mycenter_renzhengicon'", ImageView.class);
    target.mycenter_swipe = Utils.findRequiredViewAsType(source, R.id.mycenter_swipe, "field 'mycenter_swipe'", SmartRefreshLayout.class);
    target.mycenter_recy = Utils.findRequiredViewAsType(source, R.id.mycenter_recy, "field 'mycenter_recy'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.mycenter_rzicon = Utils.findRequiredViewAsType(source, R.id.mycenter_rzicon, "field 'mycenter_rzicon'", ImageView.class);
    target.mycenter_gfxq = Utils.findRequiredViewAsType(source, R.id.mycenter_gfxq, "field 'mycenter_gfxq'", ViewPager.class);
    target.mycenter_tab = Utils.findRequiredViewAsType(source, R.id.mycenter_tab, "field 'mycenter_tab'", TabLayout.class);
    target.mycenter_mravtor = Utils.findRequiredViewAsType(source, R.id.mycenter_mravtor, "field 'mycenter_mravtor'", ImageView.class);
    target.itemnull_re = Utils.findRequiredViewAsType(source, R.id.itemnull_re, "field 'itemnull_re'", RelativeLayout.class);
    // Back has only a method binding, so the view is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.mycenter_back, "method 'onClick'");
    viewMycenterBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycenter_fanslist, "method 'onClick'");
    viewMycenterFanslist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycenter_guanzhulist, "method 'onClick'");
    viewMycenterGuanzhulist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    My_centerActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so a later unbind hits the check
    // above.
    this.target = null;

    target.mycenter_bj = null;
    target.mycenter_avtor = null;
    target.mycenter_username = null;
    target.mycenter_pinluncount = null;
    target.mycenter_finscount = null;
    target.mycenter_guanzhucount = null;
    target.mycenter_renzheng = null;
    target.mycenter_jianjie = null;
    target.mycenter_jianjieicon = null;
    target.mycenter_renzhengicon = null;
    target.mycenter_swipe = null;
    target.mycenter_recy = null;
    target.emptyView = null;
    target.mycenter_rzicon = null;
    target.mycenter_gfxq = null;
    target.mycenter_tab = null;
    target.mycenter_mravtor = null;
    target.itemnull_re = null;

    // Detaching the listeners stops these views from calling onClick on the released activity.
    viewMycenterBj.setOnClickListener(null);
    viewMycenterBj = null;
    viewMycenterBack.setOnClickListener(null);
    viewMycenterBack = null;
    viewMycenterFanslist.setOnClickListener(null);
    viewMycenterFanslist = null;
    viewMycenterGuanzhulist.setOnClickListener(null);
    viewMycenterGuanzhulist = null;
  }
}

/*
 * Wires the views of Zxbx_TjclActivity's layout into the activity's fields and routes taps on four
 * of them to its onClick, following ButterKnife's Unbinder contract. The constructor looks each
 * view up by id in a source view, casts it to the declared widget type and stores it on the
 * target. Four clickable views are also kept in this object's own fields. unbind must run after
 * the constructor and only once: it nulls every bound field on the target, removes the listeners
 * from the kept views and drops them, so the activity holds no view references after teardown.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;
import com.evratix.thinksnsplus.widget.ProgressImageView;

public class Zxbx_TjclActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public Zxbx_TjclActivity target;

  /**
   * Kept so unbind can detach the click listener; view, view2, view3 and view4 hold the
   * tjcl_sfzzm, tjcl_sfzfm, ll_common_back and tjcl_xyb views respectively.
   */
  public View view;

  public View view2;

  public View view3;

  public View view4;

  @UiThread
  public Zxbx_TjclActivity_ViewBinding(Zxbx_TjclActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Zxbx_TjclActivity_ViewBinding(final Zxbx_TjclActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a ProgressImageView, so the layout and the field types must stay in step.
    view = Utils.findRequiredView(source, R.id.tjcl_sfzzm, "field 'tjcl_sfzzm' and method 'onClick'");
    target.tjcl_sfzzm = Utils.castView(view, R.id.tjcl_sfzzm, "field 'tjcl_sfzzm'", ProgressImageView.class);
    this.view = view;
    // The debounced listener forwards the tap to the activity's single onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tjcl_sfzzmjh = Utils.findRequiredViewAsType(source, R.id.tjcl_sfzzmjh, "field 'tjcl_sfzzmjh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tjcl_sfzfm, "field 'tjcl_sfzfm' and method 'onClick'");
    target.tjcl_sfzfm = Utils.castView(view, R.id.tjcl_sfzfm, "field 'tjcl_sfzfm'", ProgressImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tjcl_sfzfmjh = Utils.findRequiredViewAsType(source, R.id.tjcl_sfzfmjh, "field 'tjcl_sfzfmjh'", ImageView.class);
    target.tjcl_cyxjre = Utils.findRequiredViewAsType(source, R.id.tjcl_cyxjre, "field 'tjcl_cyxjre'", RelativeLayout.class);
    target.tjcl_zysfpj = Utils.findRequiredViewAsType(source, R.id.tjcl_zysfpj, "field 'tjcl_zysfpj'", RelativeLayout.class);
    target.tjcl_blbg = Utils.findRequiredViewAsType(source, R.id.tjcl_blbg, "field 'tjcl_blbg'", RelativeLayout.class);
    target.tjcl_zdzm = Utils.findRequiredViewAsType(source, R.id.tjcl_zdzm, "field 'tjcl_zdzm'", RelativeLayout.class);
    target.tjcl_zybl = Utils.findRequiredViewAsType(source, R.id.tjcl_zybl, "field 'tjcl_zybl'", RelativeLayout.class);
    target.tjcl_qtcl = Utils.findRequiredViewAsType(source, R.id.tjcl_qtcl, "field 'tjcl_qtcl'", RelativeLayout.class);
    target.gridDischarge = Utils.findRequiredViewAsType(source, R.id.grid_discharge, "field 'gridDischarge'", EaseExpandGridView.class);
    target.gridIn = Utils.findRequiredViewAsType(source, R.id.grid_in, "field 'gridIn'", EaseExpandGridView.class);
    target.gridReport = Utils.findRequiredViewAsType(source, R.id.grid_report, "field 'gridReport'", EaseExpandGridView.class);
    target.gridProve = Utils.findRequiredViewAsType(source, R.id.grid_prove, "field 'gridProve'", EaseExpandGridView.class);
    target.gridCase = Utils.findRequiredViewAsType(source, R.id.grid_case, "field 'gridCase'", EaseExpandGridView.class);
    target.gridOther = Utils.findRequiredViewAsType(source, R.id.grid_other, "field 'gridOther'", EaseExpandGridView.class);
    // The back and next views are bound only for clicks and have no target field, so view3 and
    // view4 hold the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjcl_xyb, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Zxbx_TjclActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tjcl_sfzzm = null;
    target.tjcl_sfzzmjh = null;
    target.tjcl_sfzfm = null;
    target.tjcl_sfzfmjh = null;
    target.tjcl_cyxjre = null;
    target.tjcl_zysfpj = null;
    target.tjcl_blbg = null;
    target.tjcl_zdzm = null;
    target.tjcl_zybl = null;
    target.tjcl_qtcl = null;
    target.gridDischarge = null;
    target.gridIn = null;
    target.gridReport = null;
    target.gridProve = null;
    target.gridCase = null;
    target.gridOther = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}

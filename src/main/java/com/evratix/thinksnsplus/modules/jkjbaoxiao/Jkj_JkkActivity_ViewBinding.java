/*
 * Binding happens in the constructor. Each field of the activity is looked up by id in the source
 * view and cast to its type. The back button and jkk_shiming both get listeners that call the
 * activity's onClick and pass the clicked view, so onClick must tell the two apart by id. unbind
 * reverses all of this and may be called only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;

/**
 * Binds the views of Jkj_JkkActivity and sends their clicks to its onClick.
 */
public class Jkj_JkkActivity_ViewBinding implements Unbinder {
  private Jkj_JkkActivity target;

  private View view_iv_common_back;

  private View view_jkk_shiming;

  @UiThread
  public Jkj_JkkActivity_ViewBinding(Jkj_JkkActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_JkkActivity_ViewBinding(final Jkj_JkkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // from the layout or the view has a different type.
    target.jkj_jkk_bg1 = Utils.findRequiredViewAsType(source, R.id.jkj_jkk_bg1, "field 'jkj_jkk_bg1'", RelativeLayout.class);
    target.jkj_jkk_bg2 = Utils.findRequiredViewAsType(source, R.id.jkj_jkk_bg2, "field 'jkj_jkk_bg2'", RelativeLayout.class);
    target.jkk_wsmbg = Utils.findRequiredViewAsType(source, R.id.jkk_wsmbg, "field 'jkk_wsmbg'", RelativeLayout.class);
    target.jkk_pension_balance = Utils.findRequiredViewAsType(source, R.id.jkk_pension_balance, "field 'jkk_pension_balance'", TextView.class);
    target.jkk_name = Utils.findRequiredViewAsType(source, R.id.jkk_name, "field 'jkk_name'", TextView.class);
    target.jkk_id_card_no = Utils.findRequiredViewAsType(source, R.id.jkk_id_card_no, "field 'jkk_id_card_no'", TextView.class);
    target.jkk_pension_card_no = Utils.findRequiredViewAsType(source, R.id.jkk_pension_card_no, "field 'jkk_pension_card_no'", TextView.class);
    target.jkk_spcreated_at = Utils.findRequiredViewAsType(source, R.id.jkk_spcreated_at, "field 'jkk_spcreated_at'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view_iv_common_back = view;
    // DebouncingOnClickListener drops further taps until it re-enables itself, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jkk_shiming, "method 'onClick'");
    view_jkk_shiming = view;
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
    Jkj_JkkActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkj_jkk_bg1 = null;
    target.jkj_jkk_bg2 = null;
    target.jkk_wsmbg = null;
    target.jkk_pension_balance = null;
    target.jkk_name = null;
    target.jkk_id_card_no = null;
    target.jkk_pension_card_no = null;
    target.jkk_spcreated_at = null;

    // Listeners are removed so the views no longer reference the activity through them.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;

    view_jkk_shiming.setOnClickListener(null);
    view_jkk_shiming = null;
  }
}

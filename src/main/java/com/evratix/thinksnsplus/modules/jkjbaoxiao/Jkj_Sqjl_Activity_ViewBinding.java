/*
 * Sets the activity's sqjl_recy to the RecyclerView found by id and wires the back view's clicks
 * to onClick. unbind clears both and may run only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;

/**
 * Binds the views of Jkj_Sqjl_Activity and sends their clicks to its onClick.
 */
public class Jkj_Sqjl_Activity_ViewBinding implements Unbinder {
  private Jkj_Sqjl_Activity target;

  private View view_sqjl_iv_common_back;

  @UiThread
  public Jkj_Sqjl_Activity_ViewBinding(Jkj_Sqjl_Activity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_Sqjl_Activity_ViewBinding(final Jkj_Sqjl_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a RecyclerView, throws IllegalStateException naming
    // sqjl_recy.
    target.sqjl_recy = Utils.findRequiredViewAsType(source, R.id.sqjl_recy, "field 'sqjl_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sqjl_iv_common_back, "method 'onClick'");
    view_sqjl_iv_common_back = view;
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
    Jkj_Sqjl_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which makes a repeated unbind throw at the check above.
    this.target = null;

    target.sqjl_recy = null;

    // Removing the listener drops the view's reference back to the activity.
    view_sqjl_iv_common_back.setOnClickListener(null);
    view_sqjl_iv_common_back = null;
  }
}

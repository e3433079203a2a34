/*
 * Finds each view the activity needs in its layout, stores them in the activity's fields and sends
 * taps on two of them to the activity's single onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor does the lookups. The target field and the
 * two saved click views are the state that unbind clears later. unbind may run only once, and
 * after it every bound field of the activity is null again.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;

/**
 * Binds the views of Jkj_bxqx_Activity and sends their clicks to its onClick.
 */
public class Jkj_bxqx_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as the flag that says whether the
   * bindings are still live.
   */
  private Jkj_bxqx_Activity target;

  private View view_iv_common_back;

  private View view_bxxq_lxkf;

  @UiThread
  public Jkj_bxqx_Activity_ViewBinding(Jkj_bxqx_Activity target) {
    // Searching the decor view covers the whole window, so the lookups can only succeed after the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_bxqx_Activity_ViewBinding(final Jkj_bxqx_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if source lacks the id or the view is not of the given
    // class. The quoted text names the field in that error.
    target.bxxq_sqrname = Utils.findRequiredViewAsType(source, R.id.bxxq_sqrname, "field 'bxxq_sqrname'", TextView.class);
    target.bxxq_bqms = Utils.findRequiredViewAsType(source, R.id.bxxq_bqms, "field 'bxxq_bqms'", TextView.class);
    target.bxxq_sjhm = Utils.findRequiredViewAsType(source, R.id.bxxq_sjhm, "field 'bxxq_sjhm'", TextView.class);
    target.bxsq_sfzh = Utils.findRequiredViewAsType(source, R.id.bxsq_sfzh, "field 'bxsq_sfzh'", TextView.class);
    target.bxxq_bg = Utils.findRequiredViewAsType(source, R.id.bxxq_bg, "field 'bxxq_bg'", TextView.class);
    target.bxxq_bxzt = Utils.findRequiredViewAsType(source, R.id.bxxq_bxzt, "field 'bxxq_bxzt'", TextView.class);
    target.bxxq_dqtz = Utils.findRequiredViewAsType(source, R.id.bxxq_dqtz, "field 'bxxq_dqtz'", TextView.class);
    target.bxxq_tjsj = Utils.findRequiredViewAsType(source, R.id.bxxq_tjsj, "field 'bxxq_tjsj'", TextView.class);
    target.bxxq_dqsj_icon = Utils.findRequiredViewAsType(source, R.id.bxxq_dqsj_icon, "field 'bxxq_dqsj_icon'", ImageView.class);
    target.bxxq_dqsj = Utils.findRequiredViewAsType(source, R.id.bxxq_dqsj, "field 'bxxq_dqsj'", TextView.class);
    // This view is both a field and a click source. It is found once untyped, cast for the field
    // and kept in view_bxxq_lxkf so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bxxq_lxkf, "field 'bxxq_lxkf' and method 'onClick'");
    target.bxxq_lxkf = Utils.castView(view, R.id.bxxq_lxkf, "field 'bxxq_lxkf'", TextView.class);
    view_bxxq_lxkf = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has run again
    // after the last one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bxxq_xqzt_icon = Utils.findRequiredViewAsType(source, R.id.bxxq_xqzt_icon, "field 'bxxq_xqzt_icon'", ImageView.class);
    // The back view is bound only for its click, so no field of the activity holds it. onClick
    // must tell it apart from bxxq_lxkf by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view_iv_common_back = view;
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
    Jkj_bxqx_Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bxxq_sqrname = null;
    target.bxxq_bqms = null;
    target.bxxq_sjhm = null;
    target.bxsq_sfzh = null;
    target.bxxq_bg = null;
    target.bxxq_bxzt = null;
    target.bxxq_dqtz = null;
    target.bxxq_tjsj = null;
    target.bxxq_dqsj_icon = null;
    target.bxxq_dqsj = null;
    target.bxxq_lxkf = null;
    target.bxxq_xqzt_icon = null;

    // Removing the listeners drops the references these views hold, through the anonymous classes,
    // to the activity.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;

    view_bxxq_lxkf.setOnClickListener(null);
    view_bxxq_lxkf = null;
  }
}

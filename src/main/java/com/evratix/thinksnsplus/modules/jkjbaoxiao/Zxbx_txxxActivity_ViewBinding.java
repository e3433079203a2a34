/*
 * Finds the activity's input fields, labels, scroll view and two row layouts, and stores them in
 * its fields. It also sends taps on a back view and a next view to the activity's one onClick. The
 * two-argument constructor does all the lookups. The one-argument form uses the window's decor
 * view as the search root. unbind clears the fields and detaches both listeners, and it may run
 * only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evratix.thinksnsplus.R;

/**
 * Binds the views of Zxbx_txxxActivity.
 */
public class Zxbx_txxxActivity_ViewBinding implements Unbinder {
  private Zxbx_txxxActivity target;

  private View view_back;

  private View view_next;

  @UiThread
  public Zxbx_txxxActivity_ViewBinding(Zxbx_txxxActivity target) {
    // Lookups against the decor view succeed only after the activity has set its content. A
    // missing id throws from the constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Zxbx_txxxActivity_ViewBinding(final Zxbx_txxxActivity target, View source) {
    this.target = target;

    View view;
    // txxx_realname is bound as a TextView and the other text inputs as EditText. A view whose
    // class doesn't match its field's type makes this constructor throw.
    target.txxx_qzjb = Utils.findRequiredViewAsType(source, R.id.txxx_qzjb, "field 'txxx_qzjb'", EditText.class);
    target.txxx_realname = Utils.findRequiredViewAsType(source, R.id.txxx_realname, "field 'txxx_realname'", TextView.class);
    target.txxx_qzyy = Utils.findRequiredViewAsType(source, R.id.txxx_qzyy, "field 'txxx_qzyy'", EditText.class);
    target.txxx_sjhm = Utils.findRequiredViewAsType(source, R.id.txxx_sjhm, "field 'txxx_sjhm'", EditText.class);
    target.txxx_xxdzsr = Utils.findRequiredViewAsType(source, R.id.txxx_xxdzsr, "field 'txxx_xxdzsr'", EditText.class);
    target.txxx_byhm = Utils.findRequiredViewAsType(source, R.id.txxx_byhm, "field 'txxx_byhm'", EditText.class);
    target.txxx_bqms = Utils.findRequiredViewAsType(source, R.id.txxx_bqms, "field 'txxx_bqms'", EditText.class);
    // The field name differs from the id here: the ScrollView with id txxx_srcview is stored in
    // mDvViewGroup, and the quoted name in any error follows the field.
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.txxx_srcview, "field 'mDvViewGroup'", ScrollView.class);
    target.txxx_jjlx = Utils.findRequiredViewAsType(source, R.id.txxx_jjlx, "field 'txxx_jjlx'", RelativeLayout.class);
    target.txxx_xxdz = Utils.findRequiredViewAsType(source, R.id.txxx_xxdz, "field 'txxx_xxdz'", RelativeLayout.class);
    // ll_common_back and zxbx_txxx_xyb are bound only for clicks. Both call the same onClick,
    // which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxbx_txxx_xyb, "method 'onClick'");
    view_next = view;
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
    Zxbx_txxxActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txxx_qzjb = null;
    target.txxx_realname = null;
    target.txxx_qzyy = null;
    target.txxx_sjhm = null;
    target.txxx_xxdzsr = null;
    target.txxx_byhm = null;
    target.txxx_bqms = null;
    target.mDvViewGroup = null;
    target.txxx_jjlx = null;
    target.txxx_xxdz = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view_back.setOnClickListener(null);
    view_back = null;
    view_next.setOnClickListener(null);
    view_next = null;
  }
}

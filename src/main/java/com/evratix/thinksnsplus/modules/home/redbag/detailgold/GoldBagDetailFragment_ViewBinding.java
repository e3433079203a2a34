/*
 * Binds the fragment's four view fields to views in its layout and clears them again. The
 * constructor looks up each id under the given root view and casts the result to the field's type.
 * unbind nulls those fields and the stored target, so calling it a second time fails.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.StrokeTextView;

public class GoldBagDetailFragment_ViewBinding implements Unbinder {
    public GoldBagDetailFragment target;

    @UiThread
    public GoldBagDetailFragment_ViewBinding(GoldBagDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in the error message.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
        target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", StrokeTextView.class);
        // recyclerView must be bound before the fragment's setupRecyclerView uses it.
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_detail, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldBagDetailFragment target = this.target;
        // The target is cleared before the fields are, so a second unbind throws
        // IllegalStateException instead of writing to a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTop = null;
        target.txtTip = null;
        target.txtMoney = null;
        target.recyclerView = null;
    }
}

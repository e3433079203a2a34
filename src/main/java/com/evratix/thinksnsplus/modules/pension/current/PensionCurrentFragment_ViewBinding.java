/*
 * Connects PensionCurrentFragment to its layout: the constructor finds each view by id in source
 * and stores it in the matching public field of target, and unbind sets those fields back to null.
 * The constructor runs on the UI thread once the layout exists, and unbind works only once for
 * each binding.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.HorizontalProgressBarWithNumber;

public class PensionCurrentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    public PensionCurrentFragment target;

    @UiThread
    public PensionCurrentFragment_ViewBinding(PensionCurrentFragment target, View source) {
        this.target = target;

        // layerTopBar is a plain View, so its lookup checks no type, while the other lookups also
        // check the view's class; a missing id or a view of the wrong class ends with an exception
        // that quotes the field name.
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        target.txtTotalInterest = Utils.findRequiredViewAsType(source, R.id.txt_total_interest, "field 'txtTotalInterest'", TextView.class);
        target.txtTotalAnnual = Utils.findRequiredViewAsType(source, R.id.txt_total_annual, "field 'txtTotalAnnual'", TextView.class);
        target.txtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtRule'", TextView.class);
        target.recyclerPropertyList = Utils.findRequiredViewAsType(source, R.id.recycler_property_list, "field 'recyclerPropertyList'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.txtDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'txtDraw'", TextView.class);
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
        target.txtTip2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_2, "field 'txtTip2'", TextView.class);
        target.horizontalProgressBarWithNumber = Utils.findRequiredViewAsType(source, R.id.progress, "field 'horizontalProgressBarWithNumber'", HorizontalProgressBarWithNumber.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PensionCurrentFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        // Drops the fragment's references to the bound views, so code that uses them after unbind
        // sees null.
        target.layerTopBar = null;
        target.ivBack = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.ivTop = null;
        target.txtTotal = null;
        target.txtTotalInterest = null;
        target.txtTotalAnnual = null;
        target.txtRule = null;
        target.recyclerPropertyList = null;
        target.ivEmpty = null;
        target.txtDraw = null;
        target.txtTip = null;
        target.txtTip2 = null;
        target.horizontalProgressBarWithNumber = null;
    }
}

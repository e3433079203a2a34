/*
 * Row delegate for ad slots in the dynamic feed. It matches beans whose ad index is above -1, the
 * same rows the base class refuses. On a full bind it clears the row's root RelativeLayout and
 * hands it, along with the ad parameters stored under that index, to the shared AdFlow instance
 * for rendering. A click on the rendered ad drops that index's parameters from the map.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnFlowAdListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class NewDynamicListItemForAd extends NewDynamicListBaseItem {
    public Ad ad;
    /**
     * Ad parameters keyed by ad index; the three-argument constructor stores the caller's map
     * object, so removals made on click are seen through that same map.
     */
    public HashMap<Integer, Object> adParams = new HashMap<>();

    /**
     * This constructor leaves ad null and adParams empty, so every render gets a null value until
     * setAd is called and parameters are added.
     */
    public NewDynamicListItemForAd(Context context) {
        super(context);

    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public NewDynamicListItemForAd(Context context, HashMap<Integer, Object> adParams, Ad ad) {
        super(context);
        this.adParams = adParams;
        this.ad = ad;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_ad;
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        int adIndex = dynamicBean.getAdIndex();
        LogQ.d(NewDynamicListItemForAd.class, "isForViewType ad index = " + adIndex);
        // Any non-negative index counts as an ad row, including 0.
        return dynamicBean.getAdIndex() > -1;
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean lastT, int position, int itemCounts, List<Object> payloads) {
        // Unlike the base class, this override only logs and does not pass on to the five-argument
        // convert.
        LogQ.d(NewDynamicListItemForAd.class, "convertad >>>>>>>>>>>>>> 1");
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean
            lastT, int position, int itemCounts) {
        LogQ.d(NewDynamicListItemForAd.class, "convertad >>>>>>>>>>>>>> 2");
        // The item layout's root must be a RelativeLayout or the cast throws.
        RelativeLayout relativeLayout = (RelativeLayout) holder.getConvertView();
        if (relativeLayout.getChildCount() > 0) {
            // A recycled row may still hold the previous ad's view, so old children are removed
            // before rendering again.
            relativeLayout.removeAllViews();
        }

        int adIndex = dynamicBean.getAdIndex();
        // The context given to the constructor must be a FragmentActivity or this cast throws.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        // Returns null when no parameters are stored for this index, for instance after a click
        // has removed them.
        final Object adValue = adParams.get(adIndex);
        AdFlow.getInstance().renderFlowView(
                fragmentActivity,
                position,
                adValue,
                relativeLayout,
                new OnFlowAdListener() {
                    @Override
                    public void onClick(int adId) {
                        // Removes this index's parameters after a click, so a later bind of the
                        // same slot passes null.
                        adParams.remove(adIndex);
                    }
                }
                , ad);
    }
}

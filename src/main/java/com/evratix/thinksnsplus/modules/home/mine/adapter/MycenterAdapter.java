/*
 * BaseQuickAdapter calls convert for every row it binds, passing the recycled holder and that
 * row's item. The context is kept only for Glide's image loads.
 */
package com.evratix.thinksnsplus.modules.home.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MycenterBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * An author's contents on the author page: title, first picture, comment count and time.
 */
public class MycenterAdapter extends BaseQuickAdapter<MycenterBean.Mycenter_renfooterInfo, BaseViewHolder> {

    public Context context;

    public MycenterAdapter(List<MycenterBean.Mycenter_renfooterInfo> data, Context context) {
        super(R.layout.item_mycenter, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MycenterBean.Mycenter_renfooterInfo item) {
        helper.setText(R.id.mycenter_item_title, item.getTitle());
        // For 3 comments the line reads 3评论, then two spaces, then the created_at string as given.
        helper.setText(R.id.mycenter_item_info, item.getComments_count() + "评论  " + item.getCreated_at());
        ImageView image = helper.getView(R.id.mycenter_item_image);
        // Rows are recycled, so visibility is set on both branches: a row left GONE by an item
        // without images must be made VISIBLE again. Only the first image of a non-empty list is
        // loaded.
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImages().get(0).getUrl()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
    }
}

package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Bxlx_SqlxBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds each illness of a claim type to one zxbx_bxlx_item row: icon, prefixed name and an
 * optional detail link.
 */
public class BxlxdaAdapter extends BaseQuickAdapter<Bxlx_SqlxBean.IllnessBean, BaseViewHolder> {

    public Context context;
    public BxlxdaAdapter(List<Bxlx_SqlxBean.IllnessBean> data,Context context) {
        super(R.layout.zxbx_bxlx_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Bxlx_SqlxBean.IllnessBean item) {
        // The prefix (the illness's description) and the name are joined with no separator.
        helper.setText(R.id.bxlxitem_description,item.getPrefix()+item.getName());
        Glide.with(context).load(item.getIconUrl()).error(R.mipmap.yiliao).into((ImageView) helper.getView(R.id.bxlxitem_icon));

        TextView textView = helper.getView(R.id.bxlx_item_ckxq);
        // Only a showDetail of exactly 1 shows the detail link; a reused row hides it otherwise.
        if(item.getShowDetail()==1){
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds each common question and its answer into a row of R.layout.cjwt_item and lets the user
 * fold the answer away. Every bind shows the answer with the sqbx_sh_icon arrow. A tap on the
 * arrow hides or shows that row's answer, swaps the arrow between the two icons and records the
 * direction in answerState.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.CjwtBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CjwtAdaoter extends BaseQuickAdapter<CjwtBean.ListBean,BaseViewHolder> {

    public Context context;

    /**
     * 0 means the next tap collapses the answer; 1 means it expands it. There is one value for the
     * whole adapter; every row's click handler writes it, but each row decides from its own answer's visibility.
     */
    public int answerState = 0;

    public CjwtAdaoter(List<CjwtBean.ListBean> data, Context context) {
        super(R.layout.cjwt_item,data);
        this.context = context;


    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CjwtBean.ListBean item) {
        helper.setText(R.id.cjwtitem_answer,item.getAnswer());
        helper.setText(R.id.cjwtitem_question,item.getQuestion());
        TextView answer = helper.getView(R.id.cjwtitem_answer);
        ImageView imageView = helper.getView(R.id.cjwtitem_xiala);
        // Reset on every bind, so a recycled row never carries a folded answer over to another
        // item. A fold is lost once its row scrolls out and is bound again.
        answer.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(R.mipmap.sqbx_sh_icon)
                .into(imageView);
        // Each bind sets a fresh listener that captures this row's own answer and arrow views,
        // replacing the listener set for the row's previous item.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer.getVisibility() == View.VISIBLE) {
                    answerState = 1;
                    Glide.with(context)
                            .load(R.mipmap.sqbx_xh_icon)
                            .into(imageView);
                    answer.setVisibility(View.GONE);
                } else {
                    answerState = 0;
                    Glide.with(context)
                            .load(R.mipmap.sqbx_sh_icon)
                            .into(imageView);
                    answer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}

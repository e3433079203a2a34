/*
 * Shows each claim application record as a row with its claim type, creation time and audit status
 * name. The status name is matched against three fixed strings to colour both the status text and
 * the background of the sqjl_item_bj image.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Jkj_SqjlBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SqjlAdapter extends BaseQuickAdapter<Jkj_SqjlBean, BaseViewHolder> {

    public Context context;

    public SqjlAdapter(List<Jkj_SqjlBean> data,Context context) {
        super(R.layout.sqjl_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Jkj_SqjlBean item) {
        helper.setText(R.id.sqjl_item_claim_type,item.getClaimType());
        helper.setText(R.id.sqjl_item_created_at,item.getCreatedAt());
        helper.setText(R.id.sqjl_item_audit_status_name,item.getAuditStatusName());

        TextView itemname = helper.getView(R.id.sqjl_item_audit_status_name);
        ImageView heng = helper.getView(R.id.sqjl_item_bj);
        // The comparison is exact, and getAuditStatusName() must not return null here because
        // equals is called on it. For any other name this method sets no colour.
        if(item.getAuditStatusName().equals("已报销")){
            itemname.setTextColor(Color.parseColor("#0ECD84"));
            heng.setBackgroundColor(Color.parseColor("#0ECD84"));
        }else if(item.getAuditStatusName().equals("审核中")){
            itemname.setTextColor(Color.parseColor("#82CFF9"));
            heng.setBackgroundColor(Color.parseColor("#82CFF9"));
        }else if(item.getAuditStatusName().equals("未通过")){
            // For this status the image background uses a lighter shade (#FD857C) than the text
            // (#F1564A); the other two statuses use one colour for both.
            itemname.setTextColor(Color.parseColor("#F1564A"));
            heng.setBackgroundColor(Color.parseColor("#FD857C"));
        }
    }

}

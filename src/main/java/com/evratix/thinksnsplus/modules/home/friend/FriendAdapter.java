/*
 * Binds each InviteActiveBean to one row. is_sync decides whether the real-name badge shows,
 * is_active picks the status text and its red or gray color, Glide loads the avatar, and the name
 * is set. The row count is read from the same list object the fragment passes in, so the
 * fragment's in-place edits to that list show up after it calls notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InviteActiveBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class FriendAdapter extends CommonAdapter<InviteActiveBean> {

    public Context                 context;
    /**
     * Same list reference handed to the superclass; getItemCount reads it, so it must not be null.
     */
    public ArrayList<InviteActiveBean> data;

    public int fromPage;

    public FriendAdapter(Context context, int layoutId, ArrayList<InviteActiveBean> datas, int fromPage) {
        super(context, layoutId, datas);
        this.context = context;
        this.data = datas;
        this.fromPage = fromPage;
    }

    @Override
    public void convert(ViewHolder holder, InviteActiveBean friendBean, int position) {

        ImageFilterView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView txtName = holder.getTextView(R.id.txt_name);
        TextView txtStatus = holder.getTextView(R.id.txt_status);
        TextView txtIsRealName = holder.getTextView(R.id.txt_is_real_name);

        // Only the value 1 shows the badge; any other value hides it with GONE, so it takes no
        // space in the row.
        int is_real_name = friendBean.getIs_sync();
        if (is_real_name == 1) {
            txtIsRealName.setVisibility(View.VISIBLE);
        } else {
            txtIsRealName.setVisibility(View.GONE);
        }

        String avatar = friendBean.getAvatar();
        String name = friendBean.getName();
        // 1 means active (red text); 0 or any other value falls to the not-active text in gray.
        if (friendBean.getIs_active() == 1) {
            txtStatus.setText(R.string.friend_status_active);
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.red_fe));
        } else {
            txtStatus.setText(R.string.friend_status_not_active);
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_bd));
        }
        Glide.with(context).load(avatar).into(ivAvatar);
        txtName.setText(name);

        // Resized through UIUtil to 70 by 70 on every bind, after the image load is started.
        UIUtil.setViewSize(ivAvatar, 70, 70);

    }

    /**
     * Ids are just row positions, so a row's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

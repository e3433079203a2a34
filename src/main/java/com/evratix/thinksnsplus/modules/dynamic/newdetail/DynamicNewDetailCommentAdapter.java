/*
 * Binds each comment on a post's detail page into a recycled row, showing the author avatar, the
 * name with an optional verification badge, the time and the body, and makes the avatar open that
 * author's profile page. The adapter keeps the same list it hands to the base adapter, so
 * getItemCount reads whatever that list holds at the moment. Callers can add comments to it and
 * notify the adapter without building a new one.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 *新版动态详情评论
 */
public class DynamicNewDetailCommentAdapter extends CommonAdapter<DynamicDetailNewCommentBean> {

    public Context context;
    public ArrayList<DynamicDetailNewCommentBean> comments;

    public DynamicNewDetailCommentAdapter(Context context, int layoutId,
                                          ArrayList<DynamicDetailNewCommentBean> mData) {
        super(context, layoutId, mData);
        this.context = context;
        comments = mData;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailNewCommentBean comment, int position) {
        UserAvatarView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView txt_name = holder.getTextView(R.id.txt_name);
        TextView txt_date = holder.getTextView(R.id.txt_date);
        TextView txt_content = holder.getTextView(R.id.txt_content);
        // Only a flag of exactly 1 shows the badge at the end of the name; the else branch clears
        // it because a recycled row may still carry the previous comment's badge.
        if (comment.getIs_verification() == 1){
            txt_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(getContext(),R.mipmap.ic_profile_shiming),null);
        }else {
            txt_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);

        }
        // A null Avatar leaves the URL as an empty string instead of null; pic_default_man is
        // passed for both fallback image arguments.
        String avatar = "";
        NewDynamicBean.Avatar avaterBean = comment.getAvatar();
        if (avaterBean != null) {
            avatar = avaterBean.getUrl();
        }
        String name = comment.getName();
        String date = comment.getTime();
        String content = comment.getBody();
        ImageUtils.loadCircleImageDefault(iv_avatar.getIvAvatar(), avatar, R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        txt_name.setText(name);
        txt_date.setText(date);
        txt_content.setText(content);
        // A new listener on each bind captures this row's final comment, so a recycled row opens
        // its current author. user_id must parse as a long, since Long.parseLong throws
        // NumberFormatException on null or non-numeric text at tap time.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, My_centerActivity.class);
                intent.putExtra("user_id",Long.parseLong(comment.getUser_id()));
                context.startActivity(intent);
            }
        });
    }
}

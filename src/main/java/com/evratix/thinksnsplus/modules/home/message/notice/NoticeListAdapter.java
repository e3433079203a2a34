/*
 * Shows notices in a RecyclerView, one row each with title, introduction, creation time and an
 * unread dot. The list it is given is kept and shared with the owning fragment, so the fragment's
 * edits appear after it notifies the adapter. Row taps go to the listener passed in at
 * construction.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class NoticeListAdapter extends CommonAdapter<NoticeBean> {
    public ArrayList<NoticeBean> notices;
    public OnNoticeClickListener clickListener;

    public interface OnNoticeClickListener {
        void onItemClick(NoticeBean bean, int position);
    }

    public NoticeListAdapter(Context context, int layoutId, ArrayList<NoticeBean> data, OnNoticeClickListener listener) {
        super(context, layoutId, data);
        // The same list is also handed to the superclass; item count comes from this reference.
        this.notices = data;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, NoticeBean bean, int position) {
        TextView titleTxt = holder.getTextView(R.id.txt_title);
        TextView contentTxt = holder.getTextView(R.id.txt_content);
        TextView timeTxt = holder.getTextView(R.id.txt_time);
        ImageView dotIc = holder.getImageViwe(R.id.iv_dot);

        titleTxt.setText(bean.getTitle());
        contentTxt.setText(bean.getIntroduction());
        timeTxt.setText(bean.getCreated_at());
        // Only 1 counts as read; any other value shows the unread dot.
        if (bean.getIs_read() == 1) {
            dotIc.setVisibility(View.GONE);
        } else {
            dotIc.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps a no-op. The position passed is the one captured at
                // bind time.
                if (clickListener != null) {
                    clickListener.onItemClick(bean, position);
                }
            }
        });
    }
}

/*
 * Shows a feed entry that has a video URL as a small thumbnail plus a duration label. Glide loads
 * the thumbnail straight from the video URL. VideoUtil delivers the duration in a callback, and
 * formatTime turns it into text using a single StringBuilder and Formatter pair owned by this
 * item. A URL tag on the time view drops results that arrive after the row is rebound. Unlike the
 * inline player item, isForViewType does not look at the ad index.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Formatter;
import java.util.Locale;

public class NewDynamicListItemForShortSmallVideo extends NewDynamicListBaseItem {

    /**
     * The buffer behind formatter. It is shared by every formatTime call and cleared at the start
     * of each one, so each result must be taken as a String before the next call.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public ITSListView listView ;

    public NewDynamicListItemForShortSmallVideo(Context context, ITSListView tsListView) {
        super(context);
        this.listView = tsListView;
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_small_video;
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        return dynamicBean.getVideo() != null && !TextUtils.isEmpty(dynamicBean.getVideo().getUrl());
    }


    @Override
    public void convert(ViewHolder holder, final NewDynamicBean dynamicBean, final NewDynamicBean lastT, final int position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        final FilterImageView videoView = (FilterImageView) holder.getView(R.id.jzv_video);
        final TextView timeView = holder.getTextView(R.id.txt_time);
        UIUtil.setViewSize(videoView, 220, 150);
        // The placeholder shows while loading and the error drawable shows on failure;
        // DiskCacheStrategy.ALL lets Glide cache both the source data and the decoded result on
        // disk.
        Glide.with(holder.getConvertView().getContext())
                .load(dynamicBean.getVideo().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.drawable.ic_vedio_fail)
                .into(videoView);
        //时长
        final String durationUrl = dynamicBean.getVideo().getUrl();
        // Tagging with the URL lets the asynchronous duration callback skip a view that has since
        // been rebound to a different video.
        timeView.setTag(durationUrl);
        new VideoUtil(new VideoUtil.OnVideoInfoListener() {
            @Override
            public void onVideoInfo(VideoInfo videoInfo) {
                long duration = videoInfo.getDuration();
                // formatTime divides by 1000, so the duration is taken as milliseconds; a value
                // above Integer.MAX_VALUE wraps when cast to int.
                String time = formatTime((int) duration);
                if (durationUrl.equals(timeView.getTag())) {
                    timeView.setText(time);
                }
            }
        }).getVideoInfo(dynamicBean.getVideo().getUrl());
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, and drops the hour field when it is
     * zero. For example, 3725000 becomes 3725 s, giving hour 1, minute 2, second 5 and the text
     * "1:02:05"; 65000 becomes 65 s and the text "01:05".
     */
    private String formatTime(int time) {
        time = time / 1000;
        int second = time % 60;
        int minute = time / 60 % 60;
        int hour = time / 3600;
        // Formatter appends to formatBuilder, so without this reset each result would also contain
        // every earlier one.
        formatBuilder.setLength(0);
        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            return formatter.format("%02d:%02d", minute, second).toString();
        }
    }


    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    public String getHeaderText() {
        return "";
    }

    public String getFooterText() {
        return "";
    }
}

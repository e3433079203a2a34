/*
 * Binds a feed row for a dynamic that carries a video. It matches every dynamic whose video object
 * is non-null and sizes the nrv_image container to a fixed 686 by 378. It then loads the video's
 * URL through Glide into the iv_tag_head image, with a loading placeholder and a failure drawable.
 * The ids and list view given to the constructor are kept on public fields for callers to read.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.player.IjkVideoView;
import com.evratix.thinksnsplus.utils.player.widget.ProgressController;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 动态列表，item适配-视频模式
 */

public class DynamicListItemForShorVideo extends DynamicListBaseItem {
    /**
     * Fixed container size, passed to UIUtil.setViewSize on every bind whatever the video's own
     * dimensions are.
     */
    public static final int VIDEO_WIDTH = 686;
    public static final int VIDEO_HEIGHT = 378;

    public IjkVideoView videoView = null;
    public ImageView coverView = null;
    public ImageView thumbView = null;
    public int playingPosition = -1;
    public ProgressController progressController = null;
    public long dynamicId;
    public long userId;
    public long groupId;
    public ITSListView listView;

    /**
     * Stores the dynamic, user and group ids and the hosting list view as given, without checking
     * any of them.
     */
    public DynamicListItemForShorVideo(Context context, long dynamicId, long userId, long groupId, ITSListView listView) {
        super(context);
        this.dynamicId = dynamicId;
        this.userId = userId;
        this.groupId = groupId;
        this.listView = listView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_video;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean dynamic, int position) {
        // Only the presence of a video object decides the match; the image count and any other
        // field of the dynamic are not consulted.
        return dynamic.getVideo() != null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int
            position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        View videoViewparent = holder.getView(R.id.nrv_image);
        ImageView thumbImg = holder.getImageViwe(R.id.iv_tag_head);
        ProgressBar progressBar = holder.getView(R.id.video_progress);
        // The container is resized on every bind, so a recycled row always gets back the fixed
        // video size.
        UIUtil.setViewSize(videoViewparent, VIDEO_WIDTH, VIDEO_HEIGHT);

        // getVideo() must be non-null here or the call throws; that holds when this delegate was
        // chosen through its own isForViewType check.
        Glide.with(holder.getConvertView().getContext())
                .load(dynamicBean.getVideo().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.img_bg_video_loading)
                .error(R.drawable.ic_vedio_fail)
                .into(thumbImg);

    }

    /**
     * Both text getters return an empty string.
     */
    public String getVideoTitle() {
        return "";
    }

    public String getVideoDescription() {
        return "";
    }

}

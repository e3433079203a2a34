/*
 * Shows a feed entry that has a video URL and an ad index of -1 or lower as an inline player row.
 * convert binds each recycled row's player, fills its thumbnail with a first frame fetched in the
 * background, and sends taps on the start button, thumbnail and full-screen button to
 * itemClickListener with the row position. The videoPlayer field holds the most recently started
 * player across all rows bound by this item; each new start pauses and resets the one before it.
 * The page callbacks onResume, onPause and onDestroy act on that single player, and
 * getBackPressHandler offers it a back press.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewDynamicListItemForShorVideo extends NewDynamicListBaseItem
        implements OnPageStateChangeListener {

    public static final int VIDEO_WIDTH = 686 ;
    public static final int VIDEO_HEIGHT = 378 ;

    /**
     * When null, all three tap handlers installed in convert do nothing, because each checks it
     * before calling.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Written by the start listener set in convert, so it always refers to the last player that
     * started, whichever row it belongs to; null until the first start.
     */
    public JzvdStd videoPlayer = null;

    public ITSListView listView ;

    public NewDynamicListItemForShorVideo(Context context, ITSListView tsListView) {
        super(context);
        listView = tsListView;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_video;
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        // A bean with a video whose URL is non-empty qualifies only if its ad index is -1 or
        // lower, so an index of 0 is rejected and -1 accepted.
        return dynamicBean.getVideo() != null
                && !TextUtils.isEmpty(dynamicBean.getVideo().getUrl())
                && dynamicBean.getAdIndex() <= -1;
    }


    @Override
    public void convert(ViewHolder holder, final NewDynamicBean dynamicBean, final NewDynamicBean lastT, final int position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        final JzvdStd videoView = holder.getView(R.id.jzv_video);
        // Only the height comes from VIDEO_HEIGHT; the width argument is 0.
        UIUtil.setViewSize(videoView, 0, VIDEO_HEIGHT);

        // The URL goes in with an empty title, and the player view is rebound on every convert
        // because the holder may be recycled from another row.
        videoView.setUp(dynamicBean.getVideo().getUrl(), "");
        videoView.setMediaInterface(JZMediaIjk.class);

        // Before this row's view becomes videoPlayer, the previously recorded player gets goOnPlayOnPause()
        // and then reset(). This also runs when the previous player is this same view starting again.
        videoView.setOnStartListener(new Jzvd.OnStartListener() {
            @Override
            public void onStart(Jzvd jzvd) {
                if (videoPlayer != null) {
                    videoPlayer.goOnPlayOnPause();
                    videoPlayer.reset();
                }
                videoPlayer = videoView;
            }
        });

        // Resetting to the loading image first keeps a recycled view from showing the previous
        // row's frame until the new frame arrives.
        videoView.thumbImageView.setImageResource(R.mipmap.img_bg_video_loading);
        final String frameUrl = dynamicBean.getVideo().getUrl();
        // The URL is stored as a tag under R.id.jzv_video so the asynchronous frame callback can
        // tell whether this view still shows the same video.
        videoView.thumbImageView.setTag(R.id.jzv_video, frameUrl);

        //第一帧
        new VideoUtil(new VideoUtil.OnVideoInfoListener() {
            @Override
            public void onVideoInfo(VideoInfo videoInfo) {
                // If the view was rebound to another URL before the frame arrived, the tag no
                // longer matches and the bitmap is dropped; for example, a frame for URL A that
                // arrives after the row now holds URL B is ignored.
                if (frameUrl.equals(videoView.thumbImageView.getTag(R.id.jzv_video))) {
                    videoView.thumbImageView.setImageBitmap(videoInfo.getBitmapFrameFirst());
                }
            }
        }).getVideoInfo(dynamicBean.getVideo().getUrl());

        videoView.setDisableTouch(false);
        // These three handlers replace the player's own click handling on its start button,
        // thumbnail and full-screen button, and report the position captured when the row was
        // bound.
        videoView.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        videoView.thumbImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        videoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });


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

    @Override
    public void onResume() {
        // Does nothing if no player has started yet.
        if (videoPlayer != null) {
            videoPlayer.goOnPlayOnResume();
        }
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            videoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    public void onDestroy() {
        // The field keeps pointing at the reset player afterwards.
        if (videoPlayer != null) {
            videoPlayer.reset();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public JzvdStd getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * The next player start will call goOnPlayOnPause() and reset() on whatever player is set here.
     */
    public void setVideoPlayer(JzvdStd videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * The content category of the list this item serves; a list overrides it.
     */
    public String getExtraCategory() {
        return "";
    }

    /**
     * The dynamic type of the list this item serves; a list overrides it.
     */
    public String getDynamicType() {
        return null;
    }

    /**
     * Takes a back press while a player of this item shows full screen.
     */
    public interface BackPressHandler {
        boolean handleBackPressed();
    }

    public BackPressHandler getBackPressHandler() {
        // The lambda reads videoPlayer when it runs, not when it is created, so it always sees the
        // latest started player; it returns false when none has started, otherwise whatever
        // backPress() reports.
        return () -> videoPlayer != null && videoPlayer.backPress();
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

}

/*
 * Binds the video rows of a RecyclerView list through IItemViewDelegate and tracks the player that
 * started last. convert fills in each row's follow button, comment and favorite counts and a
 * JzvdStd player set up with the item's video URL and title, then loads a first-frame thumbnail
 * asynchronously. When a bound player starts, it pauses and resets the previous one and becomes
 * currentVideo, which onPause, onResume and onDestroy then drive. Taps are reported by position to
 * the OnItemClickListener that the host sets.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.NewDynamicBean
import com.evratix.thinksnsplus.data.beans.VideoInfo
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener
import com.evratix.thinksnsplus.utils.StringUtils
import com.evratix.thinksnsplus.utils.UIUtil
import com.evratix.thinksnsplus.utils.VideoUtil
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class NewDynamicVideoListAdapter(var activity:AppCompatActivity) : IItemViewDelegate<NewDynamicBean>, OnPageStateChangeListener {

    /**
     * Null until some bound player fires its start listener; after that it holds the JzvdStd that
     * started most recently.
     */
    var currentVideo: JzvdStd? = null

    private var likeClickListener: OnLikeClickLisenler? = null
    private var itemClickListener: OnItemClickListener? = null

    /**
     * 返回当前的视频
     */
    fun findCurrentVideo() = currentVideo

    fun setOnLikeClickListener(l: OnLikeClickLisenler) {
        likeClickListener = l
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        itemClickListener = l
    }

    /**
     * The three lifecycle callbacks act only on currentVideo, so each does nothing before any
     * player has started.
     */
    override fun onDestroy() {
        if (currentVideo!=null){
            currentVideo?.reset()
        }
    }

    override fun onPause() {
        if (currentVideo!=null){
            currentVideo?.goOnPlayOnPause()
        }
    }

    override fun onResume() {
        if (currentVideo!=null){
            currentVideo?.goOnPlayOnResume()
        }
    }

    /**
     * A row is a video row when adIndex is -1 or lower: -1 gives true, and 0 or 3 gives false. A
     * null item or a null adIndex throws NullPointerException instead of returning false.
     */
    override fun isForViewType(t: NewDynamicBean?, position: Int): Boolean {
        return (t?.adIndex ?: throw NullPointerException()) <= -1
    }

    /**
     * Only an empty payload list triggers a full bind; with any payload the row is left as it is.
     * A NullPointerException raised during the bind is printed and swallowed, so the row may stay
     * partly bound.
     */
    override fun convert(holder: ViewHolder, dynamicBean: NewDynamicBean, lastBean: NewDynamicBean?, position: Int, itemCount: Int, payloads: List<Any>) {
        try {
            if (payloads.isEmpty()){
                convert(holder, dynamicBean, lastBean, position, itemCount)
                return
            }
        }catch (e:NullPointerException){
            e.printStackTrace()
        }
    }

    override fun convert(holder: ViewHolder, dynamicBean: NewDynamicBean, lastBean: NewDynamicBean?, position: Int, itemCount: Int) {
        dynamicBean.let {
            // Items without a video return here before any view is touched, so a recycled row
            // keeps its previous contents.
            dynamicBean.video?: return
            var jzVideo = holder.getView<JzvdStd>(R.id.jz_video)
            val comment = holder.getTextView(R.id.txt_comment)
            val collect = holder.getTextView(R.id.txt_collect)
            val share = holder.getTextView(R.id.txt_share)
            share.visibility = View.GONE
            val follow = holder.getTextView(R.id.txt_follow)

            // Only is_followed == 1 counts as followed, and the button is disabled so it cannot be
            // tapped again; any other value, such as 0, re-enables it. Both branches set every
            // property because the row view is reused.
            if (dynamicBean.is_followed==1){
                follow.isEnabled = false
                follow.background = ContextCompat.getDrawable(AppApplication.getContext(), R.drawable.bg_blue_trans_round_4)
                follow.text =  AppApplication.getContext().getString(R.string.followed)
                follow.setTextColor(ContextCompat.getColor(AppApplication.getContext(), R.color.blue_56))
            }else{
                follow.isEnabled = true
                follow.background = ContextCompat.getDrawable(AppApplication.getContext(), R.drawable.bg_green_round_4)
                follow.text = AppApplication.getContext().getString(R.string.follow)
                follow.setTextColor(ContextCompat.getColor(AppApplication.getContext(), R.color.green_0e))
            }

            comment.setText(StringUtils.countTenThousand(dynamicBean.comments_count.toDouble()))
            collect.setText(StringUtils.countTenThousand(dynamicBean.favorites_count.toDouble()))

            // is_favorites == 1 shows the red icon and every other value shows the black one,
            // placed at the start side of the text.
            if (dynamicBean.is_favorites==1){
                collect.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppApplication.getContext(),R.mipmap.home_icon_collect_red),null,null,null)
            }else{
                collect.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(AppApplication.getContext(),R.mipmap.home_icon_collect_black),null,null,null)
            }
            UIUtil.setViewSize(jzVideo!!, 0, HEIGHT)
            jzVideo?.setUp(dynamicBean.video.url,dynamicBean.title)
            jzVideo?.setMediaInterface(JZMediaIjk::class.java)

            jzVideo.setOnStartListener (object :Jzvd.OnStartListener{
                override fun onStart(jzvd: Jzvd?) {
                    // stop the previously playing video before this one takes over
                    currentVideo?.goOnPlayOnPause()
                    currentVideo?.reset()
                    // The old player is reset before the reference is replaced, so the lifecycle
                    // methods act on the player that started last.
                    currentVideo = jzVideo
                }
            })

            // The loading placeholder goes in first, so a reused row does not show the previous
            // item's frame while the new one loads.
            jzVideo?.thumbImageView?.setImageResource(R.mipmap.img_bg_video_loading)
            val boundUrl = dynamicBean.video?.url
            // The URL tag lets the asynchronous callback check that this thumbnail still belongs
            // to the same item.
            jzVideo?.thumbImageView?.setTag(R.id.jz_video, boundUrl)
            var util = VideoUtil(object : VideoUtil.OnVideoInfoListener{
                override fun onVideoInfo(info: VideoInfo?) {
                    // The bitmap is applied through activity.runOnUiThread, since views may only
                    // be changed on the UI thread.
                    activity.runOnUiThread {
                        Log.d("ddda","width = "+(info?.bitmapFrameFirst?.width ?: 0)+" height = "+(info?.bitmapFrameFirst?.height ?: 0))
                        // Example: a row bound to URL A and then rebound to URL B carries tag B,
                        // so A's late frame is dropped and only B's frame is shown.
                        if (jzVideo?.thumbImageView?.getTag(R.id.jz_video) == boundUrl) {
                            jzVideo?.thumbImageView?.setImageBitmap(info?.bitmapFrameFirst)
                        }
                    }
                }
            })
            // A new VideoUtil is created on every bind, so a row that is bound again loads its
            // first frame again.
            util.getVideoInfo(dynamicBean.video?.url)

            holder.getTextView(R.id.tv_user_name).setText(dynamicBean.name)
            jzVideo.setDisableTouch(false)
            // The collect count and the follow state take their taps as the fragment's handlers; a
            // tap on the comment count goes on to the row, which opens the content.
            collect.setOnClickListener { itemClickListener?.onClickCollect(position) }
            follow.setOnClickListener { itemClickListener?.onClickFollow(position) }
            // The start, thumbnail and fullscreen taps all go to onClickItem with the position
            // captured at bind time.
            jzVideo.startButton.setOnClickListener{
                itemClickListener?.onClickItem(position)
            }
            jzVideo.thumbImageView.setOnClickListener{
                itemClickListener?.onClickItem(position)
            }
            jzVideo.fullscreenButton.setOnClickListener{
                itemClickListener?.onClickItem(position)
            }
        }
    }
    private fun setUserInfoClick(view: View, item : NewDynamicBean) {
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({ }, { })
    }

    override fun getItemViewLayoutId(): Int = R.layout.item_flex_video_list

    companion object {
        const val TAG = "DynamicVideoListAdapter"
        const val WIDTH = 686
        const val HEIGHT = 378
    }

    interface OnLikeClickLisenler{
        fun onLikeClicked(view: LottieAnimationView,position:Int,data:NewDynamicBean)
    }
    /**
     * This adapter calls onClickItem from the player's views and onClickComment, onClickCollect and
     * onClickFollow from the row's counts and follow button; onClickShare is not called.
     */
    interface OnItemClickListener{
        fun onClickItem(position: Int)
        fun onClickComment(position: Int)
        fun onClickCollect(position: Int)
        fun onClickShare(position: Int)
        fun onClickFollow(position: Int)  // 关注
    }
}

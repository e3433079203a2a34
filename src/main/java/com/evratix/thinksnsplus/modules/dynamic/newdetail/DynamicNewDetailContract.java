/*
 * Defines the MVP pairing for the new post detail screen. The presenter issues requests for the
 * detail, comments, follow, like, collect, comment and share, and the view receives each outcome
 * through a matching callback. Success callbacks echo the id or type that was acted on, so a view
 * can update the right control without tracking pending requests.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;

import java.util.ArrayList;
import java.util.List;

public interface DynamicNewDetailContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 加载动态详情
         */
       void showDetailData(DynamicDetailNewBean data);
        /**
         * 加载评论更多
         */
        void showCommentData(ArrayList<DynamicDetailNewCommentBean> data);
        /**
         * 加载评论失败
         */
        void loadCommentFailed(String msg);
        /**
         * 关注取消关注成功
         */
        void onFollowingSuccess(String userId);
        void onCancelFollowingSuccess(String userId);
        /**
         * 点赞踩
         */
        void onHitRedSuccess(String dynamicId, int type);

        /**
         * 评论成功
         * @param msg
         */
        void onSendCommentSuccess(String msg);

        /**
         * 收藏、取消收藏
         */
        void onCollectSuccess(String dynamicId);
        void onCancelCollectSuccess(String dynamicId);
        /*保存数据*/
        void saveData();
    }

    /**
     * loadCommentData takes a post id, a maxId and a limit; its result reaches the view through
     * showCommentData or, on error, loadCommentFailed.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求动态详情
         */
        void loadDetailData(String dynamicId,String activity_id);


        /**
         * 请求评论
         */
        void loadCommentData(String dynamicId, String maxId, int limitValue);

        /**
         * 关注、取消关注
         */
        void following(String userId);
        void cancelFollowing(String userId);


        /**
         * 赞、取消赞
         */
        void hitRed(int type);

        /**
         * 评论
         */
        void sendComment(String detailId, String replyUserId, String body);

        /**
         * 收藏、取消收藏
         */
        void collect(String dynamicId);
        void cancelCollect(String dynamicId);

        /**
         * 分享
         */
        void shareDynamic(DynamicDetailNewBean detailBean, Bitmap bitmap, SHARE_MEDIA platform);
        /**
         * This overload takes the post id, a list of share images and a link instead of one bitmap
         * and a fixed platform.
         */
        void shareDynamic(DynamicDetailNewBean detailBean, String dynamicId, List<UmengSharePolicyImpl.ShareBean> pics, String url);



    }
}

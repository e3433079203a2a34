/*
 * Presenter for a post detail screen. Each request method subscribes to a repository call, sends
 * the result to a matching show or on...Success method on the view, sends most failures to a
 * message method, and passes the Subscription to addSubscrebe. The repositories and sharePolicy
 * are injected fields, not constructor arguments, so they are only usable after member injection
 * has run. Sharing builds a ShareContent from the detail bean and stores it in sharePolicy, whose
 * results come back through this object's OnShareCallbackListener methods. dispatchShare reads
 * that stored content, so setShareContent must have been called first.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Serves both as the contract's presenter and as the share callback listener, so share results
 * reported by sharePolicy become snack messages on the same view.
 */
public class DynamicNewDetailPresenter extends AppBasePresenter<DynamicNewDetailContract.View> implements DynamicNewDetailContract.Presenter, OnShareCallbackListener {

    @Inject
    public BaseDynamicRepository dynamicRepository;
    @Inject
    public UserInfoRepository userInfoRepository;
    @Inject
    public PensionRepository pensionRepository;
    /**
     * The first shareDynamic overload casts this field to UmengSharePolicyImpl, so the injected
     * value must be that type; the second overload may replace a null value with a new
     * UmengSharePolicyImpl, which stays in the field for later calls.
     */
    @Inject
    public SharePolicy sharePolicy;

    @Inject
    public DynamicNewDetailPresenter(DynamicNewDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDetailData(String infoId, String userId) {
        // infoId and userId go straight to getDetailNew, and the whole bean goes to showDetailData
        // unchanged.
        Subscription subscribe = dynamicRepository.getDetailNew(infoId, userId).subscribe(new BaseSubscribeForV2<DynamicDetailNewBean>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // throwable.getMessage() can be null, and it is passed to showMessage as is.
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onSuccess(DynamicDetailNewBean baseBean) {
                mRootView.showDetailData(baseBean);
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void loadCommentData(String maxId, String infoId, int pageSize) {
        // Paging uses maxId plus pageSize; the list goes to showCommentData unfiltered, and both
        // failure paths go to loadCommentFailed instead of showMessage.
        Subscription subscribe = dynamicRepository.getDetailNewComments(maxId, infoId, pageSize).subscribe(new BaseSubscribeForV2<ArrayList<DynamicDetailNewCommentBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                mRootView.loadCommentFailed(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.loadCommentFailed(throwable.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<DynamicDetailNewCommentBean> commentBeans) {
                mRootView.showCommentData(commentBeans);
            }
        });
        addSubscrebe(subscribe);
    }


    @Override
    public void sendComment(String userId, String infoId, String content) {
        Subscription subscribe = dynamicRepository.sendDetailNewComment(userId, infoId, content).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // The view shows the server's message from the BaseBean, not a local string.
                mRootView.onSendCommentSuccess(baseBean.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void collect(String userId) {
        // Only onFailure is overridden here, so a thrown error is handled solely by
        // BaseSubscribeForV2's own onError.
        Subscription subscribe = userInfoRepository.postAddCollection(userId).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.onCollectSuccess(data.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void cancelCollect(String userId) {
        Subscription subscribe = userInfoRepository.postCancelCollection(userId).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.onCancelCollectSuccess(data.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void following(String userId) {
        Subscription subscribe = userInfoRepository.puFollowing(userId).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                // This override does not call super, so the base subscriber's error handling is
                // skipped for this request.
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseBean data) {
                // The success text is the local toast_follow_success string; the response body is
                // not read.
                mRootView.onFollowingSuccess(mApplication.getString(R.string.toast_follow_success));
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void cancelFollowing(String userId) {

        Subscription subscribe = userInfoRepository.deleteFollowing(userId).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                // Neither failure override calls super, so only the view message is shown for this
                // request.
                mRootView.showMessage(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.onCancelFollowingSuccess(mApplication.getString(R.string.toast_cancel_follow_success));
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void hitRed(int id) {

        Subscription subscribe = pensionRepository.getBrowse(id).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String msg,int code) {
                super.onFailure(msg, code);
                mRootView.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseBean data) {
                // The id is passed back with the message, because the response itself is read only
                // for its message.
                mRootView.onHitRedSuccess(data.getMessage(), id);
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void onStart(Share share) {
        // Only the DOWNLOAD target triggers saveData, and it does so at the start of the share
        // flow; other targets do nothing here.
        if (share == Share.DOWNLOAD) {
            mRootView.saveData();
        }
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mApplication.getString(R.string.share_cancel));
    }

    @Override
    public void onSuccess(Share share, Long aLong) {
        // A success snack appears only for the two WeChat targets; other platforms finish without
        // a message.
        if (share.equals(Share.WEIXIN) || share.equals(Share.WEIXIN_CIRCLE)) {
            mRootView.showSnackSuccessMessage(mApplication.getString(R.string.share_sccuess));
        }
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mApplication.getString(R.string.share_fail));
    }

    @Override
    public void onCustomCallBack(Share share) {

    }

    @Override
    public void shareDynamic(DynamicDetailNewBean dynamicDetailBeanV2, String description, List<UmengSharePolicyImpl.ShareBean> shareBeans, String routeFlag) {
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new TSShareContent();
        shareContent.setType(3);
        // getDetail() must be non-null. An empty title falls back to share_dynamic formatted with
        // app_name.
        String title = dynamicDetailBeanV2.getDetail().getTitle();
        if (TextUtils.isEmpty(title)) {
            title = mApplication.getString(R.string.share_dynamic, mApplication.getString(R.string.app_name));
        }
        shareContent.setTitle(title);
        String text = TextUtils.isEmpty(dynamicDetailBeanV2.getDetail().getSummary()) ?
                mApplication.getString(R.string.share_default, mApplication.getString(R.string.app_name))
                : dynamicDetailBeanV2.getDetail().getSummary();
        shareContent.setContent(text);
        // description is used as a file path. A non-empty value becomes the shared file and
        // switches the type from 3 to 2; otherwise the app icon drawn on a white background is
        // attached and the type stays 3.
        if (!TextUtils.isEmpty(description)) {
            shareContent.setFile(new File(description));
            shareContent.setType(2);
        } else {
            Bitmap icon = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon);
            shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, icon));
        }
        // routeFlag is stored as the URL unchanged.
        shareContent.setUrl(routeFlag);
        sharePolicy.setShareContent(shareContent);
        // The view must be a TSFragment, because its Activity hosts the share picker.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity(), shareBeans);
    }

    @Override
    public void shareDynamic(DynamicDetailNewBean dynamicDetailBeanV2, Bitmap bitmap, SHARE_MEDIA platform) {
        // A new policy is created only when sharePolicy is null and the view is a Fragment; if the
        // view is not a Fragment, the method returns without sharing.
        if (sharePolicy == null) {
            if (!(mRootView instanceof Fragment)) {
                return;
            }
            sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
        }
        ShareContent shareContent = new TSShareContent();
        shareContent.setType(3);
        String title = dynamicDetailBeanV2.getDetail().getTitle();
        if (TextUtils.isEmpty(title)) {
            title = mApplication.getString(R.string.share_dynamic, mApplication.getString(R.string.app_name));
        }
        shareContent.setTitle(title);
        String text = TextUtils.isEmpty(dynamicDetailBeanV2.getDetail().getSummary()) ?
                mApplication.getString(R.string.share_default, mApplication.getString(R.string.app_name))
                : dynamicDetailBeanV2.getDetail().getSummary();
        shareContent.setContent(text);
        // A supplied bitmap switches the type to 2; with no bitmap, the type stays 3 and the
        // white-backed icon is used instead.
        if (bitmap != null) {
            shareContent.setBitmap(bitmap);
            shareContent.setType(2);
        } else {
            Bitmap icon = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon);
            shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, icon));
        }
        // info_id must parse as a long, or Long.parseLong throws NumberFormatException. The same
        // id is parsed for the H5 URL, the mini-program path and the resource id.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/imgText?", Long.parseLong(dynamicDetailBeanV2.getDetail().getInfo_id())));
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_FEED, Long.parseLong(dynamicDetailBeanV2.getDetail().getInfo_id())));
        shareContent.setResourceId(Long.parseLong(dynamicDetailBeanV2.getDetail().getInfo_id()));
        sharePolicy.setShareContent(shareContent);
        // Platforms other than the five listed leave the content stored but show nothing; each
        // branch passes this presenter as the callback.
        switch (platform) {
            case WEIXIN:
                sharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
                break;
            case WEIXIN_CIRCLE:
                sharePolicy.shareMoment(((TSFragment) mRootView).getActivity(), this);
                break;
            case SINA:
                sharePolicy.shareWeibo(((TSFragment) mRootView).getActivity(), this);
                break;
            case QZONE:
                sharePolicy.shareZone(((TSFragment) mRootView).getActivity(), this);
                break;
            case QQ:
                sharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
                break;
        }
    }

    /**
     * 分发分享事件
     *
     * @param share        要分享的平台
     * @param dynamicBean  要分享的动态
     * @param shareAction  分享回调
     */
    private void dispatchShare(final Share share, final DynamicDetailBean dynamicBean, OnShareCallbackListener shareAction) {
        // The content type comes from whatever ShareContent was last stored in sharePolicy, for
        // example 3 after a shareDynamic call without an image and 2 after one with an image.
        switch (share) {
            case WEIXIN: {
                int shareContentType = sharePolicy.getShareContent().getType();
                switch (shareContentType) {
                    // Type 3 hands the bean to BaseDynamicPresenter.shareDynamicToWechat, type 4
                    // is accepted but does nothing, and any other type, such as 2, logs the
                    // problem and shows a warning.
                    case 3:
                        Subscription subscription = BaseDynamicPresenter.shareDynamicToWechat(dynamicBean, sharePolicy, ((TSFragment) mRootView), shareAction);
                        addSubscrebe(subscription);
                        break;
                    case 4:
                        break;
                    default:
                        Log.e("share", "share type not supported！！！");
                        mRootView.showSnackWarningMessage(mApplication.getString(R.string.share_fail));
                        break;
                }
                break;
            }
            case WEIXIN_CIRCLE: {
                // Only the moment branch checks dynamicBean for null, and on null it logs and
                // returns without a user message.
                if (dynamicBean == null) {
                    Log.e("share", "dynamicbean not be null！！！");
                    return;
                }
                Subscription subscribe = BaseDynamicPresenter.shareDynamicToMoment(dynamicBean, sharePolicy, ((TSFragment) mRootView), shareAction);
                addSubscrebe(subscribe);
                break;
            }
            // Any other platform is ignored.
            default:
                break;
        }
    }
}

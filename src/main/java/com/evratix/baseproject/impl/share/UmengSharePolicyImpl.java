/*
 * Holds one ShareContent and one panel listener set by the caller, and turns each share request
 * into a Umeng ShareAction for a platform. showShare lists five fixed platforms followed by the
 * page's entries in a dialog and dispatches the tapped row. Each shareX method maps its platform
 * to a SHARE_MEDIA value and goes through the private share helper. The helper reads the stored
 * content and translates Umeng's callbacks back into Share values. setShareContent must come
 * before any share, because the helper reads the content's fields directly.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.evratix.thinksnsplus.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * Sharing and third-party sign-in through Umeng.
 */
public class UmengSharePolicyImpl implements SharePolicy {

    /**
     * Context used only to build UMImage. The dialog and the ShareAction use the activity passed
     * with each call.
     */
    private final Context context;
    /**
     * Shared by every share call and read field by field in share(). Until set it is null, and any
     * share throws.
     */
    private ShareContent shareContent;
    /**
     * Read only by the panel's dialog. The shareX methods take their own listener.
     */
    private OnShareCallbackListener onShareCallbackListener;

    /**
     * One choice of the share panel.
     */
    public static class ShareBean {
        /**
         * The panel puts only text into the dialog rows and share into the dispatch. The built-in
         * entries pass 0 here.
         */
        public final int iconRes;
        public final String text;
        public final Share share;

        public ShareBean(int iconRes, String text, Share share) {
            this.iconRes = iconRes;
            this.text = text;
            this.share = share;
        }
    }

    public UmengSharePolicyImpl(Context context) {
        this.context = context;
    }

    /**
     * Hands a sign-in or share answer that came back to the activity to Umeng.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        // Hands the activity's result to Umeng so the answers from the platform apps reach the
        // callbacks set in share().
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public static void onDestroy(Activity activity) {
    }

    public void setOnShareCallbackListener(OnShareCallbackListener onShareCallbackListener) {
        this.onShareCallbackListener = onShareCallbackListener;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return shareContent;
    }

    /**
     * The share panel: the platforms, then the page's own entries (DOWNLOAD, which the listener
     * handles); the user picks one.
     */
    @Override
    public void showShare(Activity activity, List<ShareBean> pageBeans) {
        // A new list is built on every call, so page entries from earlier calls do not pile up.
        List<ShareBean> shareBeans = new java.util.ArrayList<>();
        shareBeans.add(new ShareBean(0, activity.getString(R.string.share_wechat), Share.WEIXIN));
        shareBeans.add(new ShareBean(0, activity.getString(R.string.share_moment), Share.WEIXIN_CIRCLE));
        shareBeans.add(new ShareBean(0, activity.getString(R.string.share_qq), Share.QQ));
        shareBeans.add(new ShareBean(0, activity.getString(R.string.share_qzone), Share.QZONE));
        shareBeans.add(new ShareBean(0, activity.getString(R.string.share_weibo), Share.WEIBO));
        // Page entries follow the five platforms. With one DOWNLOAD bean, the sixth row gives
        // which = 5 and reaches the default case.
        shareBeans.addAll(pageBeans);
        String[] items = new String[shareBeans.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = shareBeans.get(i).text;
        }
        // which is the tapped row's index. It also indexes shareBeans, because items was filled in
        // the same order.
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            Share share = shareBeans.get(which).share;
            switch (share) {
                case WEIXIN:
                    shareWechat(activity, onShareCallbackListener);
                    break;
                case WEIXIN_CIRCLE:
                    shareMoment(activity, onShareCallbackListener);
                    break;
                case QQ:
                    shareQQ(activity, onShareCallbackListener);
                    break;
                case QZONE:
                    shareZone(activity, onShareCallbackListener);
                    break;
                case WEIBO:
                    shareWeibo(activity, onShareCallbackListener);
                    break;
                // Any Share outside the five platforms, such as DOWNLOAD, is only announced
                // through onStart for the listener to handle. This needs
                // setOnShareCallbackListener called first.
                default:
                    onShareCallbackListener.onStart(share);
                    break;
            }
        }).show();
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN, Share.WEIXIN, listener);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, Share.WEIXIN_CIRCLE, listener);
    }

    @Override
    public void shareWeibo(Activity activity, OnShareCallbackListener listener) {
        // Weibo goes to Umeng as SHARE_MEDIA.SINA.
        share(activity, SHARE_MEDIA.SINA, Share.WEIBO, listener);
    }

    @Override
    public void shareZone(Activity activity, OnShareCallbackListener listener) {
        share(activity, SHARE_MEDIA.QZONE, Share.QZONE, listener);
    }

    @Override
    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        share(activity, SHARE_MEDIA.QQ, Share.QQ, listener);
    }

    /**
     * An image content (type 2) goes as the image; any other as a link with its title and text.
     */
    private void share(Activity activity, SHARE_MEDIA platform, Share share, OnShareCallbackListener listener) {
        // The content text goes with both kinds of share.
        ShareAction action = new ShareAction(activity).setPlatform(platform).withText(shareContent.getContent());
        // The file is used when present; otherwise the bitmap is used. The image serves as the
        // media or as the link's thumbnail.
        UMImage image = shareContent.getFile() != null ? new UMImage(context, shareContent.getFile())
                : new UMImage(context, shareContent.getBitmap());
        // Type 2 sends the image alone. Every other type, 3 included, sends a web link with the
        // title, the text and the image as its thumbnail.
        if (shareContent.getType() == 2) {
            action.withMedia(image);
        } else {
            UMWeb web = new UMWeb(shareContent.getUrl());
            web.setTitle(shareContent.getTitle());
            web.setDescription(shareContent.getContent());
            web.setThumb(image);
            action.withMedia(web);
        }
        // Umeng's callbacks are reported with the Share value passed in, not the SHARE_MEDIA Umeng
        // gives back.
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                listener.onStart(share);
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                // No id comes from Umeng here, so success always carries 0L.
                listener.onSuccess(share, 0L);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                listener.onError(share, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                listener.onCancel(share);
            }
        }).share();
    }
}

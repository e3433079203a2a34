package com.evratix.baseproject.share;

import android.app.Activity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;

import java.util.List;

/**
 * Shares the content it is given to a platform, or lets the user choose one.
 */
public interface SharePolicy {

    void setShareContent(ShareContent shareContent);

    ShareContent getShareContent();

    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> shareBeans);

    void shareWechat(Activity activity, OnShareCallbackListener listener);

    void shareMoment(Activity activity, OnShareCallbackListener listener);

    void shareWeibo(Activity activity, OnShareCallbackListener listener);

    void shareZone(Activity activity, OnShareCallbackListener listener);

    void shareQQ(Activity activity, OnShareCallbackListener listener);
}

/*
 * Static helpers that hand the sharing of a dynamic to SharePolicy, one for WeChat and one for
 * moments, using the fragment's activity as the context.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import rx.Observable;
import rx.Subscription;

/**
 * Shares a dynamic with the share policy's content to WeChat or its moments.
 */
public class BaseDynamicPresenter {

    public static Subscription shareDynamicToWechat(DynamicDetailBean dynamicBean, SharePolicy sharePolicy, TSFragment fragment,
                                                    OnShareCallbackListener listener) {
        // Observable.just emits synchronously on the calling thread, so the share call runs before
        // this method returns and the returned Subscription is already finished. The content
        // shared is whatever sharePolicy was set up with.
        return Observable.just(dynamicBean).subscribe(bean -> sharePolicy.shareWechat(fragment.getActivity(), listener));
    }

    public static Subscription shareDynamicToMoment(DynamicDetailBean dynamicBean, SharePolicy sharePolicy, TSFragment fragment,
                                                    OnShareCallbackListener listener) {
        return Observable.just(dynamicBean).subscribe(bean -> sharePolicy.shareMoment(fragment.getActivity(), listener));
    }
}

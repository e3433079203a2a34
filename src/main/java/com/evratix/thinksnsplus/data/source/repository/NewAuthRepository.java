/*
 * Passes each real-name verification request of NewAuthClient through onMain, so it is subscribed
 * on the io pool and delivered on the Android main thread. Every public method is a one-line
 * pass-through with its arguments unchanged. The only state is the client taken from
 * ServiceManager at construction. Callers must still subscribe to the returned Observable.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.remote.NewAuthClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.INewAuthRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Real-name verification on the server; calls run on io and answer on the main thread.
 */
public class NewAuthRepository implements INewAuthRepository {

    private final NewAuthClient client;

    @Inject
    public NewAuthRepository(ServiceManager serviceManager) {
        // The client is fetched once here and reused by every call of this instance.
        client = serviceManager.getNewAuthClient();
    }

    /**
     * subscribeOn moves the subscription, and with it the upstream request work, onto the io pool.
     * observeOn then hands each item and the final error or completion to the main thread, so
     * subscribers may update views directly.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AuthBean> uploadToken(String type) {
        return onMain(client.uploadToken(type));
    }

    @Override
    public Observable<AuthResultBean> postVerification(String name, String cardId, String mobile) {
        return onMain(client.postVerification(name, cardId, mobile));
    }

    @Override
    public Observable<AuthInfoBean> getAuthInfo() {
        return onMain(client.getAuthInfo());
    }

    @Override
    public Observable<FaceBean> getFaceId(String userName, String idCard) {
        return onMain(client.getFaceId(userName, idCard));
    }

    @Override
    public Observable<AliPayBean> postAliPayDetail(String authCode) {
        return onMain(client.postAliPayDetail(authCode));
    }

    @Override
    public Observable<BaseBean> postBindAliPay(String name, String authCode) {
        return onMain(client.postBindAliPay(name, authCode));
    }
}

/*
 * Wraps the info client's feed and detail requests so each runs on an IO thread and delivers on
 * the Android main thread. Every public method returns the client's Observable after passing it
 * through onMain, so callbacks can update views directly. Nothing is cached here.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The feed's content on the server.
 */
public class BaseDynamicRepository {

    /**
     * Holds the shared clients; every request in this class goes through its info client.
     */
    public final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * The detail page passes the content's id and its category.
     */
    public Observable<DynamicDetailNewBean> getDetailNew(String infoId, String categoryId) {
        return onMain(mServiceManager.getInfoClient().getDetailNew(infoId, categoryId));
    }

    /**
     * The detail page passes the content's id, its category and the page of comments.
     */
    public Observable<ArrayList<DynamicDetailNewCommentBean>> getDetailNewComments(String infoId, String categoryId, int page) {
        return onMain(mServiceManager.getInfoClient().getDetailNewComments(infoId, page));
    }

    /**
     * The detail page passes the content's id, its author's id and the comment.
     */
    public Observable<BaseBean> sendDetailNewComment(String infoId, String authorId, String content) {
        return onMain(mServiceManager.getInfoClient().sendDetailNewComment(infoId, authorId, content));
    }

    public Observable<List<DynamicDetailBean>> getInfoComments(long infoId, Long after, int limit) {
        return onMain(mServiceManager.getInfoClient().getInfoComments(infoId, after, limit));
    }

    private static <T> Observable<T> onMain(Observable<T> call) {
        // The Retrofit calls run synchronously on whichever thread subscribes, so subscribeOn
        // moves the request to IO. observeOn then brings values and errors back to the main
        // thread.
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments pass straight to the info client, and each subscription sends a new request.
     */
    public Observable<List<NewDynamicBean>> getNewDynamicList(long categoryId, String type, long page, int limit, String keyword) {
        return onMain(mServiceManager.getInfoClient().getNewDynamicList(categoryId, type, page, limit, keyword));
    }
}

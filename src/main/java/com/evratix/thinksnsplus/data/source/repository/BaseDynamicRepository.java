package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.BaseBean;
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

    public final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    public Observable<DynamicDetailNewBean> getDetailNew(String infoId, String userId) {
        return onMain(mServiceManager.getInfoClient().getDetailNew(infoId, userId));
    }

    public Observable<ArrayList<DynamicDetailNewCommentBean>> getDetailNewComments(String maxId, String infoId, int pageSize) {
        return onMain(mServiceManager.getInfoClient().getDetailNewComments(infoId, maxId, pageSize));
    }

    public Observable<BaseBean> sendDetailNewComment(String userId, String infoId, String content) {
        return onMain(mServiceManager.getInfoClient().sendDetailNewComment(infoId, userId, content));
    }

    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<NewDynamicBean>> getNewDynamicList(long categoryId, String type, long page, int limit, String keyword) {
        return onMain(mServiceManager.getInfoClient().getNewDynamicList(categoryId, type, page, limit, keyword));
    }
}

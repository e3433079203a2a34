/*
 * Gives callers the information endpoints of InfoClient, which is taken once from the
 * ServiceManager when the repository is built. Every method forwards its arguments unchanged to
 * the client method of the same name. It returns that Observable with subscribeOn(Schedulers.io())
 * and observeOn(AndroidSchedulers.mainThread()) applied, so the request is subscribed on the I/O
 * scheduler while emissions and errors reach subscribers on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.HoldBean
import com.evratix.thinksnsplus.data.beans.IPOBean
import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.source.remote.InfoClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InfoRepository @Inject constructor(serviceManager: ServiceManager) {
    /**
     * Read once at construction, so every method goes through this same client instance.
     */
    val infoClient: InfoClient = serviceManager.infoClient

    fun getInfo(id: Long, with: String): Observable<InfoBean>
            = infoClient.getInfo(id,with)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Like every call here that returns Observable<Any>, subscribers learn only whether it
     * succeeded or failed, not a typed result.
     */
    fun deleteLikedInfo(id: Long): Observable<Any>
            = infoClient.deleteLikedInfo(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Both arguments of the client call are fixed to null, so callers cannot narrow the category
     * list through this method.
     */
    fun getInfoCategories(): Observable<List<InfoCategoriesBean>>
            = infoClient.getInfoCategories(null,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun likedInfo(id: Long): Observable<Any>
            = infoClient.likedInfo(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun shareInfo(id: Long): Observable<Any>
            = infoClient.shareInfo(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getInIPOInfo(): Observable<IPOBean>
            = infoClient.getInIPOInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun favoriteInfo(id: Long): Observable<Any>
            = infoClient.favoriteInfo(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * All thirteen parameters default to null, so callers name only the filters they need. They
     * are forwarded by position, so their order here must match the client's signature, and null
     * values are passed through rather than dropped.
     */
    fun getInfos(ids: String?=null,
                 name: String?=null,
                 keyword: String?=null,
                 category: String?=null,
                 tag: String?=null,
                 sortType: Int?=null,
                 pageSize: Int?=null,
                 startDate: String?=null,
                 pageIndex: Int?=null,
                 userId: String?=null,
                 state: Int?=null,
                 endDate: String?=null,
                 extra: String?=null,): Observable<List<InfoBean>>
            = infoClient.getInfos(ids, name, keyword, category, tag, sortType, pageSize, startDate, pageIndex, userId, state, endDate, extra)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun deleteFavoriteInfo(id: Long): Observable<Any>
            = infoClient.deleteFavoriteInfo(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * reason may be null and is handed to the client as it is; id is a String here, while the
     * other single-item calls take a Long.
     */
    fun reportInfo(id: String, reason: String?): Observable<ReportResultBean>
            = infoClient.reportInfo(id,reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getHoldStock(): Observable<HoldBean>
            = infoClient.getHoldStock()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

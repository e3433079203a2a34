package com.evratix.baseproject.base;

/**
 * The presenter of a paged list screen.
 */
public interface ITSListPresenter<T> {

    /**
     * Asks the server for the page; the answer goes to the view's onNetResponseSuccess or
     * onResponseError.
     */
    void requestNetData(Long maxId, boolean isLoadMore, String lastId, long page);

    /**
     * Asks the local cache for the page; the answer goes to the view's onCacheResponseSuccess.
     */
    void requestCacheData(Long maxId, boolean isLoadMore);
}

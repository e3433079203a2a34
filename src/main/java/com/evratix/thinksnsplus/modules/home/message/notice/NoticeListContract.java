/*
 * Contract between the notice list screen and its presenter. The presenter loads pages, fetches
 * one notice's detail and marks everything read; the view renders the result of each through the
 * matching show method.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

public interface NoticeListContract {

    interface View extends IBaseView<Presenter> {

        void showEmpty();
        void showError(String msg);
        void showNoticeList(List<NoticeBean> noticeList);
        void showNoticeDetail(NoticeBean noticeBean, String noticeDetail, int position);
        void showReadAll();

    }

    interface Presenter extends IBasePresenter {

        void loadNoticeList(int page, boolean isLoad);
        void getNoticeDetail(NoticeBean noticeBean, int position);
        void readAll();

    }


}

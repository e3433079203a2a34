package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The older feed list over DynamicDetailBean.
 */
public interface DynamicContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /**
         * The information item whose comments the list shows.
         */
        long getInfoId();

        /**
         * How many rows make a full page, after which the list loads more.
         */
        Integer getPagesize();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
    }
}

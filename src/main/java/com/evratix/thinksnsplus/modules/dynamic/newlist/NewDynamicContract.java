/*
 * Pairs the category list's view, generic in its presenter type, with a presenter that also tracks
 * visibility and tourist state.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

/**
 * The feed list of one category tab.
 */
public interface NewDynamicContract {

    interface View<P> extends ITSListView<NewDynamicBean, P> {

        /**
         * getDynamicType, getPagesize and getKeyWord fill the page request that
         * NewBaseDynamicPresenter sends.
         */
        String getDynamicType();

        String getKeyWord();

        boolean isCollect();

        Integer onlyVideo();

        int getListDataPage();

        Integer getPagesize();

        void showNewDynamic(int unReadNum, boolean needScroll);

        void showBottomView(boolean isShow);

        void closeInputView();
    }

    interface Presenter extends ITSListPresenter<NewDynamicBean> {

        void setUserVisibleHint(boolean isVisibleToUser);

        boolean isTourist();
    }
}

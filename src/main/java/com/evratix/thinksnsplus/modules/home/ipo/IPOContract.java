/*
 * Declares the IPO screen's view and presenter roles: the presenter's getIPOInfo requests IPO
 * data, and showIPOInfo hands an IPOBean to the view for display.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.IPOBean;

public interface IPOContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView<Presenter> {

        void showIPOInfo(IPOBean ipoBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取IPO信息
         */
        void getIPOInfo();

    }
}

package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * What the signed-in user may do, from the user stored at sign-in.
 */
public class TSUerPerMissonUtil {

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user may publish into the feed's categories (can_pub 1).
     */
    public boolean canPushToCategory() {
        AuthBean authBean = AppApplication.getAuthBean();
        if (authBean == null) {
            return false;
        }
        UserInfoBean user = AppApplication.AppComponentHolder.getAppComponent().userInfoBeanGreenDao()
                .getUserInfoById(String.valueOf(authBean.getUser_id()));
        return user != null && user.can_pub == 1;
    }
}

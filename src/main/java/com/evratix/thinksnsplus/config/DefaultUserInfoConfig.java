package com.evratix.thinksnsplus.config;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The user shown where an account no longer exists.
 */
public class DefaultUserInfoConfig {

    public static UserInfoBean getDefaultDeletedUserInfo(Context context, Long userId) {
        UserInfoBean user = new UserInfoBean();
        user.user_id = userId;
        user.name = "该账号已被注销";
        return user;
    }
}

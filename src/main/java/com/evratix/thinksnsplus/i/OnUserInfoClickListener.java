package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Told when a user's name or avatar in a row is tapped.
 */
public interface OnUserInfoClickListener {

    void onUserInfoClick(UserInfoBean userInfoBean);
}

/*
 * Reads, writes and clears user rows through the shared session, keyed by a numeric id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * The users kept on this device, the signed-in user among them.
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public UserInfoBean getUserInfoById(String userId) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric id such as "abc". A
        // valid id with no matching row yields null.
        return getDaoSession().getUserInfoBeanDao().load(Long.valueOf(userId));
    }

    /**
     * Overwrites any row with the same key and returns the row id.
     */
    public long insertOrReplace(UserInfoBean user) {
        return getDaoSession().getUserInfoBeanDao().insertOrReplace(user);
    }

    public void clearTable() {
        getDaoSession().getUserInfoBeanDao().deleteAll();
    }
}

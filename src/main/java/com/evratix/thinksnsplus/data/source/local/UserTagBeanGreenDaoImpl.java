package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the UserTagBean table.
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

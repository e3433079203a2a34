/*
 * Only adds an injectable constructor over CommonCacheImpl, which keeps the application and serves
 * the shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the CircleListBean table.
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public CircleListBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

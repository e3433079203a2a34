/*
 * Adds an injectable constructor to CommonCacheImpl, which stores the application for the lazy
 * shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the DynamicToolBean table.
 */
public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

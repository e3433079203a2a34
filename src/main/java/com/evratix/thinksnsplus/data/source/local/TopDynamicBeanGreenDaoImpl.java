/*
 * An injectable CommonCacheImpl with no members of its own; the application it gets goes straight
 * to the base class.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the TopDynamicBean table.
 */
public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

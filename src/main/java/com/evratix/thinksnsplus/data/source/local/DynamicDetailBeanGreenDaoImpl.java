/*
 * Injectable subclass of CommonCacheImpl whose one constructor forwards the application; it adds
 * no methods of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the DynamicDetailBean table.
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

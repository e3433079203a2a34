package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the DigedBean table.
 */
public class DigedBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DigedBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

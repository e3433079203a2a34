package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the HotExcluedId table.
 */
public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public HotExcluedIdGreenDaoImpl(Application context) {
        super(context);
    }
}

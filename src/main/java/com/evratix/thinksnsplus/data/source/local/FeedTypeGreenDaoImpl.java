package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the FeedType table.
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public FeedTypeGreenDaoImpl(Application context) {
        super(context);
    }
}

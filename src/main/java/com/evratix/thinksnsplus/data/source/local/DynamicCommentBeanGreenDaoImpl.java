/*
 * Exposes CommonCacheImpl's shared session to injected code, taking its application through the
 * constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the DynamicCommentBean table.
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

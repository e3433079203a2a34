/*
 * Adds nothing beyond an injectable constructor that forwards the application to CommonCacheImpl
 * and its shared session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the SystemConversationBean table.
 */
public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

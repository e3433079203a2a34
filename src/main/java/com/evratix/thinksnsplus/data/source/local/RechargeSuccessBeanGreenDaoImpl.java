/*
 * Passes the injected application to CommonCacheImpl and inherits its lazily opened, shared
 * database session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the RechargeSuccessBean table.
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

/*
 * An injectable CommonCacheImpl subtype that passes the application up and inherits the shared
 * database session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local cache of the CommentedBean table.
 */
public class CommentedBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public CommentedBeanGreenDaoImpl(Application context) {
        super(context);
    }
}

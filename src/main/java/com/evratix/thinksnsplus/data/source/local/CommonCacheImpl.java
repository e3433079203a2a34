/*
 * Lazily opens one database session that all instances share. A class-level lock guards creation,
 * so concurrent first calls build only one session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

/**
 * A local table's access: every table shares one session on the app's database.
 */
public class CommonCacheImpl {

    private static DaoSession sDaoSession;

    protected final Application mContext;

    public CommonCacheImpl(Application context) {
        mContext = context;
    }

    protected DaoSession getDaoSession() {
        synchronized (CommonCacheImpl.class) {
            if (sDaoSession == null) {
                // The first caller's application context opens the database named thinksnsplus-db.
                // Later calls reuse that session, whatever context they hold.
                sDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(mContext, "thinksnsplus-db").getWritableDb()).newSession();
            }
            return sDaoSession;
        }
    }
}

/*
 * Keeps the tracked-event Realm open in one shared instance and offers insert, read, count and
 * delete operations on BuriedPointData records. The private constructor runs once through
 * getInstance(Context). It initialises Realm, builds an encrypted configuration at schema version
 * 0 with MyTrackerModule and TrackerMigration, and opens mNewRealm immediately, retrying once
 * after DiskStorage.clearAppData if that fails. Later methods use that one instance, so they must
 * run on the thread that created it. After close or clean, load returns null, getCount returns 0
 * and delete(int) does nothing.
 */
package com.cyrovo.realm.db;

import android.content.Context;

import com.cyrovo.core.DiskStorage;
import com.cyrovo.core.EventSaveCallback;
import com.cyrovo.core.THLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class DbManagerTracker {
    public static final String KEY_TEXT = "PLACEHOLDER_REALM_ENCRYPTION_KEYPLACEHOLDER_REALM_ENCRYPTION_KEY";
    public static final byte[] key = KEY_TEXT.getBytes();//realm 加密的key，64位字节数组
    public RealmConfiguration mConfig;
    public static final int VERSION = 0;
    private static volatile DbManagerTracker mDbManager;
    private Context mContext;
    /**
     * The single open Realm shared by the methods below; it becomes null after close.
     */
    Realm mNewRealm;

    private DbManagerTracker(Context context) {
        mContext = context;
        try {
            Realm.init(context);
        } catch (Throwable e) {
            DiskStorage.clearAppData(mContext, e);
        }
        mConfig = new RealmConfiguration.Builder()
                .name("tuhuandr_tracker.realm")
                .schemaVersion(VERSION)
                .modules(new MyTrackerModule())
                .encryptionKey(key)
                .migration(new TrackerMigration())
                .build();
        try {
            mNewRealm = Realm.getInstance(mConfig);
        } catch (Throwable e) {
            DiskStorage.clearAppData(context, e);
            mNewRealm = Realm.getInstance(mConfig);
        }
    }

    public static DbManagerTracker init(Context context) {
        return getInstance(context);
    }

    public static DbManagerTracker getInstance() {
        return getInstance(null);
    }

    /**
     * Double-checked creation on the volatile field, so only the first call with a non-null
     * context builds the tracker. Calls with null before that return null.
     */
    public static DbManagerTracker getInstance(Context context) {
        if (mDbManager == null) {
            if (context == null) {
                return mDbManager;
            }
            synchronized (DbManagerTracker.class) {
                if (mDbManager == null) {
                    mDbManager = new DbManagerTracker(context);
                }
            }
        }
        return mDbManager;
    }

    public void close() {
        if (mNewRealm != null) {
            mNewRealm.close();
        }
        mNewRealm = null;
    }

    /**
     * Synchronized so that concurrent adds run one after another. insert copies the unmanaged
     * record into the database without returning a managed copy. The callback and the log run
     * inside the transaction body, before the commit, and an exception from any of them cancels
     * the transaction.
     */
    public synchronized void add(final BuriedPointData buriedPointData, final EventSaveCallback callback) {
        mNewRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(buriedPointData);
                callback.onEventSaved();
                THLog.d(buriedPointData.getEventId() + "");
            }
        });
    }


    /**
     * Returns the shared instance, not a new one, so a caller that closes it closes it for the
     * whole tracker.
     */
    public Realm initRealm() {
        return mNewRealm;
    }

    /**
     * The results are live and tied to mNewRealm, so they track later inserts and deletes and
     * become unusable once it closes.
     */
    public RealmResults<BuriedPointData> load() {
        if (mNewRealm == null || mNewRealm.isClosed()) {
            return null;
        }
        return mNewRealm.where(BuriedPointData.class).findAll();
    }

    public void delete(List<BuriedPointData> datas) {
        mNewRealm.beginTransaction();
        RealmTransactionTracker.logStart(2);
        for (BuriedPointData data : datas) {
            data.deleteFromRealm();
        }
        RealmTransactionTracker.logEnd(2);
        mNewRealm.commitTransaction();
    }

    /**
     * Deletes the count records with the smallest time. With 5 stored and count 3, size 5 > 3, so
     * three deleteFirstFromRealm calls run, and each one shrinks the live results so the next
     * oldest moves to the front. With count 5 or more, every record goes. A count of 0 deletes
     * nothing while records exist.
     */
    public void delete(int count) {
        if (mNewRealm != null && !mNewRealm.isClosed()) {
            final RealmResults<BuriedPointData> realmResults = mNewRealm.where(BuriedPointData.class).findAll().sort("time", Sort.ASCENDING);
            mNewRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (realmResults.size() > count) {
                        for (int i = 0; i < count; i++) {
                            realmResults.deleteFirstFromRealm();
                        }
                    } else {
                        realmResults.deleteAllFromRealm();
                    }
                }
            });
        }
    }

    public long getCount() {
        if (mNewRealm == null || mNewRealm.isClosed()) {
            return 0;
        }
        return mNewRealm.where(BuriedPointData.class).count();
    }


    /**
     * The shared instance is closed first because Realm.deleteRealm refuses to delete a file that
     * still has open instances. It returns whether the file was deleted.
     */
    public boolean clean() {
        if (mNewRealm != null) {
            mNewRealm.close();
        }
        return Realm.deleteRealm(mConfig);
    }
}

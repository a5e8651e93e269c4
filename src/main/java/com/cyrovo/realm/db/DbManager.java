/*
 * Opens the encrypted main Realm database through a lazily created process-wide instance. The
 * constructor initialises Realm and builds one configuration with schema version 1, MyModule, the
 * key and MainMigration. initRealm opens Realm instances from that configuration, and clean
 * deletes the file. getInstance(Context) must run with a non-null context before the no-argument
 * form returns anything but null.
 */
package com.cyrovo.realm.db;

import android.content.Context;

import com.cyrovo.core.DiskStorage;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DbManager {
    public static final String KEY_TEXT = "PLACEHOLDER_REALM_ENCRYPTION_KEYPLACEHOLDER_REALM_ENCRYPTION_KEY";
    public static final byte[] key = KEY_TEXT.getBytes();//realm 加密的key，64位字节数组
    public RealmConfiguration mConfig;
    public static final int VERSION = 1;
    private static volatile DbManager mDbManager;
    private Context mContext;

    /**
     * Each call returns a new Realm.getInstance result, which the caller must close. If opening
     * fails, the error is passed to DiskStorage.clearAppData and opening is tried once more; a
     * second failure is thrown to the caller.
     */
    public Realm initRealm() {
        try {
            return Realm.getInstance(mConfig);
        } catch (Throwable e) {
            DiskStorage.clearAppData(mContext, e);
            return Realm.getInstance(mConfig);
        }
    }

    private DbManager(Context context) {
        mContext = context;
        Context myContext = context;
        try {
            Realm.init(myContext);
        } catch (Throwable e) {
            DiskStorage.clearAppData(myContext, e);
        }
        mConfig = new RealmConfiguration.Builder()
                .name("tuhuandr_main.realm")
                .schemaVersion(VERSION)
                .modules(new MyModule())
                .encryptionKey(key)
                .migration(new MainMigration())
                .build();
    }

    public static DbManager init(Context context) {
        return getInstance(context);
    }

    public static DbManager getInstance() {
        return getInstance(null);
    }

    public static DbManager getInstance(Context context) {
        if (mDbManager == null) {
            // Before the first call with a context, null is returned instead of creating an
            // instance.
            if (context == null) {
                return mDbManager;
            }
            synchronized (DbManager.class) {
                if (mDbManager == null) {
                    mDbManager = new DbManager(context);
                }
            }
        }
        return mDbManager;
    }

    public boolean clean() {
        return Realm.deleteRealm(mConfig);
    }
}

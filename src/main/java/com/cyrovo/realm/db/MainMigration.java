/*
 * Realm migration hook whose migrate body changes nothing for any version pair.
 */
package com.cyrovo.realm.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MainMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

}

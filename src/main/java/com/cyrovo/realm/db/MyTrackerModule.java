/*
 * Realm module whose schema holds only the BuriedPointData class.
 */
package com.cyrovo.realm.db;

import io.realm.annotations.RealmModule;

@RealmModule(classes = BuriedPointData.class)
public class MyTrackerModule {
}

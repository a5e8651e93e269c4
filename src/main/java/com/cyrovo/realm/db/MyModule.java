/*
 * Realm module limiting a schema to the LoginData and TempHttpCache classes.
 */
package com.cyrovo.realm.db;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {LoginData.class, TempHttpCache.class})
public class MyModule {
}

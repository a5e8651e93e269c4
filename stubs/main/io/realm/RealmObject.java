// Stand-in for Realm's model base class. An object is managed once this Realm stores it (a copy made
// by insert/copyToRealm, or one a query returned); deleteFromRealm removes it from its store.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    public final void deleteFromRealm() {
        realm.remove(this);
    }
}

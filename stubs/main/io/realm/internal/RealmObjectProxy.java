// Stand-in for Realm's RealmObjectProxy (the interface of its generated proxy classes). This Realm
// makes no proxies: it stores plain copies of the model objects.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

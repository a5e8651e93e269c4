// Stand-in for Realm's DynamicRealm, the realm a migration is given. The in-memory stores of this
// Realm start empty and are never migrated, so none is made.
package io.realm;

public class DynamicRealm {
}

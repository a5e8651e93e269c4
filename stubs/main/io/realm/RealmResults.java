// Stand-in for Realm's query results: the matching stored objects, in store order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * As an ArrayList, these results accept add and remove, which Realm's own RealmResults reject with
 * UnsupportedOperationException.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String field, Sort order) {
        RealmResults<E> sorted = new RealmResults<>(this);
        sorted.sort(Comparator.comparing(o -> (Comparable) Realm.get(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return sorted;
    }

    public void deleteAllFromRealm() {
        for (E e : this) {
            e.deleteFromRealm();
        }
        clear();
    }

    public void deleteFirstFromRealm() {
        if (!isEmpty()) {
            remove(0).deleteFromRealm();
        }
    }
}

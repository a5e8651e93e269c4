// Stand-in for Realm's query: conditions on fields (read by reflection), run on findAll/findFirst/count.
package io.realm;

import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private Predicate<Object> filter = o -> true;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        filter = filter.and(o -> Objects.equals(Realm.get(o, field), value));
        return this;
    }

    public RealmQuery<E> isNull(String field) {
        filter = filter.and(o -> Realm.get(o, field) == null);
        return this;
    }

    public RealmQuery<E> contains(String field, String value) {
        filter = filter.and(o -> {
            Object v = Realm.get(o, field);
            return v != null && ((String) v).contains(value);
        });
        return this;
    }

    /**
     * Results here are a fixed list taken when findAll runs, unlike Realm, whose RealmResults
     * update live as the store changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.find(clazz, filter));
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}

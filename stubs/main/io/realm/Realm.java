// Stand-in for the Realm database runtime (its native core does not run on the JVM): one in-memory
// store per file path (the directory given to init plus the configuration's name), holding copies of
// the model objects per class. Fields are read and copied by reflection. A write transaction takes the
// store's lock; cancelling it (an exception in executeTransaction, or close) restores the tables.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

public class Realm {
    static File directory;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean closed;
    private Map<Class<?>, List<RealmObject>> backup;

    public interface Transaction {
        void execute(Realm realm);
    }

    private static class Store extends ReentrantLock {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        int open;
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.path);
            if (store == null) {
                store = new Store();
                stores.put(configuration.path, store);
            }
            store.open++;
            return new Realm(store);
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.path);
            if (store != null && store.open > 0) {
                throw new IllegalStateException("Realm " + configuration.path + " is still open");
            }
            stores.remove(configuration.path);
            return true;
        }
    }

    /**
     * A closed instance is not rejected here or by any other method, while Realm throws
     * IllegalStateException once it is closed.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * A nested call on the same thread succeeds here, since the lock is reentrant, and it replaces
     * the backup; Realm throws IllegalStateException instead.
     */
    public void beginTransaction() {
        store.lock();
        synchronized (store) {
            backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.tables.entrySet()) {
                backup.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        backup = null;
        store.unlock();
    }

    private void cancelTransaction() {
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(backup);
        }
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    /**
     * Unlike Realm, this needs no open write transaction, stores a duplicate primary key as a
     * second row instead of throwing, and shares linked objects by reference instead of copying
     * them into their own tables.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, f.get(object));
                    }
                }
            }
            copy.realm = this;
            synchronized (store) {
                table(copy.getClass()).add(copy);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void close() {
        if (!closed) {
            if (backup != null) {
                cancelTransaction();
            }
            closed = true;
            synchronized (stores) {
                store.open--;
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> find(Class<E> clazz, Predicate<Object> filter) {
        List<E> rows = new ArrayList<>();
        synchronized (store) {
            for (RealmObject o : table(clazz)) {
                if (filter.test(o)) {
                    rows.add((E) o);
                }
            }
        }
        return rows;
    }

    void remove(RealmObject object) {
        synchronized (store) {
            table(object.getClass()).removeIf(o -> o == object);
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    static Object get(Object object, String field) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + field + " in " + object.getClass().getName());
    }
}

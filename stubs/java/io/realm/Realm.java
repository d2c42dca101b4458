/*
 * Stand-in for io.realm.Realm of the Realm Java SDK, whose runtime (native code in an Android-only
 * AAR) does not run on the JVM. It keeps the objects of every Realm instance in one in-memory
 * store, by class, for the life of the process; nothing reaches disk. It has only the calls that
 * DataBaseUtil makes, plus copyToRealm to put objects in, with the real API's shapes: writes only
 * inside executeTransaction, no calls on a closed instance.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * The real SDK loads its native library and sets the default configuration here; the store
     * needs nothing.
     */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (STORE) {
            inTransaction = true;
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    /**
     * Stores the object itself (the real SDK stores a managed copy) and returns it.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWrite();
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                STORE.put(object.getClass(), objects);
            }
            objects.add(object);
        }
        return object;
    }

    /**
     * Removes every stored object of the class.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    /**
     * A plain list that later writes do not change.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> snapshot(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<E>() : new ArrayList<>((List<E>) objects);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }
}

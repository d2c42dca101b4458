/*
 * Stand-in for io.realm.RealmQuery of the Realm Java SDK, part of the in-memory replacement of
 * Realm (see Realm.java). Only findAll is there: every stored object of the class.
 */
package io.realm;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(Realm.snapshot(clazz));
    }
}

/*
 * Stand-in for io.realm.RealmResults of the Realm Java SDK, part of the in-memory replacement of
 * Realm (see Realm.java). Unlike the real, live results, it is a read-only snapshot taken when the
 * query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }
}

/*
 * Stand-in for io.realm.RealmObject of the Realm Java SDK, whose runtime does not run on the JVM.
 * Part of a small in-memory replacement of Realm (see Realm.java): a model class extends it to be
 * stored; it adds nothing.
 */
package io.realm;

public abstract class RealmObject {
}

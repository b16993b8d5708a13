// Stand-in for io.realm.RealmObject (realm-java 10.x): base of the model classes; knows the store
// that manages it, if any.
package io.realm;

/**
 * Fields of a managed object can be set outside a write transaction here, unlike Realm, which
 * throws.
 */
public abstract class RealmObject {
    transient RealmStore store;

    /** Needs an open write transaction; the object is also removed from every list linking to it. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.remove(this);
    }
}

// Stand-in for io.realm.RealmList (realm-java 10.x): a list field of a model; objects added to the
// list of a managed object become managed themselves.
package io.realm;

import java.util.ArrayList;

/**
 * Changes to a managed object's list need no write transaction in this stub, unlike Realm, which
 * throws outside one.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(null, new ArrayList<>(this));
    }
}

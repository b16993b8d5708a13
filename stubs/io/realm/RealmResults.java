// Stand-in for io.realm.RealmResults (realm-java 10.x): the objects a query matched, in store order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The list is fixed when the query runs and never updates, unlike Realm, whose results are live
 * and follow later changes to the data.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }
}

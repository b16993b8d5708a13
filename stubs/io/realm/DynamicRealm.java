// Stand-in for io.realm.DynamicRealm (realm-java 10.x): the store as a migration sees it.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}

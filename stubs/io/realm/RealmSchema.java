// Stand-in for io.realm.RealmSchema (realm-java 10.x): the classes of a store, registered when a
// model class is first used or created by a migration; removing a class drops its objects.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void register(Class<?> cls) {
        // Classes join the schema on first use here, so a migration sees only the classes already
        // touched; Realm opens with every model class in its schema.
        classes.computeIfAbsent(cls.getSimpleName(), name -> RealmObjectSchema.of(cls));
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public void remove(String className) {
        store.checkInTransaction();
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        store.tables.remove(className);
    }

    public RealmObjectSchema create(String className) {
        store.checkInTransaction();
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }
}

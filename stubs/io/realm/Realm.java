// Stand-in for io.realm.Realm (realm-java 10.x). Data lives in memory, one store per Realm file name
// for the life of the process: every instance opened with the same configuration sees the same
// objects, and deleteRealm clears them.
package io.realm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Realm {
    static Context applicationContext;
    /**
     * Nothing is written to disk here, so each process starts with no stores, unlike Realm, whose
     * file keeps the objects and the schema version across launches.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Opens the store of the configuration's file. A store written with a lower schema version is
     * first brought up to date by the configuration's migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.fileName);
            if (store == null) {
                store = new RealmStore(configuration.schemaVersion);
                STORES.put(configuration.fileName, store);
            } else if (store.version > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version + ".");
            } else if (store.version < configuration.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required due to schema version change: "
                            + store.version + " -> " + configuration.schemaVersion);
                }
                store.begin();
                try {
                    configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
                    store.version = configuration.schemaVersion;
                    store.commit();
                } catch (RuntimeException e) {
                    store.cancel();
                    throw e;
                }
            }
            return new Realm(store);
        }
    }

    /** Deletes every object and the schema of the configuration's file; returns whether there was one. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // This deletes even while instances of the file are open, unlike Realm, which throws
        // IllegalStateException for a Realm that is still open.
        synchronized (STORES) {
            RealmStore store = STORES.remove(configuration.fileName);
            if (store != null) {
                store.tables.clear();
                store.schema.classes.clear();
            }
            return store != null;
        }
    }

    /**
     * There is no thread check here, while Realm throws when an instance is used from a thread
     * other than the one that opened it.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, store.objects(clazz));
    }

    /** Creates a managed object with the given primary key; needs an open write transaction. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkInTransaction();
        java.lang.reflect.Field key = RealmStore.primaryKey(clazz);
        for (Object existing : store.objects(clazz)) {
            if (RealmQuery.same(RealmStore.get(key, existing), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        E object;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getSimpleName(), e);
        }
        RealmStore.set(key, object, primaryKeyValue);
        store.add(object);
        return object;
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }
}

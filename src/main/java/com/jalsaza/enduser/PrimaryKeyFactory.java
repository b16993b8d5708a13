/*
 * One shared key generator. initialize must be called before nextKey; calling it again forgets
 * every cached counter, so keys are re-read from the new Realm. Both methods synchronize on the
 * single instance, so two concurrent calls for one class get different keys.
 */
package com.jalsaza.enduser;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Hands out primary keys for Realm model classes whose key field is "id". The first request for a
 * class reads the largest stored id through the Realm given to initialize; later keys count up from
 * there in memory, so keys stay unique even before the new objects are committed.
 */
public class PrimaryKeyFactory {

    private static final String PRIMARY_KEY_FIELD = "id";
    private static final PrimaryKeyFactory INSTANCE = new PrimaryKeyFactory();

    private final Map<Class<? extends RealmObject>, Long> lastKeys = new HashMap<>();
    private Realm realm;

    public static PrimaryKeyFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A null Realm (it could not be opened) makes every class start again from key 1.
     */
    public synchronized void initialize(Realm realm) {
        this.realm = realm;
        lastKeys.clear();
    }

    public synchronized long nextKey(Class<? extends RealmObject> clazz) {
        Long last = lastKeys.get(clazz);
        if (last == null) {
            // Example: if the largest stored id is 41, the first call returns 42 and the next
            // returns 43 without querying again. An empty table gives a null max, so keys start at
            // 1.
            Number max = realm != null ? realm.where(clazz).max(PRIMARY_KEY_FIELD) : null;
            last = max != null ? max.longValue() : 0L;
        }
        long next = last + 1;
        lastKeys.put(clazz, next);
        return next;
    }
}

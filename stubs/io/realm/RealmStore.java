// Stand-in for the storage engine behind io.realm.Realm (realm-java 10.x): one in-memory store per
// Realm file name, holding the managed objects themselves, with write transactions that can be rolled back.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    long version;
    /** Tables by class simple name, as Realm names them. */
    final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    final RealmSchema schema = new RealmSchema(this);
    /** Non-null while a write transaction is open: the state to go back to on cancel. */
    private Map<String, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;
    private Map<List<?>, List<?>> savedLists;

    RealmStore(long version) {
        this.version = version;
    }

    /** The persisted fields of a model class: non-static, non-transient, declared below RealmObject. */
    static List<Field> fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    // Fields marked @Ignore count as persisted here, unlike Realm, which skips
                    // them.
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        out.add(f);
                    }
                }
            }
            return out;
        });
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + cls.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        throw new IllegalStateException("'" + cls.getSimpleName() + "' does not have a primary key defined");
    }

    static Object read(Object o, String fieldName) {
        return get(field(o.getClass(), fieldName), o);
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    List<RealmObject> table(Class<?> cls) {
        schema.register(cls);
        return tables.computeIfAbsent(cls.getSimpleName(), k -> new ArrayList<>());
    }

    /** The managed objects of one class, including objects linked from managed lists since the last look. */
    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> cls) {
        adoptLinked();
        return new ArrayList<>((List<E>) table(cls));
    }

    void add(RealmObject o) {
        table(o.getClass()).add(o);
        o.store = this;
    }

    /**
     * An unmanaged object added to a managed RealmList becomes managed, as Realm copies it into its
     * own table.
     */
    private void adoptLinked() {
        // The added instance itself becomes managed here, and only at the next lookup, begin or
        // commit; Realm instead copies the object into the file when it is added, and the caller's
        // instance stays unmanaged.
        Deque<RealmObject> work = new ArrayDeque<>();
        for (List<RealmObject> t : tables.values()) {
            work.addAll(t);
        }
        while (!work.isEmpty()) {
            RealmObject o = work.pop();
            for (Field f : fields(o.getClass())) {
                if (RealmList.class.isAssignableFrom(f.getType()) && get(f, o) != null) {
                    for (Object e : (List<?>) get(f, o)) {
                        if (e instanceof RealmObject && ((RealmObject) e).store != this) {
                            add((RealmObject) e);
                            work.push((RealmObject) e);
                        }
                    }
                }
            }
        }
    }

    /** Deletes the object and removes it from every managed list that links to it. */
    void remove(RealmObject o) {
        checkInTransaction();
        List<RealmObject> t = tables.get(o.getClass().getSimpleName());
        if (t != null) {
            t.removeIf(e -> e == o);
        }
        o.store = null;
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject owner : table) {
                for (Field f : fields(owner.getClass())) {
                    if (RealmList.class.isAssignableFrom(f.getType()) && get(f, owner) != null) {
                        ((List<?>) get(f, owner)).removeIf(e -> e == o);
                    }
                }
            }
        }
    }

    boolean inTransaction() {
        return savedTables != null;
    }

    void checkInTransaction() {
        if (savedTables == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        // The open transaction belongs to the store, so a second instance of the same file, on any
        // thread, gets this exception; Realm makes another thread's beginTransaction wait until
        // the first transaction commits or cancels.
        if (savedTables != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        adoptLinked();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<String, List<RealmObject>> e : tables.entrySet()) {
            savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject o : e.getValue()) {
                List<Field> fs = fields(o.getClass());
                Object[] values = new Object[fs.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fs.get(i), o);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((List<?>) values[i], new ArrayList<>((List<?>) values[i]));
                    }
                }
                savedValues.put(o, values);
            }
        }
    }

    void commit() {
        checkInTransaction();
        adoptLinked();
        savedTables = null;
        savedValues = null;
        savedLists = null;
    }

    /** Puts every table, object and list back as it was at begin(); objects created since stop being managed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancel() {
        if (savedTables == null) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        // Objects created in the transaction stay readable after this, whereas Realm invalidates
        // them and throws when they are accessed.
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                o.store = null;
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            for (int i = 0; i < fs.size(); i++) {
                set(fs.get(i), e.getKey(), e.getValue()[i]);
            }
            e.getKey().store = this;
        }
        for (Map.Entry<List<?>, List<?>> e : savedLists.entrySet()) {
            List list = e.getKey();
            list.clear();
            list.addAll(e.getValue());
        }
        savedTables = null;
        savedValues = null;
        savedLists = null;
    }
}

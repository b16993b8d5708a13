// Stand-in for io.realm.RealmQuery (realm-java 10.x): filters the managed objects it was given by
// reading their fields reflectively.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Class<?> clazz;
    private List<E> matches;

    /** clazz may be null for a list query; field names are then checked per object. */
    RealmQuery(Class<?> clazz, List<E> candidates) {
        this.clazz = clazz;
        // The objects are copied when where() runs and each filter applies at once, so objects
        // added before findAll() are missed; Realm runs the query when a find method is called.
        this.matches = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keep(fieldName, value);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        if (clazz != null) {
            RealmStore.field(clazz, fieldName);
        }
        List<E> kept = new ArrayList<>();
        for (E e : matches) {
            if (same(RealmStore.read(e, fieldName), value)) {
                kept.add(e);
            }
        }
        matches = kept;
        return this;
    }

    /** Numbers compare by value whatever their boxed type; anything else by equals. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }

    /** Long for integer fields, Double for floating ones, null when nothing matches. */
    public Number max(String fieldName) {
        if (clazz != null) {
            RealmStore.field(clazz, fieldName);
        }
        Number max = null;
        for (E e : matches) {
            Number n = (Number) RealmStore.read(e, fieldName);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) {
                max = n;
            }
        }
        if (max == null) {
            return null;
        }
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }
}

/*
 * Wraps a value with display text for adapters. Equality and hashing look only at the value, so
 * the label never affects lookups or set membership.
 */
package com.jalsaza.enduser;

/**
 * Spinner item: a value and the label shown for it (toString). Two items are equal when their
 * values are equal, so an adapter position can be found with a new SpinnerValue of the value.
 */
public class SpinnerValue<T> {

    private final T value;
    private final String label;

    public SpinnerValue(T value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * The label is the value's own text.
     */
    public SpinnerValue(T value) {
        // String.valueOf turns a null value into the label "null".
        this(value, String.valueOf(value));
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpinnerValue)) {
            return false;
        }
        // Compared by value only, so new SpinnerValue<>(5, "five") equals new SpinnerValue<>(5).
        // Two null values count as equal.
        Object other = ((SpinnerValue<?>) o).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}

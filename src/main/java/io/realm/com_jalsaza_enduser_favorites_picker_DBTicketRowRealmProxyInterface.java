/*
 * Gives Realm read and write access to a row's long id and its numbers, which are kept as one
 * String.
 */
package io.realm;

/**
 * Accessors of DBTicketRow's persisted fields, in the form the Realm annotation processor
 * generates for each model class.
 */
public interface com_jalsaza_enduser_favorites_picker_DBTicketRowRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$numbers();
    public void realmSet$numbers(String value);
}

/*
 * Realm-stored row of a favourite ticket, keyed by a long id and holding its numbers as one
 * string. As in DBTicket, the public methods go through the realmGet$/realmSet$ accessors so a
 * Realm proxy can back them.
 */
package com.jalsaza.enduser.favorites.picker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jalsaza_enduser_favorites_picker_DBTicketRowRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DBTicketRow extends RealmObject
        implements com_jalsaza_enduser_favorites_picker_DBTicketRowRealmProxyInterface {

    public static final String COLUMN_ROW_ID = "id";
    public static final String COLUMN_GAME_NUMBERS = "numbers";

    /**
     * There is no setID, so the id is set only through the two-argument constructor or
     * realmSet$id.
     */
    @PrimaryKey
    private long id;

    private String numbers;

    public DBTicketRow() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setNumbers("");
    }

    /**
     * Runs the no-argument constructor first, which injects a proxy's context and sets numbers to
     * an empty string, then overwrites id and numbers.
     */
    public DBTicketRow(long id, String numbers) {
        this();
        realmSet$id(id);
        realmSet$numbers(numbers);
    }

    public long getID() {
        return realmGet$id();
    }

    public String getNumbers() {
        return realmGet$numbers();
    }

    public void setNumbers(String numbers) {
        realmSet$numbers(numbers);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$numbers() {
        return numbers;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$numbers(String numbers) {
        this.numbers = numbers;
    }
}

/*
 * Declares a get/set pair for each persisted DBTicket column: name, game type, rows, id,
 * combination count, draws, bet, creation date and four boolean flags. Each realmGet$/realmSet$
 * pair reads or writes one field, so a managed ticket's values live in the database rather than in
 * plain Java fields. rows is the only relation: it links the ticket to an ordered list of
 * DBTicketRow objects instead of holding their numbers inline.
 */
package io.realm;

/**
 * Accessors of DBTicket's persisted fields, in the form the Realm annotation processor generates
 * for each model class.
 */
public interface com_jalsaza_enduser_favorites_picker_DBTicketRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$gameType();
    public void realmSet$gameType(String value);
    /**
     * Rows are a RealmList of DBTicketRow objects, so a ticket owns an ordered list of linked row
     * objects.
     */
    public RealmList<com.jalsaza.enduser.favorites.picker.DBTicketRow> realmGet$rows();
    public void realmSet$rows(RealmList<com.jalsaza.enduser.favorites.picker.DBTicketRow> value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$combinations();
    public void realmSet$combinations(int value);
    public boolean realmGet$joquer();
    public void realmSet$joquer(boolean value);
    public int realmGet$draws();
    public void realmSet$draws(int value);
    public java.util.Date realmGet$dateOfCreation();
    public void realmSet$dateOfCreation(java.util.Date value);
    public boolean realmGet$bolesExtres();
    public void realmSet$bolesExtres(boolean value);
    public boolean realmGet$trio();
    public void realmSet$trio(boolean value);
    public boolean realmGet$diana();
    public void realmSet$diana(boolean value);
    public double realmGet$bet();
    public void realmSet$bet(double value);
}

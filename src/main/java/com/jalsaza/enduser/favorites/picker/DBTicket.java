/*
 * Realm-stored favourite ticket: a name, a game type, a list of row records and its game options,
 * keyed by a long id. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors rather than the fields. When Realm supplies a proxy subclass for a stored object, its
 * overrides of those accessors read and write the database instead of the plain fields. The
 * constructor sets defaults for everything except name, gameType and id.
 */
package com.jalsaza.enduser.favorites.picker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jalsaza_enduser_favorites_picker_DBTicketRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class DBTicket extends RealmObject
        implements com_jalsaza_enduser_favorites_picker_DBTicketRealmProxyInterface {

    /**
     * Query field names; each string must match the field it names, so renaming a field means
     * updating its constant.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_GAME_TYPE = "gameType";

    public static final String COLUMN_TICKET_ID = "id";

    private String name;

    private String gameType;

    /**
     * Rows of this ticket. The constructor starts it as an empty unmanaged list, so getRows on a
     * new instance returns an empty list rather than null.
     */
    private RealmList<DBTicketRow> rows;

    /**
     * Primary key, which each stored ticket needs to have unique. The constructor leaves it at 0,
     * so two tickets stored without setID would share the key 0.
     */
    @PrimaryKey
    private long id;

    private int combinations;

    private boolean joquer;

    private int draws;

    /**
     * Left null by the constructor until setDateOfCreation is called.
     */
    private Date dateOfCreation;

    private boolean bolesExtres;

    private boolean trio;

    private boolean diana;

    /**
     * Starts at 0.0, just as combinations and draws start at 0 and the four flags at false.
     */
    private double bet;

    public DBTicket() {
        // Gives a proxy instance its object context before any of the setters below run; a plain
        // instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCombinations(0);
        setJoquer(false);
        setDiana(false);
        setBet(0.0);
        setTrio(false);
        setBolesExtres(false);
        setDateOfCreation(null);
        setDraws(0);
        // Written through realmSet$rows directly, since there is no setRows.
        realmSet$rows(new RealmList<>());
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getGameType() {
        return realmGet$gameType();
    }

    public void setGameType(String gameType) {
        realmSet$gameType(gameType);
    }

    /**
     * Returns the list itself, not a copy, so adding or removing rows through it changes this
     * ticket.
     */
    public RealmList<DBTicketRow> getRows() {
        return realmGet$rows();
    }

    public long getID() {
        return realmGet$id();
    }

    public void setID(long id) {
        realmSet$id(id);
    }

    public int getCombinations() {
        return realmGet$combinations();
    }

    public void setCombinations(int combinations) {
        realmSet$combinations(combinations);
    }

    public boolean isJoquer() {
        return realmGet$joquer();
    }

    public void setJoquer(boolean joquer) {
        realmSet$joquer(joquer);
    }

    public int getDraws() {
        return realmGet$draws();
    }

    public void setDraws(int draws) {
        realmSet$draws(draws);
    }

    public Date getDateOfCreation() {
        return realmGet$dateOfCreation();
    }

    public void setDateOfCreation(Date date) {
        realmSet$dateOfCreation(date);
    }

    public boolean isBolesExtres() {
        return realmGet$bolesExtres();
    }

    public void setBolesExtres(boolean bolesExtres) {
        realmSet$bolesExtres(bolesExtres);
    }

    public boolean isTrio() {
        return realmGet$trio();
    }

    public void setTrio(boolean trio) {
        realmSet$trio(trio);
    }

    public boolean isDiana() {
        return realmGet$diana();
    }

    public void setDiana(boolean diana) {
        realmSet$diana(diana);
    }

    public double getBet() {
        return realmGet$bet();
    }

    public void setBet(double bet) {
        realmSet$bet(bet);
    }

    /**
     * Field-backed accessors required by the proxy interface. Only these touch the fields
     * directly, and each public getter and setter above goes through one of them.
     */
    @Override
    public double realmGet$bet() {
        return bet;
    }

    @Override
    public boolean realmGet$bolesExtres() {
        return bolesExtres;
    }

    @Override
    public int realmGet$combinations() {
        return combinations;
    }

    @Override
    public Date realmGet$dateOfCreation() {
        return dateOfCreation;
    }

    @Override
    public boolean realmGet$diana() {
        return diana;
    }

    @Override
    public int realmGet$draws() {
        return draws;
    }

    @Override
    public String realmGet$gameType() {
        return gameType;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$joquer() {
        return joquer;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<DBTicketRow> realmGet$rows() {
        return rows;
    }

    @Override
    public boolean realmGet$trio() {
        return trio;
    }

    @Override
    public void realmSet$bet(double bet) {
        this.bet = bet;
    }

    @Override
    public void realmSet$bolesExtres(boolean bolesExtres) {
        this.bolesExtres = bolesExtres;
    }

    @Override
    public void realmSet$combinations(int combinations) {
        this.combinations = combinations;
    }

    @Override
    public void realmSet$dateOfCreation(Date dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    @Override
    public void realmSet$diana(boolean diana) {
        this.diana = diana;
    }

    @Override
    public void realmSet$draws(int draws) {
        this.draws = draws;
    }

    @Override
    public void realmSet$gameType(String gameType) {
        this.gameType = gameType;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$joquer(boolean joquer) {
        this.joquer = joquer;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rows(RealmList<DBTicketRow> rows) {
        this.rows = rows;
    }

    @Override
    public void realmSet$trio(boolean trio) {
        this.trio = trio;
    }
}

/*
 * Converts the ticket editor's Row number lists to comma-separated strings stored in Realm
 * DBTicketRow objects, and parses those strings back into Rows. createTicket and saveTicket each
 * open a single Realm write transaction, set the DBTicket fields, and then call addRows or
 * updateRows, which choose the string encoding by game. Primary keys for tickets and rows come
 * from the shared PrimaryKeyFactory singleton. rows, createRow and selection go the other way and
 * rebuild editor Rows from stored rows.
 */
package com.jalsaza.enduser.utils;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PrimaryKeyFactory;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.RowIDGenerator;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.favorites.picker.DBTicketRow;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class DBUtils {

    /**
     * Joins every number with commas, placing the separator before each element except the first.
     * For example, [3, 17, 42] gives "3,17,42", and an empty list gives "".
     */
    public static String toCommaSeparatedValues(Row row) {
        StringBuffer sb = new StringBuffer();
        boolean b = false;
        for (Integer n : row.numbers) {
            if (b) {
                sb.append(",");
            }
            b = true;
            sb.append(n.toString());
        }
        int last = sb.length() - 1;
        if (last >= 0 && sb.charAt(last) == ',') {
            sb.deleteCharAt(last);
        }
        return sb.toString();
    }

    /**
     * Encodes only the first three numbers, so [5, 1, 9, 8] gives "5,1,9". An empty list returns
     * "". A list holding one or two numbers makes get throw IndexOutOfBoundsException.
     */
    public static String toTrioCommaSeparatedValues(Row row) {
        if (row.numbers.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(row.numbers.get(0)).append(",").append(row.numbers.get(1)).append(",").append(row.numbers.get(2));
        return sb.toString();
    }

    /**
     * Realm's createObject must run inside an open write transaction, which createTicket provides.
     * The new managed ticket takes the next key for the DBTicket class.
     */
    public static DBTicket createDBTicket(Realm realm) {
        return realm.createObject(DBTicket.class, nextKey(DBTicket.class));
    }

    /**
     * Row keys come from the same factory, keyed by the DBTicketRow class, so they form a separate
     * sequence from ticket keys.
     */
    public static long nextRowKey() {
        return PrimaryKeyFactory.getInstance().nextKey(DBTicketRow.class);
    }

    public static long nextKey(Class<? extends RealmObject> cls) {
        return PrimaryKeyFactory.getInstance().nextKey(cls);
    }

    /**
     * Games.valueOf throws IllegalArgumentException if the stored gameType string does not match
     * an enum constant name.
     */
    public static TicketInfo toTicketInfo(final DBTicket dbTicket) {
        return new TicketInfo(Games.valueOf(dbTicket.getGameType()), dbTicket.getName(), dbTicket.isJoquer(), dbTicket.isDiana(), dbTicket.getBet(),
                dbTicket.isTrio(), dbTicket.isBolesExtres(), dbTicket.getDateOfCreation(), dbTicket.getDraws(), dbTicket.getCombinations(), dbTicket.getID());
    }

    /**
     * Edits an existing managed ticket in one transaction. The game type and creation date are
     * left unchanged, and the stored game type selects how the rows are encoded.
     */
    public static void saveTicket(final DBTicket dbTicket, final String name, final boolean joquer, final boolean diana, final double bet,
                                  final boolean trio, final boolean bolesExtres, final int draws, final int combinations, final List<Row> rows, Realm realm) {
        Games game = Games.valueOf(dbTicket.getGameType());
        realm.beginTransaction();
        dbTicket.setName(name);
        dbTicket.setJoquer(joquer);
        dbTicket.setDiana(diana);
        dbTicket.setBet(bet);
        dbTicket.setTrio(trio);
        dbTicket.setBolesExtres(bolesExtres);
        dbTicket.setDraws(draws);
        dbTicket.setCombinations(combinations);
        updateRows(game, rows, dbTicket);
        realm.commitTransaction();
    }

    /**
     * Finds the ticket whose name is the localized default for this game. Returns -1 when no such
     * ticket exists.
     */
    public static long defaultTicketID(Games games, Realm realm, ResourceGetter resourceGetter) {
        DBTicket ticket = getDBTicket(games, Utils.getDefaultTicketName(games, resourceGetter), realm);
        if (ticket != null) {
            return ticket.getID();
        }
        return -1;
    }

    /**
     * Matches gameType against the enum constant's name, the same form that createTicket stores.
     * Returns the first match, or null when none is found.
     */
    private static DBTicket getDBTicket(Games games, String name, Realm realm) {
        return realm.where(DBTicket.class).equalTo("name", name).equalTo("gameType", games.name()).findFirst();
    }

    /**
     * Creates the ticket, its fields and all its rows within one transaction. The returned ticket
     * is managed by this Realm.
     */
    public static DBTicket createTicket(final Games game, final String name, final boolean joquer, final boolean diana, final double bet,
                                        final boolean trio, final boolean bolesExtres, Date dateOfCreation, final int draws, final int combinations, final List<Row> rows, Realm realm) {
        realm.beginTransaction();
        final DBTicket ticket = createDBTicket(realm);
        ticket.setName(name);
        ticket.setGameType(game.name());
        ticket.setJoquer(joquer);
        ticket.setDiana(diana);
        ticket.setBet(bet);
        ticket.setTrio(trio);
        ticket.setBolesExtres(bolesExtres);
        ticket.setDateOfCreation(dateOfCreation);
        ticket.setDraws(draws);
        ticket.setCombinations(combinations);
        addRows(game, rows, ticket);
        realm.commitTransaction();
        return ticket;
    }

    /**
     * TRIO rows store only three numbers, while the three listed lotto games store the full list.
     * Every appended row gets a fresh row key, and any other game throws.
     */
    private static void addRows(Games game, List<Row> rows, DBTicket ticket) {
        switch (game) {
            case TRIO:
                for (Row row : rows) {
                    ticket.getRows().add(new DBTicketRow(nextRowKey(), toTrioCommaSeparatedValues(row)));
                }
                break;
            case LOTO_EXPRESS:
            case LOTTO_6_49:
            case SUPER_10:
                for (Row row : rows) {
                    ticket.getRows().add(new DBTicketRow(nextRowKey(), toCommaSeparatedValues(row)));
                }
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Syncs the ticket's stored rows with the editor rows in three passes. First it collects
     * stored rows whose ID no incoming idDB matches; it collects them first and removes them
     * afterwards, so the RealmList is not changed while it is being iterated. Then it rewrites
     * rows that have a positive idDB and appends rows whose idDB is zero or negative. Example:
     * stored IDs 4 and 7, incoming idDB 7 and 0, so 4 is removed, 7 is rewritten and a new row is
     * appended. A positive idDB with no stored match is skipped.
     */
    private static void updateRows(Games game, List<Row> rows, DBTicket ticket) {
        switch (game) {
            case TRIO: {
                RealmList<DBTicketRow> out = ticket.getRows();
                List<DBTicketRow> toRemoveRows = new ArrayList<>();
                for (DBTicketRow dbRow : out) {
                    Row inRow = StreamSupport.stream(rows).filter(row -> (row.idDB == dbRow.getID())).findFirst().orElse(null);
                    if (inRow == null) {
                        toRemoveRows.add(dbRow);
                    }
                }
                for (DBTicketRow toRemoveRow : toRemoveRows) {
                    out.remove(toRemoveRow);
                }
                for (Row inRow : rows) {
                    if (inRow.idDB > 0) {
                        final DBTicketRow dbRow = ticket.getRows().where().equalTo("id", inRow.idDB).findFirst();
                        if (dbRow != null) {
                            dbRow.setNumbers(toTrioCommaSeparatedValues(inRow));
                        }
                    } else {
                        ticket.getRows().add(new DBTicketRow(nextRowKey(), toTrioCommaSeparatedValues(inRow)));
                    }
                }
                break;
            }
            // The same three-pass sync as the TRIO case, except it encodes the full number list.
            case LOTO_EXPRESS:
            case LOTTO_6_49:
            case SUPER_10: {
                RealmList<DBTicketRow> out = ticket.getRows();
                List<DBTicketRow> toRemoveRows = new ArrayList<>();
                for (DBTicketRow dbRow : out) {
                    Row inRow = StreamSupport.stream(rows).filter(row -> (row.idDB == dbRow.getID())).findFirst().orElse(null);
                    if (inRow == null) {
                        toRemoveRows.add(dbRow);
                    }
                }
                for (DBTicketRow toRemoveRow : toRemoveRows) {
                    out.remove(toRemoveRow);
                }
                for (Row inRow : rows) {
                    if (inRow.idDB > 0) {
                        final DBTicketRow dbRow = ticket.getRows().where().equalTo("id", inRow.idDB).findFirst();
                        if (dbRow != null) {
                            dbRow.setNumbers(toCommaSeparatedValues(inRow));
                        }
                    } else {
                        ticket.getRows().add(new DBTicketRow(nextRowKey(), toCommaSeparatedValues(inRow)));
                    }
                }
                break;
            }
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    /**
     * Keeps the stored row order and rebuilds each row with createRow.
     */
    public static List<Row> rows(Games game, RealmList<DBTicketRow> rows, boolean asc) {
        return StreamSupport.stream(rows).map(ticketRow -> createRow(game, ticketRow, asc)).collect(Collectors.toList());
    }

    /**
     * Each Row gets a new ID from RowIDGenerator, and it keeps the stored ID as idDB so updateRows
     * can match it later.
     */
    public static Row createRow(Games game, DBTicketRow ticketRow, boolean asc) {
        return new Row(game, RowIDGenerator.next(), ticketRow.getID(), selection(ticketRow, asc));
    }

    /**
     * Splits the stored string on commas and parses each part, so "5,1,9" with asc gives [1, 5,
     * 9]. An empty string splits into one empty part, and parseInt then throws
     * NumberFormatException.
     */
    public static List<Integer> selection(DBTicketRow ticketRow, boolean asc) {
        Stream<Integer> out = StreamSupport.stream(Arrays.asList(ticketRow.getNumbers().split(",")))
                .map(Integer::parseInt);
        if (asc) {
            return out.sorted().collect(Collectors.toList());
        }
        return out.collect(Collectors.toList());
    }

}

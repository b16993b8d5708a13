/*
 * Realm schema migration applied in steps. A version 0 database gets the phase two changes and
 * then continues as version 1, and versions 1 and 2 get the phase three change. Phase two drops
 * DBSettings, makes several fields optional and creates TicketHistoryDB if it is missing. Phase
 * three adds an integer level column.
 */
package com.jalsaza.enduser.appmain.updater;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class NLSRealmMigration implements RealmMigration {


    public NLSRealmMigration() {
        super();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            phaseTwoMigration(schema);
            // The increment lets a version 0 database continue into the next step in the same
            // call: version 0 runs both phases, while version 2 runs only phase three.
            oldVersion++;
        }

        if (oldVersion == 1 || oldVersion == 2) {
            phaseTreeMigration(schema);
        }
    }

    /**
     * Each change first checks that the class or field exists, so databases where it is absent
     * pass through unchanged.
     */
    private void phaseTwoMigration(RealmSchema schema) {
        // Delete no necessary tables
        if (schema.contains("DBSettings")) {
            schema.remove("DBSettings");
        }
        if (schema.contains("TicketHistoryDB")) {
            RealmObjectSchema ticketDatabase = schema.get("TicketHistoryDB");
            if (ticketDatabase.hasField("serialId")) {
                // setRequired(false) makes the field nullable, so rows may hold null in it from
                // now on.
                ticketDatabase.setRequired("serialId", false);
            }
            if (ticketDatabase.hasField("outcome")) {
                ticketDatabase.setRequired("outcome", false);
            }
        } else {
            // A newly created table gets the phase two shape with a long primary key; the level
            // field is added by phase three afterwards.
            schema.create("TicketHistoryDB")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("serialId", String.class, new FieldAttribute[0])
                    .addField("outcome", String.class, new FieldAttribute[0])
                    .addField("path", String.class, new FieldAttribute[0])
                    .addField("reveled", boolean.class, new FieldAttribute[0]);
        }
        if (schema.contains("DBTicketRow")) {
            RealmObjectSchema dbTicketRow = schema.get("DBTicketRow");
            if (dbTicketRow.hasField("numbers")) {
                dbTicketRow.setRequired("numbers", false);
            }
        }
        if (schema.contains("DBTicket")) {
            RealmObjectSchema dbTicket = schema.get("DBTicket");
            if (dbTicket.hasField("dateOfCreation")) {
                dbTicket.setRequired("dateOfCreation", false);
            }

            if (dbTicket.hasField("gameType")) {
                dbTicket.setRequired("gameType", false);
            }
            if (dbTicket.hasField("name")) {
                dbTicket.setRequired("name", false);
            }
        }
    }

    private void phaseTreeMigration(RealmSchema schema) {

        if (schema.contains("TicketHistoryDB")) {
            RealmObjectSchema ticketHistoryDB = schema.get("TicketHistoryDB");
            ticketHistoryDB.addField("level", int.class);

        }
    }
}

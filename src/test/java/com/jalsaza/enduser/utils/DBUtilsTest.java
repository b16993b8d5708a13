/*
 * Saves a favourite Trio ticket through DBUtils into the app's Realm and reads it back through a
 * separately opened Realm. The second instance uses a default configuration at schema version 3,
 * so the test depends on it opening the same file the component's Realm writes to.
 */
package com.jalsaza.enduser.utils;

import static org.junit.Assert.assertEquals;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.picker.DBTicket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

    @Test
    public void aSavedFavouriteReadsBackFromANewRealmInstance() {
        Realm realm = App.get().component(ComponentApp.class).realm();
        List<Row> rows = Arrays.asList(new Row(Games.TRIO, 0, 0, Arrays.asList(4, 7, 1, 9)),
                new Row(Games.TRIO, 1, 0, Arrays.asList(0, 0, 5)));
        // The ticket is found again below by its name, "Birthdays".
        DBTicket saved = DBUtils.createTicket(Games.TRIO, "Birthdays", false, false, 1.5, true, false,
                new Date(0), 2, 0, rows, realm);

        Realm reopened = Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(3).build());
        DBTicket read = reopened.where(DBTicket.class).equalTo("name", "Birthdays").findFirst();

        assertEquals(saved.getID(), read.getID());
        // The ticket info built from the read copy must print the same as the one built from the
        // saved ticket.
        assertEquals(DBUtils.toTicketInfo(saved).toString(), DBUtils.toTicketInfo(read).toString());
        // The first row was given four numbers but reads back as three, "4,7,1".
        assertEquals("4,7,1", read.getRows().get(0).getNumbers());
        // Zeros in a row come back as given.
        assertEquals(Arrays.asList(0, 0, 5), DBUtils.selection(read.getRows().get(1), true));
    }
}

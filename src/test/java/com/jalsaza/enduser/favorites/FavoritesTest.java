package com.jalsaza.enduser.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.App;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress;
import com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64;
import com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10;
import com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList;
import com.jalsaza.enduser.favorites.picker.DBTicket;
import com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.purchase.Buy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;
import standin.backend.Account;
import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
        // Deletes run inside one write transaction. The results are copied to an ArrayList first,
        // so the loop walks a fixed list while objects are removed.
        Realm realm = App.get().component(ComponentApp.class).realm();
        realm.beginTransaction();
        for (DBTicket t : new java.util.ArrayList<>(realm.where(DBTicket.class).findAll())) {
            t.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    /** Taps the numbers on the picker screen and saves the row. */
    public static void pick(Fragment picker, int... numbers) {
        GridView grid = picker.getView().findViewById(R.id.grid_view);
        for (int n : numbers) {
            // Number n is cell n - 1, so the numbers passed are 1-based. The click goes to a view
            // the adapter builds for that position, not to one on screen.
            grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.button_number).performClick();
        }
        // The positive button saves the row. If the row is incomplete the picker stays open, as
        // the 6/49 row test shows.
        picker.getView().findViewById(R.id.button_positive).performClick();
        AppHost.settle();
    }

    static RecyclerView rows(Fragment list) {
        RecyclerView rv = list.getView().findViewById(R.id.recycler_view_favorite_tickets);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create the child views that
        // getChildAt reads; without this pass it has none.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Chooses the spinner's entry of that value. */
    public static void choose(Fragment edit, int spinner, Object value) {
        Spinner s = edit.getView().findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            // equals on the boxed value means the type must match: 2.0 for a Double bet, 2 for an
            // Integer count. There is no break, so the last match wins, and with no match the
            // selection is left unchanged.
            if (((SpinnerValue<?>) s.getItemAtPosition(i)).getValue().equals(value)) {
                s.setSelection(i);
            }
        }
        AppHost.settle();
    }

    /** Drawer, Favourites, create, the sheet's button of the game: its new-favourite screen, named. */
    static Fragment create(ActivityMain activity, int gameButton, String name) {
        activity.findViewById(R.id.button_navigation_item_favorite_tickets).performClick();
        AppHost.settle();
        View list = AppHost.current(activity).getView();
        // Clicks btn_create_ticket when it is visible and the empty-list button otherwise.
        View more = list.findViewById(R.id.btn_create_ticket);
        (more.getVisibility() == View.VISIBLE ? more : list.findViewById(R.id.btn_create_ticket_list_is_empty)).performClick();
        AppHost.settle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The sheet is the newest fragment in the manager's list, not the one in the main
        // container, so the last entry is used.
        shown.get(shown.size() - 1).getView().findViewById(gameButton).performClick();
        AppHost.settle();
        Fragment edit = AppHost.current(activity);
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText(name);
        Buy.later();
        return edit;
    }

    /** Saves by going back, then reopens the only favourite from the list. */
    static Fragment saveAndReopen(ActivityMain activity) {
        activity.onBackPressed();
        Buy.later();
        // With one favourite the adapter holds two items and the favourite is child 1, as the 6/49
        // test asserts.
        rows(AppHost.current(activity)).getChildAt(1).findViewById(R.id.favorite_ticket_element).performClick();
        Buy.later();
        return AppHost.current(activity);
    }

    static String price(Fragment edit) {
        // Tests match only the start of this text, the amount with a decimal comma such as 4,00.
        return ((TextView) edit.getView().findViewById(R.id.text_view_price)).getText().toString();
    }

    @Test
    public void anExpressFavouriteTakesItsSpotsBetAndDrawsAndIsBought() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 20);
        ActivityMain activity = AppHost.launch().get();
        Fragment edit = create(activity, R.id.button_open_favorite_lotto_express, "Spots");
        assertEquals(FragmentFavoriteTicketsEditExpress.class, edit.getClass());
        // Three spots at 2 euro for 2 draws; the price 4,00 below is 2 x 2.
        choose(edit, R.id.spinner_combinations, 3);
        choose(edit, R.id.spinner_bets, 2.0);
        choose(edit, R.id.spinner_draws, 2);
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // 3 spots of 1-70: a fourth is refused
        pick(AppHost.current(activity), 1, 35, 70, 12);
        // The save returned to the edit screen even though the fourth tap was refused.
        assertEquals(edit, AppHost.current(activity));
        assertTrue(price(edit), price(edit).startsWith("4,00 "));

        edit = saveAndReopen(activity);
        // Checks that the three numbers survived the Realm round trip in order.
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("1|35|70|"));
        assertTrue(price(edit), price(edit).startsWith("4,00 "));
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        assertEquals(16, account.balance, 1e-9);
    }

    @Test
    public void aTrioFavouriteTakesOneDigitPerColumnAndIsBought() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 20);
        ActivityMain activity = AppHost.launch().get();
        Fragment edit = create(activity, R.id.button_open_favorite_trio, "Nines");
        assertEquals(FragmentFavoriteTicketsEditTrio.class, edit.getClass());
        choose(edit, R.id.spinner_bets, 1.0);
        choose(edit, R.id.spinner_draws, 2);
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // cells hold digit * 3 + column: 5 then 9 in the first column (the 9 replaces it), 0, 9
        pick(AppHost.current(activity), 16, 28, 2, 30);
        // Tap n is cell n - 1: 16 gives 15 = 5*3+0, 28 gives 27 = 9*3+0, 2 gives 1 = 0*3+1, and 30
        // gives 29 = 9*3+2. The second column-0 tap replaces the 5, leaving 9|0|9.
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("9|0|9|"));
        // one row, 1 euro, 2 draws, Trio doubles
        assertTrue(price(edit), price(edit).startsWith("4,00 "));

        edit = saveAndReopen(activity);
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("9|0|9|"));
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        // 20 - 4 = 16, the same price as before the save.
        assertEquals(16, account.balance, 1e-9);
    }

    @Test
    public void a649FavouriteIsCreatedReadBackAndDeletedBySwiping() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        activity.findViewById(R.id.button_navigation_item_favorite_tickets).performClick();
        AppHost.settle();
        Fragment list = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsList.class, list.getClass());
        list.getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        // The sheet is the newest fragment, as in create.
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        sheet.getView().findViewById(R.id.button_open_favorite_6_49).performClick();
        AppHost.settle();
        Fragment edit = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsEdit64.class, edit.getClass());
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Birthdays");
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        Fragment picker = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsPickNumber.class, picker.getClass());
        // Six numbers complete a 6/49 row, so saving returns to the edit screen.
        pick(picker, 3, 9, 14, 22, 31, 47);
        assertEquals(edit, AppHost.current(activity));
        // Going back from the edit screen saves the favourite and shows the list.
        activity.onBackPressed();
        Buy.later();

        list = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsList.class, list.getClass());
        RecyclerView rv = rows(list);
        // One favourite gives two adapter items; the favourite is at position 1.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).findViewById(R.id.favorite_ticket_element).performClick();
        AppHost.settle();
        edit = AppHost.current(activity);
        assertEquals("Birthdays", ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).getText().toString());
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("3|9|14|22|31|47|"));
        activity.onBackPressed();
        Buy.later();

        list = AppHost.current(activity);
        // The delete control opens a confirmation naming the ticket; the right button confirms it.
        rows(list).getChildAt(1).findViewById(R.id.favorite_delete).performClick();
        AppHost.settle();
        assertTrue(Buy.dialogText(activity).contains("Birthdays"));
        Buy.clickDialog(activity, R.id.dialog_button_right);
        // After deletion the adapter is empty, with no extra item either, and Realm holds no
        // ticket.
        assertEquals(0, rows(list).getAdapter().getItemCount());
        assertEquals(0, App.get().component(ComponentApp.class).realm().where(DBTicket.class).findAll().size());
    }

    @Test
    public void aSuper10FavouriteIsCreatedAndBought() {
        Account account = AppHost.loggedIn(backend);
        Buy.inCatalonia();
        backend.setBalance(account.id, 20);
        ActivityMain activity = AppHost.launch().get();
        // as the Super 10 results screen opens its favourites
        Bundle args = new Bundle();
        // With SUPER_10 under this key, the create button skips the game sheet and opens the Super
        // 10 edit screen directly.
        args.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", Games.SUPER_10);
        String list = FragmentFavoriteTicketsList.class.getName();
        activity.navigateTo(new FragmentAction(list, args, list, list));
        AppHost.settle();
        AppHost.current(activity).getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        Fragment edit = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsEditSuper10.class, edit.getClass());
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Tens");
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // Ten numbers fill the Super 10 row.
        pick(AppHost.current(activity), 1, 5, 12, 20, 33, 41, 50, 57, 63, 68);
        Buy.later();
        // Diana, on at first, doubles the price
        assertTrue(price(edit), price(edit).startsWith("2,00 "));
        ((Switch) edit.getView().findViewById(R.id.switch_diana)).setChecked(false);
        // Turning Diana off halves 2,00 to 1,00.
        assertTrue(price(edit), price(edit).startsWith("1,00 "));
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        assertEquals(1, account.wagers.size());
        assertEquals(19, account.balance, 1e-9);
        // Buying also stored the favourite in Realm under gameType SUPER_10.
        assertEquals(1, App.get().component(ComponentApp.class).realm().where(DBTicket.class)
                .equalTo("gameType", Games.SUPER_10.name()).findAll().size());
    }

    @Test
    public void favouritesOfSeveralGamesAreListedInGameOrderAndSavingAgainUpdatesTheTicket() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        for (Object[] c : new Object[][]{{R.id.button_open_favorite_lotto_express, "Spots"},
                {R.id.button_open_favorite_trio, "Digits"}, {R.id.button_open_favorite_6_49, "Sixes"}}) {
            // Each favourite is saved by the back press after it is created.
            create(activity, (int) c[0], (String) c[1]);
            activity.onBackPressed();
            Buy.later();
        }
        String listed = Buy.text(rows(AppHost.current(activity)));
        // (?s) lets .* cross line breaks in the joined row text. The list runs 6/49, Trio,
        // Express, the reverse of creation order.
        assertTrue(listed, listed.matches("(?s).*Sixes.*Digits.*Spots.*"));

        // Child 1 is the first favourite, the 6/49 one.
        rows(AppHost.current(activity)).getChildAt(1).findViewById(R.id.favorite_ticket_element).performClick();
        Buy.later();
        Fragment edit = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsEdit64.class, edit.getClass());
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Lucky");
        activity.onBackPressed();
        Buy.later();
        listed = Buy.text(rows(AppHost.current(activity)));
        // The new name replaced the old one in the same place in the list.
        assertTrue(listed, listed.matches("(?s).*Lucky.*Digits.*Spots.*") && !listed.contains("Sixes"));
        Realm realm = App.get().component(ComponentApp.class).realm();
        // Still three tickets, so saving again updated the ticket rather than adding one.
        assertEquals(3, realm.where(DBTicket.class).findAll().size());
        assertEquals("Lucky", realm.where(DBTicket.class).equalTo("gameType", Games.LOTTO_6_49.name()).findFirst().getName());
    }

    @Test
    public void theEditScreenRefusesNoNameATakenNameNoRowsAndAnExpressOver50Euro() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        // The name is deliberately left empty.
        Fragment edit = create(activity, R.id.button_open_favorite_6_49, "");
        // unnamed but changed: back asks before leaving, "edit" stays
        ((Switch) edit.getView().findViewById(R.id.switch_joquer)).setChecked(false);
        activity.onBackPressed();
        Buy.later();
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains(activity.getString(R.string.not_saved)));
        // The right button of the not-saved dialog keeps the edit screen open.
        Buy.clickDialog(activity, R.id.dialog_button_right);
        assertEquals(edit, AppHost.current(activity));
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        // Buying without a name shows only a toast.
        assertEquals(activity.getString(R.string.enter_ticket_name), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Sixes");
        // With a name but no rows, both the QR code and buy answer with the missing-data dialog.
        for (int button : new int[]{R.id.image_qr_code, R.id.button_buy_ticket}) {
            edit.getView().findViewById(button).performClick();
            AppHost.settle();
            assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains(activity.getString(R.string.data_missing_description)));
            Buy.clickDialog(activity, R.id.dialog_button);
            assertEquals(edit, AppHost.current(activity));
        }
        // Neither tap started a purchase.
        assertNull(Buy.purchase(activity));
        // Back saves this rowless Sixes ticket, which takes the name for 6/49 from here on.
        activity.onBackPressed();
        Buy.later();

        // the name is taken for 6/49, free for Express
        edit = create(activity, R.id.button_open_favorite_6_49, "Sixes");
        activity.onBackPressed();
        Buy.later();
        // A duplicate name within the same game shows the toast and keeps the screen open.
        assertEquals(activity.getString(R.string.ticket_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(edit, AppHost.current(activity));
        ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).setText("Sevens");
        // Renamed to Sevens, the second 6/49 ticket saves.
        activity.onBackPressed();
        Buy.later();
        // The same name for a different game is accepted.
        edit = create(activity, R.id.button_open_favorite_lotto_express, "Sixes");
        choose(edit, R.id.spinner_bets, 5.0);
        // 5 euro for 20 draws gives 100, over the limit.
        choose(edit, R.id.spinner_draws, 20);
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        pick(AppHost.current(activity), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains(activity.getString(R.string.loto_express_price_overflow)));
        Buy.clickDialog(activity, R.id.dialog_button);
        assertNull(Buy.purchase(activity));
        // 50 euro is allowed
        choose(edit, R.id.spinner_draws, 10);
        // At 5 x 10 = 50 the back press saves and returns to the list.
        activity.onBackPressed();
        Buy.later();
        assertEquals(FragmentFavoriteTicketsList.class, AppHost.current(activity).getClass());
        Realm realm = App.get().component(ComponentApp.class).realm();
        // Three tickets: Sixes and Sevens for 6/49, and Sixes for Express.
        assertEquals(3, realm.where(DBTicket.class).findAll().size());
        assertEquals("Sixes", realm.where(DBTicket.class).equalTo("gameType", Games.LOTO_EXPRESS.name()).findFirst().getName());
    }

    @Test
    public void a649TicketsRowsAreCheckedEditedAndDeletedAndItsJokerAndCombinationPriced() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        Fragment edit = create(activity, R.id.button_open_favorite_6_49, "Sixes");
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        Fragment picker = AppHost.current(activity);
        // With five of six numbers, saving is refused with a toast and the picker stays open.
        pick(picker, 1, 2, 3, 4, 5);
        assertEquals(activity.getString(R.string.missing_numbers_error), ShadowToast.getTextOfLatestToast());
        assertEquals(picker, AppHost.current(activity));
        // The sixth tap on the still-open picker completes the first row.
        pick(picker, 6);
        // Add row opens a fresh picker for a second row.
        edit.getView().findViewById(R.id.button_add_row).performClick();
        AppHost.settle();
        pick(AppHost.current(activity), 10, 20, 30, 40, 44, 49);
        // two rows and the Joker
        assertTrue(price(edit), price(edit).startsWith("3,00 "));
        ((Switch) edit.getView().findViewById(R.id.switch_joquer)).setChecked(false);
        // Two rows plus the Joker made 3,00; with the Joker off it is 2,00, one euro per row.
        assertTrue(price(edit), price(edit).startsWith("2,00 "));

        // tapping a row edits it: 1 out, 7 in
        ViewGroup shown = edit.getView().findViewById(R.id.container_your_select_numbers);
        // Tapping the row's numbers opens the picker on that row; its negative button reads delete
        // row.
        shown.getChildAt(0).findViewById(R.id.picked_raw).performClick();
        AppHost.settle();
        assertEquals(activity.getString(R.string.delete_row), Buy.text(AppHost.current(activity).getView().findViewById(R.id.button_negative)).replace("|", ""));
        // Tapping 1 deselects it and 7 selects it, so the first row is 2 to 7, ahead of the second
        // row's 10 and 20.
        pick(AppHost.current(activity), 1, 7);
        assertTrue(Buy.text(shown), Buy.text(shown).startsWith("2|3|4|5|6|7|10|20|"));
        // the picker's "delete row", then swiping the other away
        shown.getChildAt(1).findViewById(R.id.quick_pick_edit).performClick();
        AppHost.settle();
        AppHost.current(activity).getView().findViewById(R.id.button_negative).performClick();
        Buy.later();
        assertEquals(edit, AppHost.current(activity));
        // One row left with the Joker off: 1,00.
        assertTrue(price(edit), price(edit).startsWith("1,00 "));
        // Removing the last row leaves one child in the container and a price of 0,00.
        shown.getChildAt(0).findViewById(R.id.quick_pick_delete).performClick();
        Buy.later();
        assertEquals(1, shown.getChildCount());
        assertTrue(price(edit), price(edit).startsWith("0,00 "));

        // 7 numbers: 7 bets; changing the combination drops rows picked for another
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // A six-number row picked under the current combination.
        pick(AppHost.current(activity), 1, 2, 3, 4, 5, 6);
        // Switching to 7 drops that row, leaving the single child seen with no rows.
        choose(edit, R.id.spinner_combinations, 7);
        Buy.later();
        assertEquals(1, shown.getChildCount());
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // Seven numbers make seven six-number bets at one euro each, with the Joker still off, so
        // 7,00.
        pick(AppHost.current(activity), 1, 2, 3, 4, 5, 6, 7);
        assertTrue(price(edit), price(edit).startsWith("7,00 "));
    }
}

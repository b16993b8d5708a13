package com.jalsaza.enduser.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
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
        Realm realm = App.get().component(ComponentApp.class).realm();
        realm.beginTransaction();
        for (DBTicket t : new java.util.ArrayList<>(realm.where(DBTicket.class).findAll())) {
            t.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    /** Taps the numbers on the picker screen and saves the row. */
    static void pick(Fragment picker, int... numbers) {
        GridView grid = picker.getView().findViewById(R.id.grid_view);
        for (int n : numbers) {
            grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.button_number).performClick();
        }
        picker.getView().findViewById(R.id.button_positive).performClick();
        AppHost.settle();
    }

    static RecyclerView rows(Fragment list) {
        RecyclerView rv = list.getView().findViewById(R.id.recycler_view_favorite_tickets);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Chooses the spinner's entry of that value. */
    static void choose(Fragment edit, int spinner, Object value) {
        Spinner s = edit.getView().findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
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
        AppHost.current(activity).getView().findViewById(R.id.btn_create_ticket_list_is_empty).performClick();
        AppHost.settle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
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
        rows(AppHost.current(activity)).getChildAt(1).findViewById(R.id.favorite_ticket_element).performClick();
        Buy.later();
        return AppHost.current(activity);
    }

    static String price(Fragment edit) {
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
        choose(edit, R.id.spinner_combinations, 3);
        choose(edit, R.id.spinner_bets, 2.0);
        choose(edit, R.id.spinner_draws, 2);
        edit.getView().findViewById(R.id.button_select_your_numbers).performClick();
        AppHost.settle();
        // 3 spots of 1-70: a fourth is refused
        pick(AppHost.current(activity), 1, 35, 70, 12);
        assertEquals(edit, AppHost.current(activity));
        assertTrue(price(edit), price(edit).startsWith("4,00 "));

        edit = saveAndReopen(activity);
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
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("9|0|9|"));
        // one row, 1 euro, 2 draws, Trio doubles
        assertTrue(price(edit), price(edit).startsWith("4,00 "));

        edit = saveAndReopen(activity);
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("9|0|9|"));
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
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
        pick(picker, 3, 9, 14, 22, 31, 47);
        assertEquals(edit, AppHost.current(activity));
        activity.onBackPressed();
        Buy.later();

        list = AppHost.current(activity);
        assertEquals(FragmentFavoriteTicketsList.class, list.getClass());
        RecyclerView rv = rows(list);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).findViewById(R.id.favorite_ticket_element).performClick();
        AppHost.settle();
        edit = AppHost.current(activity);
        assertEquals("Birthdays", ((EditText) edit.getView().findViewById(R.id.edit_text_enter_ticket_name)).getText().toString());
        assertTrue(Buy.text(edit.getView()), Buy.text(edit.getView()).contains("3|9|14|22|31|47|"));
        activity.onBackPressed();
        Buy.later();

        list = AppHost.current(activity);
        rows(list).getChildAt(1).findViewById(R.id.favorite_delete).performClick();
        AppHost.settle();
        assertTrue(Buy.dialogText(activity).contains("Birthdays"));
        Buy.clickDialog(activity, R.id.dialog_button_right);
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
        pick(AppHost.current(activity), 1, 5, 12, 20, 33, 41, 50, 57, 63, 68);
        Buy.later();
        edit.getView().findViewById(R.id.button_buy_ticket).performClick();
        AppHost.settle();
        Buy.confirm(activity);
        assertTrue(Buy.dialogText(activity), Buy.dialogText(activity).contains("Purchase complete"));
        assertEquals(1, account.wagers.size());
        assertEquals(1, App.get().component(ComponentApp.class).realm().where(DBTicket.class)
                .equalTo("gameType", Games.SUPER_10.name()).findAll().size());
    }
}

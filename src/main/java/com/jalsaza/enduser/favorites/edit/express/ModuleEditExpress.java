/*
 * Supplies the objects for the Loto Express favorite-ticket editing screen through Dagger: a
 * presenter, its row interactor, row-limit rules, a resource getter, and an adapter plus a
 * selection listener for each of three spinners (combinations, bets, draws). The constructor
 * captures the view, activity, game info bundle and messenger, and the providers read from those
 * fields. The game is always Games.LOTO_EXPRESS. Each spinner listener takes the presenter from
 * the graph, so a spinner choice becomes a call such as presenter.drawsSelected, and the presenter
 * receives the messenger wrapped in an EditTickedListenerLink.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.app.Activity;
import android.os.Bundle;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.favorites.edit.EditRowInteractor;
import com.jalsaza.enduser.favorites.edit.EditRowInteractorImp;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowedImp;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListenerLink;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.utils.Utils;

import dagger.Provides;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ModuleEditExpress {

    /**
     * Set in the constructor and used only to build the bet values, so bet choices always follow
     * the Loto Express entry in Utils.betArrayAdapter.
     */
    private final Games game;
    private final Bundle gameInfo;
    private final EditViewExpress view;
    /**
     * This Activity serves as the Context for all three spinner adapters and for the
     * ResourceGetter.
     */
    private final Activity context;
    private final Messenger messenger;

    public ModuleEditExpress(EditViewExpress view, Activity context, Bundle gameInfo, Messenger messenger) {
        this.view = view;
        this.context = context;
        this.game = Games.LOTO_EXPRESS;
        this.gameInfo = gameInfo;
        this.messenger = messenger;
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @PerSubactivity
    @Provides
    public EditPresenterExpress providePresenter(
            EditRowInteractor interactor,
            GameRulesMaxRowsAllowed gameRulesMaxRowsAllowed,
            NLSAnalytics nlsAnalytics,
            ResourceGetter resourceGetter) {
        // Each run of this method wraps the messenger in a new EditTickedListenerLink; the
        // interactor, rules, analytics and resource getter come from the graph.
        return new EditPresenterExpressImp(
                view,
                gameInfo,
                interactor,
                gameRulesMaxRowsAllowed,
                new EditTickedListenerLink(messenger),
                nlsAnalytics,
                resourceGetter
        );
    }

    @PerSubactivity
    @Provides
    public EditRowInteractor providePickerColumnInteractor(ErrorHandler errorHandler, Realm realmDefault) {
        return new EditRowInteractorImp(errorHandler, realmDefault);
    }

    @PerSubactivity
    @Provides
    public GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed() {
        return new GameRulesMaxRowsAllowedImp();
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_COMBINATIONS")
    public ArrayAdapter provideCombinationsArrayAdapter() {
        // The combinations offered are 1 to 10 in order, so spinner position p maps to combination
        // p + 1; for example, position 3 gives 4.
        List<SpinnerValue> items = Arrays.asList(
                new SpinnerValue<>(new Integer(1)),
                new SpinnerValue<>(new Integer(2)),
                new SpinnerValue<>(new Integer(3)),
                new SpinnerValue<>(new Integer(4)),
                new SpinnerValue<>(new Integer(5)),
                new SpinnerValue<>(new Integer(6)),
                new SpinnerValue<>(new Integer(7)),
                new SpinnerValue<>(new Integer(8)),
                new SpinnerValue<>(new Integer(9)),
                new SpinnerValue<>(new Integer(10))
        );

        // ArrayAdapter shows each item's toString() in the platform simple spinner row, so the
        // text of SpinnerValue is what the user sees.
        return new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_item,
                items
        );
    }

    @PerSubactivity
    @Provides
    @Named("LISTENER_COMBINATIONS")
    public AdapterView.OnItemSelectedListener provideCombinationsOnItemSelectedListener(final EditPresenterExpress presenter) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The Integer cast matches the values built in provideCombinationsArrayAdapter. If
                // the spinner held an adapter with other value types, this line would throw
                // ClassCastException.
                SpinnerValue value = (SpinnerValue) parent.getAdapter().getItem(position);
                presenter.combinationSelected((Integer) value.getValue());
            }

            // Nothing is sent when the selection clears, so the presenter keeps the last
            // combination it received.
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_BET")
    public ArrayAdapter provideBetArrayAdapter() {
        // Bet values come from Utils.betArrayAdapter for this game. The bet listener casts each
        // value to Double, so the SpinnerValues in that list must hold Doubles.
        List items = Utils.betArrayAdapter(game);

        return new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_item,
                items
        );
    }

    @PerSubactivity
    @Provides
    @Named("LISTENER_BET")
    public AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(final EditPresenterExpress presenter) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerValue value = (SpinnerValue) parent.getAdapter().getItem(position);
                presenter.betSelected((Double) value.getValue());
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_DRAWS")
    public ArrayAdapter provideDrawsArrayAdapter() {
        // The draw counts jump after 5: positions 0 to 4 give 1 to 5, position 5 gives 10 and
        // position 6 gives 20.
        List<SpinnerValue> items = Arrays.asList(
                new SpinnerValue<>(new Integer(1)),
                new SpinnerValue<>(new Integer(2)),
                new SpinnerValue<>(new Integer(3)),
                new SpinnerValue<>(new Integer(4)),
                new SpinnerValue<>(new Integer(5)),
                new SpinnerValue<>(new Integer(10)),
                new SpinnerValue<>(new Integer(20))
        );

        return new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_item,
                items
        );
    }

    @PerSubactivity
    @Provides
    @Named("LISTENER_DRAWS")
    public AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(final EditPresenterExpress presenter) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerValue value = (SpinnerValue) parent.getAdapter().getItem(position);
                // For example, choosing the sixth entry (position 5) calls
                // presenter.drawsSelected(10).
                presenter.drawsSelected((Integer) value.getValue());
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        };
    }
}

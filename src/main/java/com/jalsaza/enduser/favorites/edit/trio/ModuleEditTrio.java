/*
 * Supplies the objects an edit screen needs through Dagger: a presenter, the row interactor and
 * game-rule helper it depends on, a resource getter, and two spinner adapter and listener pairs
 * told apart by @Named. The constructor captures the view, game Bundle, Activity and Messenger,
 * and the provider methods pass them into what they build, so the module must be built with the
 * live screen before the component is built. Each spinner choice flows from its listener into the
 * presenter, which Dagger injects into the listener providers. With @PerSubactivity on every
 * method, one component reuses a single presenter for both listeners and for whoever injects it.
 */
package com.jalsaza.enduser.favorites.edit.trio;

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

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@Module
public class ModuleEditTrio {
    /**
     * Screen the presenter reports to; it is passed unchanged into EditPresenterTrioImp.
     */
    private final EditViewTrio view;
    private final Bundle gameInfo;
    /**
     * Activity serving as the Context for ResourceGetterImpl and for both spinner adapters, which
     * inflate android.R.layout.simple_spinner_item rows with it.
     */
    private final Activity context;
    /**
     * Reaches the presenter only through the EditTickedListenerLink wrapper created in
     * providePresenter.
     */
    private final Messenger messenger;

    public ModuleEditTrio(EditViewTrio view, Bundle gameInfo, Activity act, Messenger messenger) {
        this.view = view;
        this.context = act;
        this.gameInfo = gameInfo;
        this.messenger = messenger;
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return  new ResourceGetterImpl(context);
    }

    @Provides
    @PerSubactivity
    public EditPresenterTrio providePresenter(EditRowInteractor editRowInteractor,
                                             GameRulesMaxRowsAllowed gameRulesMaxRowsAllowed,
                                             NLSAnalytics nlsAnalytics,
                                             ResourceGetter getter) {
        // The link is built inline instead of being provided, so nothing else in the graph can
        // inject that same wrapper.
        return new EditPresenterTrioImp(view, gameInfo, editRowInteractor,
                gameRulesMaxRowsAllowed, new EditTickedListenerLink(messenger), nlsAnalytics, getter);
    }

    @Provides
    @PerSubactivity
    public EditRowInteractor providePickerColumnInteractor(ErrorHandler errorHandler,
                                                    Realm realm) {
        return new EditRowInteractorImp(errorHandler, realm);
    }

    @Provides
    @PerSubactivity
    public GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed() {
        return new GameRulesMaxRowsAllowedImp();
    }

    @Provides
    @PerSubactivity
    @Named("ADAPTER_BET")
    public ArrayAdapter provideBetArrayAdapter() {
        // Bet choices come from Utils for Games.TRIO; the bet listener casts each item to
        // SpinnerValue holding a Double, so any other item type makes a selection throw
        // ClassCastException.
        List list = Utils.betArrayAdapter(Games.TRIO);
        return new ArrayAdapter<>(this.context, android.R.layout.simple_spinner_item, list);
    }

    @Provides
    @PerSubactivity
    @Named("LISTENER_BET")
    public AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(final EditPresenterTrio presenter) {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SpinnerValue sv = (SpinnerValue) parent.getAdapter().getItem(pos);
                // The cast assumes the attached adapter is the ADAPTER_BET one; wiring this
                // listener to the draws spinner would fail on the Integer values.
                presenter.betSelected((Double)sv.getValue());
            }

            // When the selection clears, no presenter call is made.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        };
    }

    @Provides
    @PerSubactivity
    @Named("ADAPTER_DRAWS")
    public ArrayAdapter provideDrawsArrayAdapter() {
        // Fixed, ordered draw choices, each boxed as Integer so the draws listener's (Integer)
        // cast succeeds; for example pos 0 sends 1, pos 3 sends 6 and pos 5 sends 14 to
        // drawsSelected.
        List<SpinnerValue> drawsList = Arrays.asList(
                new SpinnerValue<>(new Integer(1)),
                new SpinnerValue<>(new Integer(2)),
                new SpinnerValue<>(new Integer(4)),
                new SpinnerValue<>(new Integer(6)),
                new SpinnerValue<>(new Integer(8)),
                new SpinnerValue<>(new Integer(14)) );
        return new ArrayAdapter<>(this.context, android.R.layout.simple_spinner_item, drawsList);
    }

    @Provides
    @PerSubactivity
    @Named("LISTENER_DRAWS")
    public AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(final EditPresenterTrio presenter) {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SpinnerValue sv = (SpinnerValue) parent.getAdapter().getItem(pos);
                presenter.drawsSelected((Integer)sv.getValue());
            }

            // As with bets, a cleared selection sends nothing to the presenter.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        };
    }
}

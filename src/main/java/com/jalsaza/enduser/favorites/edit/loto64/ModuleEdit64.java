/*
 * Supplies, through Dagger, the objects that one loto64 edit screen needs. The view, game-info
 * bundle and messenger given to the constructor go only into the presenter, and the Activity goes
 * into the resource getter and both spinner adapters. Each spinner has an adapter and a listener
 * that must be set on the same spinner. The listener casts the selected adapter item back to
 * SpinnerValue<Integer> and passes its number to the presenter, for combinations or for draws.
 * Every binding is @PerSubactivity, so a component that holds that scope reuses one instance of
 * each.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

import android.app.Activity;
import android.os.Bundle;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ErrorHandler;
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

import dagger.Provides;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ModuleEdit64 {

    private final EditView64 view;
    private final Activity context;
    private final Bundle gameInfo;
    private final Messenger messenger;

    /**
     * The parameters come in the order view, gameInfo, context, messenger, which differs from the
     * field order, so callers must pass the Bundle second and the Activity third.
     */
    public ModuleEdit64( EditView64 view, Bundle gameInfo, Activity context, Messenger messenger ) {
        this.view = view;
        this.context = context;
        this.gameInfo = gameInfo;
        this.messenger = messenger;
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl( context );
    }

    @Provides
    @PerSubactivity
    public EditPresenter64 providePresenter( EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, NLSAnalytics analytics, ResourceGetter resourceGetter ) {
        // Each call wraps the messenger in a new EditTickedListenerLink, so the presenter reports
        // through the Messenger handed to this module.
        return new EditPresenter64Imp( view, gameInfo, interactor, gameRules, new EditTickedListenerLink( messenger ), analytics, resourceGetter );
    }

    @Provides
    @PerSubactivity
    public EditRowInteractor providePickerColumnInteractor( ErrorHandler errorHandler, Realm realm ) {
        return new EditRowInteractorImp( errorHandler, realm );
    }

    @Provides
    @PerSubactivity
    public GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed() {
        return new GameRulesMaxRowsAllowedImp();
    }

    @Provides
    @PerSubactivity
    @Named("ADAPTER_COMBINATIONS")
    public ArrayAdapter provideCombinationsArrayAdapter() {
        // Nine choices from 4 to 12 in ascending order, so spinner position 0 gives 4 and position
        // 8 gives 12.
        List<SpinnerValue<Integer>> combinationSpinnerValues = Arrays.asList(
                new SpinnerValue<>( new Integer( 4 ) ),
                new SpinnerValue<>( new Integer( 5 ) ),
                new SpinnerValue<>( new Integer( 6 ) ),
                new SpinnerValue<>( new Integer( 7 ) ),
                new SpinnerValue<>( new Integer( 8 ) ),
                new SpinnerValue<>( new Integer( 9 ) ),
                new SpinnerValue<>( new Integer( 10 ) ),
                new SpinnerValue<>( new Integer( 11 ) ),
                new SpinnerValue<>( new Integer( 12 ) )
        );

        // The standard simple_spinner_item layout shows each item through its toString(), so the
        // SpinnerValue controls the text the user sees.
        return new ArrayAdapter<>( context, android.R.layout.simple_spinner_item, combinationSpinnerValues );
    }

    @Provides
    @PerSubactivity
    @Named("LISTENER_COMBINATIONS")
    public AdapterView.OnItemSelectedListener provideCombinationsOnItemSelectedListener( final EditPresenter64 presenter ) {
        return new AdapterView.OnItemSelectedListener() {

            // Nothing happens here, so the presenter keeps the last combination it received.
            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
            }

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // The cast only holds while this spinner's adapter contains SpinnerValue<Integer>
                // items, such as the one from provideCombinationsArrayAdapter; choosing position 2
                // there sends 6 to the presenter.
                SpinnerValue<Integer> selectedValue = (SpinnerValue<Integer>) parent.getAdapter().getItem( position );
                presenter.combinationSelected( selectedValue.getValue() );
            }
        };
    }


    @Provides
    @PerSubactivity
    @Named("ADAPTER_DRAWS")
    public ArrayAdapter provideDrawsArrayAdapter() {
        // Only three draw counts are offered: position 0 gives 1, position 1 gives 6 and position
        // 2 gives 12.
        List<SpinnerValue<Integer>> combinationSpinnerValues = Arrays.asList(
                new SpinnerValue<>( new Integer( 1 ) ),
                new SpinnerValue<>( new Integer( 6 ) ),
                new SpinnerValue<>( new Integer( 12 ) )
        );

        return new ArrayAdapter<>( context, android.R.layout.simple_spinner_item, combinationSpinnerValues );

    }

    @Provides
    @PerSubactivity
    @Named("LISTENER_DRAWS")
    public AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener( final EditPresenter64 presenter ) {
        return new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
            }

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // Uses the same cast as the combinations listener, so it needs the draws adapter's
                // SpinnerValue<Integer> items; position 1 sends 6 to drawsSelected.
                SpinnerValue<Integer> selectedValue = (SpinnerValue<Integer>) parent.getAdapter().getItem( position );
                presenter.drawsSelected( selectedValue.getValue() );
            }
        };
    }
}

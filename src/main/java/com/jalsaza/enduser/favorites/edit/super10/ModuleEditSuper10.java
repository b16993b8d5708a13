/*
 * Provides the objects behind the Super 10 edit screen for dependency injection. It builds a
 * presenter that is wired to the given view, the game bundle, a Realm-backed row interactor,
 * row-limit rules, analytics, a resource getter and a link around the adapter's messenger. It also
 * builds two spinner adapters, one for bets and one for draw counts. Each has a listener that
 * reads the chosen item and passes its value to that presenter. Because the listeners take the
 * presenter as an argument, the presenter must be resolvable before either listener can be built.
 */
package com.jalsaza.enduser.favorites.edit.super10;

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
public class ModuleEditSuper10 {

    /**
     * These four values are fixed when the module is constructed and are shared by every provider
     * method that needs them. The activity is both the resource source and the context for both
     * adapters.
     */
    private final EditViewSuper10 view;
    private final Bundle gameInfo;
    private final Activity context;
    private final Messenger messenger;

    public ModuleEditSuper10(EditViewSuper10 view, Bundle gameInfo, Activity context, Messenger adapterMessenger) {
        this.view = view;
        this.context = context;
        this.gameInfo = gameInfo;
        this.messenger = adapterMessenger;
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @PerSubactivity
    @Provides
    public EditPresenterSuper10 providePresenter(EditRowInteractor interactor, GameRulesMaxRowsAllowed gameRules, NLSAnalytics analytics, ResourceGetter resourceGetter) {
        // A new EditTickedListenerLink is wrapped around the stored messenger on every call. The
        // presenter also receives the view and game bundle that the module holds.
        return new EditPresenterSuper10Imp(view, gameInfo, interactor, gameRules, new EditTickedListenerLink(messenger), analytics, resourceGetter);
    }

    @PerSubactivity
    @Provides
    public EditRowInteractor providePickerColumnInteractor(ErrorHandler errorHandler, Realm realm) {
        return new EditRowInteractorImp(errorHandler, realm);
    }

    @PerSubactivity
    @Provides
    public GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed() {
        return new GameRulesMaxRowsAllowedImp();
    }


    @PerSubactivity
    @Provides
    @Named("ADAPTER_BET")
    public ArrayAdapter provideBetArrayAdapter() {
        // The items come from Utils.betArrayAdapter for Games.SUPER_10. The bet listener below
        // expects each item to be a SpinnerValue holding a Double.
        List list = Utils.betArrayAdapter(Games.SUPER_10);
        return new ArrayAdapter(context, android.R.layout.simple_spinner_item, list);
    }

    @PerSubactivity
    @Provides
    @Named("LISTENER_BET")
    public AdapterView.OnItemSelectedListener provideBetOnItemSelectedListener(EditPresenterSuper10 presenter) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read back from whatever adapter the spinner holds, not from the bet
                // adapter directly. The spinner's items must therefore be SpinnerValue objects
                // whose value is a Double, or one of the casts throws ClassCastException.
                SpinnerValue temp = (SpinnerValue) adapterView.getAdapter().getItem(position);
                presenter.betSelected((Double) temp.getValue());
            }

            // When the selection is cleared, the presenter is not notified, so no bet change
            // reaches it.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_DRAWS")
    public ArrayAdapter provideDrawsArrayAdapter() {
        // These are the fixed draw counts 1, 2, 3, 5 and 7, mapped to positions by index: position
        // 3 yields 5, not 4. Arrays.asList returns a fixed-size list, so adding or removing items
        // through the adapter would throw UnsupportedOperationException.
        List<SpinnerValue<Integer>> list = Arrays.asList(
                new SpinnerValue<Integer>(new Integer(1)),
                new SpinnerValue<Integer>(new Integer(2)),
                new SpinnerValue<Integer>(new Integer(3)),
                new SpinnerValue<Integer>(new Integer(5)),
                new SpinnerValue<Integer>(new Integer(7)));

        return new ArrayAdapter(context,
                android.R.layout.simple_spinner_item, list);
    }

    @PerSubactivity
    @Provides
    @Named("LISTENER_DRAWS")
    public AdapterView.OnItemSelectedListener provideDrawsOnItemSelectedListener(EditPresenterSuper10 presenter) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This is the same lookup as in the bet listener, but the value is cast to
                // Integer. Picking the last entry, at position 4, sends 7 to drawsSelected.
                SpinnerValue temp = (SpinnerValue) adapterView.getAdapter().getItem(position);
                presenter.drawsSelected((Integer) temp.getValue());
            }

            // A cleared selection is ignored here too, so the presenter's draws are not reset.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }
}

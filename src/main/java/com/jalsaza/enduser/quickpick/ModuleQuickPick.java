/*
 * Supplies the quick pick screen's presenter, interactor, rule object, resource getter and three
 * spinner adapters to the dependency graph. The constructor captures the context, view, game,
 * quick pick level and screen type, and the provider methods read these fields instead of taking
 * them as parameters. Every provider carries the per-subactivity scope. The draws and combinations
 * adapters pick their values by switching on the game, so each game must have a case in both
 * switches before its screen can be built.
 */
package com.jalsaza.enduser.quickpick;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowedImp;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.utils.Utils;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ModuleQuickPick {

    private final QuickPickView view;
    private final Context context;
    private final Games game;
    /**
     * Passed unchanged to the presenter; nothing else in this module reads it.
     */
    private final int quickPickLevel;
    private final QuickPickPresenter.ScreenType screenType;

    public ModuleQuickPick(Context context, QuickPickView view, Games game, int quickLevel,
                           QuickPickPresenter.ScreenType screenType) {
        this.context = context;
        this.view = view;
        this.game = game;
        this.quickPickLevel = quickLevel;
        this.screenType = screenType;
    }

    /**
     * Joins the four injected collaborators with the captured game, view, level and screen type;
     * the argument order must match the presenter constructor's parameters.
     */
    @PerSubactivity
    @Provides
    public QuickPickPresenter providePresenter(QuickPickInteractor interactor,
                                        GameRulesMaxRowsAllowed gameRules,
                                        ResourceGetter resourceGetter,
                                        NLSAnalytics analytics) {
        return new QuickPickPresenterImpl(interactor, game, view, gameRules,
                quickPickLevel, screenType, resourceGetter, analytics);
    }

    @PerSubactivity
    @Provides
    public QuickPickInteractor provideInteractor(ErrorHandler handler) {
        return new QuickPickInteractorImpl(handler);
    }

    @PerSubactivity
    @Provides
    public GameRulesMaxRowsAllowed provideGameRulesMaxRowsAllowed() {
        return new GameRulesMaxRowsAllowedImp();
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_DRAWS")
    public ArrayAdapter provideDrawsArrayAdapter() {

        List<SpinnerValue> values;
        switch (game) {
            case LOTTO_6_49:
                // Arrays.asList returns a fixed-size list, so an adapter built on it cannot grow
                // or shrink; add, remove or clear on the adapter throw
                // UnsupportedOperationException.
                values = Arrays.asList(new SpinnerValue<>(1), new SpinnerValue<>(6),
                        new SpinnerValue<>(12));
                break;
            case TRIO:
                values = Arrays.asList(new SpinnerValue<>(1), new SpinnerValue<>(2),
                        new SpinnerValue<>(4), new SpinnerValue<>(6), new SpinnerValue<>(8),
                        new SpinnerValue<>(14));
                break;
            case SUPER_10:
                values = Arrays.asList(new SpinnerValue<>(1), new SpinnerValue<>(2),
                        new SpinnerValue<>(3), new SpinnerValue<>(5), new SpinnerValue<>(7));
                break;
            case LOTO_EXPRESS:
                values = Arrays.asList(new SpinnerValue<>(1), new SpinnerValue<>(2),
                        new SpinnerValue<>(3), new SpinnerValue<>(4), new SpinnerValue<>(5),
                        new SpinnerValue<>(10), new SpinnerValue<>(20));
                break;
            // GROSSA and GROSSA_FRIDAY fall through to one case and share a list, which holds the
            // same values as SUPER_10.
            case GROSSA:
            case GROSSA_FRIDAY:
                values = Arrays.asList(new SpinnerValue<>(1), new SpinnerValue<>(2),
                        new SpinnerValue<>(3), new SpinnerValue<>(5), new SpinnerValue<>(7));
                break;
            // Any game without a case lands here and throws, so a new Games value makes injection
            // fail for this screen until a case is added.
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        return new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                values);
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_BET")
    public ArrayAdapter provideBetArrayAdapter() {
        final List values = Utils.betArrayAdapter(game);
        return new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                values);
    }

    @PerSubactivity
    @Provides
    @Named("ADAPTER_COMBINATIONS")
    public ArrayAdapter provideCombinationsArrayAdapter() {

        final List<SpinnerValue> values;
        switch (game) {
            case LOTO_EXPRESS:
                values = Arrays.asList(
                        new SpinnerValue<>(1),
                        new SpinnerValue<>(2),
                        new SpinnerValue<>(3),
                        new SpinnerValue<>(4),
                        new SpinnerValue<>(5),
                        new SpinnerValue<>(6),
                        new SpinnerValue<>(7),
                        new SpinnerValue<>(8),
                        new SpinnerValue<>(9),
                        new SpinnerValue<>(10)
                );
                break;
            case LOTTO_6_49:
                values = Arrays.asList(
                        new SpinnerValue<>(4),
                        new SpinnerValue<>(5),
                        new SpinnerValue<>(6),
                        new SpinnerValue<>(7),
                        new SpinnerValue<>(8),
                        new SpinnerValue<>(9),
                        new SpinnerValue<>(10),
                        new SpinnerValue<>(11),
                        new SpinnerValue<>(12)
                );
                break;
            case GROSSA_FRIDAY:
            case GROSSA:
            case SUPER_10:
            // These four games get an empty, mutable list, so their combinations spinner has no
            // entries instead of throwing.
            case TRIO: {
                values = new ArrayList<>();
                break;
            }
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        return new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                values);
    }

    @PerSubactivity
    @Provides
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }
}

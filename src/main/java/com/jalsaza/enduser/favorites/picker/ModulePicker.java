/*
 * Dagger module that supplies the number picker's collaborators for one game, each provider scoped
 * per subactivity. The constructor captures the fragment arguments, the game, the view and both
 * listeners. The provide methods then switch on the game to choose the rules and the adapter. The
 * presenter gets the rules and the edit-row listener from the graph, plus the captured view and
 * arguments. A game with no case in these switches makes the rules and adapter providers throw.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;

import com.jalsaza.enduser.FragmentViewBuilder;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.favorites.edit.EditRowListener;

import dagger.Provides;

@dagger.Module
public class ModulePicker {
    /**
     * This is the bundle the presenter later reads the game type, the row and the action from.
     */
    private final Bundle gameInfo;
    private final Games game;
    private final PickerView view;
    private final EditRowListener editRowListener;
    private final PickerNumberClickListener listener;


    public ModulePicker(Bundle args, Games game, PickerView view, EditRowListener editRowListener, PickerNumberClickListener listener) {
        this.view = view;
        this.gameInfo = args;
        this.game = game;
        this.listener = listener;
        this.editRowListener = editRowListener;
    }

    @Provides
    @PerSubactivity
    public PickerPresenter providePresenter(RowPickerRules rules, EditRowListener editRowListener) {
        // Builds a new presenter on every call. Its editRowListener comes from the graph, which
        // resolves it through provideEditRowListener below, so it is the constructor's listener.
        return new PickerPresenterImp(view, rules, gameInfo, editRowListener);
    }

    @Provides
    @PerSubactivity
    public RowPickerRules provideGameRules() {
        // LOTTO_6_49, LOTO_EXPRESS and SUPER_10 share RowPickerRules649, while TRIO uses
        // RowPickerRulesTrio.
        switch (game) {
            case LOTTO_6_49:
            case LOTO_EXPRESS:
            case SUPER_10:
                return new RowPickerRules649();
            case TRIO:
                return new RowPickerRulesTrio();
            default:
                throw  new RuntimeException("Did you forget to implement game???");
        }
    }

    @Provides
    @PerSubactivity
    public GameAdapter provideGameAdapter() {
        // Every game gets a GameAdapterDefault with the click listener and a per-game count (49,
        // 70, 68 or 30). Only TRIO swaps in the Trio view builder.
        switch (game) {
            case LOTTO_6_49:
                return new GameAdapterDefault(listener, 49, new GameAdapterViewBuilderDefault());
            case LOTO_EXPRESS:
                return new GameAdapterDefault(listener, 70, new GameAdapterViewBuilderDefault());
            case SUPER_10:
                return new GameAdapterDefault(listener, 68, new GameAdapterViewBuilderDefault());
            case TRIO:
                return new GameAdapterDefault(listener, 30, new GameAdapterViewBuilderTrio());
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    @Provides
    @PerSubactivity
    public FragmentViewBuilder provideFragmentViewBuilder() {
        return new GamePickerView(game);
    }

    @Provides
    @PerSubactivity
    public EditRowListener provideEditRowListener() {
        // Exposes the constructor-supplied listener to the graph, so providePresenter can depend
        // on it.
        return editRowListener;
    }
}

/*
 * Shows the list of games whose results can be viewed and opens the matching results screen when
 * one is tapped. The fragment gets its presenter and controller injected in onCreate, binds its
 * views in onCreateView and then asks the presenter for games. The presenter calls back through
 * set, showProgress and showErrorDialog. set maps each game to a list item with its logo and name,
 * and a tap goes through gameSelected, which routes web games to an unauthorized web screen and
 * the rest to the last draw screen, named by class through the hosting activity.
 */
package com.jalsaza.enduser.lastdraw.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.WebScene;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentGames extends Fragment implements GameAdapter.FavoriteTicketItemClickListener, FragmentBackStackResurrectionDelegate, TopLevelFragment, FragmentGamesView {
    public static final String TAG = "FragmentGames";

    @BindView(R.id.recycler_view_favorite_tickets) RecyclerView recycler_view_favorite_tickets;
    @BindView(R.id.pb_fragment_games) ProgressBar pb_fragment_games;
    /**
     * The injected controller is the hosting activity, cast in FragmentGamesModule; here it serves
     * the error dialog, while the navigation methods cast getActivity themselves.
     */
    @Inject FragmentController controller;
    private Unbinder unbinder;

    @Inject FragmentGamesPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, because the presenter is called there.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_tickets, container, false);
        // The bound fields stay null until bind runs, so this must come before the recycler view
        // is touched; the unbinder is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        recycler_view_favorite_tickets.setHasFixedSize(true);
        recycler_view_favorite_tickets.setLayoutManager(new LinearLayoutManager(getContext()));
        // Loading starts each time the view is created, and the presenter reports back through set
        // or showErrorDialog.
        presenter.getGames();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment no longer refers to the destroyed view
        // hierarchy.
        this.unbinder.unbind();
    }

    @Override
    public void gameSelected(Games game) {
        if (Utils.isWebGame(game)) {
            handleWebGame(game);
        } else {
            handleRegularGame(game);
        }
    }

    private void handleRegularGame(Games game) {
        FragmentController controller = (FragmentController) getActivity();
        // A null game leads to the prizes screen instead of a draw screen.
        if (game != null) {
            Bundle bundle = new Bundle();
            // The game is passed as a Serializable under this key, and the target fragment must
            // read the same key.
            bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);

            // The same fragment class name is used for all three string arguments of the action.
            controller.navigateTo(new FragmentAction(
                    "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw",
                    bundle,
                    "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw",
                    "com.jalsaza.enduser.lastdraw.draw.FragmentLastDraw"
            ));
        } else {
            controller.navigateTo(new FragmentAction(
                    "com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes",
                    "com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes",
                    "com.jalsaza.enduser.lastdraw.prizes.FragmentPrizes"));
        }
    }

    private void handleWebGame(Games game) {
        FragmentController controller = (FragmentController) getActivity();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        // Along with the game, the web screen receives which scene to open, here the draw game
        // results.
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.drawGameResults);

        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment",
                bundle,
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment",
                "com.jalsaza.enduser.webgames.UnauthorizedWebFragment"));
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Restores the upper-case results title when the fragment is shown again from the back
        // stack.
        FragmentController controller = (FragmentController) this.getActivity();
        controller.setNavigationTitle(getResources().getString(R.string.results).toUpperCase());
    }

    @Override
    public void set(ArrayList<Games> games) {
        // Each game becomes one GamesItem with a view type, a logo, a name and an extra number
        // that is zero for every game except GROSSA_EXTRA. Games with no case in the switch are
        // left out of the list.
        List<GamesItem> items = new ArrayList<>();
        for (Games game: games) {
            switch (game) {
                case LOTTO_6_49:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_REGULAR, game,
                            R.drawable.game_logo_6_49, R.string.game_name_lotto_6_49_lower, 0));
                    break;
                case LA_DOOBLE:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_IMAGE_URL, game,
                            R.drawable.loteria_de_catalunya_black, R.string.la_dooble_name, 0));
                    break;
                case GROSSA_FRIDAY:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_REGULAR, game,
                            R.drawable.grossa_friday_logo, R.string.game_name_grossa_friday_lower, 0));
                    break;
                case GROSSA:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_REGULAR, game,
                            R.drawable.game_logo_grossa, R.string.game_name_grossa_lower, 0));
                    break;
                case GROSSA_EXTRA:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_IMAGE_URL, game,
                            R.drawable.loteria_de_catalunya_black, R.string.game_name_grossa_extra,
                            Integer.parseInt(presenter.getGrossaExpressDrawId())));
                    break;
                case TRIO:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_REGULAR, game,
                            R.drawable.game_logo_trio, R.string.game_name_trio_lower, 0));
                    break;
                case LOTO_EXPRESS:
                    items.add(new GamesItem(GamesItem.ViewType.VIEW_REGULAR, game,
                            R.drawable.le_game_logo, R.string.game_name_lotto_express_lower, 0));
                    break;
            }
        }

        // A fresh adapter replaces any previous one on every call, with this fragment as its click
        // listener.
        GameAdapter adapter = new GameAdapter(this, items);
        recycler_view_favorite_tickets.setAdapter(adapter);
    }

    @Override
    public void showErrorDialog(int titleRId, int textRId) {
        // Progress is hidden first, so the spinner stops and the list is shown again before the
        // dialog appears.
        this.showProgress(false);
        controller.getDialogManager().errorDialog(titleRId, textRId, null);
    }

    @Override
    public void showProgress(Boolean enable) {
        // The list and the spinner are never visible together: enabling hides the list and starts
        // the spinner, and disabling stops it and shows the list. A null argument throws
        // NullPointerException when unboxed.
        if (enable) {
            recycler_view_favorite_tickets.setVisibility(View.GONE);
            pb_fragment_games.setVisibility(View.VISIBLE);
            pb_fragment_games.start();
        } else {
            pb_fragment_games.stop();
            pb_fragment_games.setVisibility(View.GONE);
            recycler_view_favorite_tickets.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}

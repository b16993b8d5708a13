/*
 * Shows the user's instant-game purchase history as a paged list. It injects its presenter, binds
 * views and calls fetchTickets in onCreateView; the presenter answers through the
 * InstantBuyingHistoryView methods, and the adapter asks for more rows through doLoadMore. A load
 * still running at onPause is cancelled and restarted in onResume. Tapping a row either opens the
 * purchase details or, for a status-1 game, hands the game to the host activity to continue
 * scratching.
 */
package com.jalsaza.enduser.tickethistory.instantgames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.tickethistory.instantgames.adapter.InstantHistoryAdapterDelegate;
import com.jalsaza.enduser.tickethistory.instantgames.adapter.InstantsHistoryAdapter;
import com.jalsaza.enduser.tickethistory.instantgames.dto.InstantBuyingHistoryInfo;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.webgames.WebGameMode;
import com.jalsaza.enduser.webgames.WebScene;

import java.util.List;

import javax.inject.Inject;

public class InstantTicketHistoryFragment extends Fragment implements InstantBuyingHistoryView,
        FragmentBackStackResurrectionDelegate, InstantHistoryAdapterDelegate, ActionAllowBackPress {
    public static final String TAG = "InstantTicketHistoryFragment";
    private static final String GAME_TYPE_PICKER = "com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER";
    private static final String WEB_GAME_MODE = "com.jalsaza.loteriadecatalunya.WEB_GAME_MODE";
    private static final String WEB_SCENE = "com.jalsaza.loteriadecatalunya.WEB_SCENE";
    private static final String WEB_GAME_SESSION = "com.jalsaza.loteriadecatalunya.WEB_GAME_SESSION";
    private static final String FRAGMENT_GAME_BUY_DETAILS = "com.jalsaza.loteriadecatalunya.GAME_BUY_DETAILS";
    private static final String WEB_GAME_TAG = "com.jalsaza.enduser.webgames.WebGameFragment";
    private static final String FRAGMENT_INSTANT_BUY_DETAILS =
            "com.jalsaza.enduser.tickethistory.instantgames.details.FragmentInstantBuyDetails";
    private static final String FRAGMENT_OVERVIEW = "com.jalsaza.enduser.overview.FragmentOverview";
    @BindView(R.id.instant_history_recycler_view)
    RecyclerView recyclerView;
    private InstantsHistoryAdapter adapter;
    @Inject
    InstantBuyingHistoryPresenter presenter;
    /**
     * Its visibility also serves as the signal in onPause that a load is running.
     */
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;
    /**
     * Shown and hidden together with the progress bar, so touches are blocked while loading.
     */
    @BindView(R.id.touch_block_panel)
    View touch_block_panel;
    private FragmentController controller;
    @BindView(R.id.no_instants_history_view)
    LinearLayout no_tickets_history_view;
    /**
     * Set only on a fresh creation, so the card animation runs once with the first data and not
     * after a state restore.
     */
    private boolean pendingCardsAnimation = false;
    /**
     * Records across a pause whether a load was cut off.
     */
    private boolean reloadOnResume = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentController, or this cast throws ClassCastException.
        this.controller = (FragmentController) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses the injected presenter.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_instants_history, container, false);
        ButterKnife.bind(this, inflate);
        Logger.d(TAG, "onCreateView: "+this);
        initAdapter();
        // A restored fragment leaves the flag false, so its list appears without the animation.
        if(savedInstanceState == null) {
            pendingCardsAnimation = true;
        }
        // Each view creation fetches from the presenter's current nextPage, which this method does
        // not reset.
        presenter.fetchTickets();
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before cancelTask: cancelling stops the callback that would hide the bar, so the
        // bar stays visible after a cancel.
        reloadOnResume = loading_progress_bar.getVisibility() == View.VISIBLE;
        presenter.cancelTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the load that onPause cancelled.
        if (reloadOnResume) {
            // Cleared first, so a later resume without a new interrupted load does not fetch
            // again.
            reloadOnResume = false;
            presenter.fetchTickets();
        }
    }

    private void initAdapter() {
        // Guarded so repeated calls, such as the one from loadData, keep the existing adapter and
        // its rows.
        if (adapter == null) {
            adapter = new InstantsHistoryAdapter(new ResourceGetterImpl(getActivity()));
            // The adapter reports taps and the need for more rows back through this fragment's
            // delegate methods.
            adapter.setInstantHistoryAdapterDelegate(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {

    }

    @Override
    public void loadData(List<InstantBuyingHistoryInfo.InstantsPurchaseInfo> data) {
        // A null list is ignored; otherwise the rows are handed to the adapter.
        if (data != null) {
            initAdapter();
            adapter.feedListWithData(data);
            // Runs only for the first non-null data of a freshly created fragment.
            if(pendingCardsAnimation) {
                pendingCardsAnimation = false;
                AnimationUtils.startListCardsAnimation(recyclerView, getActivity());
            }
        }
    }

    @Override
    public void doLoadMore() {
        // The presenter ignores this while a page is still loading.
        presenter.loadNextPage();
    }

    @Override
    public void onItemClick(InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo) {
        // Every tap goes through handleRegularGame.
        handleRegularGame(purchaseInfo);
    }

    private void handleWebGame(InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo) {
        if (purchaseInfo.status == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(GAME_TYPE_PICKER, purchaseInfo.game);
            bundle.putSerializable(WEB_GAME_MODE, WebGameMode.buyGame);
            bundle.putSerializable(WEB_SCENE, WebScene.instantGame);

            FragmentAction action =
                    new FragmentAction(WEB_GAME_TAG, bundle, WEB_GAME_TAG, WEB_GAME_TAG);
            controller.navigateTo(action);
        } else if (purchaseInfo.status == 2) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(GAME_TYPE_PICKER, purchaseInfo.game);
            bundle.putSerializable(WEB_SCENE, WebScene.details);
            bundle.putString(WEB_GAME_SESSION, purchaseInfo.playSessionId);
            controller.navigateTo(new FragmentAction(WEB_GAME_TAG, bundle, WEB_GAME_TAG, WEB_GAME_TAG));
        }
    }

    private void handleRegularGame(InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo) {
        // This branch is checked first, so web games always open details, whatever their status.
        if (Utils.isWebGame(purchaseInfo.game)) {
            showGameDetails(purchaseInfo);
        } else if (purchaseInfo.status == 1 && purchaseInfo.game != Games.UNKNOWN) {
            showLoadingAnimation(true);// we wait till the game is loaded
            ((ContinueScratchListener) getActivity()).onScratchContinue(purchaseInfo.game);
        } else if (purchaseInfo.status == 2 || purchaseInfo.game == Games.UNKNOWN) {
            showGameDetails(purchaseInfo);
        }
    }

    private void showGameDetails(InstantBuyingHistoryInfo.InstantsPurchaseInfo purchaseInfo) {
        Bundle bundle = new Bundle();
        // Passes the whole purchase row as a Parcelable under the FRAGMENT_GAME_BUY_DETAILS key.
        bundle.putParcelable(FRAGMENT_GAME_BUY_DETAILS, purchaseInfo);
        // Added to the back stack, so Back returns to this list.
        controller.navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment(FRAGMENT_INSTANT_BUY_DETAILS)
                .arguments(bundle)
                .tag(FRAGMENT_INSTANT_BUY_DETAILS)
                .addToBackStack(FRAGMENT_INSTANT_BUY_DETAILS)
                .build());
    }

    @Override
    public void showLoadingAnimation(boolean visible) {
        // The overlay and the bar switch together, and the bar's animation is started or stopped
        // to match.
        touch_block_panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        loading_progress_bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }

    @Override
    public void showErrorDialog(int title, int message) {
        controller.getDialogManager().errorDialog(title, message, null);
    }

    @Override
    public void showNoTicketsView(boolean visible) {
        // The empty view and the list are always shown opposite each other.
        no_tickets_history_view.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible? View.GONE: View.VISIBLE);
    }

    @Override
    public void noLoadMore() {
        // Guarded against a missing adapter, unlike isListEmpty.
        if (adapter != null) {
            adapter.setNothingToLoadMore();
        }
    }

    @Override
    public boolean isListEmpty() {
        // Assumes initAdapter has already run, which onCreateView does before starting any load.
        return adapter.isListEmpty();
    }

    @Override
    public void openPlayNowFragment() {
        controller.navigateTo(new FragmentAction(FRAGMENT_OVERVIEW, FRAGMENT_OVERVIEW, FRAGMENT_OVERVIEW));
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Cancels any page load so its callbacks don't reach a screen being left; back is always
        // allowed.
        presenter.cancelTask();
        return true;
    }

    @OnClick(R.id.play_now_button)
    public void button_play_now() {
        // Goes to the same destination as openPlayNowFragment, but passes an extra true argument
        // to FragmentAction.
        controller.navigateTo(new FragmentAction(FRAGMENT_OVERVIEW, FRAGMENT_OVERVIEW, FRAGMENT_OVERVIEW, true ));
    }
}

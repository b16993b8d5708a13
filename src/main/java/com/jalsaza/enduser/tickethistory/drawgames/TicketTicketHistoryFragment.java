/*
 * Shows the user's draw-game ticket purchase history as a paged list. When the view is created,
 * the fragment injects the presenter, binds the views, builds the adapter and asks the presenter
 * for tickets; the presenter answers through the TicketHistoryView callbacks such as loadData,
 * showLoadingAnimation, showNoTicketsView and noLoadMore. Paging starts in the adapter, which
 * calls doLoadMore when its last row binds, and the fragment passes that on to
 * presenter.loadNextPage. Item taps and the play-now button go through the host activity, which
 * must implement FragmentController. A load still running is cancelled on pause and on back press,
 * and a load cancelled by pause is started again on resume.
 */
package com.jalsaza.enduser.tickethistory.drawgames;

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
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.tickethistory.drawgames.adapter.TicketHistoryAdapter;
import com.jalsaza.enduser.tickethistory.drawgames.adapter.TicketHistoryAdapterDelegate;
import com.jalsaza.enduser.tickethistory.drawgames.dto.TicketBuyingHistoryInfo;
import com.jalsaza.enduser.utils.animation.AnimationUtils;

import java.util.List;

import javax.inject.Inject;

public class TicketTicketHistoryFragment extends Fragment
        implements FragmentBackStackResurrectionDelegate, TicketHistoryView, TicketHistoryAdapterDelegate, ActionAllowBackPress {

    @Inject
    TicketBuyingHistoryPresenter presenter;

    @BindView(R.id.ticket_history_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    @BindView(R.id.no_tickets_history_view)
    LinearLayout no_tickets_history_view;

    private TicketHistoryAdapter ticketHistoryAdapter;
    /**
     * Set only on a fresh creation with no saved state, so the card entrance animation plays once,
     * on the first non-null batch that reaches loadData.
     */
    private boolean pendingCardsAnimation = false;
    /**
     * Set in onPause to whether the spinner was still showing, which is taken as the sign that a
     * fetch was cut short and must be repeated in onResume.
     */
    private boolean reloadOnResume = false;

    private FragmentController controller;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentController; navigation and dialogs rely on this reference.
        controller = (FragmentController) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come before the presenter is used below.
        InjectorHelper.inject(this);
        View v = inflater.inflate(R.layout.fragment_ticket_history, container, false);
        // Binding has to come before initAdapter, which uses recyclerView.
        ButterKnife.bind(this, v);
        initAdapter();
        if (savedInstanceState == null) {
            pendingCardsAnimation = true;
        }
        // The first page is requested each time a view is created; results come back through
        // loadData.
        presenter.fetchTickets();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        reloadOnResume = loading_progress_bar.getVisibility() == View.VISIBLE;
        presenter.cancelTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the load that onPause cancelled.
        if (reloadOnResume) {
            reloadOnResume = false;
            presenter.fetchTickets();
        }
    }

    private void initAdapter() {
        // Repeated calls, from here and from loadData, reuse the existing adapter, so its appended
        // list is kept.
        if (ticketHistoryAdapter == null) {
            ticketHistoryAdapter = new TicketHistoryAdapter(new ResourceGetterImpl(getActivity()));
            ticketHistoryAdapter.setTicketHistoryAdapterDelegate(this);
            recyclerView.setAdapter(ticketHistoryAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }


    @Override
    public void loadData(List<TicketBuyingHistoryInfo.TicketPurchaseInfo> tickets) {
        // A null list is ignored; a non-null batch is appended to the adapter, not swapped in, so
        // each page adds to what is already shown.
        if (tickets != null) {
            initAdapter();
            ticketHistoryAdapter.feedListWithData(tickets);
            if (pendingCardsAnimation) {
                pendingCardsAnimation = false;
                AnimationUtils.startListCardsAnimation(recyclerView, getActivity());
            }
        }
    }

    @Override
    public void doLoadMore() {
        presenter.loadNextPage();
    }


    @Override
    public void onItemClick(TicketBuyingHistoryInfo.TicketPurchaseInfo ticketPurchaseInfo) {
        Bundle bundle = new Bundle();
        // The tapped ticket goes to the details screen as a Parcelable under this fixed key.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_BUY_DETAILS", ticketPurchaseInfo);

        // The details screen is added to the back stack under its own class name.
        controller.navigateTo(new FragmentAction
                .FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails")
                .arguments(bundle)
                .tag("com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails")
                .addToBackStack("com.jalsaza.enduser.tickethistory.details.FragmentTicketBuyDetails")
                .build());
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {

    }

    @Override
    public void showLoadingAnimation(boolean show) {
        // The spinner is started only while visible and stopped when hidden.
        loading_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }

    @Override
    public void showErrorDialog(int title, int message) {
        // The null third argument is passed through to the dialog manager as given.
        controller.getDialogManager().errorDialog(title, message, null);
    }

    @Override
    public void showNoTicketsView(boolean show) {
        no_tickets_history_view.setVisibility(show ? View.VISIBLE : View.GONE);
        // The empty-state view and the list are switched in opposite directions, so exactly one of
        // them is visible.
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void noLoadMore() {
        if (ticketHistoryAdapter != null){
            ticketHistoryAdapter.setNothingToLoadMore();
        }
    }

    @Override
    public boolean isListEmpty() {
        return ticketHistoryAdapter.isListEmpty();
    }

    @Override
    public void openPlayNowFragment() {
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview"));
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Stops any running fetch before leaving, and always allows the back press.
        presenter.cancelTask();
        return true;
    }

    @OnClick(R.id.button_play_now)
    public void button_play_now() {
        // Opens the same overview screen as openPlayNowFragment, but through the four-argument
        // FragmentAction constructor with true as its last argument.
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview", true));
    }
}

/*
 * Fragment that acts as the view for the wallet transactions presenter. Its host activity must
 * implement FragmentController, and onCreate injects the presenter. The presenter reports back
 * through loadData, showLoadingAnimation, showNoTicketsView and noLoadMore. The adapter asks for
 * more rows through doLoadMore, which calls loadNextPage, and reports taps through onItemClick,
 * which opens the details screen. onPause cancels any running task and onResume fetches again if a
 * load was cut off.
 */
package com.jalsaza.enduser.profile.transactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.profile.transactions.adapter.WalletTransactionAdapter;
import com.jalsaza.enduser.profile.transactions.adapter.WalletTransactionAdapterDelegate;
import com.jalsaza.enduser.profile.transactions.dto.WalletTransactionInfo;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.animation.AnimationUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the wallet transaction list. The first fetch starts when the enter animation ends (at
 * once when there is none), and paging goes through the presenter.
 */
public class FragmentWalletTransactions extends Fragment
        implements
        WalletTransactionsView,
        WalletTransactionAdapterDelegate,
        FragmentBackStackResurrectionDelegate, ActionAllowBackPress {

    //Tag
    public static final String TAG = "FragmentWalletTransactions";

    /**
     * These three fields are filled by ButterKnife.bind in onCreateView, so they are null until
     * the view exists.
     */
    @BindView(R.id.wallet_transactions_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    @BindView(R.id.no_wallet_transactions_view)
    LinearLayout no_tickets_history_view;

    /**
     * This is the host activity itself, cast in onAttach; a host that does not implement
     * FragmentController fails there with a ClassCastException.
     */
    private FragmentController controller;
    /**
     * Created once by initAdapter and then reused; isListEmpty and loadData rely on it existing.
     */
    private WalletTransactionAdapter walletTransactionAdapter;

    // Animation simplification helpers
    private boolean pendingCardsAnimation = false;
    /**
     * Set only on a fresh creation and cleared on the first onResume, so the toolbar animates once
     * and not after a state restore.
     */
    private boolean pendingToolbarAnimation = false;
    /**
     * True only when the spinner was visible at pause time, meaning a fetch was cut off by
     * cancelTask.
     */
    private boolean reloadOnResume = false;

    @Inject
    WalletTransactionsPresenter presenter;

    /**
     * Ensures the first fetch runs once: whichever path in onCreateAnimation starts it clears this
     * flag, so later transitions do not fetch again.
     */
    boolean enterAnimation = true;

    //---------------------------------------------------------------------------------------------
    //                              LIFECYCLE
    //---------------------------------------------------------------------------------------------

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        // The cast throws at attach time if the host does not implement FragmentController.
        this.controller = (FragmentController) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills presenter; onResume, onPause and onCreateAnimation all call it and rely on this
        // having run.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_wallet_transactions, container, false);
        ButterKnife.bind(this, view);
        Logger.d(TAG, "onCreateView: " + this);

        // Initialize the adapter
        initAdapter();

        // A restored instance skips both entry animations; only a fresh creation arms them.
        if (savedInstanceState == null) {

            pendingCardsAnimation = true;
            pendingToolbarAnimation = true;
        }

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        if (pendingToolbarAnimation) {

            pendingToolbarAnimation = false;
            AnimationUtils.startToolbarAnimation((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity());
        }
        // Restarts the load that onPause cancelled.
        if (reloadOnResume) {
            reloadOnResume = false;
            presenter.fetchTransactions();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops the presenter's running task whenever the fragment leaves the foreground. onResume
        // starts it again.
        reloadOnResume = loading_progress_bar.getVisibility() == View.VISIBLE;
        // The flag is read from the spinner before cancelling, so it records whether a load was
        // running at pause; e.g. pausing mid-fetch makes onResume call fetchTransactions again.
        presenter.cancelTask();
    }

    //---------------------------------------------------------------------------------------------
    //                                  INITIALIZATION
    //---------------------------------------------------------------------------------------------

    private void initAdapter() {

        // The guard keeps one adapter for the fragment's life, so repeated calls from onCreateView
        // and loadData do not replace the adapter or its data.
        if (walletTransactionAdapter == null) {

            walletTransactionAdapter = new WalletTransactionAdapter(new ResourceGetterImpl(getActivity()));
            // The adapter calls back into this fragment for doLoadMore and onItemClick.
            walletTransactionAdapter.setTicketHistoryAdapterDelegate(this);
            recyclerView.setAdapter(walletTransactionAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {

        // Without a transition there is no animation end to wait for.
        if (nextAnim == 0) {
            // No listener can be attached here, so the fetch starts at once; otherwise no fetch
            // would ever start for a transition without an animation.
            if (enterAnimation) {

                presenter.fetchTransactions();
                enterAnimation = false;
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // The fragment loads the transition animation itself so it can attach a listener; the
        // animation returned here is the one the fragment manager plays.
        final Animation animation =
                android.view.animation.AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {

                // This listener runs on exit transitions too, but after the first fetch has
                // cleared the flag, it does nothing.
                if (enterAnimation) {

                    presenter.fetchTransactions();
                    enterAnimation = false;
                }
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });

        return animation;
    }

    //---------------------------------------------------------------------------------------------
    //                                  IMPLEMENTATION
    //---------------------------------------------------------------------------------------------

    @Override
    public void loadData(final List<WalletTransactionInfo.WalletTransaction> walletTransactionInfo) {

        // After data is loaded, then animate the adapter cards.
        if (walletTransactionInfo != null) {

            // A null list is ignored entirely. initAdapter makes sure the adapter exists before
            // feeding it.
            initAdapter();
            walletTransactionAdapter.feedListWithData(walletTransactionInfo);
            // Cards animate only on the first data delivered after a fresh creation; later pages
            // are added without animation.
            if (pendingCardsAnimation) {

                pendingCardsAnimation = false;
                AnimationUtils.startListCardsAnimation(recyclerView, getActivity());
            }
        }
    }

    @Override
    public void doLoadMore() {

        // Called by the adapter when more rows are needed; the presenter decides which page comes
        // next.
        presenter.loadNextPage();
    }

    @Override
    public void onItemClick(final WalletTransactionInfo.WalletTransaction transaction) {

        final Bundle bundle = new Bundle();
        // The details fragment must read the transaction under this same key.
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.TRANSACTION_DETAILS", transaction);

        // The details screen is opened by class name, and the same string serves as tag and back
        // stack name, so back returns here.
        controller.navigateTo(new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails")
                .arguments(bundle)
                .tag("com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails")
                .addToBackStack("com.jalsaza.enduser.profile.transactions.details.FragmentTransactionDetails")
                .build());
    }

    @Override
    public void showLoadingAnimation(final boolean isPresent) {

        // Visibility and start or stop are kept in step; onPause uses this visibility to decide
        // whether to reload.
        loading_progress_bar.setVisibility((isPresent ? View.VISIBLE : View.GONE));
        if (isPresent) {

            loading_progress_bar.start();
        } else {

            loading_progress_bar.stop();
        }
    }

    @Override
    public void showErrorDialog(final int title, final int message) {

        controller.getDialogManager().errorDialog(title, message, null);
    }

    @Override
    public void showNoTicketsView(final boolean show) {

        // The empty view and the list are shown one at a time, never together.
        no_tickets_history_view.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void noLoadMore() {

        // The null check lets the presenter report the end of the list even before an adapter
        // exists.
        if (walletTransactionAdapter != null) {

            walletTransactionAdapter.setNothingToLoadMore();
        }
    }

    @Override
    public boolean isListEmpty() {

        // No null check here: this relies on onCreateView having created the adapter.
        return walletTransactionAdapter.isListEmpty();
    }

    @Override
    public boolean isBackPressedAllowed() {

        // Back always proceeds; the running task is cancelled first so no result arrives after the
        // user leaves.
        presenter.cancelTask();
        return true;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {

        // Restores the screen title when the user returns from the details screen; toUpperCase
        // uses the default locale.
        controller.setNavigationTitle(getResources().getString(R.string.wallet_transactions).toUpperCase());
    }

}

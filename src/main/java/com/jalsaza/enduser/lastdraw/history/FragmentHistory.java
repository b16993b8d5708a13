/*
 * Shows a game's past draws in a list and hands loading, paging and date search to an injected
 * HistoryPresenter, which answers through the HistoryView callbacks. onCreateView binds the views
 * and injects the presenter before it builds the adapter, because the adapter needs
 * presenter.getGame(). The presenter is told to fill the view only after the entering transition
 * ends, or at once when there is no animation. The activity's shared search widget opens a date
 * picker, and the chosen date goes to the presenter as a search. Cancelling a search or pressing
 * back cancels the presenter's running task.
 */
package com.jalsaza.enduser.lastdraw.history;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.history.adapter.HistoryAdapterDelegate;
import com.jalsaza.enduser.lastdraw.history.adapter.HistorySearchAdapter;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.SearchView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class FragmentHistory extends Fragment implements HistoryView, SearchView.SearchViewDelegate,HistoryAdapterDelegate,ActionAllowBackPress,FragmentBackStackResurrectionDelegate {

    public static final String TAG = "History";

    /**
     * Kept so that onDestroyView can detach its listener; otherwise a late onAnimationEnd could
     * call presenter.setView after the views are unbound.
     */
    private Animation fragmentTransactionAnimation;
    /**
     * The host activity, cast in onAttach; a host that does not implement FragmentController fails
     * there with a ClassCastException.
     */
    private FragmentController controller;

    private HistorySearchAdapter historyAdapter;
    /**
     * Created once with the fragment, so the date picker always opens on the day the fragment was
     * constructed.
     */
    private Calendar calendar = Calendar.getInstance();

    private SearchView searchView;
    private Unbinder unbinder;

    @Inject
    HistoryPresenter presenter;

    @BindView(R.id.list_view_history)
    ListView list_view_history;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    @BindView(R.id.image_view_game_logo_overview)
    ImageView image_view_game_logo_overview;

    @BindView(R.id.no_draws_view)
    LinearLayout no_draws_view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = (FragmentController) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before initAdapter, which reads presenter.getGame(); the reverse
        // order would dereference a null presenter.
        InjectorHelper.inject(this);
        initAdapter();

        // The search widget belongs to the activity's layout, not this fragment's, so
        // onDestroyView disposes of it explicitly.
        searchView = (SearchView) getActivity().findViewById(R.id.search);
        searchView.setSearchDelegate(this);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        searchView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // A nextAnim of 0 means there is no animation resource, so an entering fragment sets up
        // the presenter immediately.
        if (nextAnim == 0) {
            if (enter) {
                presenter.setView();
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        fragmentTransactionAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        fragmentTransactionAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For an animated entry, the presenter starts only when the transition finishes.
                if (enter) {
                    presenter.setView();
                }
            }
        });

        return fragmentTransactionAnimation;
    }

    @Override
    public void onDestroyView() {
        if (fragmentTransactionAnimation != null) {
            fragmentTransactionAnimation.setAnimationListener(null);
        }
        super.onDestroyView();

        unbinder.unbind();
        searchView.dispose();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initAdapter() {
        // The adapter is created at most once per fragment instance; later calls from loadHistory
        // and loadSearchResult do nothing.
        if (historyAdapter == null) {
            historyAdapter = new HistorySearchAdapter(presenter.getGame(), getActivity());
            historyAdapter.setHistoryAdapterDelegate(this);
            list_view_history.setAdapter(historyAdapter);
        }
    }

    @Override
    public void setGameImageLogo(int resId) {
        image_view_game_logo_overview.setImageResource(resId);
    }

    @Override
    public void showLoadingAnimation(boolean flag) {
        // Visibility and the progress animation are switched together, so a hidden bar is never
        // left running.
        loading_progress_bar.setVisibility(flag ? View.VISIBLE : View.GONE);

        if (flag)
            loading_progress_bar.start();
        else
            loading_progress_bar.stop();
    }

    @Override
    public void loadHistory(List<HistoryInfoDrawHeader.HistoryInfoDraw> draws) {
        // A null list is ignored and the current content stays; the false flag marks regular
        // history, while loadSearchResult passes true for search results.
        if (draws == null)
            return;

        initAdapter();
        historyAdapter.feedListWithData(draws, false);
    }

    @Override
    public void loadSearchResult(List<HistoryInfoDrawHeader.HistoryInfoDraw> draws) {
        initAdapter();
        historyAdapter.feedListWithData(draws, true);
    }

    @Override
    public void endSearch(List<HistoryInfoDrawHeader.HistoryInfoDraw> draws) {
        // Puts regular history back after a search, but only if the adapter has been created.
        if (historyAdapter != null) {
            historyAdapter.feedListWithData(draws, false);
        }
    }

    @Override
    public void showErrorDialog(int title, int text) {
        controller.getDialogManager().errorDialog(title, text, null);
    }

    @Override
    public void showNoDrawsView(boolean flag) {
        no_draws_view.setVisibility(flag ? View.VISIBLE : View.GONE);

        // The empty-state view and the list are mutually exclusive.
        list_view_history.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void noLoadMore() {
        if (historyAdapter != null) {
            historyAdapter.setNothingToLoadMore();
        }
    }

    /**
     * Adapter delegate callback; paging itself is handled by the presenter.
     */
    @Override
    public void doLoadMore() {
        presenter.loadNextPage();
    }

    private void showDatePickerDialog() {
        // The picker opens on the date held in the calendar field.
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    if(historyAdapter!=null){
                        // DatePicker months are zero-based, so March arrives as 2 and is sent as
                        // 3; the time is fixed at 00:00:00.
                        String date = Utils.convertDateTimeToServerStringForamt(year, monthOfYear + 1, dayOfMonth, 0, 0, 0);
                        presenter.doSearch(date);
                        // The search box shows the same server-format string that was searched.
                        searchView.setSearchText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // For GROSSA_FRIDAY the earliest selectable day is 90 days before now; the local calendar
        // shadows the field only here.
        if (presenter.getGame() == Games.GROSSA_FRIDAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -90);
            picker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }
        // Dismissing the picker puts the search widget back into its SEARCH state.
        picker.setOnCancelListener((dialog) -> searchView.setState(SearchView.SearchState.SEARCH));
        picker.show();
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back is always allowed; any running presenter task is cancelled first.
        presenter.cancelTask();
        return true;
    }

    @Override
    public void onSearch() {
        showDatePickerDialog();
    }

    @Override
    public void onSearchCancel() {
        // The task is always cancelled, but presenter.onSearchCancel runs only once an adapter
        // exists.
        presenter.cancelTask();

        if (historyAdapter != null) {
            presenter.onSearchCancel();
        }
    }

    /**
     * On return from the back stack, the title is restored in upper case from the presenter's
     * string resource.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController)getActivity()).setNavigationTitle(getResources().getString(presenter.getNavigationTitle()).toUpperCase());
    }
}

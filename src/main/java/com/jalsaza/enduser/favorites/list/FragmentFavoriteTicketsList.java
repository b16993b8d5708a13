/*
 * Shows the user's saved favourite tickets as a vertical list and lets them open, delete or create
 * tickets, passing each decision to an injected presenter. onCreateView binds the views, sets up
 * the RecyclerView and adapter, injects the presenter and then calls presenter.setView. From then
 * on the presenter drives the screen through the view methods here, such as addTickets,
 * removeTicket, setLogo, showGamePicker and editTicket. Every adapter add or remove is followed by
 * updateView, which switches between the list and the empty-state container. Editing and creating
 * both go through callEditFragment, which opens a per-game edit screen and hands it a Messenger so
 * results reach the presenter's listener.
 */
package com.jalsaza.enduser.favorites.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.bottommodal.EditFavoriteBottomSheetDialogFragment;
import com.jalsaza.enduser.favorites.bottommodal.EditFavoriteQuickPickDialogListener;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListener;
import com.jalsaza.enduser.favorites.list.messaging.EditTickedListenerLink;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment serves as the adapter's item click listener, the presenter's view, and a back-stack
 * and top-level fragment for the host activity.
 */
public class FragmentFavoriteTicketsList extends Fragment implements FragmentBackStackResurrectionDelegate, FavoriteTicketsAdapter.FavoriteTicketItemClickListener, FavoritesListView, TopLevelFragment {
    public static final String TAG = "FragmentFavoriteTicketsList";

    @BindView(R.id.recycler_view_favorite_tickets) RecyclerView recycler_view_favorite_tickets;

    @BindView(R.id.dont_have_ticket_container) View dont_have_ticket_container;

    @BindView(R.id.btn_create_ticket) View btn_create_ticket;
    @BindView(R.id.favorites_header_with_logo) RelativeLayout favorites_header_with_logo_rl;
    @BindView(R.id.image_view_game_logo) ImageView image_view_game_logo;

    /**
     * Created in onCreateView; each add, remove or update the presenter requests goes through it.
     */
    private FavoriteTicketsAdapter adapter;
    private FragmentController controller;
    private Unbinder unbinder;

    @Inject
    FavoritesListPresenter presenter;

    /**
     * Set by the presenter through setOnlyOneGameList; when true the screen reports itself as not
     * top level.
     */
    boolean onlyOneGameList = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException; the controller is kept for navigation and dialogs.
        controller = (FragmentController) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_favorite_tickets, container, false);

        // Binding must come first: every @BindView field stays null until this call, and the
        // RecyclerView setup below reads them.
        unbinder = ButterKnife.bind(this, fragmentView);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.favorite_ticket_list_divider));
        recycler_view_favorite_tickets.addItemDecoration(dividerItemDecoration);
        recycler_view_favorite_tickets.setHasFixedSize(true);
        recycler_view_favorite_tickets.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fragment itself is the click listener, so row taps arrive at openTicket and
        // deleteTicket.
        adapter = new FavoriteTicketsAdapter(this);
        recycler_view_favorite_tickets.setAdapter(adapter);

        // The presenter field is only read after this injection step; setView is called last, once
        // the adapter is attached, so view calls the presenter makes can reach the list.
        InjectorHelper.inject(this);

        presenter.setView();

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields and click listeners, so view references must not be used
        // after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void openTicket(TicketInfo ticketInfo) {
        // The analytics event is sent before the presenter starts editing the tapped ticket.
        presenter.sendExistingFavoriteTicketAnalyticsEvent(ticketInfo);
        presenter.editTicket(ticketInfo);
    }

    @Override
    public void deleteTicket(TicketInfo ticketInfo) {
        // Deletion only runs if the user confirms in the dialog; the lambda captures ticketInfo,
        // so the confirmed delete targets the ticket that was tapped.
        DialogActionListener onDeleteConfirmation = () -> {
            presenter.deleteTicket(ticketInfo);
        };

        controller.getDialogManager().deleteTicketDialog(ticketInfo.ticketName, onDeleteConfirmation, null);
    }

    @Override
    public void removeTicket(TicketInfo ticketInfo) {
        adapter.removeTicket(ticketInfo);
        // After a removal or addition, the list counts as non-empty only when the adapter reports
        // more than one item, and that flag decides which of the list and the empty-state
        // container is shown.
        updateView(adapter.getItemCount() > 1);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Restores the toolbar title when the fragment comes back from the back stack, using the
        // favourite-tickets string in upper case.
        FragmentController fragmentController = (FragmentController) getActivity();
        int titleId = R.string.navigation_item_favorite_tickets;
        String title = getResources().getString(titleId).toUpperCase();
        fragmentController.setNavigationTitle(title);
    }

    /**
     * One flag drives three views: with tickets, the list and the create button are visible and
     * the empty container is gone; without tickets, the reverse.
     */
    public void updateView(boolean isTicketListNotEmpty) {
        btn_create_ticket.setVisibility(isTicketListNotEmpty ? View.VISIBLE : View.GONE);
        dont_have_ticket_container.setVisibility(isTicketListNotEmpty ? View.GONE : View.VISIBLE);
        recycler_view_favorite_tickets.setVisibility(isTicketListNotEmpty ? View.VISIBLE : View.GONE);
    }


    @Override
    public void addTickets(Games game, List<TicketInfo> ticketList) {
        adapter.addTickets(game, ticketList);
        updateView(adapter.getItemCount() > 1);
    }

    @Override
    public void addTicket(TicketInfo ticketInfo) {
        adapter.addTicket(ticketInfo);
        updateView(adapter.getItemCount() > 1);
    }

    @Override
    public void updateTicket(TicketInfo ticketInfo) {
        adapter.updateTicket(ticketInfo);
    }

    @Override
    public void editTicket(Games game, long ticketId, EditTickedListener editTickedListener) {
        callEditFragment(game, ticketId, editTickedListener);
    }

    @Override
    public void addTicket(Games game, EditTickedListener onAddEditTickedListener) {
        // Creating a ticket reuses the edit screen, with -1 given in place of an existing ticket
        // id.
        callEditFragment(game, -1, onAddEditTickedListener);
    }

    /**
     * Maps the game to the fully qualified class name of its edit fragment and reuses that same
     * name as the fragment tag.
     */
    public void callEditFragment(Games game, long ticketId, EditTickedListener editTickedListener) {
        String strTag = "";
        String className = "";

        switch (game) {
            case LOTTO_6_49:
                strTag = "com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64";
                className = strTag;
                break;

            case LOTO_EXPRESS:
                strTag = "com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress";
                className = strTag;
                break;

            case TRIO:
                strTag = "com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio";
                className = strTag;
                break;

            case SUPER_10:
                strTag = "com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10";
                className = strTag;
                break;

            default:
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        bundle.putLong("com.jalsaza.loteriadecatalunya.GAME_TICKET_ID", ticketId);
        // The listener is wrapped in a Handler through EditTickedListenerLink and then in a
        // Messenger. A Messenger is Parcelable, so it can travel in the arguments bundle and let
        // the edit fragment send its result back to this listener.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_ADD_EDIT_TICKET", new Messenger(new Handler(new EditTickedListenerLink(editTickedListener))));

        // The controller performs the navigation with the class name, arguments and tag built
        // above.
        controller.navigateTo(new FragmentAction(className, bundle, strTag, className));
    }

    /**
     * Both create buttons, the one in the empty state and the one shown beside the list, lead to
     * the same presenter.createTicket call.
     */
    @OnClick(R.id.btn_create_ticket_list_is_empty)
    public void btn_create_ticket_list_is_empty() {
        presenter.createTicket();
    }

    @OnClick(R.id.btn_create_ticket)
    public void btn_create_ticket() {
        presenter.createTicket();
    }

    @Override
    public void showGamePicker() {
        // Opens a bottom sheet whose three callbacks each ask the presenter to add a ticket for
        // one game: 6/49, Trio or Express.
        EditFavoriteBottomSheetDialogFragment editFavoriteFragmentModal = EditFavoriteBottomSheetDialogFragment.newInstance();

        editFavoriteFragmentModal.setQuickPickDialogListener(new EditFavoriteQuickPickDialogListener() {
            @Override
            public void favorite649() {
                presenter.addTicket(Games.LOTTO_6_49);
            }

            @Override
            public void favoriteTrio() {
                presenter.addTicket(Games.TRIO);
            }

            @Override
            public void favoriteLottoExpress() {
                presenter.addTicket(Games.LOTO_EXPRESS);
            }
        });

        editFavoriteFragmentModal.show(getFragmentManager(), editFavoriteFragmentModal.getTag());
    }

    @Override
    public void setOnlyOneGameList(boolean onlyOneGameList) {
        this.onlyOneGameList = onlyOneGameList;
    }

    @Override
    public void setLogo(int resource) {
        image_view_game_logo.setImageResource(resource);
    }

    @Override
    public void showHeaderWithLogo(boolean show) {
        if (show)
            favorites_header_with_logo_rl.setVisibility(View.VISIBLE);
        else
            favorites_header_with_logo_rl.setVisibility(View.GONE);
    }

    /**
     * The screen is top level unless the presenter has marked it as a single-game list.
     */
    @Override
    public boolean isTopLevelFragment() {
        return !onlyOneGameList;
    }
}

/*
 * RecyclerView adapter that shows favorite tickets grouped by game, keeping one list of rows per
 * game and presenting them as one flat list. Each non-empty game list starts with a header row,
 * followed by that game's ticket rows. addTickets, updateTicket and removeTicket edit the list
 * that getList picks from the ticket's game, then refresh the whole view. getItemCount,
 * getItemViewType and onBindViewHolder all resolve positions through getTicket, so the view type
 * chosen for a row matches the holder cast at bind time. Taps on ticket rows go to the
 * FavoriteTicketItemClickListener given at construction.
 */
package com.jalsaza.enduser.favorites.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.widgets.CustomFontTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.StreamSupport;

public class FavoriteTicketsAdapter extends RecyclerView.Adapter<FavoriteTicketsAdapter.ViewHolder> {
    private static final String TAG = "FavoriteTicketsAdapter";

    /**
     * Receives row actions: a row tap and the edit button both call openTicket, and the delete
     * button calls deleteTicket.
     */
    public interface FavoriteTicketItemClickListener {
        void openTicket(TicketInfo ticket);

        void deleteTicket(TicketInfo ticket);
    }

    /**
     * One list per game. When a list is not empty, index 0 is always that game's header row and
     * the rest are ticket rows.
     */
    private ArrayList<FavoriteTicketsItem> ticketsLottoExpress = new ArrayList<>();
    private ArrayList<FavoriteTicketsItem> tickets649 = new ArrayList<>();
    private ArrayList<FavoriteTicketsItem> ticketsTRIO = new ArrayList<>();
    private ArrayList<FavoriteTicketsItem> ticketsSuper10 = new ArrayList<>();

    private FavoriteTicketItemClickListener listener;

    public FavoriteTicketsAdapter(FavoriteTicketItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a flat position onto the lists in the order 6/49, TRIO, Super 10, Lotto Express. Example:
     * with 3 rows in 6/49 and 2 in TRIO, position 4 is TRIO index 1 and position 5 is the first row
     * after them. This order must match getItemCount.
     */
    private FavoriteTicketsItem getTicket(int position) {
        int len649 = tickets649.size();
        int lenTrio = ticketsTRIO.size();
        if (position < len649) {
            return tickets649.get(position);
        } else if (position < (len649 + lenTrio)) {
            return ticketsTRIO.get(position - len649);
        } else if (position < (len649 + lenTrio + ticketsSuper10.size())) {
            return ticketsSuper10.get(position - len649 - lenTrio);
        } else {
            return ticketsLottoExpress.get(position  - len649 - lenTrio - ticketsSuper10.size());
        }
    }

    /**
     * Appends ticket rows for one game and first adds the game's header row if that game had no
     * rows yet. Example: adding two 6/49 tickets to an empty adapter gives three rows, the header
     * and then the two tickets; a later call appends after them with no second header. An empty
     * list passed for an empty game still adds a lone header, but the presenter's load methods
     * skip empty results.
     */
    public void addTickets(Games game, List<TicketInfo> tickets) {
        ArrayList<FavoriteTicketsItem> ticketInfos = getList(game);

        if (ticketInfos.isEmpty()) {
            ticketInfos.add(new FavoriteTicketsItem(
                    FavoriteTicketsItem.ViewType.VIEW_GAME_TYPE,
                    game,
                    null));
        }

        for (TicketInfo info: tickets) {
            ticketInfos.add(new FavoriteTicketsItem(
                    FavoriteTicketsItem.ViewType.VIEW_REGULAR,
                    game,
                    info));
        }

        // A whole-set refresh also covers the shifted flat positions of every later game's rows.
        notifyDataSetChanged();
    }

    /**
     * Replaces the first row with the same ticketID by a new item that carries the given ticket
     * and keeps the row's view type and game. Header rows never match because their inf is null.
     * When no row matches, nothing changes, but the view is still refreshed.
     */
    public void updateTicket(TicketInfo ticket) {
        ArrayList<FavoriteTicketsItem> tickets = getList(ticket.game);

        StreamSupport.stream(tickets)
                .filter(item -> (item.inf != null) && (item.inf.ticketID == ticket.ticketID))
                .findFirst()
                .ifPresent(item -> {
                    int idx = tickets.indexOf(item);
                    FavoriteTicketsItem i = new FavoriteTicketsItem(item.viewType, item.game, ticket);
                    tickets.set(idx, i);
                });

        notifyDataSetChanged();
    }

    /**
     * Single-ticket form of addTickets, filed under the ticket's own game.
     */
    public void addTicket(TicketInfo ticket) {
        addTickets(ticket.game, Arrays.asList(ticket));
    }

    /**
     * Removes the first ticket row with the same ticketID from that game's list. Header rows never
     * match because their inf is null.
     */
    public void removeTicket(TicketInfo ticket) {
        ArrayList<FavoriteTicketsItem> tickets = getList(ticket.game);

        StreamSupport.stream(tickets)
                .filter(item -> (item.inf != null) && (item.inf.ticketID == ticket.ticketID))
                .findFirst()
                .ifPresent(item -> {
                    tickets.remove(item);

                    // only the game header is left, drop it too
                    if (tickets.size() == 1) {
                        tickets.clear();
                    }

                });

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FavoriteTicketsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the ordinal that getItemViewType returned for this position.
        if (viewType == FavoriteTicketsItem.ViewType.VIEW_REGULAR.ordinal()) {
            return new ViewHolderTypeRegular(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.favorite_ticket_list_element, parent, false));
        } else if (viewType == FavoriteTicketsItem.ViewType.VIEW_GAME_TYPE.ordinal()) {
            return new ViewHolderGameType(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.favorite_tickets_game_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteTicketsItem item = getTicket(position);
        switch (item.viewType) {
            case VIEW_REGULAR: {
                // This cast holds because getItemViewType used the same item's view type to choose
                // the holder class.
                ViewHolderTypeRegular vh = (ViewHolderTypeRegular) holder;
                // The ticket name goes into a text view that is looked up by id inside the row
                // container, not through a bound field.
                TextView tv = vh.favorite_ticket_element.findViewById(R.id.text_view_game_name);
                // Just below, itemView (the inflated row root) is cast to SwipeLayout, so the row
                // layout must have a SwipeLayout at its root.
                tv.setText(item.inf.ticketName);

                ((SwipeLayout)vh.itemView).setShowMode(SwipeLayout.ShowMode.LayDown);

                // Handlers are set again on every bind because holders are reused. Each lambda
                // captures this position's item, so a recycled row reports the ticket it currently
                // shows.
                vh.favorite_ticket_element.setOnClickListener(v -> listener.openTicket(item.inf));

                vh.favorite_delete.setOnClickListener(v -> listener.deleteTicket(item.inf));

                vh.favorite_edit.setOnClickListener(v -> listener.openTicket(item.inf));

            } break;
            case VIEW_GAME_TYPE: {
                // A header row only gets a logo chosen by game; its bound name text view is not
                // set here.
                ViewHolderGameType vh = (ViewHolderGameType) holder;
                switch (item.game) {
                    case LOTTO_6_49:
                        vh.image_view_game_logo.setImageResource(R.drawable.game_logo_6_49);
                        break;
                    case SUPER_10:
                        vh.image_view_game_logo.setImageResource(R.drawable.game_logo_super_10);
                        break;
                    case TRIO:
                        vh.image_view_game_logo.setImageResource(R.drawable.game_logo_trio);
                        break;
                    case LOTO_EXPRESS:
                        vh.image_view_game_logo.setImageResource(R.drawable.le_game_logo);
                        break;
                    default:
                        throw new RuntimeException("Did you forget to implement game???");
                }
            } break;
        }
    }

    @Override
    public int getItemCount() {
        // The sum of the four list sizes, so it counts header rows as well as ticket rows.
        return tickets649.size() + ticketsTRIO.size() + ticketsSuper10.size() + ticketsLottoExpress.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getTicket(position).viewType.ordinal();
    }

    /**
     * Holder for a ticket row. ButterKnife.bind in the constructor fills its fields.
     */
    public static class ViewHolderTypeRegular extends ViewHolder {
        @BindView(R.id.favorite_ticket_element)
        RelativeLayout favorite_ticket_element;
        @BindView(R.id.favorite_edit)
        CustomFontTextView favorite_edit;
        @BindView(R.id.favorite_delete)
        CustomFontTextView favorite_delete;
        @BindView(R.id.top_wrapper)
        LinearLayout top_wrapper;

        public ViewHolderTypeRegular(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderGameType extends ViewHolder {
        @BindView(R.id.image_view_game_logo)
        ImageView image_view_game_logo;
        @BindView(R.id.text_view_game_name)
        TextView text_view_game_name;

        public ViewHolderGameType(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common base type that lets the adapter be typed over both holder kinds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Routes a game to its list. Every method that edits rows goes through here, so a game with no
     * case here throws instead of being stored.
     */
    private ArrayList<FavoriteTicketsItem> getList(Games game) {
        switch(game) {
            case LOTTO_6_49:
                return tickets649;
            case TRIO:
                return ticketsTRIO;
            case SUPER_10:
                return ticketsSuper10;
            case LOTO_EXPRESS:
                return ticketsLottoExpress;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }
}

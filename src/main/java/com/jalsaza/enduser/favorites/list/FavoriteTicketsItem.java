/*
 * Immutable list row: either a header row (VIEW_GAME_TYPE, inf null) or a ticket row
 * (VIEW_REGULAR). The ViewType ordinal also serves as the RecyclerView view type.
 */
package com.jalsaza.enduser.favorites.list;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.TicketInfo;

public class FavoriteTicketsItem {
    enum ViewType {
        VIEW_REGULAR,
        VIEW_GAME_TYPE;
    };

    public final ViewType viewType;
    public final TicketInfo inf;
    public final Games game;

    public FavoriteTicketsItem(ViewType viewType, Games game, TicketInfo inf) {
        this.viewType = viewType;
        this.inf = inf;
        this.game = game;
    };
};

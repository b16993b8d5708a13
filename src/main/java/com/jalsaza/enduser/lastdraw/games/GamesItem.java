/*
 * Row data for GameAdapter: which layout to use, the game the row opens, a drawable logo and a
 * string resource name, and a draw id that VIEW_IMAGE_URL rows use to build their logo URL.
 */
package com.jalsaza.enduser.lastdraw.games;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalsaza.enduser.Games;

public class GamesItem {
    public final int image, name;
    public final ViewType viewType;
    public final Games game;
    int drawId;
    enum  ViewType {
        VIEW_REGULAR,
        VIEW_GROSSA,
        VIEW_IMAGE_URL
    }

    public GamesItem(ViewType viewType, Games game, @DrawableRes int image,
                     @StringRes int name, int drawId) {
        this.viewType = viewType;
        this.image = image;
        this.name = name;
        this.game = game;
        this.drawId = drawId;
    }
}

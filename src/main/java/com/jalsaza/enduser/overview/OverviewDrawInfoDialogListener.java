/*
 * Two requests: a game sheet, which also gets the caller's quick-pick listener, and an error
 * sheet, which needs only a message id.
 */
package com.jalsaza.enduser.overview;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.overview.bottommodal.OverviewQuickPickDialogListener;

/**
 * Lets a draw-game card of the overview open bottom sheets through its host screen.
 */
public interface OverviewDrawInfoDialogListener {

    void onBottomSheetDialogOpen(Games game, OverviewQuickPickDialogListener overviewQuickPickDialogListener);

    /**
     * errorId is a string resource id shown in the error sheet.
     */
    void onBottomSheetErrorDialogOpen(int errorId);
}

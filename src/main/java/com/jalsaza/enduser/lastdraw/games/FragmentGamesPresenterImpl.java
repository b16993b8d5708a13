/*
 * Builds the list of games for the games screen and pushes it to a FragmentGamesView. getGames
 * clears the list, shows progress and asks the interactor for the latest GROSSA_EXTRA draw. The
 * callback decides whether GROSSA_EXTRA joins the list, then calls view.set and hides progress.
 * The draw id from that fetch is kept for getGrossaExpressDrawId.
 */
package com.jalsaza.enduser.lastdraw.games;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

class FragmentGamesPresenterImpl implements FragmentGamesPresenter {
    /**
     * Null until a fetch succeeds; an error leaves the previous value in place.
     */
    private String grossaExpressDrawId;

    private FragmentGamesInteractor interactor;
    private FragmentGamesView view;
    private ArrayList<Games> games = new ArrayList<>();

    public FragmentGamesPresenterImpl(FragmentGamesView view, FragmentGamesInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getGames() {
        // Called again when the view is recreated (back from a game), so the list starts anew.
        games.clear();
        view.showProgress(true);
        shouldShowGrossaFriday();
    }

    @Override
    public String getGrossaExpressDrawId() {
        return grossaExpressDrawId;
    }

    private void shouldShowGrossaFriday() {
        Games grossa_extra = Games.GROSSA_EXTRA;
        interactor.fetchDraws(Utils.appName(grossa_extra), Utils.gameID(grossa_extra), new FragmentGamesInteractor.LastDrawListener() {
            @Override
            public boolean onError(Throwable e) {
                // On error the list is still filled, without GROSSA_EXTRA, and progress is hidden
                // before the dialog appears, so the screen is not left spinning.
                setGamesWithoutGrossaExtra();
                view.showErrorDialog(R.string.error_message, R.string.no_data_description);

                return false;
            }
            @Override
            public void onResult(GameInfoDraw gameInfoDraw) {
                Date lastDrawing = Utils.getDateByIsoDateInString(gameInfoDraw.lastDrawing());
                // Whole days since the last drawing, truncated by integer division: a draw 10.5
                // days ago gives 907,200,000 ms / 86,400,000 = 10.
                int diffDays = (int) ((new Date().getTime() - lastDrawing.getTime()) / (1000*60*60*24));
                grossaExpressDrawId = gameInfoDraw.drawId();
                // GROSSA_EXTRA is offered only when its last drawing is under 90 days old; at
                // exactly 90 days it is left out.
                if(diffDays < 90) {
                    setGamesWithGrossaExtra();
                } else {
                    setGamesWithoutGrossaExtra();
                }
            }
        });
    }

    private void setGamesWithGrossaExtra() {
        games.add(Games.LOTTO_6_49);
        games.add(Games.GROSSA_FRIDAY);
        games.add(Games.GROSSA_EXTRA);
        games.add(Games.GROSSA);
        games.add(Games.TRIO);
        games.add(Games.LOTO_EXPRESS);

        view.set(games);
        view.showProgress(false);
    }

    private void setGamesWithoutGrossaExtra() {
        games.add(Games.LOTTO_6_49);
        games.add(Games.GROSSA_FRIDAY);
        games.add(Games.GROSSA);
        games.add(Games.TRIO);
        games.add(Games.LOTO_EXPRESS);
        view.set(games);
        view.showProgress(false);
    }
}

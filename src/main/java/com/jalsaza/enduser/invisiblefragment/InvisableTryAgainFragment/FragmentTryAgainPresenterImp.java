/*
 * Requests a demo session of an instant game and sends the outcome to the view.
 * tryDemoForInstantGame takes the game id and price from the injected Games. It hands them, with
 * three callbacks, to InstantGameInteractor.getDemoInstantGame and stores the returned Task. That
 * Task is the shared state: while it has not ended, further demo calls return early, and onDestroy
 * ends it. On success the view opens the game with the returned Parcelable parameters. On failure
 * the error is logged and shown through InstantGamesErrorHandler, and the view is closed.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import android.os.Parcelable;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.purchase.instant.BuyInstantGameListenerImp;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.utils.Utils;

public class FragmentTryAgainPresenterImp implements FragmentTryAgainPresenter {
    private final InstantGamesErrorHandler instantGamesErrorHandler;
    private InstantGameInteractor interactor;
    private FragmentTryAgainView view;
    private Games game;
    private ResourceGetter resourceGetter;
    /**
     * Latest demo request; it is null until the first call, and both methods check it so that only
     * one request runs at a time.
     */
    private Task replayInstantGameTask;

    public FragmentTryAgainPresenterImp(InstantGamesErrorHandler instantGamesErrorHandler,
                                        InstantGameInteractor interactor,
                                        FragmentTryAgainView view,
                                        Games game,
                                        ResourceGetter resourceGetter){
        this.instantGamesErrorHandler = instantGamesErrorHandler;
        this.interactor = interactor;
        this.view = view;
        this.game = game;
        this.resourceGetter = resourceGetter;
    }


    @Override
    public void onDestroy() {
        // Only a request that exists and has not ended is ended; a null or finished task needs
        // nothing.
        if (replayInstantGameTask != null) {
            if (!replayInstantGameTask.isEnded())
                replayInstantGameTask.end();
        }
    }

    @Override
    public void tryDemoForInstantGame() {
        // A demo request is already running
        if (replayInstantGameTask != null) {
            if (!replayInstantGameTask.isEnded())
                return;
        }

        // Id and price both come from Utils; the price lookup also needs resourceGetter, which the
        // constructor sets.
        String rapidGameId = Utils.getRapidGameId(game);
        int rapidGamePrice = Utils.getRapidGamePrice(game, resourceGetter);


        // Replaces the stored task with the new one, so onDestroy and the next demo call act on
        // this request.
        this.replayInstantGameTask = this.interactor.getDemoInstantGame(
                rapidGameId,
                rapidGamePrice,
                new BuyInstantGameListenerImp(
                        rapidGameId,
                        result -> {
                            // Closes the invisible screen and answers false to the listener.
                            view.close();
                            return false;
                        },
                        (Parcelable gameParams) -> {
                            // Passes the Games held by this presenter together with the Parcelable
                            // parameters the listener received.
                            view.navigateToInstantGame(game, gameParams);
                        },
                        result -> {
                            // Failure is logged and then shown by errorId, and this invisible
                            // screen is closed.
                            Logger.e("RAPID GAME ERRORS","Error info: (instant game - demo)" + result, true);
                            // Only the errorId of the result is passed on, with null as the second
                            // argument; the whole result goes only to the log line above.
                            instantGamesErrorHandler.showError(result.errorId, null);
                            view.close();
                        }
                )
        );
    }
}

/*
 * Decides, right after login, where the selected instant game should go. checkInstantGame picks
 * the web or regular path; each path arms the delayed loading animation and asks
 * InstantGameInteractor to replay or start a session for the game's rapid id. A result ends the
 * animation task and sends the view to the game, to the web game screen, or to the purchase dialog
 * when nothing came back. An error is logged, shown through InstantGamesErrorHandler, and closes
 * the view. loaderTask and replayInstantGameTask are shared by both paths and by onDestroy.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.purchase.instant.BuyInstantGameListenerImp;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.WebGameMode;

public class AfterLoginInstantCheckerPresenterImpl implements AfterLoginInstantCheckerPresenter {

    private AfterLoginInstantCheckerView view;
    private AfterLoginInstantCheckerInteractor afterLoginInstantCheckerInteractor;
    private InstantGameInteractor interactor;
    /**
     * Delayed loading-animation task; it is replaced on every check and ended when a result
     * arrives or on destroy.
     */
    private Task loaderTask;
    private final InstantGamesErrorHandler instantGamesErrorHandler;
    /**
     * In-flight replay/start request. While it is running, a new check does not send a second
     * request.
     */
    private Task replayInstantGameTask;
    private Games game;

    public AfterLoginInstantCheckerPresenterImpl(AfterLoginInstantCheckerInteractor afterLoginInstantCheckerInteractor,
                                                 InstantGameInteractor interactor,
                                                 AfterLoginInstantCheckerView view,
                                                 InstantGamesErrorHandler instantGamesErrorHandler,
                                                 Games game) {
        this.afterLoginInstantCheckerInteractor = afterLoginInstantCheckerInteractor;
        this.view = view;
        this.interactor = interactor;
        this.instantGamesErrorHandler = instantGamesErrorHandler;
        this.game = game;
    }

    @Override
    public void onDestroy() {
        // Ends pending work so no callback reaches a view that is gone. The null checks cover a
        // destroy that happens before any check ran.
        if (replayInstantGameTask != null && !replayInstantGameTask.isEnded()) {
            replayInstantGameTask.end();
        }
        if (loaderTask != null && !loaderTask.isEnded()) {
            loaderTask.end();
        }
    }

    @Override
    public void checkInstantGame() {
        // Utils.isWebGame decides which listener style handles the replay answer.
        if (Utils.isWebGame(game)) {
            buyWebGame();
        } else {
            buyRegularGame();
        }
    }

    public void startLoadingAnimation() {
        view.showLoadingAnimation(true);
    }

    private void buyWebGame() {
        loaderTask = afterLoginInstantCheckerInteractor.createLoadingAnimationTask(new AfterLoginInstantCheckerInteractor.LoadingAnimationTaskListener() {
            @Override
            public void startLoading() {
                startLoadingAnimation();
            }
        });
        // If a request is already running, this call only re-arms the animation timer and returns
        // without sending a duplicate request.
        if (replayInstantGameTask != null && !replayInstantGameTask.isEnded())
            return;

        String rapidGameId = Utils.getRapidGameId(game);

        replayInstantGameTask = interactor.replayInstantGame(rapidGameId, new InstantPurchaseInteractor.BuyInstantGameListener() {
            @Override
            public void onResult(StartPlayInstantGameDTO dto) {
                // Cancels the animation if the answer beat the three-second timer, so a fast reply
                // never flashes the loader.
                if (loaderTask != null && !loaderTask.isEnded())
                    loaderTask.end();
                // A null dto leads to the purchase dialog instead of the web game.
                if (dto != null) {
                    view.showWeb(game, WebGameMode.buyGame);
                } else {
                    view.showBuyInstantPurchaseDialog(game);
                }
            }

            @Override
            public boolean onError(Throwable e) {
                Logger.e("RAPID GAME ERRORS", "Error info (instant game - replay/start session): " + e, true);
                instantGamesErrorHandler.showError(e.getLocalizedMessage(), null);
                view.close();
                return true;
            }
        });
    }

    private void buyRegularGame() {
        loaderTask = afterLoginInstantCheckerInteractor.createLoadingAnimationTask(new AfterLoginInstantCheckerInteractor.LoadingAnimationTaskListener() {
            @Override
            public void startLoading() {
                startLoadingAnimation();
            }
        });
        if (replayInstantGameTask != null && !replayInstantGameTask.isEnded())
            return;

        String rapidGameId = Utils.getRapidGameId(game);

        // Same flow as buyWebGame, but through BuyInstantGameListenerImp, whose error callback
        // receives an object exposing errorId rather than a Throwable.
        replayInstantGameTask = interactor.replayInstantGame(rapidGameId, new BuyInstantGameListenerImp(rapidGameId, err -> { view.close(); return false; },
                parcelable -> {
                    if (loaderTask != null && !loaderTask.isEnded())
                        loaderTask.end();
                    if (parcelable != null) {
                        // The game type is checked again here. A web game still goes to the web
                        // screen; otherwise the parcelable session is passed on to the native
                        // game.
                        if (Utils.isWebGame(game)){
                            view.showWeb(game, WebGameMode.buyGame);
                        } else {
                            view.navigateToInstantGame(game, parcelable);
                        }
                    } else {
                        view.showBuyInstantPurchaseDialog(game);
                    }
                }, e -> {
            Logger.e("RAPID GAME ERRORS", "Error info (instant game - replay/start session): " + e, true);
            instantGamesErrorHandler.showError(e.errorId, null);
            view.close();
        }));
    }
}

/*
 * Presenter for the overview screen that, for each game, either opens a web game or starts an
 * instant-game session through the instant-game interactor, then passes the outcome to the view.
 * Three Task fields record work in progress: task for demo launches, replayInstantGameTask for
 * replay lookups and instantOrderTask for fetching the order of instant games. New requests are
 * skipped while the matching task has not ended, and onDestroy ends all three. Login and region
 * checks on NLSPreference run before any replay or purchase flow. The analytics helpers build
 * Bundles of item id and price and log them through NLSAnalytics.
 */
package com.jalsaza.enduser.overview;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.overview.API.InstantOrder;
import com.jalsaza.enduser.purchase.instant.BuyInstantGameListenerImp;
import com.jalsaza.enduser.purchase.instant.InstantGameInteractor;
import com.jalsaza.enduser.purchase.instant.InstantPurchaseInteractor;
import com.jalsaza.enduser.purchase.instant.api.InstantGamesErrorHandler;
import com.jalsaza.enduser.purchase.instant.api.StartPlayInstantGameDTO;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.WebGameMode;

public class OverviewPresenterImp implements OverviewPresenter {

    /**
     * Tag for the debug logs written while fetching the instant order.
     */
    final private static String TAG = "OverviewPresenterImp";

    /**
     * Demo launch started by onTryNow. The replay methods also check it, so a demo launch and a
     * replay never run at once.
     */
    private Task task;
    private OverviewView view;
    private InstantGameInteractor instantGameInteractor;
    private OverviewInteractor interactor;

    /**
     * Replay lookup, written by both replay paths. onDestroy ends it but does not null it.
     */
    private Task replayInstantGameTask;
    private NLSPreference account;
    private InstantGamesErrorHandler instantGamesErrorHandler;
    private ResourceGetter resourceGetter;
    /**
     * Read only by checkInstantsOrder, to choose between a network fetch and the stored default
     * order.
     */
    private final NetworkManager networkManager;

    private NLSAnalytics analytics;

    /**
     * Order fetch started by checkInstantsOrder. endInstantOrderTask sets it back to null.
     */
    private Task instantOrderTask;

    /**
     * Only stores the collaborators. No request starts until the view calls in.
     */
    public OverviewPresenterImp(OverviewView view,
                                InstantGameInteractor instantGameInteractor,
                                OverviewInteractor interactor,
                                NLSPreference account,
                                InstantGamesErrorHandler instantGamesErrorHandler,
                                ResourceGetter resourceGetter,
                                NLSAnalytics analytics,
                                NetworkManager networkManager
    ) {
        this.view = view;
        this.instantGameInteractor = instantGameInteractor;
        this.interactor = interactor;
        this.resourceGetter = resourceGetter;
        this.account = account;
        this.instantGamesErrorHandler = instantGamesErrorHandler;
        this.analytics = analytics;
        this.networkManager=networkManager;
    }

    @Override
    public void onTryNow(Games gameType) {
        // Taps are ignored while an earlier demo request is still running, so a double tap cannot
        // start two demo sessions. This guard also blocks the web-game branch.
        if (task != null && !task.isEnded())
            return;

        // Web games need no server session here, so the view opens them directly in try mode.
        if (Utils.isWebGame(gameType)){
            view.showWebGame(gameType, WebGameMode.tryGame);
        } else{
            String gameId = Utils.getRapidGameId(gameType);
            int price = Utils.getRapidGamePrice(gameType, resourceGetter);
            // The returned Task is kept so the guard above and onDestroy can see it. On success
            // the DTO goes straight to the demo screen; on failure the error is logged and shown.
            task = instantGameInteractor.getDemoInstantGame(
                    gameId,
                    price,
                    new BuyInstantGameListenerImp(
                            gameId,
                            o -> false,
                            dto -> view.navigateToRapidDemoGame(gameType, dto),
                            throwable -> {
                                Logger.e("RAPID GAME ERRORS", "Error info: (instant game - demo)" + throwable, true);
                                // This listener's error type exposes errorId. The web replay path
                                // receives a plain Throwable and shows its localized message
                                // instead.
                                instantGamesErrorHandler.showError(throwable.errorId, null);
                            }));
        }
    }

    @Override
    public void onDestroy() {
        // Ending pending work on destroy stops callbacks from reaching a view that has gone away.
        if (task != null && !task.isEnded()) {
            task.end();
        }

        endInstantOrderTask();

        if (replayInstantGameTask != null && !replayInstantGameTask.isEnded()) {
            replayInstantGameTask.end();
        }
    }

    @Override
    public void showInstantGameDialog(Games games, boolean isFirstImpression) {
        // Both branches share the same busy and login guards and differ only in what they show on
        // success.
        if (Utils.isWebGame(games)){
            replayWebGame(games, isFirstImpression);
        } else {
            replayRegularGame(games, isFirstImpression);
        }
    }

    private void replayRegularGame(Games gameType, boolean isFirstImpression){
        // && binds tighter than ||, so this reads as "a demo is running, or a replay is running".
        if (task != null && !task.isEnded() || replayInstantGameTask != null && !replayInstantGameTask.isEnded()) {
            return;
        }

        // Logged-out users get the try-and-buy dialog, and no replay request is made.
        if (!account.isLoggedIn()) {
            view.showRapidGameTryAndBuyNowDialog(gameType);
            return;
        }

        String gameId = Utils.getRapidGameId(gameType);
        replayInstantGameTask = instantGameInteractor.replayInstantGame(gameId,
                new BuyInstantGameListenerImp(
                        gameId,
                        o -> false,
                        dto -> {
                            // A null DTO means there is no session to resume, so the user is
                            // offered try-and-buy instead.
                            if (dto != null) {
                                // On the first impression the user is asked first through the
                                // replay dialog. Otherwise the game opens at once, and
                                // isFirstImpression is always false in that branch.
                                if (isFirstImpression) {
                                    view.showRapidGameReplayDialog(gameType, dto);
                                } else {
                                    view.navigateToInstantGame(gameType, dto, isFirstImpression);
                                }
                            } else {
                                view.showRapidGameTryAndBuyNowDialog(gameType);
                            }
                        },
                        throwable -> {
                            Logger.e("RAPID GAME ERRORS", "Error info (instant game - replay/start session): " + throwable, true);
                            instantGamesErrorHandler.showError(throwable.errorId, null);
                        }));
    }

    /**
     * Same guards and login check as replayRegularGame. Here the DTO only decides the branch and
     * is not passed on; a resumed game opens in buy mode.
     */
    private void replayWebGame(Games gameType, boolean isFirstImpression){
        if (task != null && !task.isEnded() || replayInstantGameTask != null && !replayInstantGameTask.isEnded()) {
            return;
        }

        if (!account.isLoggedIn()) {
            view.showRapidGameTryAndBuyNowDialog(gameType);
            return;
        }

        String gameId = Utils.getRapidGameId(gameType);
        replayInstantGameTask = instantGameInteractor.replayInstantGame(gameId,
                new InstantPurchaseInteractor.BuyInstantGameListener() {
                    @Override
                    public void onResult(StartPlayInstantGameDTO startPlayInstantGameDTO) {
                        if (startPlayInstantGameDTO != null) {
                            if (isFirstImpression) {
                                view.showWebGameReplayDialog(gameType);
                            } else {
                                view.showWebGame(gameType, WebGameMode.buyGame);
                            }
                        } else {
                            view.showRapidGameTryAndBuyNowDialog(gameType);
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable) {
                        Logger.e("RAPID GAME ERRORS", "Error info (instant game - replay/start session): " + throwable, true);
                        instantGamesErrorHandler.showError(throwable.getLocalizedMessage(), null);
                        return true;
                    }
                });
    }

    @Override
    public void onPlayNowAction(Games gameType) {
        // The region check comes before the login check, so a logged-out user outside the region
        // sees the region alert, not the checker screen.
        if(!account.isUserFromCatalonia()) {
            view.showAlertRegionNotAllowed();
            return;
        }

        // Only this logged-in path logs the "buy" event.
        if (account.isLoggedIn()) {
            view.showInstantPurchaseDialog(gameType);
            sendBuyInstantAnalyticsAction(gameType);
            return;
        }

        // A logged-out user inside the region is sent to the instant checker screen.
        view.navigateToInstantCheckerFragment(gameType);
    }

    @Override
    public void sendTryInstantAnalyticsAction(Games games) {
        Bundle tryBundle = new Bundle();
        tryBundle.putString("item_id", Utils.gameID(games).toLowerCase());
        tryBundle.putString("price", String.valueOf(Utils.getRapidGamePrice(games, resourceGetter)));

        analytics.logEvent("try", tryBundle);
    }

    @Override
    public void sendBuyInstantAnalyticsAction(Games games) {
        Bundle buyBundle = new Bundle();
        buyBundle.putString("item_id", Utils.gameID(games).toLowerCase());
        buyBundle.putString("price", String.valueOf(Utils.getRapidGamePrice(games, resourceGetter)));

        analytics.logEvent("buy", buyBundle);
    }

    @Override
    public void sendClickOnRapidGameAnalytics(Games games) {
        Bundle productClickBundle = new Bundle();
        productClickBundle.putString("item_id", Utils.getRapidGameId(games).toLowerCase());
        productClickBundle.putString("price", String.valueOf(Utils.getRapidGamePrice(games, resourceGetter)));
        productClickBundle.putString("item_category", "rapid");
        productClickBundle.putString("item_list", "overview");
        productClickBundle.putString("item_name", Utils.getRapidGameId(games).toLowerCase());
        productClickBundle.putString("item_brand", Utils.getRapidGameId(games).toLowerCase());

        analytics.logEvent(NLSAnalyticsTags.Events.PRODUCT_CLICK, productClickBundle);
    }

    @Override
    public void sendClickOnNonRapidGameAnalytics(Games games) {
        Bundle productClickBundle = new Bundle();
        productClickBundle.putString("item_id", Utils.gameID(games).toLowerCase());
        productClickBundle.putString("item_category", "noRapid");
        productClickBundle.putString("item_list", "overview");
        productClickBundle.putString("item_name", Utils.gameID(games).toLowerCase());
        productClickBundle.putString("item_brand", Utils.gameID(games).toLowerCase());

        analytics.logEvent(NLSAnalyticsTags.Events.PRODUCT_CLICK, productClickBundle);
    }

    @Override
    public void sendViewItemAnalyticsAction(Games games) {
        // Unlike the other events, item_id is not lowercased here, and item_name is a resolved
        // string resource.
        Bundle viewItemBundle = new Bundle();
        viewItemBundle.putString("item_id", Utils.gameID(games));
        viewItemBundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(games)));

        analytics.logEvent("view_item", viewItemBundle);
    }

    @Override
    public void checkInstantsOrder() {
        // When offline, the stored default order is applied at once and no task is created, so the
        // in-progress guard below does not apply.
        if(!networkManager.isNetworkAvailable()) {
            Logger.d(TAG, "instantOrderTask: Network IS NOT Available");
            view.reorderInstants(account.getDefaultInstantOrder());
            return;
        }

        // A fetch is already running; its result will reorder the view.
        if (instantOrderTask != null && !instantOrderTask.isEnded()) {
            Logger.d(TAG, "instantOrderTask: IN PROGRESS");
            return;
        }

        Logger.d(TAG, "instantOrderTask getInstantOrder");

        // Impressions are logged before reordering. Any error falls back to the default order, so
        // the view is always reordered once.
        instantOrderTask = interactor.getInstantsOrder(new OverviewInteractor.InstantsOrderListener() {
            @Override
            public void onResult(InstantOrder instantOrder) {
                logImpressions(instantOrder);
                view.reorderInstants(instantOrder.games);
            }

            @Override
            public boolean onError(Throwable t) {
                view.reorderInstants(account.getDefaultInstantOrder());
                return true;
            }
        });
    }

    /**
     * Nests one Bundle per game under keys that count from 1. Example: games of length 3 gives
     * impressions_1 to impressions_3, with position 1 to 3. An empty array logs only currencyCode.
     */
    private void logImpressions(InstantOrder instantOrder) {
        Bundle ecommerceBundle = new Bundle();

        for(int i = 0; i < instantOrder.games.length; i++) {
            String gamePosition = "impressions_" + (i + 1);
            Bundle impressionBundle = new Bundle();
            impressionBundle.putString("item_id", Utils.getRapidGameId(Utils.getRapidGame(instantOrder.games[i])).toLowerCase());
            impressionBundle.putString("item_name", Utils.getRapidGameId(Utils.getRapidGame(instantOrder.games[i])).toLowerCase());
            impressionBundle.putInt("price", Utils.getRapidGamePrice(Utils.getRapidGame(instantOrder.games[i]), resourceGetter));
            impressionBundle.putString("item_brand", Utils.getRapidGameId(Utils.getRapidGame(instantOrder.games[i])).toLowerCase());
            impressionBundle.putString("item_category", "rapid");
            impressionBundle.putString("item_variant", "");
            impressionBundle.putString("item_list", "overview");
            impressionBundle.putInt("position", i + 1);

            ecommerceBundle.putBundle(gamePosition, impressionBundle);
        }
        ecommerceBundle.putString("currencyCode", "EUR");

        analytics.logEvent(NLSAnalyticsTags.Events.IMPRESSIONS, ecommerceBundle);
    }

    /**
     * Returns true only when it actually ended a running task. onDestroy ignores the result.
     */
    private boolean endInstantOrderTask() {
        if (instantOrderTask != null && !instantOrderTask.isEnded()) {
            instantOrderTask.end();
            instantOrderTask = null;
            Logger.d(TAG, "instantOrderTask");
            return true;
        }

        return false;
    }

}

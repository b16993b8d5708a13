/*
 * Drives the overview screen for a single game, chosen by the game the view reports in setView.
 * setView sets up the view for that game, registers for network changes, starts a worker loop on
 * the timer scheduler and queues the first draw request. Each request (GetTime) asks the
 * interactor for the active draw and blocks the worker until either callback fires. The result
 * then either shows a "no draw" state or starts a one-second countdown that stores the draw in
 * `info`. While `info` is set, the worker drops new requests; when the countdown reaches zero it
 * clears `info` and queues a fresh request. The Grossa play methods check for an open draw first,
 * and onDestroy stops the listener, the worker, the timer and any pending open-draw task.
 */
package com.jalsaza.enduser.overview.internal;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.ArrayUtils;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NNetworkInfo;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.NetworkStateReceiverListener;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.lastdraw.draw.GameInfoDraw;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.overview.OverviewActiveDrawsInfo;
import com.jalsaza.enduser.utils.NoOpenDrawUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.LotteryButton;

import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Acts as both the presenter and a network listener; it adds itself to the network manager in
 * setView and removes itself in onDestroy.
 */
public class OverviewPresenterInternalImp implements OverviewPresenterInternal, NetworkStateReceiverListener {

    private final OverviewViewInternal view;
    private final OverviewInteractorInternal interactor;
    private final NSchedulers schedulers;
    private final NetworkManager networkManager;
    private final ResourceGetter resourceGetter;
    private NLSAnalytics analytics;

    private static final String TAG = "OverviewPresenterInternalImp";
    /**
     * Shown whenever no draw time can be displayed: after a fetch error, or after a null result
     * for a game outside the no-open-draw set in GetTime.
     */
    public static final String FORMATTED_COUNT_DOWN_NO_TIME = "--:--:--:--";
    /**
     * Date pattern passed to Utils.getStringDateFromISOString for the opening date in the Grossa
     * "no draw" dialogs.
     */
    private final String formatWithDateOnly = "d.MM.yyyy.";

    /**
     * Null until setView reads it from the view; the worker, the play methods, appName and gameID
     * all read it afterwards.
     */
    private Games game;

    /**
     * Fixed amounts that setView shows before any jackpot is fetched, formatted without zero
     * decimals and followed by the currency sign; for example TRIO_PRIZE 5400 is shown as the
     * locale form of 5400 plus the sign.
     */
    private static final int LOTTO_6_49_PRIZE_WITHOUT_JACKPOT = 100000;
    private static final int LOTTO_EXPRESS_PRIZE = 500000;
    private static final int TRIO_PRIZE = 5400;
    private static final int LA_DOOBLE_PRIZE = 1000000;
    private static final int SUPER_10_PRIZE = 1350000;
    private static final int GROSSA_PRIZE = 0;
    private static final int GROSSA_FRIDAY_PRIZE = 0;
    private static final int GROSSA_EXTRA_PRIZE = 0;

    /**
     * The running one-second countdown; setCountDownTimer replaces it and cancelTimer ends it and
     * sets it to null.
     */
    private Subscription timer;
    /**
     * Subscription of the worker loop started in setView; onDestroy unsubscribes it before queuing
     * the wake-up request.
     */
    private Subscription executor = null;
    /**
     * The draw being counted down; non-null while a countdown runs, which makes the worker skip
     * queued requests. The countdown writes it on the main scheduler and the worker reads it on
     * the timer scheduler, so volatile makes each write visible to the other thread.
     */
    private volatile OverviewActiveDrawsInfo info = null;
    /**
     * Pending draw-info requests for the worker loop. getDrawing uses offer(), so once all five
     * slots are full while the worker is blocked, further requests are dropped.
     */
    private ArrayBlockingQueue<GetTime> queue = new ArrayBlockingQueue<>(5);



    /**
     * Only stores the collaborators; nothing is fetched or registered until setView is called.
     */
    public OverviewPresenterInternalImp(OverviewViewInternal view,
                                        OverviewInteractorInternal interactor,
                                        NSchedulers schedulers,
                                        NetworkManager networkManager,
                                        ResourceGetter resourceGetter, NLSAnalytics analytics) {
        this.view = view;
        this.interactor = interactor;
        this.schedulers = schedulers;
        this.networkManager = networkManager;
        this.resourceGetter = resourceGetter;
        this.analytics = analytics;
    }

    @Override
    public void setView() {
        // This is a resource id, not a size in sp; it is passed unchanged to the view, as with the
        // 6/49 size in setDefaultLoto649Amount.
        final int overviewAmountTextDefaultTextSize = R.integer.overview_amount_text_default_text_size;
        // The game must be read before the switch and before the first request, because every
        // later fetch derives its app name and game id from it.
        game = view.getGameID();
        // Each branch sets the logos, name, trophy, button colour and amount style for one game.
        // Lotto 6/49 shows the jackpot label instead of a fixed amount, and the Rapid games set
        // only the small logo and trophy. Any game not listed reaches the default and throws, so a
        // new Games value needs its own branch here.
        switch (game) {
            case LOTTO_6_49:
                view.setGameImageLogoBig(R.drawable.overview_next_draw_bg_6_49);
                view.setGameImageLogoSmall(R.drawable.game_logo_6_49);
                view.setGameText(R.string.game_name_lotto_6_49_lower);
                view.setTrophyIcon(R.drawable.trophy_lotto);
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_10);
                view.setTextColorOfAmountTextView(R.color.COLOUR_136);
                setDefaultLoto649Amount();
                break;
            case TRIO:
                view.setGameImageLogoBig(R.drawable.overview_next_draw_bg_trio);
                view.setGameImageLogoSmall(R.drawable.game_logo_trio);
                view.setGameText(R.string.game_name_trio_lower);
                view.setTrophyIcon(R.drawable.trophy_trio);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(TRIO_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_7);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                view.setTextColorOfAmountTextView(R.color.COLOUR_137);
                break;
            case SUPER_10:
                view.setGameImageLogoBig(R.drawable.overview_next_draw_bg_super10);
                view.setGameImageLogoSmall(R.drawable.game_logo_super_10);
                view.setGameText(R.string.game_name_super_10_lower);
                view.setTrophyIcon(R.drawable.trophy_super_10);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(SUPER_10_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_8);
                view.setTextColorOfAmountTextView(R.color.COLOUR_138);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case LA_DOOBLE:
                view.setGameImageLogoBig(R.drawable.la_dooble_overview);
                view.setGameImageLogoSmall(R.drawable.la_dooble_logo);
                view.setGameText(R.string.game_name_la_dooble);
                view.setTrophyIcon(R.drawable.la_dooble_trophy);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(LA_DOOBLE_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_16);
                view.setTextColorOfAmountTextView(R.color.COLOUR_253);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case GROSSA:
                view.setGameImageLogoBig(R.drawable.overview_next_draw_bg_grossa);
                view.setGameImageLogoSmall(R.drawable.game_logo_grossa);
                view.setGameText(R.string.game_name_grossa_lower);
                view.setTrophyIcon(R.drawable.trophy_grossa);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(GROSSA_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_11);
                view.setTextColorOfAmountTextView(R.color.COLOUR_175);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case GROSSA_FRIDAY:
                view.setGameImageLogoBig(R.drawable.grossa_friday_overview);
                view.setGameImageLogoSmall(R.drawable.grossa_friday_logo);
                view.setGameText(R.string.game_name_grossa_friday_lower);
                view.setTrophyIcon(R.drawable.grossa_friday_trophy);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(GROSSA_FRIDAY_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_15);
                view.setTextColorOfAmountTextView(R.color.COLOUR_251);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case GROSSA_EXTRA:
                view.setGameImageLogoBig(R.drawable.grossa_friday_overview);
                view.setGameImageLogoSmall(R.drawable.loteria_de_catalunya_black);
                view.setGameText(R.string.game_name_grossa_extra);
                view.setTrophyIcon(R.drawable.grossa_friday_trophy);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(GROSSA_EXTRA_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_15);
                view.setTextColorOfAmountTextView(R.color.COLOUR_251);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case LOTO_EXPRESS:
                view.setGameImageLogoBig(R.drawable.overview_next_draw_bg_le);
                view.setGameImageLogoSmall(R.drawable.le_game_logo);
                view.setGameText(R.string.game_name_lotto_express_lower);
                view.setTrophyIcon(R.drawable.trophy_lotto_express);
                view.setAmount(LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(LOTTO_EXPRESS_PRIZE) + sign());
                view.setPlayButtonBackground(LotteryButton.ButtonColor.SELECTOR_13);
                view.setTextColorOfAmountTextView(R.color.COLOUR_249);
                view.setTextSizeInSpOfAmountTextView(overviewAmountTextDefaultTextSize);
                break;
            case RAPID_BARCA:
            case RAPID_CREU_RATLA:
            case RAPID_FRUITES_AMB_PREMI:
            case RAPID_SORT:
            case RAPID_XIP_XAP:
            case RAPID_EL_GAT_AFORTUNAT:
                view.setGameImageLogoSmall(R.drawable.game_logo_rapid);
                view.setTrophyIcon(R.drawable.trophy_lotto);
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        // Registered before the first request is queued, so a reconnection from here on queues
        // another fetch through onNetworkStateChange.
        networkManager.addListener(this);

        // Worker loop: takes queued draw requests and runs them one at a time while no draw info is held
        executor = Observable.create( (Subscriber<? super Object> s) -> {
                try {
                    while (true) {
                        // Blocks until a request arrives. Because doGetTime waits on its latch,
                        // requests are handled strictly one at a time.
                        GetTime getTime = queue.take();
                        // onDestroy queues one request after unsubscribing, to wake this loop so it ends.
                        if (s.isUnsubscribed())
                            break;
                        // A running countdown already holds draw data, so the request is dropped;
                        // for example a reconnection during a countdown does not refetch.
                        if (info == null)
                            getTime.doGetTime();
                    }
                }
                catch (InterruptedException ignored) {}
            })
                .subscribeOn(schedulers.timerThread())
                .subscribe();

        // Queues the first fetch; the worker picks it up on the timer scheduler.
        getDrawing();
    }

    /**
     * Routes a play tap. The three Grossa games are tested before the web-game check, so they get
     * the open-draw check first. Other web games open straight away, and the rest go to
     * view.play().
     */
    @Override
    public void play(final Games user_selected_game) {
        if (user_selected_game.equals(Games.GROSSA)) {
            playGrossaGame();
        }
        else if (user_selected_game.equals(Games.GROSSA_FRIDAY)) {
            playGrossaFridayGame();
        }
        else if (user_selected_game.equals(Games.GROSSA_EXTRA)) {
            playGrossaExtraGame();
        }
        else if (Utils.isWebGame(user_selected_game)) {
            view.playWebGame(user_selected_game);
        }
        else {
            view.play();
        }
    }

    /**
     * Grossa Extra is only singled out inside the web-game branch, where it goes through the
     * last-draw age check instead of opening results directly.
     */
    @Override
    public void results(final Games user_selected_game) {
        if (Utils.isWebGame(user_selected_game)) {
            if (user_selected_game == Games.GROSSA_EXTRA)
                checkRouteForGrossaExtraResults();
            else
                handleWebGameResults(user_selected_game);
        } else {
            handleRegularGameResults(user_selected_game);
        }
    }

    /**
     * Passes the selected game to the results screen as a serializable extra under this key.
     */
    private void handleRegularGameResults(Games user_selected_game) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", user_selected_game);
        view.results(bundle);
    }

    private void handleWebGameResults(Games user_selected_game) {
        view.openWebGameResults(user_selected_game);
    }

    /**
     * Each analytics action builds the same bundle, with item_id set to the game id and item_name
     * set to the localized default ticket name; only the logged event differs.
     */
    @Override
    public void sendNewNumberAnalyticsAction(Games user_selected_game) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(user_selected_game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(user_selected_game)));
        analytics.logEvent(NLSAnalyticsTags.Events.NUEVO_NUMERO, bundle);
    }

    /**
     * Same bundle as the new-number action, logged under the SELECCION2 event.
     */
    @Override
    public void sendSelection2AnalyticsAction(Games user_selected_game) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(user_selected_game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(user_selected_game)));
        analytics.logEvent(NLSAnalyticsTags.Events.SELECCION2, bundle);
    }

    /**
     * Same bundle, logged under the SELECCION5 event.
     */
    @Override
    public void sendSelection5AnalyticsAction(Games user_selected_game) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(user_selected_game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(user_selected_game)));
        analytics.logEvent(NLSAnalyticsTags.Events.SELECCION5, bundle);
    }

    /**
     * Same bundle, logged under the favourite-ticket event.
     */
    @Override
    public void sendPlayFavoriteAnalyticsAction(Games user_selected_game) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Utils.gameID(user_selected_game));
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(user_selected_game)));
        analytics.logEvent(NLSAnalyticsTags.Events.PLAY_FAVORITE_TICKET, bundle);
    }

    /**
     * Only these four game ids react to the fetched jackpot; every other game keeps the amount set
     * in setView.
     */
    private void setJackpot(String value) {
        if (gameID().equals("LOTTO649CAT") ||
                gameID().equals("LAGROSSACAT") ||
                gameID().equals("GROSSAFRIDAY") ||
                gameID().equals("GROSSAEXTRA")) {
            int intValue = 0;
            // A null or empty value counts as 0. Non-numeric text, or a number above
            // Integer.MAX_VALUE, makes Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(value))
                intValue = Integer.parseInt(value);

            String amount;
            // For example "2500000" becomes the locale form of 2500000 plus the currency sign,
            // while "0" or "" gives the jackpot label.
            if (intValue != 0) {
                int amountValue = Integer.parseInt(value);
                amount = LocaleUtil.getStringFormatForNumberWithoutZeroDecimals(amountValue) + sign();
            } else {
                amount = resourceGetter.getString(R.string.jackpot);
            }

            // A zero jackpot hides the amount for the three Grossa ids, but Lotto 6/49 shows the
            // jackpot label instead. For example, Lotto 6/49 with "" shows the label, and Grossa
            // with "" hides the amount.
            if (!((gameID().equals("LAGROSSACAT") ||
                    gameID().equals("GROSSAFRIDAY") ||
                    gameID().equals("GROSSAEXTRA")) && intValue == 0)) {
                view.setAmount(amount);
            } else {
                view.hideAmount();
            }

        }
    }

    /**
     * Lotto 6/49 uses its own text size and shows the jackpot label until a fetched jackpot
     * replaces it in setJackpot.
     */
    private void setDefaultLoto649Amount() {
        final int overviewAmountTextLotto649TextSize = R.integer.overview_amount_text_lotto_6_49_text_size;
        view.setTextSizeInSpOfAmountTextView(overviewAmountTextLotto649TextSize);
        view.setAmount(getHighestPrizesWithUnknownJackpotString());
    }

    private String getHighestPrizesWithUnknownJackpotString() {
            return resourceGetter.getString(R.string.jackpot);
    }

    /**
     * Currency sign appended to every formatted amount in this class.
     */
    private String sign() {
        return resourceGetter.getString(R.string.currency_sign);
    }

    /**
     * The order matters. The listener is removed first so no reconnection queues more work. The
     * worker is unsubscribed before the wake-up request, so the loop sees the unsubscription when
     * it takes that request.
     */
    @Override
    public void onDestroy() {
        networkManager.removeListener(this);

        if ((executor != null) && (!executor.isUnsubscribed())) {
            executor.unsubscribe();
            executor = null;
        }
        // take() does not wake on notifyAll, so a request is queued for the worker to see the
        // unsubscription and end.
        queue.clear();
        queue.offer(new GetTime());

        // Stops the countdown so it no longer updates the view or queues a refetch.
        cancelTimer();

        // Ends an open-draw check started by a Grossa play tap, if one is still running.
        if (isOpenDrawTask != null && !isOpenDrawTask.isEnded()) {
            isOpenDrawTask.end();
        }
    }

    /**
     * offer never blocks, so this can be called from the main thread, the network callback and the
     * delayed post alike.
     */
    private void getDrawing() {
        Logger.d(TAG, "getDrawing added GetTime...");
        queue.offer(new GetTime());
    }

    /**
     * One draw-info request; doGetTime runs on the worker thread and returns only after the
     * interactor has called back.
     */
    private class GetTime {
        private void doGetTime() {
            try {
                // For these games a missing or unopened draw shows the "draw not found" text and
                // hides the amount instead of showing dashes.
                final Games[] gamesWithoutOpenDraw = {Games.GROSSA, Games.GROSSA_EXTRA, Games.LA_DOOBLE};

                // Holds the worker until one of the two callbacks fires, so only one draw fetch is
                // in flight at a time.
                final CountDownLatch latch = new CountDownLatch(1);

                Logger.d(TAG, "doGetTime: ENTER");

                interactor.getGameInfoDraw(appName(), gameID(), new OverviewInteractorInternal.GameInfoDrawListener() {
                            @Override
                            public void onResult(OverviewActiveDrawsInfo result) {
                                Logger.d(TAG, "doGetTime: onResult");
                                // Counted down before any view work, so the worker is released
                                // even if the updates below throw; otherwise latch.await would
                                // never return.
                                latch.countDown();

                                // A null result means no draw data. The no-open-draw games show
                                // "draw not found", with Grossa Extra also removed from the view,
                                // and all other games show dashes. Either way the countdown stops.
                                if (result == null) {
                                    if (ArrayUtils.contains(gamesWithoutOpenDraw, game)) {
                                        view.setFormattedCountDownTime(R.string.draw_not_found);
                                        view.hideAmount();
                                        if (game.equals(Games.GROSSA_EXTRA)) {
                                            view.remove(Games.GROSSA_EXTRA);
                                        }
                                    } else {
                                        view.setFormattedCountDownTime(FORMATTED_COUNT_DOWN_NO_TIME);
                                    }
                                    cancelTimer();
                                } else if (ArrayUtils.contains(gamesWithoutOpenDraw, game) && NoOpenDrawUtils.shouldCounterBeWithNoOpenDraw(result)) {
                                    view.setFormattedCountDownTime(R.string.draw_not_found);
                                    view.hideAmount();
                                    cancelTimer();
                                    if (game.equals(Games.GROSSA_EXTRA)) {
                                        view.remove(Games.GROSSA_EXTRA);
                                    }
                                } else {
                                    // A usable draw starts the countdown, which also sets `info`
                                    // and pauses the worker, and then updates the jackpot.
                                    setCountDownTimer(result);
                                    setJackpot(result.getJackpotValue());
                                    if (game.equals(Games.GROSSA_EXTRA)) {
                                        // Grossa Extra loads its logo and background pattern for
                                        // this particular draw id.
                                        view.setGameLogoFromUrl(game, result.drawId());
                                        view.setGamePatternFromUrl(game, result.drawId());
                                    }
                                }

                            }

                            @Override
                            public boolean onError(Throwable e) {
                                Logger.d(TAG,"doGetTime: onError");
                                latch.countDown();
                                view.setFormattedCountDownTime(FORMATTED_COUNT_DOWN_NO_TIME);
                                cancelTimer();
                                return false;
                            }
                        }
                        , true, false
                );

                // Waits here until a callback counts down; an interrupt leads to the
                // InterruptedException handler below.
                latch.await();
                Logger.d(TAG, "doGetTime: EXIT");
            }
            catch (InterruptedException e) {
                // Keep the interrupt so the worker loop's take() ends the loop.
                Thread.currentThread().interrupt();
            }
            catch (Throwable e) {
                // Any other failure is logged and swallowed here, so the worker loop keeps taking
                // requests.
                Logger.e(TAG, "getDrawing: ", e, false);
            }
        }

    } // GetTime


    /**
     * Derived from the current game on every call, so its result follows whatever setView stored.
     */
    public String appName(){
        return Utils.appName(game);
    }

    /**
     * Game id used both for fetches and for the jackpot checks in setJackpot.
     */
    public String gameID(){
        return Utils.gameID(game);
    }

    /**
     * Any previous countdown is cancelled first, so two intervals never update the view at once.
     */
    private void setCountDownTimer(final OverviewActiveDrawsInfo info) {
        cancelTimer();

        // With no draw this shows dashes plus an error dialog and starts no countdown, leaving
        // `info` untouched.
        if (info == null) {
            view.setFormattedCountDownTime(FORMATTED_COUNT_DOWN_NO_TIME);
            view.showErrorDialog(R.string.error_message, R.string.no_data_description);
            return;
        }

        // Setting `info` makes the worker drop further requests until the countdown clears it.
        this.info = info;
        // interval emits 0 after the first second, then 1, 2 and so on, each on the timer
        // scheduler, and the view is updated on the main scheduler.
        timer = Observable.interval(1, TimeUnit.SECONDS, schedulers.timerThread())
                .observeOn(schedulers.mainThread())
                .subscribe(
                        v -> {
                            // The remaining time is treated as milliseconds. For example, 3500
                            // shows 3500 at tick 0 and 500 at tick 3; at tick 4 it is -500, so the
                            // zero branch runs.
                            long formattedCountDownTime = this.info.getRemainingTime() - (v * 1000);
                            if (formattedCountDownTime > 0) {
                                view.setFormattedCountDownTime(Utils.formattedCountDownTime(
                                        formattedCountDownTime, game, resourceGetter, this.info.closing()));
                            } else {
                                view.setFormattedCountDownTime(Utils.formattedCountDownTime(
                                        0, game, resourceGetter, this.info.closing()));
                                // Clearing `info` lets the worker accept the next request; the
                                // timer is then stopped so it does not tick again.
                                this.info = null;
                                timer.unsubscribe();
                               // Waits 1000 ms before queuing a fresh fetch for the next draw.
                               Utils.postDelayed(() -> getDrawing(), 1000);
                            }
                        });
    }

    /**
     * Works when no timer exists and always leaves timer null; it does not clear `info`.
     */
    private void cancelTimer() {
        if ((timer != null) && (!timer.isUnsubscribed())) {
            timer.unsubscribe();
        }
        timer = null;
    }

    /**
     * Each reconnection queues a fetch; the worker drops it while a countdown is running.
     */
    @Override
    public void onNetworkStateChange(NNetworkInfo networkInfo) {
        if (networkInfo.isConnected()) {
            getDrawing();
        }
    }

    /**
     * Shared by the three Grossa play methods. While one check is still running, further play taps
     * are ignored, and onDestroy ends a running check.
     */
    private Task isOpenDrawTask;
    /**
     * Checks for an open Grossa draw before playing. With no open draw it shows a dialog, which
     * includes the opening date in d.MM.yyyy. format when the result has one. Errors show nothing,
     * because onError only returns false.
     */
    public void playGrossaGame() {
        if (isOpenDrawTask != null && !isOpenDrawTask.isEnded()) {
            return;
        }
        isOpenDrawTask = interactor.getGameInfoDraw(appName(), gameID(), new OverviewInteractorInternal.GameInfoDrawListener() {
            @Override
            public void onResult(OverviewActiveDrawsInfo result) {
                if (NoOpenDrawUtils.isNoOpenDraw(result)) {
                    String message = resourceGetter.getString(R.string.grossa_no_draw_description);
                    if (result != null && !TextUtils.isEmpty(result.opening())) {
                        message = resourceGetter.getString(R.string.grossa_no_draw_description_with_date, Utils.getStringDateFromISOString(result.opening(), formatWithDateOnly));
                    }
                    view.showErrorDialog(resourceGetter.getString(R.string.grossa_no_draw_title), message);
                } else {
                    view.play();
                }
            }

            @Override
            public boolean onError(Throwable e) {
                return false;
            }
        }, false, game.equals(Games.GROSSA));

    }

    /**
     * Same open-draw check as Grossa, but a usable result hands its draw id to playGrossaFriday.
     */
    public void playGrossaFridayGame() {
        if (isOpenDrawTask != null && !isOpenDrawTask.isEnded()) {
            return;
        }
        isOpenDrawTask = interactor.getGameInfoDraw(appName(), gameID(), new OverviewInteractorInternal.GameInfoDrawListener() {
            @Override
            public void onResult(OverviewActiveDrawsInfo result) {
                if (NoOpenDrawUtils.isNoOpenDraw(result)) {
                    String message = resourceGetter.getString(R.string.grossa_no_draw_description);
                    if (result != null && !TextUtils.isEmpty(result.opening())) {
                        message = resourceGetter.getString(R.string.grossa_no_draw_description_with_date, Utils.getStringDateFromISOString(result.opening(), formatWithDateOnly));
                    }
                    view.showErrorDialog(resourceGetter.getString(R.string.grossa_no_draw_title), message);
                } else {
                    view.playGrossaFriday(result.drawId());
                }
            }

            @Override
            public boolean onError(Throwable e) {
                return false;
            }
        }, false, game.equals(Games.GROSSA_FRIDAY));

    }

    /**
     * Same check with Grossa Extra's own dialog texts; a usable draw opens the web game for the
     * current game.
     */
    public void playGrossaExtraGame() {
        if (isOpenDrawTask != null && !isOpenDrawTask.isEnded()) {
            return;
        }
        isOpenDrawTask = interactor.getGameInfoDraw(appName(), gameID(), new OverviewInteractorInternal.GameInfoDrawListener() {
            @Override
            public void onResult(OverviewActiveDrawsInfo result) {
                if (NoOpenDrawUtils.isNoOpenDraw(result)) {
                    String message = resourceGetter.getString(R.string.grossa_extra_no_draw_description);
                    if (result != null && !TextUtils.isEmpty(result.opening())) {
                        message = resourceGetter.getString(R.string.grossa_extra_no_draw_description_with_date, Utils.getStringDateFromISOString(result.opening(), formatWithDateOnly));
                    }
                    view.showErrorDialog(resourceGetter.getString(R.string.grossa_no_draw_title), message);
                } else {
                    view.playWebGame(game);
                }
            }

            @Override
            public boolean onError(Throwable e) {
                return false;
            }
        }, false, game.equals(Games.GROSSA_EXTRA));

    }

    /**
     * Fetches Grossa Extra's last draw to decide whether its web results are offered or an error
     * dialog is shown instead.
     */
    private void checkRouteForGrossaExtraResults() {
        Games checking_results_game = Games.GROSSA_EXTRA;
        OverviewInteractorInternal.LastDrawListener ldl = new OverviewInteractorInternal.LastDrawListener() {
            @Override
            public boolean onError(Throwable e) {
                OverviewPresenterInternalImp.this.view.showErrorDialog(R.string.error_message, R.string.no_data_description);
                return false;
            }

            @Override
            public void onResult(GameInfoDraw result) {
                Date date = Utils.getDateByIsoDateInString(result.lastDrawing());
                // Milliseconds since the last draw. Integer division by one day truncates, so 89.9
                // days counts as 89 and passes the check, while exactly 90 days fails it.
                long datediff = new Date().getTime() - date.getTime();
                // Results are only offered when the last draw is less than 90 days old
                if(((int) (datediff / (1000 * 60 * 60 * 24))) < 90){
                    handleWebGameResults(Games.GROSSA_EXTRA);
                } else {
                    view.showErrorDialog(R.string.lge_no_draw_error_title, R.string.lge_no_draw_error_message);
                }

            }

        };
        // Uses Grossa Extra's own app name and game id rather than the current game's.
        interactor.fetchDraws(Utils.appName(checking_results_game), Utils.gameID(checking_results_game), ldl);
    }
}

/*
 * Runs the quick-pick screen by keeping the ticket's rows in allRows, mirroring every change into
 * the view and recomputing the price after each change. A ScreenStrategy chosen from ScreenType in
 * the constructor supplies shuffle behaviour, titles and the combination count. In QUICK_PICK
 * mode, rows come from the interactor's random generator. In PLAY_NEW_NUMBERS mode, rows come from
 * a picker fragment and return through added, updated and removed. Bet, draws, options and
 * combination are never stored here and are read back from the view each time a price or ticket is
 * built.
 */
package com.jalsaza.enduser.quickpick;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.GameRulesMaxRowsAllowed;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.picker.PickerAction;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerProxy;
import com.jalsaza.enduser.quickpick.data.QuickPickInfo;
import com.jalsaza.enduser.quickpick.strategies.NewNumbersStrategy;
import com.jalsaza.enduser.quickpick.strategies.QuickPickStrategy;
import com.jalsaza.enduser.quickpick.strategies.ScreenStrategy;
import com.jalsaza.enduser.utils.Constants;
import com.jalsaza.enduser.utils.PriceCalculatorUtil;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java8.util.stream.StreamSupport;

public class QuickPickPresenterImpl implements QuickPickPresenter, ConfirmPurchaseListener {
    /**
     * Rows currently shown on screen. Every add, remove, update and shuffle changes this list and
     * the view together, and its size drives both the price and the row-limit controls.
     */
    private final ArrayList<Row> allRows = new ArrayList<>();

    private final Games game;
    private final QuickPickInteractor interactor;
    private final QuickPickView view;
    private final GameRulesMaxRowsAllowed gameRules;
    private ResourceGetter resourceGetter;
    private NLSAnalytics analytics;

    /**
     * Assigned once by setStrategy in the constructor; screenType is kept separately because
     * combinationSelected branches on it.
     */
    private ScreenStrategy strategy;

    /**
     * Number of random rows made by a shuffle while allRows is empty, which is the case on the
     * first shuffle from setView and after a LOTO_EXPRESS combination change.
     */
    private int quickPickLevel;

    private ScreenType screenType;

    /**
     * The first combinationSelected call for LOTO_EXPRESS quick pick only clears this flag, so the
     * rows made by setView's shuffle survive it; every later call regenerates the rows.
     */
    private boolean initialSetup = true;

    public QuickPickPresenterImpl(final QuickPickInteractor interactor, Games game,
                                  QuickPickView view, GameRulesMaxRowsAllowed gameRules,
                                  int quickPickLevel, ScreenType screenType, ResourceGetter resourceGetter,
                                  NLSAnalytics analytics) {
        this.game = game;
        this.interactor = interactor;
        this.view = view;
        this.gameRules = gameRules;
        this.quickPickLevel = quickPickLevel;
        this.resourceGetter = resourceGetter;
        this.analytics = analytics;

        this.screenType = screenType;
        // Runs last because the strategies receive game, view and quickPickLevel as constructor
        // arguments, which must already be assigned.
        setStrategy(screenType);
    }

    private void setStrategy(ScreenType type) {
        switch (type) {
            case QUICK_PICK:
                strategy = new QuickPickStrategy(game, view,
                        () -> {
                            // Shuffle rows.
                            int rowCount = allRows.isEmpty() ? quickPickLevel : allRows.size();
                            // A shuffle keeps the row count shown: with 3 rows on screen it makes
                            // 3 new rows, while with none it makes quickPickLevel rows. Each row
                            // gets getCombinations() numbers.
                            List<Row> rowsList = interactor.getRandomRows(rowCount, getCombinations(),
                                    game);
                            // Old rows leave the view before the new list is set, and allRows is
                            // cleared only afterwards so that removeAllRowsFromView still receives
                            // the old rows.
                            if (!allRows.isEmpty()) {
                                view.removeAllRowsFromView(allRows);
                            }
                            view.setRows(rowsList);
                            allRows.clear();
                            allRows.addAll(rowsList);
                            updateInfoInView();
                        }, quickPickLevel);
                break;
            case PLAY_NEW_NUMBERS:
                // In this mode a shuffle only hides the shuffle control; rows are added one at a
                // time through the picker.
                strategy = new NewNumbersStrategy(game, view,
                        () -> {
                            view.showShuffle(false);
                        });
                break;
            default:
                throw new RuntimeException("Have you forgot to delegate screen type?");
        }
    }

    @Override
    public void setView() {
        initLogoAndTitle();
        // Listeners are registered only after the title is set and the initial shuffle has filled
        // the rows and price.
        shuffle();
        view.registerListeners();
    }

    @Override
    public void shuffle() {
        strategy.shuffle();
    }

    @Override
    public void selectYourNumbers() {
        // Delegates to addRow, so in QUICK_PICK mode this adds one random row, and in the other
        // mode it opens the picker.
        addRow();
    }

    @Override
    public void openQrCode() {
        // An empty ticket is rejected before the price is checked, which is the reverse of the
        // order buyTicket uses.
        if (allRows == null || allRows.size() == 0) {
            view.error(R.string.error_message,
                    R.string.data_missing_description);
            return;
        }

        if (!isOKPrice(getPrice())) {
            view.error(R.string.error_occurred,
                    R.string.loto_express_price_overflow);
            return;
        }

        Bundle fragmentArgs = new Bundle();
        // The receiving fragment must read the QuickPickInfo parcelable under this same key.
        fragmentArgs.putParcelable("com.jalsaza.loteriadecatalunya.QUICK_PICK_INFO", getQuickPickInfo());
        view.openQrCodeWagerFragment(fragmentArgs);
    }

    /**
     * Turns each row's number list into an Integer[] and takes a snapshot of the view's current
     * options. LOTO_EXPRESS reads draws from getLEDraws, and every other game reads them from
     * getDraws.
     */
    private QuickPickInfo getQuickPickInfo() {
        ArrayList<Integer[]> rows = new ArrayList<>();
        for (Row row : allRows) {
            Integer[] spotsArr = new Integer[row.numbers.size()];
            rows.add(row.numbers.toArray(spotsArr));
        }

        return new QuickPickInfo(
                game,
                getPrice(),
                rows,
                game == Games.LOTO_EXPRESS ?
                        view.getLEDraws() :
                        view.getDraws(),
                getBet(),
                view.getJoquer(),
                view.getTrio(),
                view.getDiana(),
                view.getExtraBalls(),
                strategy.getQrCodeScreenTitle(),
                view.getCombination());
    }

    /**
     * LOTTO_6_49 always reports a bet of 0 whatever the view holds; every other game reads the
     * view's bet.
     */
    private double getBet() {
        if (game.equals(Games.LOTTO_6_49)) {
            return 0;
        } else {
            return view.getBet();
        }
    }

    @Override
    public void editRow(Row row) {
        // The picker receives the game, the EDIT_COLUMN action, the maximum spots per row for the
        // current combination and the row itself. updated later matches the edited row back by id.
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
        fragmentArgs.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.EDIT_COLUMN);
        fragmentArgs.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
        fragmentArgs.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROW_TO_EDIT", row);
        view.openPickerFragment(fragmentArgs);
    }

    @Override
    public void addRow() {
        // In quick-pick mode a random row of getCombinations() numbers is added at once through
        // added. Otherwise the picker opens with ADD_COLUMN and no row.
        if (strategy instanceof QuickPickStrategy) {
            Row row = interactor.getRandomRows(1, getCombinations(), game).get(0);
            added(row);
        } else {
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", game);
            fragmentArgs.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TICKET_PICKER_ACTION", PickerAction.ADD_COLUMN);
            fragmentArgs.putInt("com.jalsaza.loteriadecatalunya.TICKETS_MAX_ROW_SELECTION", getAllowedSpotsInRow());
            view.openPickerFragment(fragmentArgs);
        }
    }

    /**
     * The toggle value is ignored, because updatePrice reads the option back from the view.
     */
    @Override
    public void joquerSelected(boolean joquered) {
        updatePrice();
    }

    @Override
    public void trioSelected(boolean trio) {
        updatePrice();
    }

    @Override
    public void dianaSelected(boolean diana) {
        updatePrice();
    }

    @Override
    public void extraBallsSelected(boolean extraBalls) {
        updatePrice();
    }

    /**
     * Draw and bet changes go through updateInfoInView, which refreshes the row-limit controls
     * before the price.
     */
    @Override
    public void drawsSelected(int draws) {
        updateInfoInView();
    }

    @Override
    public void betSelected(double bet) {
        updateInfoInView();
    }

    @Override
    public void combinationSelected(int combinationSelected) {
        // Three cases. The first LOTO_EXPRESS quick-pick call only clears initialSetup. Later
        // LOTO_EXPRESS quick-pick calls remove every row and shuffle, and because allRows is then
        // empty the shuffle makes quickPickLevel rows sized by the new combination. Every other
        // case removes all rows and leaves the empty state showing.
        if (screenType == ScreenType.QUICK_PICK && game == Games.LOTO_EXPRESS && initialSetup) {
            initialSetup = false;
        } else if (screenType == ScreenType.QUICK_PICK && game == Games.LOTO_EXPRESS) {
            // Clear all rows.
            for (Row row : allRows) {
                view.removeRowFromView(row);
            }
            allRows.clear();
            shuffle();
        } else {
            // Clear all rows.
            for (Row row : allRows) {
                view.removeRowFromView(row);
            }
            allRows.clear();
            updateInfoInView();
        }
    }

    /**
     * The row is added to allRows before updateInfoInView, since that method reads the list's
     * size.
     */
    @Override
    public void added(Row row) {
        view.addRowToView(row);
        allRows.add(row);
        updateInfoInView();
    }

    @Override
    public void removed(Row row) {
        // Lookup compares ids, so the incoming Row may be a different object from the stored one.
        // With no match, rowToRemove is null, remove(null) finds nothing in the list, and only the
        // view and the UI are updated.
        Row rowToRemove = StreamSupport.stream(allRows)
                .filter(p -> p.id == row.id)
                .findFirst()
                .orElse(null);

        allRows.remove(rowToRemove);
        view.removeRowFromView(row);
        updateInfoInView();
    }

    @Override
    public void updated(Row row) {
        Row rowToUpdate = StreamSupport.stream(allRows)
                .filter(p -> p.id == row.id)
                .findFirst()
                .orElse(null);

        // The row must already be in allRows. With no id match, indexOf(null) returns -1 and set
        // throws IndexOutOfBoundsException. A successful replacement keeps the row at its old
        // position.
        int indexOfUpdatedRow = allRows.indexOf(rowToUpdate);
        allRows.set(indexOfUpdatedRow, row);
        view.updateRowInView(row);
        updateInfoInView();
    }

    @Override
    public void buyTicket() {
        // Here the price limit is checked before the empty-ticket check.
        if (!isOKPrice(getPrice())) {
            view.error(R.string.error_occurred,
                    R.string.loto_express_price_overflow);
            return;
        }

        if (allRows.size() == 0) {
            view.error(R.string.error_message,
                    R.string.data_missing_description);
            return;
        }

        int combo = getCombinations();
        int draws = game == Games.LOTO_EXPRESS ? view.getLEDraws() : view.getDraws();
        double bet = 0.0;
        boolean joquer = false;
        boolean trio = false;
        boolean diana = false;
        boolean extraballs = false;

        // Only the options that belong to the game are read from the view; the rest keep the
        // defaults above. extraballs stays false for every game in this method.
        switch (game) {
            case LOTTO_6_49:
                joquer = view.getJoquer();
                break;
            case TRIO:
                trio = view.getTrio();
                bet = view.getBet();
                break;
            case GROSSA_FRIDAY:
            case GROSSA:
                bet = view.getBet();
                diana = view.getDiana();
                break;
            case SUPER_10:
                diana = view.getDiana();
                bet = view.getBet();
                break;
            case LOTO_EXPRESS:
                bet = view.getBet();
                break;
            default:
                throw new RuntimeException("Did you forget to implement game???");
        }

        TicketInfo info = new TicketInfo(game, "Quick pick", joquer, diana, bet, trio, extraballs,
                new Date(), draws, combo, -1);

        // The GROSSA variants are the only games that skip the begin_checkout analytics event.
        if (game != Games.GROSSA && game != Games.GROSSA_FRIDAY) {
            sendBeginCheckoutAnalyticsEvent(game, info);
        }
        // The view receives allRows itself rather than a copy, together with a proxy that forwards
        // purchase callbacks to this presenter.
        view.proceedToBuy(info, allRows, game, new ConfirmPurchaseListenerProxy(this));
    }

    @Override
    public int getScreenTitle() {
        return strategy.getScreenTitle();
    }

    /**
     * rowsAllowed depends on the game and the current combination. For example, with a limit of 8,
     * 3 rows show the add button and 5 rows left, while 8 rows hide the button. A count above the
     * limit matches no branch and leaves the containers as they were. The price is refreshed in
     * every case.
     */
    private void updateInfoInView() {
        int rowsAllowed = gameRules.getRowAllowed(game, getCombinations());
        if (allRows.size() == 0) {
            view.showContainerYouHaveNotSelectNumber(true);
            view.showContainerYourSelectNumber(false);
            view.showButtonAddRow(false);
        } else if (allRows.size() < rowsAllowed) {
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
            view.showButtonAddRow(true);
            view.setRowsLeft(rowsAllowed - allRows.size());
        } else if (allRows.size() == rowsAllowed) {
            view.showButtonAddRow(false);
            view.showContainerYouHaveNotSelectNumber(false);
            view.showContainerYourSelectNumber(true);
        }

        updatePrice();
    }

    private int getAllowedSpotsInRow() {
        return gameRules.getAllowedSpotsInRow(game, getCombinations());
    }

    /**
     * For LOTO_EXPRESS the count comes from the view's combination selector, and for other games
     * from the strategy. It sets the spots per random row, the picker's spot limit and the row
     * limit.
     */
    private int getCombinations() {
        if (game == Games.LOTO_EXPRESS) {
            return view.getCombination();
        }

        return strategy.getCombinations();
    }

    private void updatePrice() {
        double price = getPrice();
        view.setPrice(price);
    }

    /**
     * A price equal to the limit passes because the comparison is strict, and every game other
     * than LOTO_EXPRESS always passes.
     */
    private boolean isOKPrice(double price) {
        // Do not exceed 50 euro for Loto EXPRESS
        if (game == Games.LOTO_EXPRESS && price > Constants.LOTO_EXPRESS_MAX_PRICE) {
            return false;
        }

        return true;
    }

    /**
     * The price is recomputed from allRows' size and the view's current options on every call,
     * with nothing cached. The GROSSA variants share the SUPER_10 formula, and LOTO_EXPRESS passes
     * its LE draw count with both option flags false.
     */
    private double getPrice() {
        switch (game) {
            case LOTTO_6_49:
                return PriceCalculatorUtil.getPriceOfLotto649(
                        allRows.size(),
                        getCombinations(),
                        view.getDraws(),
                        view.getJoquer());
            case TRIO:
                return PriceCalculatorUtil.getPriceOfTrio(view.getBet(),
                        allRows.size(),
                        view.getDraws(),
                        view.getTrio());
            case GROSSA_FRIDAY:
            case GROSSA:
            case SUPER_10:
                return PriceCalculatorUtil.getPriceOfSuper10(
                        view.getBet(),
                        allRows.size(),
                        view.getDraws(),
                        view.getDiana());
            case LOTO_EXPRESS:
                return PriceCalculatorUtil.getPriceOfLottoExpress(
                        view.getBet(),
                        allRows.size(),
                        view.getLEDraws(),
                        false,
                        false
                );

            default:
                throw new RuntimeException("Did you forget to implement game???");
        }
    }

    private void initLogoAndTitle() {
        strategy.initLogoAndTitle();
    }

    @Override
    public void purchaseConfirmed() {
    }

    @Override
    public void purchaseCanceled() {
    }

    @Override
    public void purchaseError() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The event value calls getPrice again rather than taking it from ticketInfo. ESPECIAL is true
     * when any of the four extra options is set.
     */
    private void sendBeginCheckoutAnalyticsEvent(Games game, TicketInfo ticketInfo) {
        Bundle params = new Bundle();
        params.putString("item_id", Utils.gameID(game));
        params.putString("item_name",
                resourceGetter.getString(Utils.getDefaultTicketName(game)));
        params.putInt(NLSAnalyticsTags.Params.COMBINACION, ticketInfo.combinations);
        params.putDouble("value", getPrice());
        params.putString("currency", "EUR");
        params.putBoolean(NLSAnalyticsTags.Params.ESPECIAL,
                ticketInfo.joquer || ticketInfo.trio || ticketInfo.diana || ticketInfo.bolesExtres);
        params.putInt(NLSAnalyticsTags.Params.SORTEOS, ticketInfo.draws);
        params.putInt(NLSAnalyticsTags.Params.FILAS, allRows.size());
        params.putDouble(NLSAnalyticsTags.Params.BET, ticketInfo.bet);
        analytics.logEvent("begin_checkout", params);
    }
}

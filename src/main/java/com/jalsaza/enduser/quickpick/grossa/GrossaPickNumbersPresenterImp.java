/*
 * Drives a screen where the user enters a five-digit number, looks up its availability and, when
 * tickets are free, picks ticket and draw counts and proceeds to purchase, for either the GROSSA
 * or the GROSSA_FRIDAY game chosen at construction. Digit entry is delegated to a GrossaPickerTool
 * that shares the chosenDigits list. Three boolean flags record which of the find, search-result
 * and ticket-count screens is showing, and the show methods switch them together. Network work
 * goes through GrossaInteractor, and the returned Task is kept so a second request is ignored
 * while one is running and onDestroy can end it. GROSSA_FRIDAY pricing and draw stepping read draw
 * data that only fetchAllActiveDrawsForGrossaFriday stores, so getGrossaDetails must have
 * completed before those are used.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.os.Bundle;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.lastdraw.draw.dto.ActiveDrawWithProperties;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.nlsanalytics.NLSAnalyticsTags;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;
import com.jalsaza.enduser.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GrossaPickNumbersPresenterImp implements GrossaPickNumbersPresenter, ConfirmPurchaseListener {

    private static final String TAG = "GrossaPickNumbersPresen";

    /**
     * Five digit slots, with -1 marking an empty slot. The same list object is handed to the
     * picker tool, so it is refilled in place rather than replaced.
     */
    private List<Integer> chosenDigits = new ArrayList<>();
    private GrossaPickNumbersView view;
    private GrossaInteractor grossaInteractor;
    /**
     * Last find-number result for GROSSA. The search-result screen reads its retailers and
     * warehouse count.
     */
    public FindNumberWithRetailerDetailsDTO findNumberDTO;
    /**
     * Most recent interactor request. It is checked with isEnded before another starts and is
     * ended in onDestroy if still running.
     */
    Task task;
    /**
     * Read by the GROSSA draw stepper for its multiDraws steps. It is assigned only in
     * fetchGrossaFridayDetails.
     */
    private LaGrossaDetailsDTO grossaDetailsDTO;
    /**
     * Active GROSSA_FRIDAY draws. The first numberOfSelectedDraws entries are priced together.
     */
    private List<ActiveDrawWithProperties> grossaFridayActiveDraws;
    /**
     * First entry of grossaFridayActiveDraws. Its properties supply the multiDraws steps, the
     * raffle limits and the per-ticket price.
     */
    private ActiveDrawWithProperties currentActiveGrossaFridayDraw;
    private GrossaFridayNumbersAndRetailerDetails grossaFridayNumbers;
    public List<GrossaRetailerWithMapsDetails> grossaRetailerWithMapsDetailsList;
    /**
     * After any show method runs, exactly one of these three flags is true. setView and onSubmit
     * branch on them.
     */
    private boolean isFindNumberScreen = true;
    private boolean isSelectNumberOfTicketsScreen = false;
    private boolean isSearchNewNumberScreen = false;
    /**
     * Per-ticket price taken from the last find-number result.
     */
    private int grossaTicketPrice = 0;
    private int numberOfSelectedTickets = 1;
    /**
     * After stepping, this holds the value at numberOfSelectedDrawsIndex in the current multiDraws
     * array, e.g. index 1 of {1, 2, 4} gives 2 draws.
     */
    private int numberOfSelectedDraws = 1;
    private int numberOfSelectedDrawsIndex = 0;
    /**
     * Ticket count returned by the last lookup. Above zero it opens the ticket-count screen, and
     * it caps addOneMoreTicket.
     */
    private long availableVirtual = 0;
    private NLSAnalytics analytics;
    private ResourceGetter resourceGetter;
    private Games game;
    private String drawId;
    private GrossaPickerTool pickerTool;


    /**
     * Fills the digit slots before building the picker tool, so the tool starts with five empty
     * slots in the list it shares.
     */
    public GrossaPickNumbersPresenterImp(GrossaPickNumbersView view, GrossaInteractor grossaInteractor, NLSAnalytics analytics, ResourceGetter resourceGetter, Games game, String drawId) {
        this.view = view;
        this.grossaInteractor = grossaInteractor;
        this.analytics = analytics;
        this.resourceGetter = resourceGetter;
        this.game = game;
        this.drawId = drawId;
        initSelectedNumbers();
        pickerTool = new GrossaPickerTool(this.view, chosenDigits);
    }

    /**
     * Clears and refills in place, so [3, 1, 4, 1, 5] becomes [-1, -1, -1, -1, -1] and the picker
     * tool keeps seeing the same list.
     */
    public void initSelectedNumbers() {
        int digitsCount = 5;
        chosenDigits.clear();
        for (int i = 0; i < digitsCount; i++) {
            chosenDigits.add(i, -1);
        }
    }

    /**
     * Sets the game image, then rebuilds whichever screen the flags name. If no flag is set, only
     * the image changes.
     */
    @Override
    public void setView() {
        view.setImage(game);
        if (isFindNumberScreen) {
            showFindNumberView();
        } else if (isSearchNewNumberScreen) {
            showSearchNewNumberView();
        } else if (isSelectNumberOfTicketsScreen) {
            showSelectNumberOfTicketView();
        }
    }

    @Override
    public void addSelectedNumber(int digit) {
        pickerTool.addSelectedNumber(digit);
    }

    @Override
    public void removeLastDigit() {
        pickerTool.removeDigit();
    }

    @Override
    public void shuffleDigits() {
        pickerTool.shuffleDigits();
    }

    @Override
    public void findNumber() {
        // An incomplete number shows a toast and stops here.
        if(!validateGrossaNumber()) {
          return;
        }

        // A tap while a request is still running does nothing, so duplicate lookups are not
        // started.
        if((task != null) && (!task.isEnded())) {
            return;
        }

        view.showProgressAnimationForFindNumber(true);

        // Each game logs its own select-number event and calls its own interactor lookup.
        if (game == Games.GROSSA_FRIDAY) {
            sendGrossaFridaySelectNumberAnalyticsEvent();
            grossaFridayFindNumbers();
        } else {
            sendSelectNumberAnalyticsEvent();
            laGrossaFindNumbers();
        }

    }

    /**
     * Looks up the entered number for GROSSA and stores the result, the price and the available
     * count before choosing the next screen.
     */
    private void laGrossaFindNumbers() {
        task = grossaInteractor.findNumber(getNumber(), new GrossaInteractor.GrossaFindNumberListener() {
            @Override
            public boolean onError(Throwable error) {
                // The spinner is hidden on every error. Only NO_OPEN_DRAWS is handled here, with a
                // dialog that then leads to the overview, and it returns true; other types return
                // false.
                view.showProgressAnimationForFindNumber(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(error);
                switch (errorType) {
                    case NO_OPEN_DRAWS:
                        showCustomErrorAfterwardsNavigateToOverview(errorType);
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onResult(FindNumberWithRetailerDetailsDTO findNumberDetails) {
                view.showProgressAnimationForFindNumber(false);
                findNumberDTO = findNumberDetails;
                grossaTicketPrice = findNumberDTO.getPricePerTicket();
                availableVirtual = findNumberDetails.availableVirtual;

                // Example: availableVirtual 3 opens the ticket-count screen, while 0 opens the
                // search results that list retailers.
                if (availableVirtual > 0) {
                    showSelectNumberOfTicketView();
                } else {
                    showSearchNewNumberView();
                }
            }
        });
    }

    /**
     * Same flow as laGrossaFindNumbers, but the result is kept in grossaFridayNumbers, which the
     * GROSSA_FRIDAY search-result screen reads.
     */
    private void grossaFridayFindNumbers() {
        task = grossaInteractor.findNumberGrossaFriday(getNumber(), new GrossaInteractor.GrossaFridayFindNumberListener() {
            @Override
            public boolean onError(Throwable e) {
                view.showProgressAnimationForFindNumber(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(e);
                switch (errorType) {
                    case NO_OPEN_DRAWS:
                        showCustomErrorAfterwardsNavigateToOverview(errorType);
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onResult(GrossaFridayNumbersAndRetailerDetails findNumberDetails) {
                view.showProgressAnimationForFindNumber(false);
                grossaFridayNumbers = findNumberDetails;
                grossaTicketPrice = grossaFridayNumbers.getPricePerTicket();
                availableVirtual = findNumberDetails.availableVirtual;

                if (availableVirtual > 0) {
                    showSelectNumberOfTicketView();
                } else {
                    showSearchNewNumberView();
                }
            }
        });
    }

    @Override
    public boolean validateGrossaNumber() {
        if (!isGrossaNumberEntered()) {
            view.showToastMessage(R.string.numbers_missing_error);
            return false;
        }
        return true;
    }

    /**
     * Returns to digit entry and redraws the digits already chosen, so earlier input survives
     * going back from a result screen.
     */
    public void showFindNumberView() {
        view.showPickNumberKeyboard();
        view.hideSearchNewNumber();
        view.hideSelectNumberOfTicketsView();
        view.setTitleOfScreen(R.string.play_new_numbers_title);
        view.displayDrawsPicker(false);

        loadAllSelectedNumber();
        isFindNumberScreen = true;
        isSelectNumberOfTicketsScreen = false;
        isSearchNewNumberScreen = false;
    }

    private void showSearchNewNumberView() {
        if (game == Games.GROSSA_FRIDAY) {
            setupGrossaFridaySearchNewNumbersView();
        } else {
            setupLaGrossaSearchNewNumbersView();
        }
    }

    /**
     * Needs findNumberDTO from a finished lookup. When retailers exist, each entry is merged with
     * its map details through GrossaUtil. An absent or empty retailers array shows the
     * zero-at-retailers message and hides the list.
     */
    private void setupLaGrossaSearchNewNumbersView() {
        view.showSearchNewNumberView();
        view.hidePickNumberKeyboard();
        view.hideSelectNumberOfTicketsView();
        view.setTitleOfScreen(R.string.search_results);
        view.displayDrawsPicker(false);

        if ((findNumberDTO.retailers != null) && (findNumberDTO.retailers.length > 0)) {
            view.hideZeroAvailableAtRetailerWrap();
            grossaRetailerWithMapsDetailsList = GrossaUtil.getGrossaRetailerWithMapsDetails(findNumberDTO.retailers,
                    findNumberDTO.retailerMapDetailsDTO);
            view.loadRetailersDetails(grossaRetailerWithMapsDetailsList);
        } else {
            view.showZeroAvailableAtRetailerWrap();
            view.hideRetailersDetailsScrollView();
        }

        // Warehouse availability is shown whether or not any retailers were found.
        view.setAvailableToOrder(findNumberDTO.availableAtWarehouse);
        isFindNumberScreen = false;
        isSelectNumberOfTicketsScreen = false;
        isSearchNewNumberScreen = true;
    }

    /**
     * Same layout as the GROSSA version, but the retailer branch is chosen by the size of
     * retailerMapDetailsDTO instead of the retailers array, and no warehouse count is shown.
     */
    private void setupGrossaFridaySearchNewNumbersView() {
        view.showSearchNewNumberView();
        view.hidePickNumberKeyboard();
        view.hideSelectNumberOfTicketsView();
        view.setTitleOfScreen(R.string.search_results);
        view.displayDrawsPicker(false);

        if ((grossaFridayNumbers.retailerMapDetailsDTO != null) && (grossaFridayNumbers.retailerMapDetailsDTO.size() > 0)) {
            view.hideZeroAvailableAtRetailerWrap();
            grossaRetailerWithMapsDetailsList = GrossaUtil.getGrossaRetailerWithMapsDetails(grossaFridayNumbers.retailers,
                    grossaFridayNumbers.retailerMapDetailsDTO);
            view.loadRetailersDetails(grossaRetailerWithMapsDetailsList);
        } else {
            view.showZeroAvailableAtRetailerWrap();
            view.hideRetailersDetailsScrollView();
        }

        isFindNumberScreen = false;
        isSelectNumberOfTicketsScreen = false;
        isSearchNewNumberScreen = true;
    }

    /**
     * Resets the ticket count to 1 and, for GROSSA_FRIDAY, the draw count to the first multiDraws
     * step, then prices that choice. The draw picker is shown only for GROSSA_FRIDAY.
     */
    private void showSelectNumberOfTicketView() {
        view.showSelectNumberOfTicketsView();
        initSelectedNumberOfTickets();
        if (game == Games.GROSSA_FRIDAY) {
            initSelectedNumberOfDraws();
        }
        view.hidePickNumberKeyboard();
        view.hideSearchNewNumber();
        view.setTitleOfScreen(R.string.search_results);
        // This label shows how many tickets are available, not how many are selected.
        view.setNumberOfTickets(String.valueOf(availableVirtual));
        view.displayDrawsPicker(game == Games.GROSSA_FRIDAY);
        setPrice();

        isFindNumberScreen = false;
        isSelectNumberOfTicketsScreen = true;
        isSearchNewNumberScreen = false;
    }

    private void initSelectedNumberOfTickets() {
        numberOfSelectedTickets = 1;
        view.setSelectedNumberOfTickets(numberOfSelectedTickets + "");
    }

    /**
     * Dispatches on game. Any other game leaves the draw count untouched.
     */
    private void initSelectedNumberOfDraws() {
        if (game == Games.GROSSA) {
            initSelectedNumberOfDrawsGrossa();
        } else if (game == Games.GROSSA_FRIDAY) {
            initSelectedNumberOfDrawsGrossaFriday();
        }
    }

    /**
     * Uses the first multiDraws step when the array has entries. Otherwise the previous
     * numberOfSelectedDraws is kept and shown.
     */
    private void initSelectedNumberOfDrawsGrossa() {
        if(grossaDetailsDTO.multiDraws != null && grossaDetailsDTO.multiDraws.length > 0) {
            numberOfSelectedDraws = grossaDetailsDTO.multiDraws[0];
            numberOfSelectedDrawsIndex = 0;
        }
        view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
    }

    /**
     * Returns without touching the view when there is no current draw or it has no multiDraws. An
     * empty array keeps the previous count but still shows it.
     */
    private void initSelectedNumberOfDrawsGrossaFriday() {
        if (currentActiveGrossaFridayDraw == null || currentActiveGrossaFridayDraw.drawProperties.multiDraws == null) {
            return;
        }
        Integer[] multiDraws = currentActiveGrossaFridayDraw.drawProperties.multiDraws;
        if (multiDraws.length > 0) {
            numberOfSelectedDraws = multiDraws[0];
            numberOfSelectedDrawsIndex = 0;
        }
        view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
    }

    /**
     * Concatenates the five slots and keeps leading zeros, e.g. [0, 4, 2, 7, 1] gives "04271". An
     * empty slot would add "-1", which is why findNumber validates first.
     */
    private String getNumber(){
        return String.valueOf(chosenDigits.get(0)) + String.valueOf(chosenDigits.get(1)) +
                String.valueOf(chosenDigits.get(2)) + String.valueOf(chosenDigits.get(3)) +
                String.valueOf(chosenDigits.get(4));
    }

    @Override
    public void onDestroy(){
        // Ends only a request that has not finished yet.
        if(task != null) {
            if(!task.isEnded()) {
                task.end();
            }
        }
    }

    @Override
    public void onSubmit() {
        // Submitting triggers a lookup only on the find screen, and the two result screens ignore
        // it. If no screen flag is set at all, it throws.
        if (isFindNumberScreen) {
            findNumber();
        } else if (isSelectNumberOfTicketsScreen || isSearchNewNumberScreen) {
        } else {
            throw new RuntimeException("There is no an expected screen");
        }
    }

    @Override
    public void addOneMoreDraw() {
        if (game == Games.GROSSA) {
            addOneMoreDrawGrossa();
        } else if (game == Games.GROSSA_FRIDAY) {
            addOneMoreDrawGrossaFriday();
        }
    }

    /**
     * Steps one entry forward in multiDraws and stops at the last one. Example: {1, 2, 4} at index
     * 1 moves to index 2 and 4 draws, while at index 2 nothing changes. The price is recalculated
     * after each step.
     */
    private void addOneMoreDrawGrossa() {
        int index = numberOfSelectedDrawsIndex + 1;
        if (grossaDetailsDTO.multiDraws.length > index) {
            numberOfSelectedDrawsIndex = index;
            numberOfSelectedDraws = grossaDetailsDTO.multiDraws[numberOfSelectedDrawsIndex];
            view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
            setPrice();
        }
    }

    /**
     * Same stepping over the current GROSSA_FRIDAY draw's multiDraws. The new count also decides
     * how many active draws calculatePriceForGrossaFriday sums.
     */
    private void addOneMoreDrawGrossaFriday() {
        int index = numberOfSelectedDrawsIndex + 1;
        if (currentActiveGrossaFridayDraw.drawProperties.multiDraws.length > index) {
            numberOfSelectedDrawsIndex = index;
            numberOfSelectedDraws = currentActiveGrossaFridayDraw.drawProperties.multiDraws[numberOfSelectedDrawsIndex];
            view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
            setPrice();
        }
    }

    @Override
    public void removeOneDraw() {
        if (game == Games.GROSSA) {
            removeOneDrawGrossa();
        } else if (game == Games.GROSSA_FRIDAY) {
            removeOneDrawGrossaFriday();
        }
    }

    /**
     * Steps back one entry and stops at index 0, e.g. index 1 of {1, 2, 4} goes back to 1 draw.
     */
    private void removeOneDrawGrossa() {
        int index = numberOfSelectedDrawsIndex - 1;
        if (index >= 0) {
            numberOfSelectedDrawsIndex = index;
            numberOfSelectedDraws = grossaDetailsDTO.multiDraws[numberOfSelectedDrawsIndex];
            view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
            setPrice();
        }
    }

    /**
     * Mirrors removeOneDrawGrossa over the current GROSSA_FRIDAY draw's steps.
     */
    private void removeOneDrawGrossaFriday() {
        int index = numberOfSelectedDrawsIndex - 1;
        if (index >= 0) {
            numberOfSelectedDrawsIndex = index;
            numberOfSelectedDraws = currentActiveGrossaFridayDraw.drawProperties.multiDraws[numberOfSelectedDrawsIndex];
            view.setNumberOfDraws(String.valueOf(numberOfSelectedDraws));
            setPrice();
        }
    }

    @Override
    public void addOneMoreTicket() {
        // Caps the count at the available tickets: with availableVirtual 3 and 3 already selected,
        // the tap does nothing.
        if (numberOfSelectedTickets >= availableVirtual) {
            return;
        }
        numberOfSelectedTickets++;
        view.setSelectedNumberOfTickets(numberOfSelectedTickets + "");
        setPrice();
    }

    @Override
    public void setPrice() {
        // GROSSA is priced through GrossaUtil from the per-ticket price, ticket count and draw
        // count. Every other game uses the per-draw sum below.
        if (game == Games.GROSSA) {
            view.setPrice(GrossaUtil.calculatePrice(grossaTicketPrice, numberOfSelectedTickets, numberOfSelectedDraws));
        } else {
          view.setPrice(calculatePriceForGrossaFriday());
        }
    }

    /**
     * Sums pricePerTicket over the first numberOfSelectedDraws active draws, then multiplies by
     * the ticket count. Example: draws at 2.5, 2.5 and 3.0 with 2 draws and 3 tickets give (2.5 +
     * 2.5) * 3 = 15.0. The active list must hold at least numberOfSelectedDraws entries for
     * subList to succeed.
     */
    private double calculatePriceForGrossaFriday() {
        double pricePerDraw = 0d;
        List<ActiveDrawWithProperties> selectedDraws = grossaFridayActiveDraws.subList(0, numberOfSelectedDraws);
        for(ActiveDrawWithProperties draw : selectedDraws) {
            pricePerDraw = pricePerDraw + draw.drawProperties.pricePerTicket;
        }
        return pricePerDraw * numberOfSelectedTickets;
    }

    @Override
    public void loadAllSelectedNumber(){
        // Pushes each slot to the view at its 1-based position, and an empty slot shows as empty
        // text. Example: [7, -1, ...] shows "7" at position 1 and "" at position 2.
        for (int i = 0; i < chosenDigits.size(); i++) {
            int chosenDigit = chosenDigits.get(i);
            String digitText ="";
            if(chosenDigit != -1){
                digitText += chosenDigits.get(i);
            }
            this.view.showChosenDigit(digitText, i + 1);
        }
    }

    @Override
    public void focusSelectedDigit(int digitNumber) {
        pickerTool.setNextDigitForEntering(digitNumber);
        pickerTool.focusNextDigitForEntering();
    }

    @Override
    public boolean isGrossaNumberEntered() {
        // Any -1 slot means the number is incomplete.
        for (int number : chosenDigits) {
            if (number == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts over: entry goes back to slot 1 and all five slots are emptied before the find screen
     * is redrawn.
     */
    @Override
    public void searchNewNumber() {
        pickerTool.setNextDigitForEntering(1);
        initSelectedNumbers();
        loadAllSelectedNumber();
        showFindNumberView();
    }

    @Override
    public boolean OnBackPressedButtonClick() {
        // Returns true only when already on the find screen. From either result screen it goes
        // back to the find screen and returns false.
        if (isFindNumberScreen) {
            return true;
        }
        showFindNumberView();
        return false;
    }

    /**
     * Logs the add-to-cart event with the chosen ticket count, then branches per game. Only GROSSA
     * reserves tickets over the network first.
     */
    @Override
    public void onBuyTicketsClick() {
        if (game == Games.GROSSA_FRIDAY) {
            sendGrossaFridayAddToCartAnalyticsEvent(numberOfSelectedTickets);
            buyGrossaFridayTicket();
        } else {
            sendAddToCartAnalyticsEvent(numberOfSelectedTickets);
            buyLaGrossaTicket();
        }
    }

    private void buyLaGrossaTicket() {
        ArrayList<Integer> ticketIds = new ArrayList<>();
        // One request entry carries the entered number and the ticket count.
        ReserveTicketRequestBody[] ticketsRequestBody = { new ReserveTicketRequestBody(getNumber(), numberOfSelectedTickets) };
        // While another request runs, the tap is ignored, and the body built above is not sent.
        if(task != null) {
            if (!task.isEnded()) {
                return;
            }
        }

        view.showProgressAnimationForBuyTicketsButton(true);
        task = grossaInteractor.reserveTickets(ticketsRequestBody, new GrossaInteractor.GrossaReserveTicketListener() {
            @Override
            public boolean onError(Throwable error) {
                view.showProgressAnimationForBuyTicketsButton(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(error);
                switch (errorType) {
                    // NO_OPEN_DRAWS leads to the overview dialog, and NOT_ENOUGH_AVAILABLE_TICKETS
                    // shows a number-unavailable message. Both return true; other types return
                    // false.
                    case NO_OPEN_DRAWS:
                        showCustomErrorAfterwardsNavigateToOverview(errorType);
                        return true;
                    case NOT_ENOUGH_AVAILABLE_TICKETS:
                        view.showErrorNumberUnavailable();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onResult(ReserveTicketResponseDTO[] result) {
                view.showProgressAnimationForBuyTicketsButton(false);
                // Hands ticket info built from the live chosenDigits list to the purchase step.
                // This presenter is passed as the ConfirmPurchaseListener, so purchaseError comes
                // back here.
                view.proceedToBuy(
                    new GrossaTicketsInfo(ticketIds, chosenDigits, numberOfSelectedTickets, grossaTicketPrice),
                        GrossaPickNumbersPresenterImp.this, game
                );
            }
        });
    }

    /**
     * Makes no interactor call. It builds the ticket info from the current draw's per-ticket
     * price, the drawId given at construction, the summed multi-draw total and the draw count,
     * then goes straight to the purchase step.
     */
    private void buyGrossaFridayTicket() {
        view.showProgressAnimationForBuyTicketsButton(true);
        view.showProgressAnimationForBuyTicketsButton(false);

        ArrayList<Integer> ticketIds = new ArrayList<>();
        Double pricePerTicket = currentActiveGrossaFridayDraw.drawProperties.pricePerTicket;
        GrossaTicketsInfo info = new GrossaTicketsInfo(ticketIds, chosenDigits, numberOfSelectedTickets, pricePerTicket.doubleValue());
        info.setDrawId(this.drawId);
        info.setTotalPrice(calculatePriceForGrossaFriday());
        info.setNumberOfDraws(numberOfSelectedDraws);

        view.proceedToBuy(info, this, game);
    }

    /**
     * Whatever error type is shown, the dialog's click sends the user to the overview.
     */
    public void showCustomErrorAfterwardsNavigateToOverview(ErrorHandlerHelper.ErrorType errorType) {
        view.showCustomErrorDialog(ErrorHandlerHelper.getErrorMessageByType(errorType), new DialogActionListener() {
            @Override
            public void onClick() {
                view.navigateToOverview();
            }
        });
    }

    @Override
    public void removeOneTicket() {
        // Never goes below one ticket.
        if (numberOfSelectedTickets == 1) {
            return;
        }
        numberOfSelectedTickets--;
        view.setSelectedNumberOfTickets(numberOfSelectedTickets + "");
        setPrice();
    }

    @Override
    public void purchaseConfirmed() {
    }

    @Override
    public void purchaseCanceled() {
    }

    /**
     * Resets to an empty find screen: flags, digit slots and a fresh picker tool over the cleared
     * list. It then reloads the game details, whose callback redraws the view again when they
     * arrive.
     */
    @Override
    public void purchaseError() {
        isFindNumberScreen = true;
        isSelectNumberOfTicketsScreen = false;
        isSearchNewNumberScreen = false;
        initSelectedNumbers();
        pickerTool = new GrossaPickerTool(view, chosenDigits);
        setView();
        getGrossaDetails();
    }

    /**
     * The analytics events share the item_id and item_name keys, and the add-to-cart variants add
     * the ticket count as quantity.
     */
    private void sendSelectNumberAnalyticsEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "LAGROSSACAT");
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        analytics.logEvent(NLSAnalyticsTags.Events.SELECT_NUMBER, bundle);
    }

    private void sendAddToCartAnalyticsEvent(int selectedTickets) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "LAGROSSACAT");
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(Games.GROSSA)));
        bundle.putInt("quantity", selectedTickets);
        analytics.logEvent("add_to_cart", bundle);
    }

    private void sendGrossaFridaySelectNumberAnalyticsEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "GROSSAFRIDAY");
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        analytics.logEvent(NLSAnalyticsTags.Events.SELECT_NUMBER, bundle);
    }

    private void sendGrossaFridayAddToCartAnalyticsEvent(int selectedTickets) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "GROSSAFRIDAY");
        bundle.putString("item_name", resourceGetter.getString(Utils.getDefaultTicketName(Games.GROSSA_FRIDAY)));
        bundle.putInt("quantity", selectedTickets);
        analytics.logEvent("add_to_cart", bundle);
    }

    /**
     * Ignored while a request runs. GROSSA_FRIDAY loads its active draws, and any other game loads
     * the GROSSA details.
     */
    @Override
    public void getGrossaDetails() {
        if((task != null) && (!task.isEnded())) {
            return;
        }
        view.showProgressAnimationForFindNumber(true);

        if (game == Games.GROSSA_FRIDAY) {
            fetchAllActiveDrawsForGrossaFriday();
        } else {
            fetchLaGrossaDetails();
        }
    }

    /**
     * Only sets the picker's first-digit limit and shows the raffle range. It stores neither the
     * details nor draw steps.
     */
    private void fetchLaGrossaDetails() {
        task = grossaInteractor.getGrossaDetails(new GrossaInteractor.GrossaDetailsListener() {
            @Override
            public boolean onError(Throwable error) {
                view.showProgressAnimationForFindNumber(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(error);
                // Every error type is shown in the dialog that leads to the overview, so true is
                // always returned.
                showCustomErrorAfterwardsNavigateToOverview(errorType);
                return true;
            }

            @Override
            public void onResult(LaGrossaDetailsDTO grossaDetails) {
                view.showProgressAnimationForFindNumber(false);
                int minRaffleNumber = grossaDetails.minRaffleNumber;
                int maxRaffleNumber = grossaDetails.maxRaffleNumber;
                // Takes the first digit of the maximum raffle number as the picker's max first
                // digit, e.g. 59999 gives "5" and thus 5.
                pickerTool.setMaxFistDigit( Integer.parseInt(Integer.toString(maxRaffleNumber).substring(0, 1)));
                setView();
                view.setGrossaMinMaxNumer(minRaffleNumber, maxRaffleNumber);
            }
        });
    }

    /**
     * Like fetchLaGrossaDetails, but reads gameProperties, stores them in grossaDetailsDTO and
     * takes the first multiDraws step as the draw count.
     */
    private void fetchGrossaFridayDetails() {
        task = grossaInteractor.getGrossaFridayDetails(new GrossaInteractor.GrossaDetailsListener() {
            @Override
            public boolean onError(Throwable error) {
                view.showProgressAnimationForFindNumber(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(error);
                showCustomErrorAfterwardsNavigateToOverview(errorType);
                return true;
            }

            @Override
            public void onResult(LaGrossaDetailsDTO grossaDetails) {
                view.showProgressAnimationForFindNumber(false);
                grossaDetailsDTO = grossaDetails.gameProperties;
                if(grossaDetailsDTO.multiDraws != null && grossaDetailsDTO.multiDraws.length > 0) {
                    numberOfSelectedDraws = grossaDetailsDTO.multiDraws[0];
                }

                int minRaffleNumber = grossaDetails.gameProperties.minRaffleNumber;
                int maxRaffleNumber = grossaDetails.gameProperties.maxRaffleNumber;
                pickerTool.setMaxFistDigit( Integer.parseInt(Integer.toString(maxRaffleNumber).substring(0, 1)));
                setView();
                view.setGrossaMinMaxNumer(minRaffleNumber, maxRaffleNumber);
            }
        });
    }

    /**
     * Loads the active GROSSA_FRIDAY draws that pricing sums over. The first draw becomes the
     * current one, supplying draw steps, limits and the per-ticket price.
     */
    private void fetchAllActiveDrawsForGrossaFriday() {
        task = grossaInteractor.getActiveDrawsForGrossaFriday(new GrossaInteractor.ActiveDrawsGrossaFridayListener() {
            @Override
            public boolean onError(Throwable error) {
                view.showProgressAnimationForFindNumber(false);
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(error);
                showCustomErrorAfterwardsNavigateToOverview(errorType);
                return true;
            }

            @Override
            public void onResult(List<ActiveDrawWithProperties> grossaDetails) {
                view.showProgressAnimationForFindNumber(false);
                grossaFridayActiveDraws = grossaDetails;
                // An empty list stops here after hiding the spinner, so no current draw is set and
                // the view is not redrawn.
                if (grossaFridayActiveDraws.isEmpty()) {
                   return;
                }
                currentActiveGrossaFridayDraw = grossaFridayActiveDraws.get(0);
                // The first multiDraws step becomes the starting draw count, before the range and
                // first-digit limit are applied.
                numberOfSelectedDraws = currentActiveGrossaFridayDraw.drawProperties.multiDraws[0];
                int minRaffleNumber = currentActiveGrossaFridayDraw.drawProperties.minRaffleNumber;
                int maxRaffleNumber = currentActiveGrossaFridayDraw.drawProperties.maxRaffleNumber;
                pickerTool.setMaxFistDigit(Integer.parseInt(Integer.toString(maxRaffleNumber).substring(0, 1)));
                setView();
                view.setGrossaMinMaxNumer(minRaffleNumber, maxRaffleNumber);
            }
        });
    }
}

/*
 * Declares the app's modal dialogs. Each is shown by one void call, and its buttons report back
 * through DialogActionListener callbacks, so a caller reacts to a choice only inside those
 * callbacks. Many names are overloaded with int or String text. ErrorHandlerImp passes a string
 * resource constant as the int message of errorDialog, and null for listeners it does not need, so
 * implementations must accept a null listener at least there.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.dialog.DialogDescription;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.widgets.LotteryButton;

public interface DialogManager {
    
    void scanInfoDialog(int title, int message,
                        final DialogActionListener action);

    void paymentErrorDialog(final DialogActionListener action);

    /**
     * The listener comes first and the text ids after it, unlike most dialogs here, which list
     * text before listeners.
     */
    void buyErrorDialog(final DialogActionListener actionSelectLimits,
                        int title, int message, LotteryButton.ButtonColor color);

    void dialogExample();

    /**
     * Takes String text and description, while showPermissionDeniedDialog below takes int ids for
     * the same parts.
     */
    void permissionDialog(String text,
                          String description,
                          DialogActionListener yesListener,
                          final DialogActionListener noListener);

    void showPermissionDeniedDialog(int text,
                                    int description,
                                    DialogActionListener okListener);

    /**
     * Differs from the next overload only by the type of btnText, so the static type of that
     * argument picks which one runs.
     */
    void oneButtonOneTextDialog(int text, int description, int btnText, int color, DialogActionListener listener);

    void oneButtonOneTextDialog(int text, int description, String btnText, int color, DialogActionListener listener);

    /**
     * Labels and listeners alternate: the left button pairs with yesListener and the right with
     * noListener, so keep each label beside its listener when editing calls.
     */
    void twoButtonOneTextDialog(String text,
                                String description,
                                String leftButton,
                                DialogActionListener yesListener,
                                String rightButton,
                                DialogActionListener noListener);

    void twoBigButtonOneTextDialog(String text,
                                   String description,
                                   String leftButton,
                                   DialogActionListener yesListener,
                                   String rightButton,
                                   DialogActionListener noListener);


    void errorDialog(int title, int message,
                     final DialogActionListener positiveAction);

    void errorDialog(int message,
                     final DialogActionListener positiveAction);

    /**
     * A call that passes the null literal for title and message binds to this overload, because
     * the int overloads cannot take null.
     */
    void errorDialog(String title, String message,
                     final DialogActionListener positiveAction);

    /**
     * ErrorHandlerImp calls this with a null listener for any error it does not match more
     * specifically.
     */
    void showRequestCannotBeCompletedErrorDialog(DialogActionListener positiveAction);

    void walletFundingTwoButtonDialog(int title, int description,
                                      String leftButton, String rightButton,
                                      int leftButtonColor, int rightButtonColor,
                                      DialogActionListener yesAction,
                                      DialogActionListener noAction);

    void walletFundingOneButtonDialog(int resTitle, int resMessage,
                                      String errorMessage,
                                      int buttonLabel,
                                      DialogActionListener okAction);

    void insufficientFundsDialog(double amount,
                                 DialogActionListener yesAction,
                                 DialogActionListener noAction);

    /**
     * Shares its name with the String overload above but orders arguments differently: the button
     * id comes before title and description, and the first listener follows description. Arguments
     * cannot be carried over by position.
     */
    void twoBigButtonOneTextDialog(int button, int title, int description,
                                   DialogActionListener listener,
                                   int rightButton,
                                   DialogActionListener rightListener);

    void show(DialogDescription description);

    void finalVegasLoserDialog(boolean betterLuckMsg,
                               DialogActionListener scanAction,
                               DialogActionListener saveAction,
                               DialogActionListener deleteAction);

    void passwordLinkSentDialog(DialogActionListener okAction);

    /**
     * Ten text, link and color arguments come before five listeners of one type. The compiler
     * cannot catch a swap among the listeners, so match each one by name: cancel, yes, reset,
     * delete, devices.
     */
    void accountAccessTwoButtonDialog(int textResource, int descResource,
                                      String textLink, String descLink,
                                      String tvRight, String tvLeft,
                                      String btnTextLeft, String btnTextRight,
                                      int headerColor,
                                      int textColor,
                                      DialogActionListener cancelClick,
                                      DialogActionListener yesClick,
                                      DialogActionListener resetClick,
                                      DialogActionListener deleteClick,
                                      DialogActionListener devicesClick);

    void deleteAccountTwoButtonDialog(DialogActionListener leftAction,
                                      DialogActionListener rightAction);

    void limitReachedDialog(DialogActionListener okAction);

    /**
     * Unlike walletFundingTwoButtonDialog, labels and colors are listed right before left, while
     * the listeners stay left then right. A swapped pair still compiles.
     */
    void limitsTwoButtonDialog(int title,int desc,
                               String btnRight, String btnLeft,
                               int colorRight, int colorLeft,
                               DialogActionListener leftAction,
                               DialogActionListener rightAction);

    void wonInstantTicketDialog(double ticketAmount, int title,
                                DialogActionListener playWinner,
                                DialogActionListener forgetWinner);

    /**
     * Overload that takes three int texts for the two choices instead of the single title of the
     * method above.
     */
    void wonInstantTicketDialog(double ticketAmount,
                                int buttonByPlayingTitle,
                                int buttonByPlayingDescription,
                                int buttonForgettingWinningTicketItem,
                                DialogActionListener playWinner,
                                DialogActionListener forgetWinner);

    /**
     * This overload and the one taking an extra int description both start with a double and an
     * int. Adding or dropping that description switches which overload runs.
     */
    void wonTicketDialog(double ticketAmount, int title,
                         DialogActionListener takeToWalletClick,
                         DialogActionListener tryAgainAndWinClick);

    void wonTicketDialog(double ticketAmount,
                         DialogActionListener yesListener,
                         DialogActionListener noListener);

    void wonTicketDialog(String title, int description, int btnText,
                         DialogActionListener yesListener,
                         DialogActionListener noListener);

    void wonTicketDialog(double ticketAmount, int title, int description,
                         DialogActionListener yesListener,
                         DialogActionListener noListener);

    void saveTicketDialog(DialogActionListener yesAction,
                          DialogActionListener noAction);

    void wonTicketWithBigPrizeDialog(String gameName,
                                     DialogActionListener yesListener,
                                     DialogActionListener noListener);

    void wonNormalTicketDialog(String gameImage,
                               DialogActionListener yesListener,
                               DialogActionListener noListener);

    void nextLevelVegasWonDialog(int level, DialogActionListener buyListener);

    void nextLevelVegasLoserDialog(int message,
                                   int button,
                                   DialogActionListener buyListener);

    /**
     * The better-luck demo dialog below takes the same three listeners in the same order, so a
     * caller can share them between both outcomes.
     */
    void wonTicketInstantsDemoDialog(double winningSum,
                                     DialogActionListener playMoreAction,
                                     DialogActionListener buyGrossaAction,
                                     DialogActionListener backToGamesAction);

    void betterLuckInstantsDemoDialog(DialogActionListener playMoreAction,
                                      DialogActionListener buyGrossaAction,
                                      DialogActionListener backToGamesAction);

    void betterLuckDialog(DialogActionListener yesListener);

    void betterLuckDialog(DialogActionListener yesListener, DialogActionListener noListener);

    /**
     * ErrorHandlerImp passes an action that opens Wi-Fi settings as yesAction and null as
     * noAction.
     */
    void noInternetDialog(DialogActionListener yesAction,
                          DialogActionListener noAction);

    void insufficientStorage(String subtitle,
                             final DialogActionListener positive,
                             final DialogActionListener negative);

    void signUpSuccessDialog(DialogActionListener seeMore);

    void drawNotHappendDialog(String gameName, DialogActionListener yesAction);

    void purchaseComplete(String gameName,
                          DialogActionListener seeMore);

    void purchaseGrossaComplete(String ticketCount,
                                DialogActionListener seeMore);

    void registerDialog(DialogActionListener goRegistrationListener,
                        DialogActionListener noThanksListener,
                        DialogActionListener cancelListener);

    void checkWagerListDialog(DialogActionListener goToWagerListener,
                              DialogActionListener cancelListener);

    void deleteTicketDialog(String numbers,
                            DialogActionListener goToWagerListener,
                            DialogActionListener deleteListener);
}

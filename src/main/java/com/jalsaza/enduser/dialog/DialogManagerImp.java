/*
 * Builds the app's dialogs as parcelable DialogDescription objects and has the main activity
 * display them. Most public methods follow one path. Each caller listener is wrapped in a
 * Messenger over a Handler, strings come from the shared Resources, and DialogText entries for the
 * title and body plus DialogButton entries tied to view ids are put together. A layout id is then
 * chosen and the result goes to show(). show() puts the description in a Bundle and asks
 * ActivityMain to navigate to the dialog fragment, so a click can reach a caller only through one
 * of those Messengers. Many overloads only resolve resource ids or -1 defaults and then delegate
 * to a fuller builder.
 */
package com.jalsaza.enduser.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;

import com.jalsaza.enduser.DialogManager;
import com.jalsaza.enduser.FragmentAction.FragmentNavigationBuilder;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.dialog.messaging.DialogActionListenerLink;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.widgets.LotteryButton.ButtonColor;

import java.util.ArrayList;

import static com.jalsaza.enduser.CustomFonts.FONT_STYLE_1;
import static com.jalsaza.enduser.CustomFonts.FONT_STYLE_3;
import static com.jalsaza.enduser.CustomFonts.FONT_STYLE_9;

/**
 * Implements DialogManager on top of a single ActivityMain. Its only fields are the log tag, the
 * activity and its Resources, so no state carries over from one dialog to the next. Each call
 * builds a fresh description and fresh Messengers, and one instance can serve any number of
 * dialogs.
 */
public class DialogManagerImp implements DialogManager {

    /**
     * Log tag, used only by the Logger.d calls in dialogExample.
     */
    private static final String TAG = "DialogManagerImp";

    /**
     * Activity that performs the fragment navigation in show(); it is also where res comes from.
     */
    private final ActivityMain activityMain;

    /**
     * Resources read once in the constructor. Every string lookup in the builders goes through
     * this reference except in dialogExample, which asks activityMain directly.
     */
    private Resources res;

    /**
     * Captures the activity and its Resources. getResources() is called at once, so a null
     * activity fails here with a NullPointerException rather than later.
     */
    public DialogManagerImp(ActivityMain activityMain) {
        this.activityMain = activityMain;
        res = this.activityMain.getResources();
    }

    /**
     * Storage warning with two buttons and one text. A non-null listener is wrapped as
     * Messenger(Handler(DialogActionListenerLink)); a null listener leaves its button with a null
     * Messenger. A Handler built without a Looper argument binds to the calling thread's Looper
     * and throws if that thread has none. So when a listener is given, this method, like the other
     * builders, must be called on a thread with a Looper, normally the main thread.
     */
    @Override
    public void insufficientStorage(String currentSpace, final DialogActionListener openSettings, final DialogActionListener close) {
        Messenger settingsAction = null;
        if (openSettings != null)
            settingsAction = new Messenger(new Handler(new DialogActionListenerLink(openSettings)));
        Messenger closeAction = null;
        if (close != null)
            closeAction = new Messenger(new Handler(new DialogActionListenerLink(close)));

        String title = res.getString(R.string.no_storage_title);
        // Title styling is size 20 and FONT_STYLE_1 in most builders here; only the color resource
        // changes between them, COLOUR_32 here.
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String message = res.getString(R.string.no_storage_mesage);
        // The storage text resource is used as a format string, with currentSpace as its only
        // argument. If the resource has no specifier the argument is ignored. A lone % that is not
        // a valid specifier makes String.format throw. Formatting follows the default locale.
        String formatted = String.format(message, currentSpace);
        DialogText dialogMessage = new DialogText(formatted, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        // getText returns a CharSequence, and the cast to String holds only for plain text
        // resources. A string resource with styling markup comes back as a Spanned, and the cast
        // would then throw ClassCastException. The same cast is used for the resource-based button
        // labels throughout this class.
        DialogText settingsDialogText = new DialogText((String) res.getText(R.string.settings), R.id.dialog_button_right);
        // Settings is wired to settingsAction on the right. The cancel button on the left is given
        // closeAction, so it fires the caller's close listener.
        DialogButton settingsButton = new DialogButton(settingsDialogText, R.id.dialog_button_right, true, settingsAction, ButtonColor.SELECTOR_2);
        DialogText showOnMapDialogText = new DialogText((String) res.getText(R.string.cancel), R.id.dialog_button_left);
        // Each DialogButton repeats the view id given to its DialogText. The two buttons get
        // different selectors: SELECTOR_2 for settings and SELECTOR_3 for cancel.
        DialogButton showOnMapButton = new DialogButton(showOnMapDialogText, R.id.dialog_button_left, true, closeAction, ButtonColor.SELECTOR_3);
        buttons.add(settingsButton);
        buttons.add(showOnMapButton);
        // dialog_two_btn_one_txt is the layout whose views these entries address: dialog_title,
        // dialog_description, dialog_button_left and dialog_button_right. No tag is set for this
        // dialog.
        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        // Returns nothing. The dialog appears through show(), and the caller learns of clicks only
        // through the listeners wrapped above.
        show(description);
    }

    /**
     * Purchase confirmation with a description line and the caller's date line below it.
     * purchase_dialog_layout uses its own purchase_dialog_* view ids rather than the shared
     * dialog_* ids used by the other layouts.
     */
    @Override
    public void purchaseComplete(String date, final DialogActionListener closeListener) {
        Messenger closeAction = null;
        if (closeListener != null) {
            closeAction = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));
        }
        String title = res.getString(R.string.purchase_complete);
        DialogText dialogTitle = new DialogText(title, R.id.purchase_dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message = res.getString(R.string.purchase_complete_description);
        // Both body lines pass -1 in place of a color resource, as many body texts in this class
        // do. The title gets COLOUR_22.
        DialogText dialogMessage = new DialogText(message, R.id.purchase_dialog_description, -1, 17, FONT_STYLE_3);
        // The date is shown exactly as given, in FONT_STYLE_9, as its own content entry. No date
        // formatting happens here, so the caller supplies the display string.
        DialogText dialogDate = new DialogText(date, R.id.purchase_dialog_date, -1, 17, FONT_STYLE_9);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        messages.add(dialogDate);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.purchase_dialog_button_positive);
        // This uses the four-argument DialogButton, so no ButtonColor is given, unlike the buttons
        // built with a selector elsewhere.
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.purchase_dialog_button_positive, true, closeAction);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.purchase_dialog_layout)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(description);
    }

    /**
     * Identical to purchaseComplete except for the description string,
     * purchase_complete_grossa_description. Any change to the layout, styles or button of one must
     * be made in both to keep them matching.
     */
    @Override
    public void purchaseGrossaComplete(String date, final DialogActionListener closeListener) {
        Messenger closeAction = null;
        if (closeListener != null) {
            closeAction = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));
        }

        String title = res.getString(R.string.purchase_complete);
        DialogText dialogTitle = new DialogText(title, R.id.purchase_dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message = res.getString(R.string.purchase_complete_grossa_description);
        DialogText dialogMessage = new DialogText(message, R.id.purchase_dialog_description, -1, 17, FONT_STYLE_3);
        DialogText dialogDate = new DialogText(date, R.id.purchase_dialog_date, -1, 17, FONT_STYLE_9);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        messages.add(dialogDate);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.purchase_dialog_button_positive);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.purchase_dialog_button_positive, true, closeAction);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.purchase_dialog_layout)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(description);
    }

    /**
     * No-prize dialog with two buttons: close on the left with SELECTOR_5, and buy on the right
     * with no ButtonColor. The one-argument betterLuckDialog further down shows the same title and
     * message with a single close button and no buy action.
     */
    @Override
    public void betterLuckDialog(final DialogActionListener close, final DialogActionListener buy) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        Messenger buyListener = null;
        if (buy != null)
            buyListener = new Messenger(new Handler(new DialogActionListenerLink(buy)));

        String title = res.getString(R.string.better_luck);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String message = res.getString(R.string.no_prize_ticket);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_left);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, closeListener, ButtonColor.SELECTOR_5);
        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_right);
        DialogButton buyButton = new DialogButton(buyDialogText, R.id.dialog_button_right, true, buyListener);
        buttons.add(closeButton);
        buttons.add(buyButton);
        // Written on one line, but it is the same builder chain as the multi-line ones: layout,
        // buttons, content, title, then createDialogDescription().
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * No-prize dialog with three buttons: close, try and buy. Each listener is wrapped on its own,
     * so any of the three may be null without changing how the others are wired.
     */
    @Override
    public void betterLuckInstantsDemoDialog(final DialogActionListener close, final DialogActionListener onTryActionListener, final DialogActionListener buy) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        Messenger onTryActionListenerMessenger = null;
        if (onTryActionListener != null)
            onTryActionListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onTryActionListener)));

        Messenger onBuyListenerMessenger = null;
        if (buy != null)
            onBuyListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(buy)));

        String title = res.getString(R.string.better_luck);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String message = res.getString(R.string.no_prize_ticket);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();

        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_left);
        buttons.add(new DialogButton(closeDialogText, R.id.dialog_button_left, true, closeListener, ButtonColor.SELECTOR_5));
        DialogText tryActionDialogText = new DialogText((String) res.getText(R.string.try_action), R.id.dialog_button_right);
        buttons.add(new DialogButton(tryActionDialogText, R.id.dialog_button_right, true, onTryActionListenerMessenger, ButtonColor.SELECTOR_5));
        // The buy button targets dialog_button_down. It is the only one of the three buttons here
        // built without a ButtonColor; close and try both use SELECTOR_5.
        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_down);
        buttons.add(new DialogButton(buyDialogText, R.id.dialog_button_down, true, onBuyListenerMessenger));

        // dialog_three_mbtn_one_txt is the layout that provides dialog_button_down.
        // showDemoFinalVegasLoserDialog reuses the same layout and button ids.
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_three_mbtn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Full form of the numeric win dialog; the two shorter wonTicketDialog(double, ...) overloads
     * end here with -1 for the ids they omit. For example, wonTicketDialog(12.5, viewStore, buy)
     * arrives with descriptionId = -1 and buttonTextId = -1. These become ticket_won_description
     * and view_store.
     */
    @Override
    public void wonTicketDialog(double amount, int descriptionId, int buttonTextId, DialogActionListener viewStore, DialogActionListener buy) {
        Messenger buyListener = null;
        if (buy != null)
            buyListener = new Messenger(new Handler(new DialogActionListenerLink(buy)));

        Messenger viewStoreListener = null;
        if (viewStore != null)
            viewStoreListener = new Messenger(new Handler(new DialogActionListenerLink(viewStore)));

        // -1 means "not supplied". Any other value is used directly as a string resource id. An id
        // that does not exist makes getString or getText throw Resources.NotFoundException.
        if (descriptionId == -1) {
            descriptionId = R.string.ticket_won_description;
        }
        if (buttonTextId == -1) {
            buttonTextId = R.string.view_store;
        }

        String title = res.getString(R.string.congratualations);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message1 = res.getString(R.string.you_won);
        // Three stacked content lines: a heading at size 20 in FONT_STYLE_9, the amount at size 43
        // in FONT_STYLE_1, and the description at 17. Each targets its own dialog_description1/2/3
        // id.
        DialogText dialogMessage1 = new DialogText(message1, R.id.dialog_description1, R.color.COLOUR_13, 20, FONT_STYLE_9);
        String currency = res.getString(R.string.currency_sign);
        // The amount is joined to the currency sign through Java's double-to-string conversion,
        // not LocaleUtil. So 12.5 shows as "12.5" and 5 as "5.0" before the sign. The instant-game
        // win dialogs format the amount through LocaleUtil instead.
        DialogText dialogMessage2 = new DialogText(amount + currency, R.id.dialog_description2, R.color.COLOUR_13, 43, FONT_STYLE_1);
        String message3 = res.getString(descriptionId);
        DialogText dialogMessage3 = new DialogText(message3, R.id.dialog_description3, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage1);
        messages.add(dialogMessage2);
        messages.add(dialogMessage3);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(buttonTextId), R.id.dialog_button_left);
        // The left button shows the buttonTextId label (view_store by default) and fires
        // viewStore, whatever the local names say. The right button shows buy and fires buy.
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, viewStoreListener, ButtonColor.SELECTOR_5);
        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_right);
        DialogButton buyButton = new DialogButton(buyDialogText, R.id.dialog_button_right, true, buyListener);
        buttons.add(closeButton);
        buttons.add(buyButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Shortest numeric overload. It supplies -1 for the description; the next overload adds -1 for
     * the button label.
     */
    @Override
    public void wonTicketDialog(double amount, final DialogActionListener viewStore, final DialogActionListener buy) {
        wonTicketDialog(amount, -1, viewStore, buy);
    }

    /**
     * Adds -1 for the button label and delegates to the five-argument form, which replaces each -1
     * with its default.
     */
    @Override
    public void wonTicketDialog(double amount, int instantsDescription, final DialogActionListener viewStore, final DialogActionListener buy) {
        wonTicketDialog(amount, instantsDescription, -1, viewStore, buy);
    }

    /**
     * Delegates with -1 for both button labels. The full form turns these into close and buy.
     */
    @Override
    public void wonInstantTicketDialog(double amount, int instantsDescription, final DialogActionListener viewStore, final DialogActionListener buy) {
        wonInstantTicketDialog(amount, instantsDescription, -1, -1, viewStore, buy);
    }

    /**
     * Instant-game win dialog. It differs from the numeric wonTicketDialog in three ways. The
     * amount goes through LocaleUtil.getStringFormatForNumberWithZeroDecimals before the currency
     * sign is added. Both button labels can be set, with -1 giving close and buy. The resolved
     * description text also becomes the fragment tag.
     */
    @Override
    public void wonInstantTicketDialog(double amount, int instantsDescription, int closeDescription, int playDescription, final DialogActionListener viewStore, final DialogActionListener buy) {
        String formattedAmount = LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount);
        Messenger buyListener = null;
        if (buy != null)
            buyListener = new Messenger(new Handler(new DialogActionListenerLink(buy)));

        Messenger viewStoreListener = null;
        if (viewStore != null)
            viewStoreListener = new Messenger(new Handler(new DialogActionListenerLink(viewStore)));

        // Defaults are resolved before any lookup, so the getString and getText calls below never
        // receive -1 for these three ids.
        if (instantsDescription == -1) instantsDescription = R.string.ticket_won_description;
        if (closeDescription == -1) closeDescription = R.string.close;
        if (playDescription == -1) playDescription = R.string.buy;

        String title = res.getString(R.string.congratualations);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message1 = res.getString(R.string.you_won);
        DialogText dialogMessage1 = new DialogText(message1, R.id.dialog_description1, R.color.COLOUR_13, 20, FONT_STYLE_9);
        String currency = res.getString(R.string.currency_sign);
        DialogText dialogMessage2 = new DialogText(formattedAmount + currency, R.id.dialog_description2, R.color.COLOUR_13, 43, FONT_STYLE_1);
        String message3 = res.getString(instantsDescription);
        DialogText dialogMessage3 = new DialogText(message3, R.id.dialog_description3, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage1);
        messages.add(dialogMessage2);
        messages.add(dialogMessage3);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(closeDescription), R.id.dialog_button_left);
        // Left button: closeDescription label (close by default) but the viewStore action. Right
        // button: playDescription label (buy by default) with the buy action.
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, viewStoreListener, ButtonColor.SELECTOR_5);
        DialogText buyDialogText = new DialogText((String) res.getText(playDescription), R.id.dialog_button_right);
        DialogButton buyButton = new DialogButton(buyDialogText, R.id.dialog_button_right, true, buyListener);
        buttons.add(closeButton);
        buttons.add(buyButton);
        // setTag uses the resolved description text, so show() files the fragment under that
        // string, and two such dialogs with the same description share a tag. getString is called
        // again here rather than reusing message3; both calls read the same resource.
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).setTag(res.getString(instantsDescription)).createDialogDescription();
        show(description);
    }

    /**
     * Demo version of the instant win dialog. The heading is you_could_have_won and the closing
     * line is if_paid_ticket. There are three buttons, close, try and buy, in a layout that also
     * holds three text lines.
     */
    @Override
    public void wonTicketInstantsDemoDialog(double amount, final DialogActionListener close, final DialogActionListener onTryActionListener, final DialogActionListener buy) {
        // The raw amount is formatted by LocaleUtil before any Messenger is built. The resulting
        // string is joined to the currency sign with no separator.
        String formattedAmount = LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount);
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        Messenger onTryActionListenerMessenger = null;
        if (onTryActionListener != null)
            onTryActionListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onTryActionListener)));

        Messenger onBuyListenerMessenger = null;
        if (buy != null)
            onBuyListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(buy)));

        String title = res.getString(R.string.congratualations);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message1 = res.getString(R.string.you_could_have_won);
        DialogText dialogMessage1 = new DialogText(message1, R.id.dialog_description1, R.color.COLOUR_13, 20, FONT_STYLE_9);
        String currency = res.getString(R.string.currency_sign);
        DialogText dialogMessage2 = new DialogText(formattedAmount + currency, R.id.dialog_description2, R.color.COLOUR_13, 43, FONT_STYLE_1);
        String message3 = res.getString(R.string.if_paid_ticket);
        DialogText dialogMessage3 = new DialogText(message3, R.id.dialog_description3, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage1);
        messages.add(dialogMessage2);
        messages.add(dialogMessage3);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_left);
        buttons.add(new DialogButton(closeDialogText, R.id.dialog_button_left, true, closeListener, ButtonColor.SELECTOR_5));
        DialogText tryActionDialogText = new DialogText((String) res.getText(R.string.try_action), R.id.dialog_button_right);
        buttons.add(new DialogButton(tryActionDialogText, R.id.dialog_button_right, true, onTryActionListenerMessenger, ButtonColor.SELECTOR_5));
        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_down);
        buttons.add(new DialogButton(buyDialogText, R.id.dialog_button_down, true, onBuyListenerMessenger));

        // dialog_three_mbtn_three_txt pairs the three dialog_descriptionN ids with the left, right
        // and down buttons. No tag is set.
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_three_mbtn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Low-balance dialog: cancel on the left with SELECTOR_3 and deposit on the right with no
     * ButtonColor, around three lines whose middle line states the balance.
     */
    @Override
    public void insufficientFundsDialog(double playerBalance, final DialogActionListener cancel, final DialogActionListener deposit) {
        String formattedBalance = LocaleUtil.getStringFormatForNumberWithZeroDecimals(playerBalance);
        Messenger cancelListener = null;
        if (cancel != null)
            cancelListener = new Messenger(new Handler(new DialogActionListenerLink(cancel)));

        Messenger depositListener = null;
        if (deposit != null)
            depositListener = new Messenger(new Handler(new DialogActionListenerLink(deposit)));

        String title = res.getString(R.string.insufficient_funds);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String message1 = res.getString(R.string.balance_low);
        DialogText dialogMessage1 = new DialogText(message1, R.id.dialog_description1, R.color.COLOUR_13, 17, FONT_STYLE_3);
        String currency = res.getString(R.string.currency_sign);
        // The middle line is built by joining the wallet_balance label, one space, the
        // LocaleUtil-formatted balance and the currency sign, with nothing between the number and
        // the sign. It is drawn in FONT_STYLE_1 at size 17.
        DialogText dialogMessage2 = new DialogText(res.getString(R.string.wallet_balance) + " " + formattedBalance + currency, R.id.dialog_description2, R.color.COLOUR_13, 17, FONT_STYLE_1);
        String message3 = res.getString(R.string.please_deposit_money);
        DialogText dialogMessage3 = new DialogText(message3, R.id.dialog_description3, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage1);
        messages.add(dialogMessage2);
        messages.add(dialogMessage3);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText cancelDialogText = new DialogText((String) res.getText(R.string.cancel), R.id.dialog_button_left);
        DialogButton cancelButton = new DialogButton(cancelDialogText, R.id.dialog_button_left, true, cancelListener, ButtonColor.SELECTOR_3);
        DialogText depositDialogText = new DialogText((String) res.getText(R.string.deposit), R.id.dialog_button_right);
        DialogButton depositButton = new DialogButton(depositDialogText, R.id.dialog_button_right, true, depositListener);
        buttons.add(cancelButton);
        buttons.add(depositButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Thin wrapper. It picks the limit-reached title and description and reuses buyErrorDialog
     * with a null ButtonColor.
     */
    @Override
    public void limitReachedDialog(final DialogActionListener close) {
        int title = R.string.limit_reached;
        int description = R.string.limit_reached_description;
        buyErrorDialog(close, title, description, null);
    }

    /**
     * Same wrapper pattern as limitReachedDialog, using the payment-error strings.
     */
    @Override
    public void paymentErrorDialog(final DialogActionListener close) {
        int title = R.string.payment_error;
        int description = R.string.payment_error_description;
        buyErrorDialog(close, title, description, null);
    }

    /**
     * Generic one-button error dialog that takes resource ids for its title and description. The
     * caller's ButtonColor goes straight to the five-argument DialogButton constructor; it may be
     * null, as the two wrappers above pass.
     */
    @Override
    public void buyErrorDialog(final DialogActionListener close, int title, int description, ButtonColor buttonColor) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        // Both ids are resolved with getString, so both must be valid string resources. -1 gets no
        // special handling here, unlike in the wonTicket overloads.
        String dialogTitleString = res.getString(title);
        DialogText dialogTitle = new DialogText(dialogTitleString, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String message = res.getString(description);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener, buttonColor);
        buttons.add(closeButton);
        // The local is named description1 because a local variable cannot take the name of the int
        // parameter description. The layout has one button, dialog_button, and one text.
        DialogDescription description1 = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description1);
    }

    /**
     * No-prize dialog with one button. Title and message match the two-button overload, but the
     * body text gets -1 instead of COLOUR_13, and the close button has no ButtonColor.
     */
    @Override
    public void betterLuckDialog(final DialogActionListener close) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        String title = res.getString(R.string.better_luck);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String message = res.getString(R.string.no_prize_ticket);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Single-button information dialog. Title and message ids come from the caller, the title is
     * styled in COLOUR_10 like the no-prize dialogs, and the button is always labelled close.
     */
    @Override
    public void scanInfoDialog(int title, int message, final DialogActionListener close) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        String dialogTitleString = res.getString(title);
        DialogText dialogTitle = new DialogText(dialogTitleString, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String dialogMessageString = res.getString(message);
        DialogText dialogMessage = new DialogText(dialogMessageString, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Win dialog taking the amount as a String; the two wrappers below call it. The amount is
     * shown exactly as passed, followed by the currency sign, so any number formatting is up to
     * the caller. message and optionNameId are not checked for -1 and must be real string ids.
     */
    @Override
    public void wonTicketDialog(String amount, int message, int optionNameId, DialogActionListener close, DialogActionListener optionAction) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));
        Messenger buyListener = null;
        if (optionAction != null)
            buyListener = new Messenger(new Handler(new DialogActionListenerLink(optionAction)));

        String title = res.getString(R.string.congratualations);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String message1 = res.getString(R.string.you_won);
        DialogText dialogMessage1 = new DialogText(message1, R.id.dialog_description1, R.color.COLOUR_13, 20, FONT_STYLE_9);
        String currency = res.getString(R.string.currency_sign);
        DialogText dialogMessage2 = new DialogText(amount + currency, R.id.dialog_description2, R.color.COLOUR_13, 43, FONT_STYLE_1);
        String message3 = res.getString(message);
        DialogText dialogMessage3 = new DialogText(message3, R.id.dialog_description3, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage1);
        messages.add(dialogMessage2);
        messages.add(dialogMessage3);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        // Close sits on the right here and the option on the left. In the numeric wonTicketDialog
        // it is the other way round: the left button carries the view-store action.
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_right);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_right, true, closeListener, ButtonColor.SELECTOR_5);
        // The option label is the only button text in this class given its own color and size,
        // COLOUR_15 at 20, through the four-argument DialogText.
        DialogText optionDialogText = new DialogText((String) res.getText(optionNameId), R.id.dialog_button_left, R.color.COLOUR_15, 20);
        DialogButton optionButton = new DialogButton(optionDialogText, R.id.dialog_button_left, true, buyListener);
        // The option button enters the list before close. Each still names its own view id in
        // dialog_two_vbtn_three_txt.
        buttons.add(optionButton);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_vbtn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Normal win: ticket_won_description as the message and overview_nearest_store as the option
     * label.
     */
    @Override
    public void wonNormalTicketDialog(String amount, final DialogActionListener close, final DialogActionListener optionAction) {
        wonTicketDialog(amount, R.string.ticket_won_description, R.string.overview_nearest_store, close, optionAction);
    }

    /**
     * Big-prize win: the same dialog with ticket_won_with_big_prize_description and a show_map
     * option label.
     */
    @Override
    public void wonTicketWithBigPrizeDialog(String amount, final DialogActionListener close, final DialogActionListener optionAction) {
        wonTicketDialog(amount, R.string.ticket_won_with_big_prize_description, R.string.show_map, close, optionAction);
    }

    /**
     * Tells the user a ticket's draw has not happened yet. It uses the layout with one button and
     * three text slots, but fills only dialog_description2 and dialog_description3 and adds
     * nothing for dialog_description1.
     */
    @Override
    public void drawNotHappendDialog(String date, final DialogActionListener close) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        String title = res.getString(R.string.draw_hasnt_happened);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String message = res.getString(R.string.draw_ticket_date);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description2, -1, 17, FONT_STYLE_3);
        // The date is shown exactly as given in FONT_STYLE_9, the same treatment the purchase
        // dialogs give their date line.
        DialogText dialogDate = new DialogText(date, R.id.dialog_description3, -1, 17, FONT_STYLE_9);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        messages.add(dialogDate);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_three_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Settings on the left with SELECTOR_5, and okay on the right carrying the close listener.
     * insufficientStorage puts its settings button on the right instead.
     */
    @Override
    public void noInternetDialog(DialogActionListener settings, DialogActionListener close) {
        Messenger settingsListener = null;
        if (settings != null)
            settingsListener = new Messenger(new Handler(new DialogActionListenerLink(settings)));
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));

        String title = res.getString(R.string.no_internet_title);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String message = res.getString(R.string.no_internet_description);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText settingsDialogText = new DialogText((String) res.getText(R.string.settings), R.id.dialog_button_left);
        DialogButton settingsButton = new DialogButton(settingsDialogText, R.id.dialog_button_left, true, settingsListener, ButtonColor.SELECTOR_5);
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.okay), R.id.dialog_button_right);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_right, true, closeListener);
        buttons.add(settingsButton);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Sign-up success: a COLOUR_22 title, a have_fun line with -1 color, and a single close
     * button.
     */
    @Override
    public void signUpSuccessDialog(DialogActionListener closeSuccessListener) {
        Messenger closeListener = null;
        if (closeSuccessListener != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(closeSuccessListener)));

        String title = res.getString(R.string.signup_success);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String massage = res.getString(R.string.have_fun);
        DialogText dialogMessage = new DialogText(massage, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Prompt to log in or sign up, with a third action. Log in (SELECTOR_5) and sign up
     * (SELECTOR_4) are real buttons. Continuing without an account is a DialogText at
     * dialog_button_bottom that carries its own Messenger and a true flag, and it goes into the
     * content list, not the button list.
     */
    @Override
    public void registerDialog(DialogActionListener logInListener, DialogActionListener signUpListener, DialogActionListener onUnknownLoginActionListener) {
        Messenger logInListenerMessenger = null;
        if (logInListener != null)
            logInListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(logInListener)));
        Messenger signUpListenerMessenger = null;
        if (signUpListener != null)
            signUpListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(signUpListener)));
        Messenger onUnknownLoginActionListenerMessenger = null;
        if (onUnknownLoginActionListener != null)
            onUnknownLoginActionListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onUnknownLoginActionListener)));

        String title = res.getString(R.string.register_dialog_title);
        // Kept in locals, but the values are the same 20 and 17 used as literals in the other
        // builders.
        int titleTextSize = 20;
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, titleTextSize, FONT_STYLE_1);
        String dialogMassage = res.getString(R.string.register_dialog_description);
        int messageTextSize = 17;
        DialogText messageText = new DialogText(dialogMassage, R.id.dialog_description, R.color.COLOUR_13, messageTextSize, FONT_STYLE_3);
        String dialogContinueAsUnknown = res.getString(R.string.register_dialog_continue_as_unknown);
        // This seven-argument DialogText is the only content entry in this class built with a
        // Messenger. No button carries onUnknownLoginActionListenerMessenger, so this text is the
        // only way that listener can be reached.
        DialogText continueAsUnknownText = new DialogText(dialogContinueAsUnknown, R.id.dialog_button_bottom, R.color.COLOUR_22, messageTextSize, FONT_STYLE_3, onUnknownLoginActionListenerMessenger, true);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(messageText);
        messages.add(continueAsUnknownText);
        ArrayList<DialogButton> buttons = new ArrayList<>();

        DialogText logInDialogText = new DialogText((String) res.getText(R.string.log_in), R.id.dialog_button_left);
        DialogButton logInButton = new DialogButton(logInDialogText, R.id.dialog_button_left, true, logInListenerMessenger, ButtonColor.SELECTOR_5);

        // The sign-up label is stored in okayString and okayDialogText, and its text is reused as
        // the dialog tag.
        String okayString = (String) res.getText(R.string.btn_sign_up);
        DialogText okayDialogText = new DialogText(okayString, R.id.dialog_button_right);
        DialogButton continueButton = new DialogButton(okayDialogText, R.id.dialog_button_right, true, signUpListenerMessenger, ButtonColor.SELECTOR_4);
        buttons.add(logInButton);
        buttons.add(continueButton);

        // dialog_three_btn_one_txt gets two DialogButtons; the third control is the bottom text
        // entry added with the content. The tag is the sign-up label, so show() files this
        // fragment under that string.
        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_three_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .setTag(okayDialogText.text)
                .createDialogDescription();
        show(description);
    }

    /**
     * Forgot-password confirmation. Same single-button shape as signUpSuccessDialog, but the
     * button reads okay.
     */
    @Override
    public void passwordLinkSentDialog(DialogActionListener closeSuccessListener) {
        Messenger closeListener = null;
        if (closeSuccessListener != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(closeSuccessListener)));

        String title = res.getString(R.string.forgot_password_dialog_title);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        String massage = res.getString(R.string.forgot_password_dialog_text);
        DialogText dialogMessage = new DialogText(massage, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.okay), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeListener);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Uses the fixed error_message title, resolves the description id, then forwards to the String
     * overload, which builds the dialog.
     */
    @Override
    public void errorDialog(int description, final DialogActionListener closeListener) {
        errorDialog(res.getString(R.string.error_message), res.getString(description), closeListener);
    }

    /**
     * Shortcut for errorDialog with request_can_not_be_completed. The listener is passed on
     * unchanged, even when null.
     */
    @Override
    public void showRequestCannotBeCompletedErrorDialog(DialogActionListener listener) {
        errorDialog(R.string.request_can_not_be_completed, listener);
    }

    /**
     * Resolves both ids with getString and forwards. The String overload does all the building.
     */
    @Override
    public void errorDialog(int title, int description, final DialogActionListener closeListener) {
        errorDialog(res.getString(title), res.getString(description), closeListener);
    }

    /**
     * Builds the single-button dialog that all three errorDialog overloads end in. The title is
     * always COLOUR_32 at size 20, and the body text gets -1 for its color.
     */
    @Override
    public void errorDialog(String title, String description, final DialogActionListener closeListener) {
        Messenger closeLMessenger = null;
        if (closeListener != null)
            closeLMessenger = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));

        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        DialogText dialogMessage = new DialogText(description, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        messages.add(dialogMessage);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDText, R.id.dialog_button, true, closeLMessenger);
        buttons.add(closeButton);

        // The description text is also the fragment tag. Two errors with the same message
        // therefore reach show() with the same tag.
        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_one_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .setTag(dialogMessage.text)
                .createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Permission request with two buttons and a caller-supplied title and description. Deny is on
     * the left with SELECTOR_3; allow is on the right with no ButtonColor. As in errorDialog, the
     * description text is the tag.
     */
    @Override
    public void permissionDialog(String title, String description, final DialogActionListener denyListener, final DialogActionListener allowListener) {
        Messenger denyLMessenger = null;
        if (denyListener != null)
            denyLMessenger = new Messenger(new Handler(new DialogActionListenerLink(denyListener)));

        Messenger allowLMessenger = null;
        if (allowListener != null)
            allowLMessenger = new Messenger(new Handler(new DialogActionListenerLink(allowListener)));

        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_22, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        DialogText dialogMessage = new DialogText(description, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        messages.add(dialogMessage);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText denyDText = new DialogText((String) res.getText(R.string.deny), R.id.dialog_button_left);
        DialogButton denyButton = new DialogButton(denyDText, R.id.dialog_button_left, true, denyLMessenger, ButtonColor.SELECTOR_3);
        buttons.add(denyButton);

        DialogText allowDText = new DialogText((String) res.getText(R.string.allow), R.id.dialog_button_right);
        DialogButton allowButton = new DialogButton(allowDText, R.id.dialog_button_right, true,
                allowLMessenger);
        buttons.add(allowButton);

        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .setTag(dialogMessage.text)
                .createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Confirmation before deleting a ticket. ticketName is inserted into the
     * delete_ticket_confirmation format string.
     */
    @Override
    public void deleteTicketDialog(String ticketName, final DialogActionListener yesListener, final DialogActionListener cancelListener) {
        Messenger yesLMessenger = null;
        if (yesListener != null)
            yesLMessenger = new Messenger(new Handler(new DialogActionListenerLink(yesListener)));

        Messenger cancelLMessenger = null;
        if (cancelListener != null)
            cancelLMessenger = new Messenger(new Handler(new DialogActionListenerLink(cancelListener)));

        String title = res.getString(R.string.delete_ticket);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String deleteTicketMessage = res.getString(R.string.delete_ticket_confirmation);
        // ticketName is the only format argument. Where the resource uses %s, a null ticketName is
        // printed as the text "null" rather than throwing.
        String messageForm = String.format(deleteTicketMessage, ticketName);
        DialogText messageText = new DialogText(messageForm, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(messageText);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        // The local names are crossed over. yesDText and yesButton hold the cancel label and
        // cancelListener on the left; closeDText and closeButton hold the yes label and
        // yesListener on the right. When editing, go by the arguments, not the names.
        DialogText yesDText = new DialogText((String) res.getText(R.string.cancel), R.id.dialog_button_left);
        DialogButton yesButton = new DialogButton(yesDText, R.id.dialog_button_left, true, cancelLMessenger, ButtonColor.SELECTOR_5);

        DialogText closeDText = new DialogText((String) res.getText(R.string.yes), R.id.dialog_button_right);
        DialogButton closeButton = new DialogButton(closeDText, R.id.dialog_button_right, true, yesLMessenger, ButtonColor.SELECTOR_3);
        // The right-hand yes button enters the list before the left-hand cancel button. Each still
        // names its own view id.
        buttons.add(closeButton);
        buttons.add(yesButton);

        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Form that takes resource ids. -1 for titleColor gives COLOUR_22 and -1 for buttonName gives
     * close; title and message have no default and must be valid ids. For example, (titleId, -1,
     * messageId, -1, listener) shows a COLOUR_22 title and a close button.
     */
    @Override
    public void oneButtonOneTextDialog(int title, int titleColor, int message, int buttonName, final DialogActionListener closeListener) {

        if (titleColor == -1) titleColor = R.color.COLOUR_22;
        if (buttonName == -1) buttonName = R.string.close;

        oneButtonOneTextDialog(res.getString(title), titleColor, res.getString(message), res.getString(buttonName), closeListener);
    }

    /**
     * Same defaults as the previous overload, but the message is already a String and is passed on
     * unchanged.
     */
    @Override
    public void oneButtonOneTextDialog(int title, int titleColor, String message, int buttonName, final DialogActionListener closeListener) {

        if (titleColor == -1) titleColor = R.color.COLOUR_22;
        if (buttonName == -1) buttonName = R.string.close;

        oneButtonOneTextDialog(res.getString(title), titleColor, message, res.getString(buttonName), closeListener);
    }

    public void oneButtonOneTextDialog(String title, int titleColor, String message, String buttonName, final DialogActionListener closeListener) {
        Messenger closeLMessenger = null;
        if (closeListener != null)
            closeLMessenger = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));

        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, titleColor, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        // The body text gets -1 for its color, while the title uses the caller's color.
        DialogText messageText = new DialogText(message, R.id.dialog_description, -1, 17, FONT_STYLE_3);
        messages.add(messageText);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDText = new DialogText(buttonName, R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDText, R.id.dialog_button, true, closeLMessenger);
        buttons.add(closeButton);

        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_one_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Generic two-button dialog built from caller strings. The left button fires closeListener and
     * the right fires okListener, both with SELECTOR_3. The title is always COLOUR_32, and no tag
     * is set.
     */
    @Override
    public void twoButtonOneTextDialog(String title, String message, String leftButtonName, final DialogActionListener closeListener, String rightButtonName, final DialogActionListener okListener) {
        Messenger okLMessenger = null;
        if (okListener != null)
            okLMessenger = new Messenger(new Handler(new DialogActionListenerLink(okListener)));

        Messenger closeLMessenger = null;
        if (closeListener != null)
            closeLMessenger = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));

        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        messages.add(dialogMessage);

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText(leftButtonName, R.id.dialog_button_left);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, closeLMessenger, ButtonColor.SELECTOR_3);
        buttons.add(closeButton);

        DialogText okDText = new DialogText(rightButtonName, R.id.dialog_button_right);
        DialogButton okButton = new DialogButton(okDText, R.id.dialog_button_right, true, okLMessenger, ButtonColor.SELECTOR_3);
        buttons.add(okButton);

        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Unsaved-changes prompt. Exit on the left with SELECTOR_3 fires close; edit on the right with
     * no ButtonColor fires edit.
     */
    @Override
    public void saveTicketDialog(final DialogActionListener close, final DialogActionListener edit) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));
        Messenger editListener = null;
        if (edit != null)
            editListener = new Messenger(new Handler(new DialogActionListenerLink(edit)));

        String exitString = res.getString(R.string.want_to_exit);
        DialogText dialogTitle = new DialogText(exitString, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String dialogNotSaved = res.getString(R.string.not_saved);
        DialogText dMessage1 = new DialogText(dialogNotSaved, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);

        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dMessage1);

        ArrayList<DialogButton> buttons = new ArrayList<>();

        DialogText closeBtnText = new DialogText((String) res.getText(R.string.exit), R.id.dialog_button_left);
        DialogButton closeBtn = new DialogButton(closeBtnText, R.id.dialog_button_left, true, closeListener, ButtonColor.SELECTOR_3);

        DialogText editBtnText = new DialogText((String) res.getText(R.string.edit), R.id.dialog_button_right);
        DialogButton editBtn = new DialogButton(editBtnText, R.id.dialog_button_right, true, editListener);

        buttons.add(closeBtn);
        buttons.add(editBtn);

        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Sample dialog with hard-coded text and lambdas that only log through Logger.d. It is the
     * only builder here that sets cancelable, an on-cancel Messenger and an on-dismiss Messenger
     * together, and the only one that uses lotto_dialog_layout.
     */
    @Override
    public void dialogExample() {
        ArrayList<DialogButton> buttons = new ArrayList<>();
        // buttonText holds the title text and is passed to setTitle below, addressed to
        // dialog_title.
        DialogText buttonText = new DialogText("TEST TITLE", R.id.dialog_title);

        // This DialogText gets -1 as its view id while its DialogButton targets
        // dialog_button_positive. Resources are read from activityMain here, not from res.
        DialogText buttonText2 = new DialogText((String) activityMain.getResources().getText(R.string.close), -1);
        // Lambdas fit here because DialogActionListener is used as a functional interface. Each of
        // the three Messengers wraps its own Handler bound to the calling thread.
        Messenger messenger = new Messenger(new Handler(new DialogActionListenerLink(() -> {
            Logger.d(TAG, "&&&&&&&&    TEST   &&&&&&&&");
        })));
        buttons.add(new DialogButton(buttonText2, R.id.dialog_button_positive, true, messenger));

        Messenger closeListener = new Messenger(new Handler(new DialogActionListenerLink(() -> {
            Logger.d(TAG, "&&&&&&&&    CLOSE closeListener DIALOG   &&&&&&&&");
        })));

        Messenger dismissListener = new Messenger(new Handler(new DialogActionListenerLink(() -> {
            Logger.d(TAG, "&&&&&&&&    CLOSE onDismissListener DIALOG   &&&&&&&&");
        })));

        DialogText dialogText = new DialogText("TEST DESCRIPTION", R.id.dialog_description);
        ArrayList<DialogText> contents = new ArrayList<>();
        contents.add(dialogText);
        DialogDescription description = new DialogDescriptionBuilder()
                .setCancelable(true).setOnCancelListener(closeListener).setOnDismissListener(dismissListener)
                .setId(R.layout.lotto_dialog_layout).setTitle(buttonText).setContent(contents)
                .setButtons(buttons).createDialogDescription();

        show(description);
    }

    /**
     * One close button with a null Messenger. The caller's listener is attached instead as the
     * dismiss listener of a cancelable dialog. The description text is the tag, and it is resolved
     * with getString a second time for that.
     */
    @Override
    public void showPermissionDeniedDialog(int title, int description, DialogActionListener dismissListener) {

        Messenger dismissListenerMgr = null;
        if (dismissListener != null)
            dismissListenerMgr = new Messenger(new Handler(new DialogActionListenerLink(dismissListener)));

        DialogText dialogTitle = new DialogText(res.getString(title), R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(new DialogText(res.getString(description), R.id.dialog_description, -1, 17, FONT_STYLE_3));

        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText yesDText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button);
        // With a null action, a click on this button sends nothing to a caller listener directly.
        // dismissListenerMgr is used only in setOnDismissListener below.
        DialogButton close = new DialogButton(yesDText, R.id.dialog_button, true, null);
        buttons.add(close);

        DialogDescription dialogDescription = new DialogDescriptionBuilder()
                .setCancelable(true).setOnDismissListener(dismissListenerMgr)
                .setId(R.layout.dialog_one_btn_one_txt).setTitle(dialogTitle).setContent(messages).setButtons(buttons)
                .setTag(res.getString(description)).createDialogDescription();
        show(dialogDescription);
    }

    /**
     * Purchase-interrupted dialog with two large buttons. Wager list sits at dialog_button_top
     * with SELECTOR_2 and close at dialog_button_bottom with SELECTOR_1. The description text is
     * the tag.
     */
    @Override
    public void checkWagerListDialog(DialogActionListener closeListener, DialogActionListener wagerListListener) {
        Messenger close = null;
        if (closeListener != null)
            close = new Messenger(new Handler(new DialogActionListenerLink(closeListener)));
        Messenger showWagerList = null;
        if (wagerListListener != null)
            showWagerList = new Messenger(new Handler(new DialogActionListenerLink(wagerListListener)));

        String dialogTitleString = res.getString(R.string.purchase_interrupted);
        DialogText dialogTitle = new DialogText(dialogTitleString, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        String checkWagerListDialogDescription = res.getString(R.string.check_wager_list_dialog_description);
        DialogText dialogDescription = new DialogText(checkWagerListDialogDescription, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);

        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogDescription);

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();
        DialogText closeDialogButtonText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_bottom);
        // Close is added first. Its SELECTOR_1 at the bottom and the wager list's SELECTOR_2 at
        // the top are the reverse of twoBigButtonOneTextDialog, where the top button takes
        // SELECTOR_1.
        DialogButton closeButton = new DialogButton(closeDialogButtonText, R.id.dialog_button_bottom, true, close, ButtonColor.SELECTOR_1);
        dialogButtons.add(closeButton);

        DialogText showWagerListDialogButtonText = new DialogText((String) res.getText(R.string.wager_list), R.id.dialog_button_top);
        DialogButton showWagerListButton = new DialogButton(showWagerListDialogButtonText, R.id.dialog_button_top, true, showWagerList, ButtonColor.SELECTOR_2);
        dialogButtons.add(showWagerListButton);

        DialogDescription dialogDescriptionBuilder = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_big_btn_one_txt)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .setTag(checkWagerListDialogDescription)
                .createDialogDescription();
        show(dialogDescriptionBuilder);
    }

    /**
     * Form that takes resource ids. All four ids are resolved with getString and must be valid,
     * then the String overload builds the dialog.
     */
    @Override
    public void twoBigButtonOneTextDialog(int title, int message, int topButtonName, final DialogActionListener topButtonListener, int bottomButtonName, final DialogActionListener bottomButtonListener) {
        twoBigButtonOneTextDialog(res.getString(title), res.getString(message), res.getString(topButtonName), topButtonListener, res.getString(bottomButtonName), bottomButtonListener);
    }

    /**
     * Generic dialog with two large buttons. Top fires topButtonListener with SELECTOR_1; bottom
     * fires bottomButtonListener with SELECTOR_2. The body text gets -1 for its color, and no tag
     * is set.
     */
    @Override
    public void twoBigButtonOneTextDialog(String title, String message, String topButtonName, final DialogActionListener topButtonListener, String bottomButtonName, final DialogActionListener bottomButtonListener) {
        Messenger tListener = null;
        if (topButtonListener != null)
            tListener = new Messenger(new Handler(new DialogActionListenerLink(topButtonListener)));
        Messenger bListener = null;
        if (bottomButtonListener != null)
            bListener = new Messenger(new Handler(new DialogActionListenerLink(bottomButtonListener)));

        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_32, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(new DialogText(message, R.id.dialog_description, -1, 17, FONT_STYLE_3));

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();
        DialogButton cDialogButton = new DialogButton(new DialogText(topButtonName, R.id.dialog_button_top), R.id.dialog_button_top, true, tListener, ButtonColor.SELECTOR_1);
        dialogButtons.add(cDialogButton);

        DialogText dialogButtonText = new DialogText(bottomButtonName, R.id.dialog_button_bottom);
        DialogButton dialogButton = new DialogButton(dialogButtonText, R.id.dialog_button_bottom, true, bListener, ButtonColor.SELECTOR_2);
        dialogButtons.add(dialogButton);

        DialogDescription dialogDescriptionBuilder = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_big_btn_one_txt)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescriptionBuilder);
    }

    /**
     * Wallet dialog with up to two text lines and up to two buttons. A null description is skipped
     * and a -1 button name drops that button, so the layout receives zero, one or two of each.
     * topButtonName maps to dialog_button_left and bottomButtonName to dialog_button_right.
     */
    @Override
    public void walletFundingTwoButtonDialog(int title, int titleColor, String description1, String description2, int topButtonName, int bottomButtonName, DialogActionListener topButtoListener, DialogActionListener bottomButtonListener) {
        Messenger tListener = null;
        if (topButtoListener != null)
            tListener = new Messenger(new Handler(new DialogActionListenerLink(topButtoListener)));
        Messenger bListener = null;
        if (bottomButtonListener != null)
            bListener = new Messenger(new Handler(new DialogActionListenerLink(bottomButtonListener)));

        DialogText dialogTitle = new DialogText(res.getString(title), R.id.dialog_title, titleColor, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();

        // description1 goes to dialog_description1 at size 17 when it is non-null.
        if (description1 != null)
            messages.add(new DialogText(description1, R.id.dialog_description1, R.color.COLOUR_13, 17, FONT_STYLE_3));
        // The second line is the only body text in this class set at size 14.
        if (description2 != null)
            messages.add(new DialogText(description2, R.id.dialog_description2, R.color.COLOUR_13, 14, FONT_STYLE_3));

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();

        // The name id decides whether the button exists, not the listener. A -1 name with a
        // non-null listener leaves the button out, and a real name with a null listener adds a
        // button whose Messenger is null.
        if (topButtonName != -1) {
            DialogText cDialogButtonText = new DialogText((String) res.getText(topButtonName), R.id.dialog_button_left);
            DialogButton cDialogButton = new DialogButton(cDialogButtonText, R.id.dialog_button_left, true, tListener, ButtonColor.SELECTOR_3);
            dialogButtons.add(cDialogButton);
        }
        if (bottomButtonName != -1) {
            DialogText bDialogButtonText = new DialogText((String) res.getText(bottomButtonName), R.id.dialog_button_right);
            DialogButton bDialogButton = new DialogButton(bDialogButtonText, R.id.dialog_button_right, true, bListener);
            dialogButtons.add(bDialogButton);
        }
        // Cancelling goes to the top Messenger if there is one, otherwise to the bottom one,
        // otherwise to null. The tag is description1 and may be null.
        DialogDescription dialogDescriptionBuilder = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_wallet_two_btn)
                .setCancelable(true)
                .setOnCancelListener(tListener != null ? tListener : bListener)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTag(description1)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescriptionBuilder);
    }

    /**
     * One-button form. It passes null for description2, -1 for the top button name and null for
     * its listener. So only dialog_button_right is built, and because tListener is null,
     * cancelling falls back to bListener and fires buttonListener.
     */
    @Override
    public void walletFundingOneButtonDialog(int title, int titleColor, String description, int buttonName, DialogActionListener buttonListener) {
        walletFundingTwoButtonDialog(title, titleColor, description, null, -1, buttonName, null, buttonListener);
    }

    /**
     * Asks whether to open the delete-account page. No on the left with SELECTOR_3 fires close;
     * yes on the right with no ButtonColor fires openDeleteAccountPage.
     */
    @Override
    public void deleteAccountTwoButtonDialog(DialogActionListener close, DialogActionListener openDeleteAccountPage) {
        Messenger closeListener = null;
        if (close != null)
            closeListener = new Messenger(new Handler(new DialogActionListenerLink(close)));
        Messenger yesListener = null;
        if (openDeleteAccountPage != null)
            yesListener = new Messenger(new Handler(new DialogActionListenerLink(openDeleteAccountPage)));

        String title = res.getString(R.string.delete_account);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);
        String message = res.getString(R.string.delete_account_message);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.no), R.id.dialog_button_left);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, closeListener, ButtonColor.SELECTOR_3);
        DialogText yesDialogText = new DialogText((String) res.getText(R.string.yes), R.id.dialog_button_right);
        DialogButton yesButton = new DialogButton(yesDialogText, R.id.dialog_button_right, true, yesListener);
        buttons.add(closeButton);
        buttons.add(yesButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_two_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();
        show(description);
    }

    /**
     * Account-access dialog. It has up to two action buttons, following the same -1 name and null
     * listener rules as walletFundingTwoButtonDialog, plus an options header line and three option
     * buttons. Left and right map to topButtonName and bottomButtonName as in the wallet dialog.
     */
    @Override
    public void accountAccessTwoButtonDialog(
            int title,
            int titleColor,
            String description1,
            String description2,
            String optionsHeaderText,
            String option1Text,
            String option2Text,
            String option3Text,
            int topButtonName,
            int bottomButtonName,
            DialogActionListener topListener,
            DialogActionListener bottomListener,
            DialogActionListener option1Listener,
            DialogActionListener option2Listener,
            DialogActionListener option3Listener
    ) {
        Messenger top = null;
        if (topListener != null)
            top = new Messenger(new Handler(new DialogActionListenerLink(topListener)));
        Messenger bottom = null;
        if (bottomListener != null)
            bottom = new Messenger(new Handler(new DialogActionListenerLink(bottomListener)));

        Messenger option1 = new Messenger(new Handler(new DialogActionListenerLink(option1Listener)));
        Messenger option2 = new Messenger(new Handler(new DialogActionListenerLink(option2Listener)));
        Messenger option3 = new Messenger(new Handler(new DialogActionListenerLink(option3Listener)));

        DialogText dialogTitle = new DialogText(res.getString(title), R.id.dialog_title, titleColor, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();

        if (description1 != null)
            messages.add(new DialogText(description1, R.id.dialog_description1, R.color.COLOUR_13, 17, FONT_STYLE_3));

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();

        if (topButtonName != -1) {
            DialogText cDialogButtonText = new DialogText((String) res.getText(topButtonName), R.id.dialog_button_left);
            DialogButton cDialogButton = new DialogButton(cDialogButtonText, R.id.dialog_button_left, true, top, ButtonColor.SELECTOR_3);
            dialogButtons.add(cDialogButton);
        }
        if (bottomButtonName != -1) {
            DialogText bDialogButtonText = new DialogText((String) res.getText(bottomButtonName), R.id.dialog_button_right);
            DialogButton bDialogButton = new DialogButton(bDialogButtonText, R.id.dialog_button_right, true, bottom);
            dialogButtons.add(bDialogButton);
        }

        // The options header is added after description1, so it is always the last content entry;
        // it targets dialog_options_text.
        messages.add(new DialogText(optionsHeaderText, R.id.dialog_options_text, R.color.COLOUR_13, 17, FONT_STYLE_3));
        DialogText option1ButtonText = new DialogText(option1Text, R.id.btn_option1);
        // Option buttons pass false as the third DialogButton argument, where every other button
        // in this class passes true, and they get no ButtonColor.
        DialogButton option1Button = new DialogButton(option1ButtonText, R.id.btn_option1, false, option1);
        DialogText option2ButtonText = new DialogText(option2Text, R.id.btn_option2);
        DialogButton option2Button = new DialogButton(option2ButtonText, R.id.btn_option2, false, option2);
        DialogText option3ButtonText = new DialogText(option3Text, R.id.btn_option3);
        DialogButton option3Button = new DialogButton(option3ButtonText, R.id.btn_option3, false, option3);
        // Option buttons follow any left and right buttons in the list, in the order option1,
        // option2, option3.
        dialogButtons.add(option1Button);
        dialogButtons.add(option2Button);
        dialogButtons.add(option3Button);

        // Same cancel routing as the wallet dialog: top, then bottom, then null. The tag is
        // description1.
        DialogDescription dialogDescriptionBuilder = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_account_access_with_options)
                .setCancelable(true)
                .setOnCancelListener(top != null ? top : bottom)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTag(description1)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescriptionBuilder);
    }



    /**
     * Same layout, button rules, cancel routing and tag as walletFundingTwoButtonDialog. The
     * content list holds only description1, and only when it is non-null.
     */
    @Override
    public void limitsTwoButtonDialog(int title, int titleColor, String description1, String description2, int topButtonName, int bottomButtonName, DialogActionListener topButtoListener, DialogActionListener bottomButtonListener) {
        Messenger tListener = null;
        if (topButtoListener != null)
            tListener = new Messenger(new Handler(new DialogActionListenerLink(topButtoListener)));
        Messenger bListener = null;
        if (bottomButtonListener != null)
            bListener = new Messenger(new Handler(new DialogActionListenerLink(bottomButtonListener)));

        DialogText dialogTitle = new DialogText(res.getString(title), R.id.dialog_title, titleColor, 20, FONT_STYLE_1);
        ArrayList<DialogText> messages = new ArrayList<>();

        if (description1 != null)
            messages.add(new DialogText(description1, R.id.dialog_description1, R.color.COLOUR_13, 17, FONT_STYLE_3));

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();

        if (topButtonName != -1) {
            DialogText cDialogButtonText = new DialogText((String) res.getText(topButtonName), R.id.dialog_button_left);
            DialogButton cDialogButton = new DialogButton(cDialogButtonText, R.id.dialog_button_left, true, tListener, ButtonColor.SELECTOR_3);
            dialogButtons.add(cDialogButton);
        }
        if (bottomButtonName != -1) {
            DialogText bDialogButtonText = new DialogText((String) res.getText(bottomButtonName), R.id.dialog_button_right);
            DialogButton bDialogButton = new DialogButton(bDialogButtonText, R.id.dialog_button_right, true, bListener);
            dialogButtons.add(bDialogButton);
        }
        DialogDescription dialogDescriptionBuilder = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_wallet_two_btn)
                .setCancelable(true)
                .setOnCancelListener(tListener != null ? tListener : bListener)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTag(description1)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(dialogDescriptionBuilder);
    }

    /**
     * Single-button dialog shown between Vegas levels after a win. The caller picks the button
     * label by string id, and the button uses SELECTOR_7.
     */
    @Override
    public void nextLevelVegasWonDialog(int okayButtonTitle, DialogActionListener okayButtonListener) {
        Messenger okayButtonListenerMessenger = null;
        if (okayButtonListener != null)
            okayButtonListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(okayButtonListener)));

        String title = res.getString(R.string.has_prize_vegas_next_game_title);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);

        String message = res.getString(R.string.has_prize_vegas_next_game_message);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText okayDialogText = new DialogText((String) res.getText(okayButtonTitle), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(okayDialogText, R.id.dialog_button, true, okayButtonListenerMessenger, ButtonColor.SELECTOR_7);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();

        show(description);
    }

    /**
     * Loser version of the between-levels dialog. The title is fixed, but the description and the
     * button label both come from caller string ids. SELECTOR_7 as in the win dialog.
     */
    @Override
    public void nextLevelVegasLoserDialog(int descriptionTitle, int closeButtonTitle, DialogActionListener closeActionListener) {
        Messenger closeActionListenerMessenger = null;
        if (closeActionListener != null)
            closeActionListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(closeActionListener)));

        String title = res.getString(R.string.no_prize_next_game_title_vegas);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);

        String message = res.getString(descriptionTitle);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);
        ArrayList<DialogButton> buttons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(closeButtonTitle), R.id.dialog_button);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button, true, closeActionListenerMessenger, ButtonColor.SELECTOR_7);
        buttons.add(closeButton);
        DialogDescription description = new DialogDescriptionBuilder().setId(R.layout.dialog_one_btn_one_txt).setButtons(buttons).setContent(messages).setTitle(dialogTitle).createDialogDescription();

        show(description);
    }

    /**
     * Chooses by isDemo. The demo path shows close, try and buy; the paid path shows only close
     * and buy, so onTryActionListener is ignored when isDemo is false.
     */
    @Override
    public void finalVegasLoserDialog(boolean isDemo, DialogActionListener onClose, DialogActionListener onTryActionListener, DialogActionListener onBuyListener) {
        if (isDemo) {
            showDemoFinalVegasLoserDialog(onClose, onTryActionListener, onBuyListener);
        } else {
            showFinalVegasLoserDialog(onClose, onBuyListener);
        }
    }

    /**
     * Three-button final loser dialog for demo play. It uses the same layout and button ids as
     * betterLuckInstantsDemoDialog, with the Vegas end-of-game title and message.
     */
    private void showDemoFinalVegasLoserDialog(DialogActionListener onClose, DialogActionListener onTryActionListener, DialogActionListener onBuyListener) {
        Messenger onCloseListenerMessenger = null;
        if (onClose != null)
            onCloseListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onClose)));
        Messenger onTryActionListenerMessenger = null;
        if (onTryActionListener != null)
            onTryActionListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onTryActionListener)));
        Messenger onBuyListenerMessenger = null;
        if (onBuyListener != null)
            onBuyListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onBuyListener)));

        String title = res.getString(R.string.no_prize_end_title_vegas);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);

        String message = res.getString(R.string.no_prize_end_message_vegas);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);

        ArrayList<DialogButton> dialogButtons = new ArrayList<>();
        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_left);
        dialogButtons.add(new DialogButton(closeDialogText, R.id.dialog_button_left, true, onCloseListenerMessenger, ButtonColor.SELECTOR_5));
        DialogText tryActionDialogText = new DialogText((String) res.getText(R.string.try_action), R.id.dialog_button_right);
        dialogButtons.add(new DialogButton(tryActionDialogText, R.id.dialog_button_right, true, onTryActionListenerMessenger, ButtonColor.SELECTOR_5));
        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_down);
        dialogButtons.add(new DialogButton(buyDialogText, R.id.dialog_button_down, true, onBuyListenerMessenger));

        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_three_mbtn_one_txt)
                .setButtons(dialogButtons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(description);
    }

    /**
     * Two-button final loser dialog. Close is on the left with SELECTOR_5 and buy on the right
     * with no ButtonColor, in dialog_two_btn_one_txt.
     */
    private void showFinalVegasLoserDialog(DialogActionListener onClose, DialogActionListener onBuyListener) {
        Messenger onCloseListenerMessenger = null;
        if (onClose != null)
            onCloseListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onClose)));
        Messenger onBuyListenerMessenger = null;
        if (onBuyListener != null)
            onBuyListenerMessenger = new Messenger(new Handler(new DialogActionListenerLink(onBuyListener)));

        String title = res.getString(R.string.no_prize_end_title_vegas);
        DialogText dialogTitle = new DialogText(title, R.id.dialog_title, R.color.COLOUR_10, 20, FONT_STYLE_1);

        String message = res.getString(R.string.no_prize_end_message_vegas);
        DialogText dialogMessage = new DialogText(message, R.id.dialog_description, R.color.COLOUR_13, 17, FONT_STYLE_3);
        ArrayList<DialogText> messages = new ArrayList<>();
        messages.add(dialogMessage);

        ArrayList<DialogButton> buttons = new ArrayList<>();

        DialogText closeDialogText = new DialogText((String) res.getText(R.string.close), R.id.dialog_button_left);
        DialogButton closeButton = new DialogButton(closeDialogText, R.id.dialog_button_left, true, onCloseListenerMessenger, ButtonColor.SELECTOR_5);
        buttons.add(closeButton);

        DialogText buyDialogText = new DialogText((String) res.getText(R.string.buy), R.id.dialog_button_right);
        DialogButton buyButton = new DialogButton(buyDialogText, R.id.dialog_button_right, true, onBuyListenerMessenger);
        buttons.add(buyButton);

        DialogDescription description = new DialogDescriptionBuilder()
                .setId(R.layout.dialog_two_btn_one_txt)
                .setButtons(buttons)
                .setContent(messages)
                .setTitle(dialogTitle)
                .createDialogDescription();
        show(description);
    }

    /**
     * Exit point for every dialog built here. The description goes into a Bundle as a Parcelable,
     * and ActivityMain navigates to the dialog fragment, using the description's tag as the
     * fragment tag, with a back-stack entry, dialog mode and a fade transition.
     */
    @Override
    public void show(DialogDescription dialogDescription) {
        Bundle arguments = new Bundle();
        // The Bundle accepts only parcelable values, which is why listeners travel as Messengers
        // inside the description. Whatever reads these arguments must use exactly this key string
        // to find the description.
        arguments.putParcelable("com.jalsaza.loteriadecatalunya.DIALOG_DESCRITION", dialogDescription);

        // The fragment and its back-stack entry are named by a class-name string that the compiler
        // does not check against any class. The tag may differ per dialog, but the back-stack name
        // is the same for all of them.
        activityMain.navigateTo(new FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.dialog.Dialog")
                .tag(dialogDescription.tag)
                .addToBackStack("com.jalsaza.enduser.dialog.Dialog")
                .arguments(arguments)
                .isDialog(true)
                .animationType(AnimationUtils.Transition.FADE)
                .build());
    }
}

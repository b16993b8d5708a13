/*
 * Shows the instant-game purchase dialog and carries out the presenter's view commands: toggling
 * containers, logo and game name, filling price and bet amount, enabling buttons, showing PIN
 * errors, and opening dialogs or other screens through the host activity's FragmentController.
 * User input flows the other way: button clicks, bet changes and PIN edits go to the injected
 * presenter, which decides what to show. Views are bound and the presenter injected and attached
 * in onCreateView, then the presenter is torn down and the views unbound in onDestroyView, so view
 * methods work only between those two points. Navigation uses the controller cached in onCreate,
 * except the login path, which casts the activity again.
 */
package com.jalsaza.enduser.purchase.instant;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentActionUtil;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.webgames.WebGameMode;
import com.jalsaza.enduser.webgames.WebScene;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class InstantPurchaseFragment extends DialogFragment implements InstantPurchaseView {

    @Inject
    InstantPurchasePresenter presenter;

    @BindView(R.id.name)
    TextView name_tv;

    @BindView(R.id.value)
    TextView value_tv;

    @BindView(R.id.instant_game_logo_iv)
    ImageView instant_game_logo_iv;

    @BindView(R.id.instant_game_logo_tv)
    TextView instant_game_logo_tv;

    @BindView(R.id.tf_bet_number)
    CustomFontTextView tf_bet_number;

    @BindView(R.id.dialog_button_negative)
    LotteryButtonWithProgress cancel_bt;

    @BindView(R.id.dialog_button_positive)
    LotteryButtonWithProgress confirm_bt;

    @BindView(R.id.pin_number_et)
    EditText pin_number_et;

    @BindView(R.id.pin_label_tv)
    TextView pin_label_tv;

    @BindView(R.id.pin_error_message_tv)
    TextView pin_error_message_tv;

    @BindView(R.id.scroll_container)
    ScrollView scroll_container;

    @BindView(R.id.pin_container)
    LinearLayout pin_container;

    @BindView(R.id.ll_bet_container)
    LinearLayout ll_bet_container;

    @BindView(R.id.ll_price_container)
    LinearLayout ll_price_container;

    private Unbinder unbinder;
    /**
     * Gaining focus scrolls the PIN form into view and clears its error; losing focus hides the
     * soft keyboard for that field.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (view, hasFocus) -> {
        if (hasFocus) {
            scrollToBottomAndClearPinError();
        } else {
            KeyboardUtils.hideKeyboard(getActivity(), view);
        }
    };
    /**
     * Host activity cast in onCreate; navigation and dialog calls go through it.
     */
    FragmentController controller;

    @OnClick(R.id.pin_number_et)
    public void clickOnPinNumber() {
        // Clicks also scroll and clear the error, because a field that already has focus gets no
        // new focus event.
        scrollToBottomAndClearPinError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException.
        controller = (FragmentController) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.instant_game_purchase_dialog_layout, container, false);

        // The no-title feature has to be requested before the dialog window gets its content, so
        // this runs right after inflation, before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection and setView come after binding, so view methods the presenter calls from here
        // on find bound widgets.
        InjectorHelper.inject(this);
        presenter.setView();
        // The dialog does not close on back press or an outside touch.
        setCancelable(false);
        // The window resizes when the keyboard opens, which lets the scroll view bring the PIN
        // field into view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        pin_number_et.setOnFocusChangeListener(editTextOnFocusChangeListener);

        return rootView;
    }

    private void scrollToBottomAndClearPinError() {
        // Runs after 500 ms, once the window has had time to resize for the keyboard, then scrolls
        // to the bottom.
        Utils.postDelayed(() -> {
            // ButterKnife sets bound fields to null on unbind, so if the view is gone before the
            // delayed task runs, it returns without touching widgets.
            if (scroll_container == null) {
                return;
            }
            scroll_container.scrollTo(0, scroll_container.getBottom());
            clearPinError();
        }, 500L);
    }

    @Override
    public void showPinForm(boolean isVisible) {
        if(isVisible) {
            pin_container.setVisibility(View.VISIBLE);
        }else{
            pin_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void addEditPinChangeListener() {
        // Each call adds another watcher; on every text change the current text goes to the
        // presenter, which decides whether confirm is enabled.
        pin_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.enableConfirmButton(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void enableConfirmButton(boolean isEnable) {
        confirm_bt.setEnabled(isEnable);
    }

    @Override
    public void enableCancelButton(boolean isEnable) {
        cancel_bt.setEnabled(isEnable);
    }

    @Override
    public String getPinCode() {
        return pin_number_et.getText().toString();
    }

    @Override
    public void showErrorForPin(int errorTexId, int errorCode) {
        // -1 means no message, and only the field's background switches to the error style;
        // otherwise the text is the resource string, a space and the code, e.g. "Wrong PIN" with
        // code 12 shows "Wrong PIN 12".
        if (errorTexId != -1) {
            pin_error_message_tv.setText(getResources().getString(errorTexId) + " " + errorCode);
            pin_error_message_tv.setVisibility(View.VISIBLE);
        }

        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile_error);
    }

    @Override
    public void clearPinError() {
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile);
        // INVISIBLE keeps the message's space in the layout, so clearing the error does not shift
        // the form.
        pin_error_message_tv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateToLoginPage() {
        ((FragmentController) getActivity()).navigateTo(new FragmentAction(
                "com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin",
                true));
        // Here navigation is requested before the dialog closes, while navigateToRapidPage closes
        // first.
        close();
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling the dialog reaches the presenter the same way as the cancel button.
        presenter.cancel();
    }

    @Override
    public void navigateToRapidPage(Games gameType, Parcelable gameSpec) {
        close();
        controller.navigateTo(FragmentActionUtil.rapid(gameType, gameSpec, null, false, false));
    }

    @Override
    public void showProgressAnimation(boolean show) {
        if (show) {
            confirm_bt.showProgress();
        } else {
            confirm_bt.hideProgress();
        }
    }

    @Override
    public void navigateToWagerList() {
        // Removed through the controller instead of dismiss, then the ticket history screen is
        // opened.
        controller.closeFragment(this);
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent",
                "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent",
                "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent",
                true));
    }

    @Override
    public void hideKeyboard() {
        // Also disables the PIN field, so it cannot take focus again and reopen the keyboard.
        disablePinField();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void disablePinField() {
        pin_number_et.setEnabled(false);
        // Both flags are cleared so the field neither accepts input nor takes focus;
        // enablePinField sets both back.
        pin_number_et.setFocusable(false);
    }

    @Override
    public void hideGameName() {
        instant_game_logo_tv.setVisibility(View.GONE);
    }

    @Override
    public void showGameName() {
        instant_game_logo_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLogoImage() {
        instant_game_logo_iv.setVisibility(View.GONE);
    }

    @Override
    public void showImageLogo() {
        instant_game_logo_iv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGameName(int gameNameRes) {
        instant_game_logo_tv.setText(gameNameRes);
    }

    @Override
    public void setGameNameColor(int colorRes) {
        instant_game_logo_tv.setTextColor(getResources().getColor(colorRes));
    }

    @Override
    public LifecycleOwner getMyLifecycleOwner() {
        // Returns the host activity, so observers tied to it follow the activity's lifecycle
        // rather than this dialog's; null when detached.
        return getActivity();
    }

    @Override
    public void showWeb(Games gameType, WebGameMode mode, Double price) {
        // The web game screen gets game type, mode, bet price and the fixed instant-game scene as
        // serializable bundle entries; the price may be null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", gameType);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_MODE", mode);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_GAME_BET", price);
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.WEB_SCENE", WebScene.instantGame);

        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.webgames.WebGameFragment",
                bundle,
                "com.jalsaza.enduser.webgames.WebGameFragment",
                "com.jalsaza.enduser.webgames.WebGameFragment"));
    }

    @Override
    public void setIsBetContainerVisible(boolean isVisible) {
        if (isVisible) {
            ll_bet_container.setVisibility(View.VISIBLE);
        } else {
            ll_bet_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void setIsPriceContainerVisible(boolean isVisible) {
        if (isVisible) {
            ll_price_container.setVisibility(View.VISIBLE);
        } else {
            ll_price_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBetAmount(String amount) {
        tf_bet_number.setText(amount);
    }

    @Override
    public void enablePinField() {
        pin_number_et.setEnabled(true);
        pin_number_et.setFocusable(true);
    }

    @Override
    public void showCheckWagerList() {
        // The first listener closes this dialog, the second leaves for the wager list.
        controller.getDialogManager().checkWagerListDialog(new DialogActionListener() {
            @Override
            public void onClick() {
                close();
            }
        }, new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToWagerList();
            }
        });
    }

    @Override
    public void setPrice(int intPrice) {
        name_tv.setText(getResources().getString(R.string.ticket_price));
        String currency = getResources().getString(R.string.currency_sign);
        // The amount is formatted with zero decimals, with a leading space and the currency sign
        // after it, e.g. 5 shows as " 5" followed by the sign.
        value_tv.setText(" " + LocaleUtil.getStringFormatForNumberWithZeroDecimals(intPrice) + currency);
    }

    @Override
    public void setGameLogoResourceId(int logoResourceId) {
        instant_game_logo_iv.setImageResource(logoResourceId);
    }

    @OnClick(R.id.dialog_button_negative)
    public void cancel() {
        presenter.cancel();
    }

    @OnClick(R.id.dialog_button_positive)
    public void confirm() {
        presenter.confirm();
    }

    @OnClick(R.id.iv_bet_toggle_reduce)
    public void reduceBet() {
        presenter.reduceBet();
    }

    @OnClick(R.id.iv_bet_toggle_add)
    public void addBet() {
        presenter.addBet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down before unbind, while the bound views are still set; unbind
        // then nulls them, so later view calls would hit null widgets.
        presenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void showLimitReachedDialogError() {
        controller.getDialogManager().limitReachedDialog(null);
    }

    @Override
    public void showCustomError(int errorTextRes) {
        controller.getDialogManager().errorDialog(errorTextRes, null);
    }

    @Override
    public void showCustomError(int errorTextRes, int titleText, boolean isGoToOverview) {
        // The second int is used as the dialog title; on click the screen moves to the overview
        // only when the flag is set.
        controller.getDialogManager().errorDialog(errorTextRes, titleText, new DialogActionListener() {
            @Override
            public void onClick() {
                if (isGoToOverview) {
                    navigateToOverview();
                }
            }
        });
    }

    @Override
    public void showInsufficientFunds(double ticketPrice) {
        // Both buttons dismiss this dialog; one then opens the overview, the other the wallet
        // funding screen.
        controller.getDialogManager().insufficientFundsDialog(ticketPrice,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        dismiss();
                        navigateToOverview();
                    }
                },
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        dismiss();
                        controller.navigateTo(new FragmentAction(
                                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                                true));
                    }
                });
    }

    @Override
    public void showOneButtonDialogAfterNavigateToOverview(int buttonTokenRes, int iconRes, String message, int titleToken) {
        controller.getDialogManager().walletFundingOneButtonDialog(buttonTokenRes, iconRes, message, titleToken, new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToOverview();
            }
        });
    }

    /**
     * Opens the overview without dismissing this dialog itself.
     */
    public void navigateToOverview() {
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview"));
    }

    @Override
    public void showOneButtonDialogAndStayAtSamePageIfNeeded(int buttonTokenRes, int iconRes, String message, int titleToken) {
        // Delegates to the overview variant, so this dialog's button also navigates to the
        // overview.
        showOneButtonDialogAfterNavigateToOverview(buttonTokenRes, iconRes, message, titleToken);
    }

}

/*
 * Screen for withdrawing wallet money to a bank account, acting as the passive view of a presenter
 * pair. The fragment shows the balance, the IBAN, the amount and the loading states, and passes
 * user actions to WithdrawMoneyToBankPresenter. Setup runs in a fixed order: onAttach takes the
 * host as FragmentController, onCreate injects the presenter, and onCreateView binds the views
 * before the presenter is first called. Dialogs, errors and navigation all go through the
 * controller. PIN confirmation opens a dialog fragment that reports back through a Messenger
 * wrapping the caller's callback, and onDestroyView releases the bindings and tells the presenter
 * to stop.
 */
package com.jalsaza.enduser.profile.withdrawmoney;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.profile.pin.confirm_pin_dialog.messaging.ConfirmPinCallback;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.Locale;

import javax.inject.Inject;

public class FragmentWithdrawMoneyToBank extends Fragment implements WithdrawMoneyToBankView, FragmentBackStackResurrectionDelegate {

    /**
     * Log tag used by the debug line in onCreateView.
     */
    public static final String TAG = "FragmentWithdrawMoneyToBank";
    /**
     * FragmentWithdrawMoneyToBank_MembersInjector assigns this field directly, which is why it is
     * not private; it is null until onCreate runs the injection.
     */
    @Inject
    WithdrawMoneyToBankPresenter presenter;

    /**
     * Swaps the amount field's background on focus change, and on focus loss also calls
     * KeyboardUtils.hideKeyboard with the container. It reads withdraw_money_container, so it must
     * only fire after binding, which holds because onCreateView attaches it after
     * ButterKnife.bind.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = ((view, hasFocus) -> {
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.edit_text_deposit_selected);
        } else {
            view.setBackgroundResource(R.drawable.edit_text_deposit_normal);
            KeyboardUtils.hideKeyboard(getActivity(), this.withdraw_money_container);
        }
    });

    /**
     * These fields are set by FragmentWithdrawMoneyToBank_ViewBinding in onCreateView and reset to
     * null by unbind in onDestroyView, so they may only be used between those two calls.
     */
    @BindView(R.id.wallet_balance_amount) CustomFontTextView wallet_balance_amount;
    @BindView(R.id.loading_balance_progress_bar) ProgressBar loading_balance_progress_bar;
    @BindView(R.id.wallet_balance_holder) LinearLayout wallet_balance_holder;
    @BindView(R.id.withdraw_money_custom_value) CurrencyEditText withdraw_money_custom_value;
    @BindView(R.id.withdraw_money_container) RelativeLayout withdraw_money_container;
    @BindView(R.id.withdraw_all_money) CustomFontTextView withdraw_all_money_et;
    @BindView(R.id.iban_label_tv) CustomFontTextView iban_label_tv;
    @BindView(R.id.iban_value_tv) CustomFontTextView iban_value_tv;
    @BindView(R.id.loading_iban_progress_bar) ProgressBar loading_iban_progress_bar;
    @BindView(R.id.withdraw_money_bt) LotteryButtonWithProgress withdraw_money_bt;
    @BindView(R.id.loading_progress_bar) ProgressBar loading_progress_bar;
    @BindView(R.id.touch_block_panel) View touch_block_panel;

    /**
     * Host activity, cast in onAttach; every dialog and navigation request goes through it.
     */
    private FragmentController controller;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException at attach time.
        controller = (FragmentController) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so presenter is already set when wormUpUi is
        // called.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.withdraw_money_to_bank_layout, container, false);
        // Binding must come before presenter.wormUpUi(), because most view methods below
        // dereference bound fields, and those are null until this call.
        unbinder = ButterKnife.bind(this, fragment);
        presenter.wormUpUi();

        withdraw_money_custom_value.setOnFocusChangeListener(editTextOnFocusChangeListener);
        // The amount field gets a fixed German locale, whatever the device locale is.
        withdraw_money_custom_value.setLocale(Locale.GERMANY);

        Logger.d(TAG, "onCreateView: " + this);
        return fragment;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Restores the navigation title when the fragment returns from the back stack, upper-cased
        // in the default locale.
        controller.setNavigationTitle(getResources().getString(R.string.withdraw_money).toUpperCase());
    }

    @Override
    public void onPause() {
        // Keyboard is hidden before the fragment leaves the foreground.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls every bound field, so from here on the presenter must not call view methods
        // that touch them; it is told to stop on the next line.
        unbinder.unbind();
        presenter.onDestroy();
    }

    @Override
    public void setBalanceAmount(double amount) {
        // Shows the amount formatted by LocaleUtil with no decimal places.
        wallet_balance_amount.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(amount));
    }

    @Override
    public String getWithdrawMoneyAmount() {
        // Returns the field's raw text, formatting included; parsing it is up to the caller.
        return withdraw_money_custom_value.getText().toString();
    }

    @Override
    public void showBalanceLoadingAnimation(boolean shouldShow) {
        // Spinner and balance holder are shown one at a time: true shows the spinner and hides the
        // holder, false does the reverse, and the spinner animation is started or stopped to
        // match.
        loading_balance_progress_bar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        wallet_balance_holder.setVisibility(shouldShow ? View.GONE : View.VISIBLE);

        if (shouldShow) {
            loading_balance_progress_bar.start();
        } else {
            loading_balance_progress_bar.stop();
        }
    }

    @Override
    public void showIbanLoadingAnimation(boolean shouldShow) {
        // Same one-at-a-time toggle as the balance loader, here between the IBAN spinner and the
        // IBAN value.
        loading_iban_progress_bar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        iban_value_tv.setVisibility(shouldShow ? View.GONE : View.VISIBLE);

        if (shouldShow) {
            loading_iban_progress_bar.start();
        } else {
            loading_iban_progress_bar.stop();
        }
    }

    @OnClick(R.id.withdraw_all_money)
    public void withdraw_all_money() {
        // Marks the all-money option as selected before the presenter fills in the amount;
        // clearAllAmountSelection puts back the unselected background.
        withdraw_all_money_et.setBackgroundResource(R.drawable.text_view_deposit_selected);
        presenter.setWithdrawMoneyToAll();
    }

    @Override
    public void disableSubmitButton(boolean isDisabled) {
        // The flag is inverted, so true disables the button.
        withdraw_money_bt.setEnabled(!isDisabled);
    }

    @Override
    public void showTwoButtonDialog(int bgRawID, int textColorResourceId, String title, String message, int positive_button, int negative_button, DialogActionListener positiveBtnHandler, DialogActionListener negativeBtnHandler) {
        // Both dialog helpers pass their arguments unchanged to the controller's dialog manager.
        controller.getDialogManager().walletFundingTwoButtonDialog(bgRawID, textColorResourceId, title, message, positive_button, negative_button, positiveBtnHandler, negativeBtnHandler);
    }

    @Override
    public void showOneButtonDialog(int bgRawID, int textColorResourceId, String message, int positive_button, DialogActionListener positiveBtnHandler) {
        controller.getDialogManager().walletFundingOneButtonDialog(bgRawID, textColorResourceId, message, positive_button, positiveBtnHandler);
    }

    @Override
    public void showCustomError(int errorCode, int message, boolean shouldGoToOverview) {
        // The listener captures shouldGoToOverview, so the dialog button leaves the screen only
        // when it was true; otherwise the click does nothing here.
        controller.getDialogManager().errorDialog(errorCode, message, new DialogActionListener() {
            @Override
            public void onClick() {
                if (shouldGoToOverview) {
                    navigateToOverview();
                }
            }
        });
    }

    @Override
    public void navigateToOverview() {
        // This fragment is closed first, then the overview fragment, named by its class-name
        // string, is opened.
        controller.closeFragment(this);
        controller.navigateTo(
                new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        "com.jalsaza.enduser.overview.FragmentOverview",
                        true));
    }

    @Override
    public void clearAllAmountSelection() {
        withdraw_all_money_et.setBackgroundResource(R.drawable.text_view_deposit);
    }

    @Override
    public void setWithdrawMoneyAmount(long value) {
        withdraw_money_custom_value.setValue(value);
    }

    @Override
    public void showError(String message) {
        // Uses a fixed title and a null listener, so dismissing the dialog triggers nothing
        // further here.
        controller.getDialogManager().errorDialog("Error message", message, null);
    }

    @OnClick(R.id.withdraw_money_bt)
    public void onSubmbitButton() {
        // All submit logic lives in the presenter.
        presenter.onSubmitClick();
    }

    @Override
    public void showLoadingAnimation(boolean isVisible) {
        // Touches stay blocked for exactly as long as the full-screen loader is visible.
        disableTouch(isVisible);
        loading_progress_bar.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }

    @Override
    public LifecycleOwner getMyLifecycleOwner() {
        // Returns the activity, not the fragment, so observers bound to it follow the activity's
        // lifecycle; getActivity() is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void setIbanLabel(String ibanLabel) {
        iban_label_tv.setText(ibanLabel);
    }

    @Override
    public void setIbanValue(String ibanValue) {
        iban_value_tv.setText(ibanValue);
    }

    @Override
    public void validatePin(ConfirmPinCallback callback) {
        // The same string serves as the fragment class name, the transaction tag, the back-stack
        // name and the pop target.
        String currentTag = "com.jalsaza.enduser.profile.pin.confirm_pin_dialog.ConfirmPinFragment";

        Bundle args = new Bundle();
        // new Handler(callback) requires a Handler.Callback and binds it to the calling thread's
        // looper. The parcelable Messenger lets the PIN dialog send its result back through the
        // arguments bundle.
        args.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PIN", new Messenger(new Handler(callback)));
        // getActivity() must be non-null here, so this method only works while the fragment is
        // attached.
        args.putString("com.jalsaza.loteriadecatalunya.CONFIRM_PIN_DIALOG_TITLE", getActivity().getString(R.string.confirm_money_withdrawal));

        controller.navigateTo(new FragmentAction.FragmentNavigationBuilder()
                .isDialog(true)
                .fragment(currentTag)
                .arguments(args)
                .tag(currentTag)
                .addToBackStack(currentTag)
                .setPopBackStackToTag(currentTag)
                .build());
    }

    @Override
    public void disableTouch(boolean isDisabled) {
        // The block panel is visible while touches are disabled and gone otherwise.
        if (isDisabled) {
            touch_block_panel.setVisibility(View.VISIBLE);
        } else {
            touch_block_panel.setVisibility(View.GONE);
        }
    }
}

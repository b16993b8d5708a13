/*
 * Screen for viewing and changing a player's daily and weekly spending limits. On view creation it
 * shows progress on the save button and asks the presenter for all limits. The presenter answers
 * through setLimits or one of the error methods, and each of these hides the progress. Pressing
 * the button opens a confirmation dialog whose confirm action reads both currency fields, marks
 * any unchanged limit with -1 and sends both to the presenter; a successful save reloads the
 * limits. Injection happens once in onCreate, while view binding is redone on every onCreateView.
 */
package com.jalsaza.enduser.profile.limits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.Locale;

import javax.inject.Inject;

public class FragmentLimits extends Fragment implements LimitsView, FragmentBackStackResurrectionDelegate, ActionAllowBackPress {

    /**
     * Log tag used by the onCreateView debug line.
     */
    public static final String TAG = "FragmentLimits";

    @Inject
    LimitsPresenter presenter;

    @Inject
    FragmentController controller;

    @Inject
    ResourceGetter resourceGetter;

    private Unbinder unbinder;

    @BindView(R.id.ll_Limits_container) LinearLayout ll_Limits_container;
    @BindView(R.id.tv_daily_currently_spent) CustomFontTextView tv_daily_currently_spent;
    @BindView(R.id.tv_daily_lottery_limit) CustomFontTextView tv_daily_lottery_limit;
    @BindView(R.id.tv_weekly_currently_spent) CustomFontTextView tv_weekly_currently_spent;
    @BindView(R.id.tv_weekly_lottery_limit) CustomFontTextView tv_weekly_lottery_limit;
    @BindView(R.id.tv_daily_pending_status) CustomFontTextView tv_daily_pending_status;
    @BindView(R.id.tv_weekly_pending_status) CustomFontTextView tv_weekly_pending_status;
    @BindView(R.id.wallet_limits_my_weekly_limit) CurrencyEditText wallet_limits_my_weekly_limit;
    @BindView(R.id.wallet_limits_my_daily_limit) CurrencyEditText wallet_limits_my_daily_limit;
    @BindView(R.id.button_fund_wallet) LotteryButtonWithProgress button_fund_wallet;
    @BindView(R.id.limits_info_text) CustomFontTextView limits_info_text;

    /**
     * Swaps the field background between the selected and normal drawables, and hides the keyboard
     * when the daily field loses focus.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListenerDaily = (v, hasFocus) -> {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edit_text_deposit_selected);
        } else {
            v.setBackgroundResource(R.drawable.edit_text_deposit_normal);
            KeyboardUtils.hideKeyboard(getActivity(), ll_Limits_container);
        }
    };

    /**
     * Same behaviour as the daily listener, attached to the weekly field.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListenerWeekly = (v, hasFocus) -> {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edit_text_deposit_selected);
        } else {
            v.setBackgroundResource(R.drawable.edit_text_deposit_normal);
            KeyboardUtils.hideKeyboard(getActivity(), ll_Limits_container);
        }
    };

    public FragmentLimits() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here means presenter, controller and resourceGetter are already set when
        // onCreateView calls doGetAllLimits.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallet_limits, container, false);
        unbinder = ButterKnife.bind(this, view);

        wallet_limits_my_daily_limit.setOnFocusChangeListener(editTextOnFocusChangeListenerDaily);
        // Both fields format with German locale rules; doSetNewLimits converts their text through
        // formatDepositString before parsing it.
        wallet_limits_my_daily_limit.setLocale(Locale.GERMANY);
        wallet_limits_my_weekly_limit.setOnFocusChangeListener(editTextOnFocusChangeListenerWeekly);
        wallet_limits_my_weekly_limit.setLocale(Locale.GERMANY);

        // onCreateView runs again when the fragment returns from the back stack, so the limits are
        // refetched each time the view is rebuilt.
        doGetAllLimits();
        Logger.d(TAG, "onCreateView: " + this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view and the button's click listener; a second call throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Hides the keyboard whenever the screen pauses, so it is not left open over the next
        // screen.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // toUpperCase() without an argument uppercases with the device's default locale.
        controller.setNavigationTitle(getResources().getString(R.string.wallet_limits_title).toUpperCase());
    }

    @OnClick(R.id.button_fund_wallet)
    public void button_fund_wallet(){
        // A tap never saves directly; the limits are sent only from the dialog's confirm action.
        doShowConfirmationDialog();
    }

    private void doSetNewLimits(){
        button_fund_wallet.showProgress();
        // formatDepositString turns the displayed text into the API money string, which
        // Double.parseDouble then reads; parseDouble throws NumberFormatException if that string
        // is not a number.
        double weeklyLimit = Double.parseDouble(formatDepositString(wallet_limits_my_weekly_limit.getText().toString()));
        double dailyLimit = Double.parseDouble(formatDepositString(wallet_limits_my_daily_limit.getText().toString()));
        // -1 marks a limit the presenter reports as unchanged. For example, if only the daily
        // field was edited, the call becomes saveNewLimits(-1, newDaily).
        if(!presenter.checkIfUserChangeWeeklyAmound(weeklyLimit)){
            weeklyLimit = -1;
        }
        if(!presenter.checkIfUserChangeDailyAmound(dailyLimit)){
            dailyLimit = -1;
        }
        presenter.saveNewLimits(weeklyLimit, dailyLimit);
    }

    /**
     * Shared by the first load, the retry button of showErrorWithRefresh, and
     * succsessfullySetLimits.
     */
    private void doGetAllLimits(){
        button_fund_wallet.showProgress();
        presenter.getAllLimits();
    }

    private void doShowConfirmationDialog() {

        // The first listener does nothing, and the second starts doSetNewLimits, so only that
        // action sends limits.
        controller.getDialogManager().limitsTwoButtonDialog(
                R.string.wallet_limits_title,
                R.color.COLOUR_33,
                resourceGetter.getString(R.string.save_limits_dialog_message),
                null,
                R.string.cancel,
                R.string.account_access_dialog_disable_button,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                    }
                },
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        doSetNewLimits();
                    }
                });
    }

    @Override
    public void setLimits(LimitsWrapper limitsWrapper) {
        button_fund_wallet.hideProgress();
        // The field holds cents, so the euro limit is multiplied by 100. For example, getMyWeekly()
        // of 50 is set as 5000.
        wallet_limits_my_weekly_limit.setValue(limitsWrapper.getMyWeekly() * 100);
        // The maximum is passed exactly as getMaxWeeklyLimit returns it, with no multiplication.
        wallet_limits_my_weekly_limit.setMaxValue(limitsWrapper.getMaxWeeklyLimit());
        tv_weekly_lottery_limit.setText(limitsWrapper.getWeeklyLimit());
        tv_weekly_currently_spent.setText(limitsWrapper.getWeeklySpent());
        // A null pending status hides the label; any non-null value, even an empty one, shows it.
        if (limitsWrapper.getWeeklyPendingStatus() != null) {
            tv_weekly_pending_status.setText(limitsWrapper.getWeeklyPendingStatus());
            tv_weekly_pending_status.setVisibility(View.VISIBLE);
        }else{
            tv_weekly_pending_status.setVisibility(View.GONE);
        }
        // The daily fields follow the weekly pattern: the value is multiplied by 100, the maximum
        // is used as returned, and the pending label is shown only when non-null.
        wallet_limits_my_daily_limit.setValue(limitsWrapper.getMyDaily() * 100);
        wallet_limits_my_daily_limit.setMaxValue(limitsWrapper.getMaxDailyLimit());
        tv_daily_lottery_limit.setText(limitsWrapper.getDailyLimit());
        tv_daily_currently_spent.setText(limitsWrapper.getDailySpent());
        if (limitsWrapper.getDailyPendingStatus() != null) {
            tv_daily_pending_status.setText(limitsWrapper.getDailyPendingStatus());
            tv_daily_pending_status.setVisibility(View.VISIBLE);
        }else{
            tv_daily_pending_status.setVisibility(View.GONE);
        }

        limits_info_text.setText(limitsWrapper.getExpressAndInstantLimit());
    }

    @Override
    public void showError(String errorMessage) {
        // The error dialog's button takes no further action; showErrorWithRefresh is the variant
        // that retries.
        button_fund_wallet.hideProgress();
        controller.getDialogManager().errorDialog(getContext().getResources().getString(R.string.error_occurred),
                errorMessage,
                new DialogActionListener() {
            @Override
            public void onClick() {
            }
        });
    }

    @Override
    public void showErrorWithRefresh(String errorMessage) {
        button_fund_wallet.hideProgress();
        controller.getDialogManager().errorDialog(getContext().getResources().getString(R.string.error_occurred),
                    errorMessage,
                    new DialogActionListener() {
                @Override
                public void onClick() {
                    // A retry shows progress again and refetches all limits.
                    doGetAllLimits();
                }
            });
    }

    @Override
    public void succsessfullySetLimits() {
        // hideProgress is followed at once by showProgress inside doGetAllLimits, which reloads
        // the limits so the fields and pending labels reflect the saved state.
        button_fund_wallet.hideProgress();
        doGetAllLimits();
    }

    private String formatDepositString(String balance){
        // Delegates to Utils.formatMoneyStringForApi; doSetNewLimits passes the result straight to
        // Double.parseDouble.
        return Utils.formatMoneyStringForApi(balance);
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back navigation is allowed at any time, including while a request is running.
        return true;
    }

}

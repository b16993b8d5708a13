/*
 * Shows the account menu screen and turns taps on its entries into navigation requests to the host
 * activity. onCreateView inflates the layout and binds the field and click handlers through
 * ButterKnife, keeping the returned Unbinder for onDestroyView. Each navigating handler casts
 * getActivity() to FragmentController and passes a FragmentAction built from the target fragment's
 * class name repeated three times. The back-stack callback restores the uppercase title, and the
 * fragment reports itself as top level.
 */
package com.jalsaza.enduser.profile.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.TopLevelFragment;
import com.jalsaza.enduser.widgets.ListElementItem;

public class FragmentMyAccount extends Fragment implements FragmentBackStackResurrectionDelegate, TopLevelFragment {
    public static final String TAG = "FragmentMyAccount";
    /**
     * Set in onCreateView and used in onDestroyView, so it stays null until the view has been
     * created once.
     */
    private Unbinder unbinder;


    /**
     * Filled by the binding during onCreateView and reset to null on unbind, so it is usable only
     * while the view exists; the same view is also a click target.
     */
    @BindView(R.id.game_settings_element)
    ListElementItem game_settings_element;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment, for
     * example after a configuration change.
     */
    public FragmentMyAccount() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.my_account_fragment_layot, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * The host activity must implement FragmentController, or the cast throws ClassCastException;
     * a detached fragment has a null activity and fails with NullPointerException.
     */
    @OnClick(R.id.player_profile_element)
    public void player_profile_element() {
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.EditProfileFragment", "com.jalsaza.enduser.profile.EditProfileFragment", "com.jalsaza.enduser.profile.EditProfileFragment"));
    }

    @OnClick(R.id.ticket_history_element)
    public void ticket_history_element(){

    }

    @OnClick(R.id.account_limits_element)
    public void account_limits_element(){

    }

    @OnClick(R.id.payment_info_element)
    public void payment_info_element(){

    }

    @OnClick(R.id.change_password_element)
    public void change_password_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.changepassword.FragmentChangePassword", "com.jalsaza.enduser.profile.changepassword.FragmentChangePassword", "com.jalsaza.enduser.profile.changepassword.FragmentChangePassword"));
    }

    @OnClick(R.id.game_settings_element)
    public void game_settings_element() {
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings", "com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings", "com.jalsaza.enduser.profile.gamesettings.FragmentGameSettings"));
    }

    @OnClick(R.id.account_access_element)
    public void account_access_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess", "com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess", "com.jalsaza.enduser.profile.accountaccess.FragmentAccountAccess"));
    }

    @OnClick(R.id.pin_protection_element)
    public void pin_protection_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.pin.FragmentPinProtection", "com.jalsaza.enduser.profile.pin.FragmentPinProtection", "com.jalsaza.enduser.profile.pin.FragmentPinProtection"));
    }

    @OnClick(R.id.wallet_fund_element)
    public void wallet_fund_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund", "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund"));
    }

    /**
     * Opens the limits screen from com.jalsaza.enduser.profile.limits, the package that also holds
     * WalletLimitsWrapper and the ResourceGetter factory.
     */
    @OnClick(R.id.wallet_limits)
    public void wallet_limits(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.limits.FragmentLimits", "com.jalsaza.enduser.profile.limits.FragmentLimits", "com.jalsaza.enduser.profile.limits.FragmentLimits"));
    }

    @OnClick(R.id.wallet_withdraw_money_to_bank_element)
    public void wallet_withdraw_money_to_bank_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank", "com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank", "com.jalsaza.enduser.profile.withdrawmoney.FragmentWithdrawMoneyToBank"));
    }

    @OnClick(R.id.wallet_transactions_element)
    public void wallet_transactions_element(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions", "com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions", "com.jalsaza.enduser.profile.transactions.FragmentWalletTransactions"));
    }

    @OnClick(R.id.notification_element)
    public void notification_element(){

    }

    @OnClick(R.id.delete_account)
    public void delete_account(){
        ((FragmentController)getActivity()).navigateTo(
                new FragmentAction("com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount", "com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount", "com.jalsaza.enduser.profile.deleteaccount.FragmentDeleteAccount"));
    }

    /**
     * unbind clears the bound field and removes all click listeners; a second call on the same
     * binding throws IllegalStateException, so this must run once for each onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs when this fragment returns to the top of the back stack; toUpperCase uses the default
     * locale, so the title's casing follows the device language.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController)getActivity()).setNavigationTitle(getResources().getString(R.string.my_account).toUpperCase());
    }

    /**
     * Always true, marking this screen as a top-level destination for the host.
     */
    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}

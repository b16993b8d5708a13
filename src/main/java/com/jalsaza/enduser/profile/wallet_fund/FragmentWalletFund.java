/*
 * Screen for adding money to the wallet: the user taps one of three preset amounts or types a
 * custom one, then submits, and the presenter drives the screen through the WalletFundView
 * methods. onAttach casts the host to FragmentController, onCreate injects the presenter, and
 * onCreateView binds views and then calls presenter.wormUpUi. For that reason, view updates from
 * the presenter only work between onCreateView and onDestroyView. The payment runs in wv_wallet,
 * which is set up by initWalletWebView, loaded by loadPostDataOnWebView and swapped with the form
 * by switchToWebView. Back presses go to the presenter, and teardown destroys the WebView before
 * unbinding.
 */
package com.jalsaza.enduser.profile.wallet_fund;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalsaza.enduser.currency_edittext.CurrencyEditText;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.wallet.RedsysBrowser;
import com.jalsaza.enduser.wallet.delegates.OkNotOkBrowserListener;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.Locale;

import javax.inject.Inject;

public class FragmentWalletFund extends Fragment implements WalletFundView, FragmentBackStackResurrectionDelegate, ActionAllowBackPress {

    public static final String TAG = "FragmentWalletFund";

    /**
     * Set by InjectorHelper.inject in onCreate. It is package-private so
     * FragmentWalletFund_MembersInjector can assign it directly.
     */
    @Inject
    WalletFundPresenter presenter;

    @BindView(R.id.wv_wallet)
    WebView wv_wallet;

    @BindView(R.id.wallet_fund_container)
    RelativeLayout wallet_fund_container;

    @BindView(R.id.wallet_balance_holder)
    LinearLayout wallet_balance_holder;

    @BindView(R.id.wallet_balance_amount)
    CustomFontTextView wallet_balance_amount;

    @BindView(R.id.loading_balance_progress_bar)
    ProgressBar loading_balance_progress_bar;

    /**
     * Bound to the euro_5_label view, and its click handler euro_10_label calls
     * setWalletFundAmount5. The next two fields pair their names and view ids with the same
     * one-step offset.
     */
    @BindView(R.id.euro_5_label)
    CustomFontTextView euro_10_label;

    @BindView(R.id.euro_10_label)
    CustomFontTextView euro_25_label;

    @BindView(R.id.euro_25_label)
    CustomFontTextView euro_50_label;

    @BindView(R.id.wallet_fund_custom_value)
    CurrencyEditText wallet_fund_custom_value;

    @BindView(R.id.button_fund_wallet)
    LotteryButtonWithProgress button_fund_wallet;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    @BindView(R.id.wallet_fund_scroll)
    ScrollView wallet_fund_scroll;

    @BindView(R.id.touch_block_panel)
    View touch_block_panel;

    private Unbinder unbinder;

    /**
     * The host activity, cast in onAttach. Dialogs, the toolbar and the navigation title all go
     * through it.
     */
    private FragmentController controller;

    /**
     * The latest pop-up dialog made by onCreateWindow. Only the most recent one is kept, so
     * dismissGooglePayDialog closes that one alone.
     */
    private Dialog googlePayDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement FragmentController.
        controller = (FragmentController) context;
        controller.showToolbar(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which uses presenter right after binding.
        InjectorHelper.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.wallet_fund_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Called after ButterKnife.bind, so the presenter can already update the bound views here.
        presenter.wormUpUi();

        wallet_fund_custom_value.setOnFocusChangeListener(editTextOnFocusChangeListener);
        // The currency field uses a fixed German locale whatever the device locale is.
        wallet_fund_custom_value.setLocale(Locale.GERMANY);

        Logger.d(TAG, "onCreateView: " + this);

        return view;
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard on every pause, including when the activity goes to the
        // background.
        KeyboardUtils.hideKeyboard(getActivity());

        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    View.OnFocusChangeListener editTextOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Swaps the field background between the focused and normal states. Losing focus also
            // hides the keyboard.
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.edit_text_deposit_selected);
            } else {
                v.setBackgroundResource(R.drawable.edit_text_deposit_normal);
                KeyboardUtils.hideKeyboard(getActivity(), wallet_fund_container);
            }

        }
    };


    @OnClick({R.id.euro_5_label})
    public void euro_10_label() {
        // Only the tapped label gets the selected background here. Resetting all three is done by
        // clearPredefinedAmountFieldsSelection.
        euro_10_label.setBackgroundResource(R.drawable.text_view_deposit_selected);
        presenter.setWalletFundAmount5();
    }

    @OnClick(R.id.euro_10_label)
    public void euro_25_label() {
        euro_25_label.setBackgroundResource(R.drawable.text_view_deposit_selected);
        presenter.setWalletFundAmount10();
    }

    @OnClick(R.id.euro_25_label)
    public void euro_50_label() {
        euro_50_label.setBackgroundResource(R.drawable.text_view_deposit_selected);
        presenter.setWalletFundAmount25();
    }

    @OnClick(R.id.button_fund_wallet)
    public void button_fund_wallet() {
        // The presenter decides what happens on submit, and it can read the typed value through
        // getDepositAmount.
        presenter.onSubmitClicked();
    }


    @Override
    public void initWalletWebView(OkNotOkBrowserListener okNotOkBrowserListener) {

        // setAcceptThirdPartyCookies applies to wv_wallet only. setAcceptCookie on the next line
        // is process-wide and affects every WebView in the app.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv_wallet, true);

        CookieManager.getInstance().setAcceptCookie(true);

        // The caller's listener is handed to RedsysBrowser, which becomes the navigation client of
        // wv_wallet.
        wv_wallet.setWebViewClient(new RedsysBrowser(okNotOkBrowserListener));


        // Pop-up windows (e.g. Google Pay) are shown in a separate WebView inside a dialog
        wv_wallet.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // This callback is only invoked because setSupportMultipleWindows(true) is set
                // further down. Without that setting, window.open calls would load in wv_wallet
                // itself.
                final WebView newWebView = new WebView(view.getContext());
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                newWebView.setWebViewClient(new WebViewClient());
                // Reuses this same chrome client, so a window opened from inside the pop-up gets
                // its own dialog as well and replaces googlePayDialog.
                newWebView.setWebChromeClient(this);

                googlePayDialog = new Dialog(view.getContext());
                googlePayDialog.setContentView(newWebView);
                googlePayDialog.show();

                // Passing the new WebView back through the WebViewTransport and sending resultMsg
                // binds it to the page's new window. Returning true tells WebView the window was
                // created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        wv_wallet.getSettings().setLoadsImagesAutomatically(true);
        wv_wallet.getSettings().setJavaScriptEnabled(true);
        wv_wallet.getSettings().setDomStorageEnabled(true);
        wv_wallet.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_wallet.getSettings().setSupportMultipleWindows(true);
        wv_wallet.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // File-scheme URLs cannot be loaded in the payment page.
        wv_wallet.getSettings().setAllowFileAccess(false);
    }

    @Override
    public void switchToWebView(boolean show) {
        // The form and the WebView are never visible together: true hides the form and shows the
        // browser, false does the opposite.
        wallet_fund_container.setVisibility(show ? View.GONE : View.VISIBLE);
        wv_wallet.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!show) {
            // Loading about:blank when hiding drops the previous payment page, so it does not
            // reappear the next time the WebView is shown.
            wv_wallet.loadUrl("about:blank");
        }
    }

    @Override
    public void showSubmitDepositLoadingAnimation(boolean show) {
        if (show) {
            button_fund_wallet.showProgress();
        } else {
            button_fund_wallet.hideProgress();
        }

    }

    @Override
    public void setFundAmount(long amount) {
        wallet_fund_custom_value.setValue(amount);
    }

    @Override
    public void disableSubmitButton(boolean disable) {
        button_fund_wallet.setEnabled(!disable);
    }

    @Override
    public void loadPostDataOnWebView(String redirectLink, String rsPostData) {
        // Clears cache, history and form data before posting. rsPostData itself is only used as
        // the POST body.
        clearCashAndCookies(rsPostData);
        // getBytes uses the platform default charset, and postUrl sends those bytes as the body of
        // a POST to redirectLink.
        wv_wallet.postUrl(redirectLink, rsPostData.getBytes());
    }

    public void clearCashAndCookies(String rsPostData) {

        // LOAD_NO_CACHE stays set on wv_wallet for every later load, not just this one.
        wv_wallet.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_wallet.clearHistory();
        wv_wallet.clearCache(true);
        wv_wallet.clearFormData();
        wv_wallet.getSettings().setSavePassword(false);
        wv_wallet.getSettings().setSaveFormData(false);
        wv_wallet.clearFormData();
        // WebViewDatabase is app-wide, so this also clears saved form entries of other WebViews.
        WebViewDatabase.getInstance(getActivity()).clearFormData();


    }

    @Override
    public boolean isWebViewVisible() {
        // Matches switchToWebView: it is true exactly while the payment page is showing instead of
        // the form.
        return wv_wallet.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showTwoButtonDialog(int title, int message, String positiveButtonText, String negativeButtonText, int img_res_id, int color, DialogActionListener actionListener1, DialogActionListener actionListener2) {
        // Both dialog methods hand off to the activity's dialog manager, so they need controller,
        // which is only set once onAttach has run.
        controller.getDialogManager().walletFundingTwoButtonDialog(title, message, positiveButtonText, negativeButtonText, img_res_id, color, actionListener1, actionListener2);
    }

    @Override
    public void showOneButtonDialog(int title, int message, String buttonText, int buttonColor, DialogActionListener buttonAction) {
        controller.getDialogManager().walletFundingOneButtonDialog(title, message, buttonText, buttonColor, buttonAction);
    }




    @Override
    public void setBalanceAmount(String balance) {
        wallet_balance_amount.setText(balance);
    }

    @Override
    public void showBalanceLoadingAnimation(boolean show) {
        // The spinner and the balance row swap places, so the old balance is hidden while a new
        // one loads.
        loading_balance_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
        wallet_balance_holder.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showLoadingAnimation(boolean show) {
        // Touches stay blocked by the overlay panel for as long as the full-screen loader is
        // visible.
        disableTouch(show);
        loading_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);

        if(show)
            loading_progress_bar.start();
        else
            loading_progress_bar.stop();
    }

    @Override
    public String getDepositAmount() {
        // Returns the field's text unchanged. Turning it into a number is left to the caller.
        return wallet_fund_custom_value.getText().toString();
    }


    @Override
    public void onDestroyView() {
        // The presenter is told first, while the views are still bound. The WebView is destroyed
        // next, because unbinder.unbind then sets wv_wallet and the other view fields to null.
        presenter.onDestroy();

        if (wv_wallet != null)
            Utils.destroyWebView(wv_wallet);
        unbinder.unbind();


        super.onDestroyView();

    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Restores the toolbar title, uppercased in the default locale, when the fragment comes
        // back from the back stack.
        controller.setNavigationTitle(getResources().getString(R.string.wallet_fund).toUpperCase());
    }

    @Override
    public void disableTouch(boolean disable) {

        if (disable) {
            // Touch blocking works only through the overlay panel's visibility. No view is
            // actually disabled.
            touch_block_panel.setVisibility(View.VISIBLE);
        } else {
            touch_block_panel.setVisibility(View.GONE);
        }

    }

    @Override
    public void clearPredefinedAmountFieldsSelection() {
        // Resets all three preset labels to the unselected background, which the preset click
        // handlers never do themselves.
        euro_10_label.setBackgroundResource(R.drawable.text_view_deposit);
        euro_25_label.setBackgroundResource(R.drawable.text_view_deposit);
        euro_50_label.setBackgroundResource(R.drawable.text_view_deposit);
    }

    @Override
    public void dismissGooglePayDialog() {
        // Does nothing if no pop-up was ever opened. The reference is not cleared afterwards, so a
        // second call dismisses the same dialog again.
        if(googlePayDialog != null){
            googlePayDialog.dismiss();
        }
    }

    @Override
    public boolean isBackPressedAllowed() {
       // The presenter's answer decides whether the host may handle this back press.
       return presenter.onBackPressed();
    }
}

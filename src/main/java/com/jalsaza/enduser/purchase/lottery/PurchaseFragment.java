/*
 * Shows a full-screen dialog for confirming a lottery purchase: selected number rows, property
 * lines, the price and an optional PIN field. Confirm, cancel, PIN typing and the area-restriction
 * dismiss button are forwarded to the injected PurchasePresenter. The presenter drives the screen
 * back through the PurchaseView callbacks, which fill the summary, toggle button progress, show
 * PIN errors and open result or error dialogs. Most outcomes go through the hosting activity, used
 * as a FragmentController, to close this fragment and navigate or to reach its dialog manager.
 * Views must be bound and the presenter injected in onCreateView before any presenter call.
 * Bindings are released in onDestroyView after the presenter is told to stop.
 */
package com.jalsaza.enduser.purchase.lottery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.DialogFindByViewIdResolver;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.LotteryButton;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;
import com.jalsaza.enduser.widgets.quickpick.QuickPickGridLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as a DialogFindByViewIdResolver, so lookups by id run against this fragment's inflated
 * layout rather than the dialog window.
 */
public class PurchaseFragment extends DialogFragment implements PurchaseView, DialogFindByViewIdResolver {

    public static final String TAG = "PurchaseFragment";
    @Inject
    PurchasePresenter presenter;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.image_view_game_logo)
    ImageView image_view_game_logo;
    @BindView(R.id.pin_number_et)
    EditText pin_number_et;
    @BindView(R.id.pin_label_tv)
    TextView pin_label_tv;
    @BindView(R.id.dialog_button_positive)
    LotteryButtonWithProgress confirm_bt;
    @BindView(R.id.dialog_button_negative)
    LotteryButtonWithProgress cancel_bt;
    @BindView(R.id.pin_error_message_tv)
    TextView pin_error_message_tv;
    @BindView(R.id.pin_container)
    LinearLayout pin_container;
    @BindView(R.id.scroll_container)
    ScrollView scroll_container;
    @BindView(R.id.rL_purchase_view)
    RelativeLayout rL_purchase_view;
    @BindView(R.id.ll_area_restricted_container)
    LinearLayout ll_area_restricted_container;
    /**
     * The hosting activity, cast in onCreate; every navigation and dialog request goes through it.
     */
    FragmentController controller;
    /**
     * Hides the soft keyboard as soon as the PIN field loses focus.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (v, hasFocus) -> {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity(), v);
        }
    };
    /**
     * Kept so findViewById can search the inflated layout; it is null until onCreateView runs.
     */
    ViewGroup rootView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls the bound view
     * fields.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must implement FragmentController, otherwise this cast throws
        // ClassCastException when the fragment is created.
        controller = (FragmentController) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog gets only an empty placeholder layout here; DialogFragment replaces it with
        // the view returned by onCreateView.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);

        Dialog dialog = new Dialog(getActivity(), R.style.purchaseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        // A transparent window background and MATCH_PARENT size make the inflated layout fill the
        // screen with no dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Back press and outside taps cannot dismiss the dialog, so every exit goes through the
        // buttons and the presenter's callbacks.
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_dialog_purchase, container, false);
        // Binding comes before injection and the presenter call, so any view callback the
        // presenter makes finds non-null fields.
        unbinder = ButterKnife.bind(this, rootView);

        // Fills the presenter field; calling the presenter before this would throw
        // NullPointerException.
        InjectorHelper.inject(this);

        // Runs on each view creation; the presenter may answer through view callbacks such as
        // showAlertRegionNotAllowed.
        presenter.checkIsUserFromCatalonia();

        pin_number_et.setOnFocusChangeListener(editTextOnFocusChangeListener);
        return rootView;
    }

    /**
     * Returning false leaves the touch unconsumed, so the EditText still takes focus and places
     * the cursor while the error state is cleared.
     */
    @OnTouch(R.id.pin_number_et)
    public boolean clickOnPinNumber() {
        clearPinError();
        return false;
    }

    @OnClick(R.id.dialog_button_negative)
    public void cancel() {
        presenter.cancel();
    }

    @OnClick(R.id.dialog_button_positive)
    public void confirm() {
        // The keyboard is hidden first so it does not cover the progress state or a result dialog.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.confirm();
    }

    @OnClick(R.id.area_restricted_container_dialog_dismiss)
    public void dismissAreaRestrictionDialog() {
        navigateToOverview();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void addRows(List<Row> selectedLines) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Row selectedLine : selectedLines) {
            QuickPickGridLayout singleRow = (QuickPickGridLayout) inflater.inflate(R.layout.quick_pick_grid_layout, container, false);
            singleRow.initView(selectedLine, R.dimen.quick_purchase_number, R.color.COLOUR_58);
            container.addView(singleRow);
        }
    }

    @Override
    public void addProperty(String key, String value) {
        // Passing -1 keeps the text colour set in the property layout.
        container.addView(getPropertyView(key, value, -1));
    }

    @Override
    public void addPropertyWithCurrency(String key, String value, String currency) {
        // Value and currency are joined with no separator, for example "2.50" and "€" give
        // "2.50€", and both labels get COLOUR_54.
        container.addView(getPropertyView(key, value + currency, R.color.COLOUR_54));
    }

    @Override
    public void showResultAndClose(String status, Games game) {
        navigateToOverview();
        if (game == Games.GROSSA) {
            controller.getDialogManager().purchaseGrossaComplete(status, null);
        } else {
            controller.getDialogManager().purchaseComplete(status, null);
        }
    }

    @Override
    public void showInsufficientFunds(double amountToAdd) {
        // Both buttons dismiss this dialog; the second also opens the wallet funding screen so the
        // user can add the missing amount.
        controller.getDialogManager().insufficientFundsDialog(amountToAdd,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        close();
                    }
                },
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        close();
                        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund",
                                "com.jalsaza.enduser.profile.wallet_fund.FragmentWalletFund"));
                    }
                });
    }

    @Override
    public void navigateToOverview() {
        controller.closeFragment(this);
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview", true));
    }

    @Override
    public void navigateToWagerList() {
        controller.closeFragment(this);
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent",
                "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent",
                "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent", true));
    }

    /**
     * Closes the fragment and has the presenter reset the Grossa Friday search; unlike the other
     * routes, it opens no new screen here.
     */
    public void navigateToGrossaFridaySearch() {
        controller.closeFragment(this);
        presenter.resetGrossaFridaySearch();
    }

    @Override
    public void showCheckWagerList() {
        controller.getDialogManager().checkWagerListDialog(new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToOverview();
            }
        }, new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToWagerList();
            }
        });
    }

    @Override
    public void showPaymentErrorDialog() {
        controller.getDialogManager().paymentErrorDialog(new DialogActionListener() {
            @Override
            public void onClick() {
                navigateToOverview();
            }
        });
    }

    @Override
    public void buyErrorDialog(int resId, DialogActionListener dialogActionListener) {
        controller.getDialogManager().buyErrorDialog(dialogActionListener, R.string.error_message, resId, null);
    }

    @Override
    public void buyErrorDialog(int title, int resId, DialogActionListener dialogActionListener, LotteryButton.ButtonColor buttoncolor) {
        controller.getDialogManager().buyErrorDialog(dialogActionListener, title, resId, buttoncolor);
    }

    @Override
    public void showDuplicateTransactionDialog() {
        controller.getDialogManager().twoBigButtonOneTextDialog(
                R.string.transaction_error,
                R.string.transaction_already_completed,
                R.string.close, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                }, R.string.ticket_history, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToWagerList();
                    }
                });
    }

    @Override
    public void showGrossaFridayNumbersAlreadySoldDialog() {
        controller.getDialogManager().twoBigButtonOneTextDialog(
                R.string.raffle_number_already_sold_title,
                R.string.raffle_number_already_sold_message,
                R.string.cancel,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                },
                R.string.raffle_number_already_sold_button,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToGrossaFridaySearch();
                    }
                });
    }

    @Override
    public void showMultiDrawBlockeddDialog() {
        controller.getDialogManager().oneButtonOneTextDialog(
                R.string.error_message,
                R.color.dialog_title_color,
                R.string.multi_draw_blocked_message,
                R.string.close,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                });
    }

    @Override
    public void showMultiDrawNowAllowedForSeriesDialog() {
        controller.getDialogManager().oneButtonOneTextDialog(
                R.string.error_message,
                R.color.dialog_title_color,
                R.string.multi_draw_now_allowed_for_series_message,
                R.string.close,
                new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                });
    }

    @Override
    public void showAlertRegionNotAllowed() {
        rL_purchase_view.setVisibility(View.GONE);
        ll_area_restricted_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void addFocusToPinField() {
        KeyboardUtils.focusEditViewAndShowKeyboard(getActivity(), pin_number_et);
    }

    @Override
    public LifecycleOwner getMyLifecycleOwner() {
        return this.getActivity();
    }

    @Override
    public void showProgressAnimation(boolean animate) {
        if (animate) {
            confirm_bt.showProgress();
        } else {
            confirm_bt.hideProgress();
        }
    }

    @Override
    public void showCancelProgressAnimation(boolean animate) {
        if (animate) {
            cancel_bt.showProgress();
        } else {
            cancel_bt.hideProgress();
        }
    }

    /**
     * Builds one name/value row: the key gets a trailing colon and the value a leading space, so
     * key "Draws" and value "3" show as "Draws:" and " 3". A colour of -1 keeps the layout's
     * colours; any other value is a colour resource applied to both labels.
     */
    private View getPropertyView(String key, String value, int color) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View propertyView = inflater.inflate(R.layout.purchase_property, container, false);
        TextView nameTv = (TextView) propertyView.findViewById(R.id.name);
        nameTv.setText(key + ":");
        TextView valueTv = (TextView) propertyView.findViewById(R.id.value);
        valueTv.setText(" " + value);
        if (color != -1) {
            nameTv.setTextColor(getResources().getColor(color));
            valueTv.setTextColor(getResources().getColor(color));
        }
        return propertyView;
    }

    @Override
    public void setPrice(String price, String currency) {
        // A single trailing colon is stripped from ticket_price, because getPropertyView adds one
        // back; "Price:" becomes "Price" and is shown as "Price:".
        View price_view = getPropertyView(
                getResources().getString(R.string.ticket_price).replaceAll(":$", ""),
                price + currency,
                R.color.COLOUR_54);

        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The price row gets 20dp margins on the left, top and right and none at the bottom.
        int dp20 = (int) Utils.convertDpToPixel(20f, getActivity());
        parameters.setMargins(dp20, dp20, dp20, 0);
        price_view.setLayoutParams(parameters);
        container.addView(price_view);
    }

    @Override
    public void setGameHeader(int logo, int returnMoneySum) {
        image_view_game_logo.setImageResource(logo);
    }

    @Override
    public void addEditPinChangeListener() {
        // Each call registers a further watcher, so the presenter sees every text change once per
        // registration.
        pin_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit passes the full current text to the presenter, which answers through
                // enableConfirmButton(boolean).
                presenter.enableConfirmButton(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void enableConfirmButton(boolean enable) {
        confirm_bt.setEnabled(enable);
    }

    @Override
    public String getPinCode() {
        return pin_number_et.getText().toString();
    }

    /**
     * @param errorMessage Error message for the current field else -1
     * @param passed       Value appended to the error message
     */
    @Override
    public void showErrorForPin(int errorMessage, int passed) {
        // With -1 no message text is shown, but the field still turns red and the view scrolls
        // down; otherwise the text is the resource string, a space, then passed.
        if (errorMessage != -1) {
            pin_error_message_tv.setText(getResources().getString(errorMessage) + " " + passed);
            pin_error_message_tv.setVisibility(View.VISIBLE);
        }
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile_error);

        // Scrolling to the bottom keeps the PIN field and its error visible above the buttons.
        Utils.scrollToBottomOfScrollView(scroll_container);
    }

    @Override
    public void clearPinError() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when errors come and go.
        pin_number_et.setBackgroundResource(R.drawable.edit_text_profile);
        pin_error_message_tv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateToLoginPage() {
        // Navigates to login and then dismisses, so the login screen is requested while this
        // fragment still exists.
        FragmentController controller = (FragmentController) getActivity();
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin", true));
        close();
    }

    @Override
    public void close() {
        // Dismisses only; no navigation follows, so the screen underneath shows again.
        dismiss();
    }

    @Override
    public void showPinForm(boolean show) {
        if (show) {
            // GONE removes the whole PIN section from the layout when no PIN is required.
            pin_container.setVisibility(View.VISIBLE);
        } else {
            pin_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOneButtonDialogAfterNavigateToOverview(int titleRes,
                                                           int playRes,
                                                           String params,
                                                           int resourceText) {
        // The dialog's button sends the user to the overview, replacing the current screen.
        controller.getDialogManager().walletFundingOneButtonDialog(titleRes,
                playRes, params, resourceText, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                });
    }

    @Override
    public void showOneButtonDialogAndStayAtSamePageIfNeeded(int titleRes,
                                                             int playRes,
                                                             String params,
                                                             int resourceText) {
        // Unlike the overview variant above, the button only dismisses this purchase dialog and
        // leaves the user on the screen beneath it.
        controller.getDialogManager().walletFundingOneButtonDialog(titleRes,
                playRes, params, resourceText, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        close();
                    }
                });
    }

    @Override
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}

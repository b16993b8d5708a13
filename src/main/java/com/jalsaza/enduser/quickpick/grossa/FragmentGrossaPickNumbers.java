/*
 * Runs the screen where the user types a five-digit Grossa number, finds which retailers have it,
 * picks how many tickets (and draws, for Grossa Friday) to buy, and starts the purchase. Every
 * click handler only forwards the tap to the injected presenter, and the overridden
 * GrossaPickNumbersView methods only change widgets, show dialogs or navigate. The presenter must
 * be injected in onCreate, because onCreateView already asks it for game details. onDestroyView
 * tells the presenter to stop before it releases the bound views. Navigation, permission requests
 * and dialogs all go through the hosting activity, which is kept as a FragmentController from
 * onAttach.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.PermissionRequestFineLocation;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.purchase.PurchaseUtil;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import java.util.List;

import javax.inject.Inject;

/**
 * A passive view for GrossaPickNumbersPresenter. It also lets the presenter decide whether back is
 * allowed, and it re-syncs with the presenter when it comes back from the back stack.
 */
public class FragmentGrossaPickNumbers extends Fragment implements GrossaPickNumbersView, FragmentBackStackResurrectionDelegate, ActionAllowBackPress {

    /**
     * These five slots hold digit columns 1 to 5 of the number being picked. Their text and focus
     * are set only through showChosenDigit and focusSelectedNumber.
     */
    @BindView(R.id.selected_digit1)
    TextView selected_digit_tv1;
    @BindView(R.id.selected_digit2)
    TextView selected_digit_tv2;
    @BindView(R.id.selected_digit3)
    TextView selected_digit_tv3;
    @BindView(R.id.selected_digit4)
    TextView selected_digit_tv4;
    @BindView(R.id.selected_digit5)
    TextView selected_digit_tv5;
    @BindView(R.id.pick_number_wrap)
    ScrollView pick_number_wrap;
    @BindView(R.id.search_new_number_wrap)
    RelativeLayout search_new_number_wrap;
    @BindView(R.id.select_number_of_tickets_wrap)
    LinearLayout select_number_of_tickets_wrap;
    @BindView(R.id.retailers_details_wrap)
    LinearLayout retailers_details_wrap;
    @BindView(R.id.grossa_container)
    LinearLayout grossa_container;
    @BindView(R.id.zero_available_at_retailer_wrap)
    LinearLayout zero_available_at_retailer_wrap;
    @BindView(R.id.number_of_tickets_tv)
    TextView number_of_tickets_tv;
    @BindView(R.id.available_to_order_tv)
    TextView available_to_order_tv;
    @BindView(R.id.retailers_rv)
    RecyclerView recyclerView;
    @BindView(R.id.find_number_bt)
    LotteryButtonWithProgress find_number_bt;
    @BindView(R.id.buy_tickets_bt)
    LotteryButtonWithProgress buy_tickets_bt;
    @BindView(R.id.grossaMinMaxNumbers)
    TextView grossaMinMaxNumbers;
    @BindView(R.id.number_of_selected_draws)
    TextView number_of_selected_draws;
    @BindView(R.id.ll_draws_container)
    LinearLayout ll_draws_container;
    @BindView(R.id.tv_grossa_friday_number_of_draws)
    TextView tv_grossa_friday_number_of_draws;
    @BindView(R.id.number_of_selected_tickets)
    TextView number_of_selected_tickets;
    @BindView(R.id.container_price)
    LinearLayout container_price;
    @BindView(R.id.text_view_price)
    TextView text_view_price;
    @BindView(R.id.iv_game_logo)
    ImageView iv_game_logo;
    /**
     * Two more copies of the picked number, one on the search-new-number panel and one on the
     * ticket-count panel. showChosenDigit writes each digit to both of them and to the matching
     * slot, so the three stay in step.
     */
    @BindView(R.id.search_new_number_selected_number_v)
    LaGrossaSelectedNumberView search_new_number_selected_number_v;
    @BindView(R.id.select_number_of_tickets_selected_number_v)
    LaGrossaSelectedNumberView select_number_of_tickets_selected_number_v;
    @BindView(R.id.tv_contact_point_of_sale)
    TextView tv_contact_point_of_sale;
    @BindView(R.id.select_your_number_labels)
    LinearLayout select_your_number_labels;

    /**
     * Package-visible so that FragmentGrossaPickNumbers_MembersInjector can assign it during
     * InjectorHelper.inject in onCreate.
     */
    @Inject
    GrossaPickNumbersPresenter presenter;
    /**
     * Holds the ButterKnife binding made in onCreateView, and releases it in onDestroyView.
     */
    private Unbinder unbinder;
    private LayoutInflater inflater;
    /**
     * The hosting activity. Every navigation, title change, permission request and dialog is
     * routed through it.
     */
    private FragmentController controller;
    private GrossaRetailerDetailsViewAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException when the fragment attaches.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which calls the presenter right away.
        InjectorHelper.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grossa_pick_new_numbers_layout, container, false);
        // The widgets are bound before the presenter is called, so any view method that runs after
        // it finds its fields set.
        unbinder = ButterKnife.bind(this, view);
        presenter.getGrossaDetails();
        return view;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Coming back from the back stack does not request game details again; the presenter's
        // setView is called instead.
        presenter.setView();
    }

    @Override
    public void setTitleOfScreen(int title) {
        // The string resource is upper-cased with the default locale before it becomes the
        // navigation title.
        controller.setNavigationTitle(getResources().getString(title).toUpperCase());
    }

    @Override
    public void showChosenDigit(String digitString, int digitColumn) {
        switch (digitColumn) {
            case 1:
                selected_digit_tv1.setText(digitString);
                search_new_number_selected_number_v.setDigit1Text(digitString);
                select_number_of_tickets_selected_number_v.setDigit1Text(digitString);
                break;
            case 2:
                selected_digit_tv2.setText(digitString);
                search_new_number_selected_number_v.setDigit2Text(digitString);
                select_number_of_tickets_selected_number_v.setDigit2Text(digitString);
                break;
            case 3:
                selected_digit_tv3.setText(digitString);
                search_new_number_selected_number_v.setDigit3Text(digitString);
                select_number_of_tickets_selected_number_v.setDigit3Text(digitString);
                break;
            case 4:
                selected_digit_tv4.setText(digitString);
                search_new_number_selected_number_v.setDigit4Text(digitString);
                select_number_of_tickets_selected_number_v.setDigit4Text(digitString);
                break;
            case 5:
                selected_digit_tv5.setText(digitString);
                search_new_number_selected_number_v.setDigit5Text(digitString);
                select_number_of_tickets_selected_number_v.setDigit5Text(digitString);
                break;
        }
    }

    @Override
    public void focusSelectedNumber(int digitIndex) {
        // All slots are reset first so at most one slot shows the focus shape. An index outside 1
        // to 5 leaves every slot unfocused.
        clearFocus();
        switch (digitIndex) {
            case 1:
                selected_digit_tv1.setBackground(getResources().getDrawable(R.drawable.focus_chosen_number_shape));
                break;
            case 2:
                selected_digit_tv2.setBackground(getResources().getDrawable(R.drawable.focus_chosen_number_shape));
                break;
            case 3:
                selected_digit_tv3.setBackground(getResources().getDrawable(R.drawable.focus_chosen_number_shape));
                break;
            case 4:
                selected_digit_tv4.setBackground(getResources().getDrawable(R.drawable.focus_chosen_number_shape));
                break;
            case 5:
                selected_digit_tv5.setBackground(getResources().getDrawable(R.drawable.focus_chosen_number_shape));
                break;
            default:
        }
    }

    /**
     * Gives all five slots the plain chosen-number shape.
     */
    public void clearFocus() {
        selected_digit_tv1.setBackground(getResources().getDrawable(R.drawable.chosen_number_shape));
        selected_digit_tv2.setBackground(getResources().getDrawable(R.drawable.chosen_number_shape));
        selected_digit_tv3.setBackground(getResources().getDrawable(R.drawable.chosen_number_shape));
        selected_digit_tv4.setBackground(getResources().getDrawable(R.drawable.chosen_number_shape));
        selected_digit_tv5.setBackground(getResources().getDrawable(R.drawable.chosen_number_shape));
    }

    @Override
    public void showPickNumberKeyboard() {
        pick_number_wrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePickNumberKeyboard() {
        pick_number_wrap.setVisibility(View.GONE);
    }

    @Override
    public void showSelectNumberOfTicketsView() {
        select_number_of_tickets_wrap.setVisibility(View.VISIBLE);
        // The price container is shown and hidden together with the ticket-count panel, so the
        // price is only visible while tickets can be chosen.
        showPriceAndQRCodeContainer();
    }

    @Override
    public void hideSelectNumberOfTicketsView() {
        select_number_of_tickets_wrap.setVisibility(View.GONE);
        hidePriceAndQRCodeContainer();
    }

    @Override
    public void showSearchNewNumberView() {
        search_new_number_wrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchNewNumber() {
        search_new_number_wrap.setVisibility(View.GONE);
    }

    @Override
    public void displayDrawsPicker(Boolean isGrossaFriday) {
        // The draws picker and its label are shown only for Grossa Friday. The argument is a boxed
        // Boolean, so passing null throws when it is unboxed.
        ll_draws_container.setVisibility(isGrossaFriday ? View.VISIBLE : View.GONE);
        tv_grossa_friday_number_of_draws.setVisibility(isGrossaFriday ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImage(Games games) {
        // Only GROSSA_FRIDAY gets its own logo; every other value, null included, gets the
        // standard Grossa logo.
        iv_game_logo.setImageDrawable(games ==
                Games.GROSSA_FRIDAY
                ? getResources().getDrawable(R.drawable.grossa_friday_logo)
                : getResources().getDrawable(R.drawable.game_logo_grossa));
    }

    @Override
    public void setNumberOfTickets(String numberOfTickets) {
        // Only the exact string "1" uses the singular text. Any other value, "0" included, is
        // followed by a space and the plural text, so "3" becomes "3 " plus tickets_available.
        if (numberOfTickets.equals("1")) {
            number_of_tickets_tv.setText(getResources().getString(R.string.one_ticket_available));
        } else {
            number_of_tickets_tv.setText(numberOfTickets + " " + getResources().getString(R.string.tickets_available));
        }
    }

    @Override
    public void setNumberOfDraws(String numberOfDraws) {
        number_of_selected_draws.setText(numberOfDraws);
    }

    @Override
    public void setSelectedNumberOfTickets(String numberOfTickets) {
        number_of_selected_tickets.setText(numberOfTickets);
    }

    @Override
    public void showPriceAndQRCodeContainer() {
        container_price.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriceAndQRCodeContainer() {
        container_price.setVisibility(View.GONE);
    }

    @OnClick({R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9})
    public void pickNumberOnClick(View view) {
        // The digit comes from the tapped button's label, so each keypad button's text must parse
        // as an integer. For example, a button labelled "7" calls addSelectedNumber(7).
        int digit = Integer.parseInt(((TextView) view).getText().toString());
        presenter.addSelectedNumber(digit);
    }

    @OnClick(R.id.shuffle_numbers)
    public void shuffleOnClick() {
        presenter.shuffleDigits();
    }

    @OnClick(R.id.backspace_numbers)
    public void backspaceOnClick() {
        presenter.removeLastDigit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the views are unbound.
        presenter.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.find_number_bt)
    public void findNumberButtonOnClick() {
        presenter.findNumber();
    }

    @OnClick(R.id.button_plus)
    public void onPlusButtonClick() {
        presenter.addOneMoreTicket();
    }

    @OnClick(R.id.button_minus)
    public void onMinusButtonClick() {
        presenter.removeOneTicket();
    }

    @OnClick(R.id.button_plus_draws)
    public void onDrawsPlusButtonClick() {
        presenter.addOneMoreDraw();
    }

    @OnClick(R.id.button_minus_draws)
    public void onDrawsMinusButtonClick() {
        presenter.removeOneDraw();
    }

    @Override
    public void setPrice(double price) {
        // The price is formatted by LocaleUtil with zero decimals, then a space and the currency
        // sign are appended.
        text_view_price.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price) + " "
                + getResources().getString(R.string.currency_sign));
    }

    @OnClick(R.id.selected_digit1)
    public void selectedDigit1OnClick() {
        // Each slot passes its own 1-based column, matching the numbering used by showChosenDigit
        // and focusSelectedNumber.
        presenter.focusSelectedDigit(1);
    }

    @OnClick(R.id.selected_digit2)
    public void selectedDigit2OnClick() {
        presenter.focusSelectedDigit(2);
    }

    @OnClick(R.id.selected_digit3)
    public void selectedDigit3OnClick() {
        presenter.focusSelectedDigit(3);
    }

    @OnClick(R.id.selected_digit4)
    public void selectedDigit4OnClick() {
        presenter.focusSelectedDigit(4);
    }

    @OnClick(R.id.selected_digit5)
    public void selectedDigit5OnClick() {
        presenter.focusSelectedDigit(5);
    }

    @Override
    public void loadRetailersDetails(List<GrossaRetailerWithMapsDetails> grossaRetailerWithMapsDetailsList) {
        // Each call builds a new adapter over the given list and passes this fragment to it,
        // replacing any earlier adapter. The retailers panel is then made visible.
        adapter = new GrossaRetailerDetailsViewAdapter(getContext(), this, grossaRetailerWithMapsDetailsList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showRetailersDetailsScrollView();
    }

    @Override
    public void showToastMessage(int resourceString) {
        // Takes a string resource id, not text, and shows it as a short toast.
        Toast.makeText(getContext(), getResources().getString(resourceString), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showZeroAvailableAtRetailerWrap() {
        zero_available_at_retailer_wrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideZeroAvailableAtRetailerWrap() {
        zero_available_at_retailer_wrap.setVisibility(View.GONE);
    }

    @Override
    public void showRetailersDetailsScrollView() {
        retailers_details_wrap.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetailersDetailsScrollView() {
        retailers_details_wrap.setVisibility(View.GONE);
    }

    @Override
    public void setAvailableToOrder(long availableToOrder) {
        // Setting the count also reveals the contact-point-of-sale label and the count label
        // itself.
        tv_contact_point_of_sale.setVisibility(View.VISIBLE);
        available_to_order_tv.setVisibility(View.VISIBLE);
        available_to_order_tv.setText(availableToOrder + " " + getResources().getString(R.string.available_to_order));
    }

    @OnClick(R.id.search_new_number)
    public void searchNewNumberOnClick() {
        presenter.searchNewNumber();
    }

    @Override
    public void navigateToLotteryPlaceFragment(Bundle bundle) {
        // The store-locator navigation is built before the permission request, so the callback
        // only has to dispatch it. It is added to the back stack with no transition animation.
        final FragmentAction storeLocatorNavigation =
                new FragmentAction.FragmentNavigationBuilder()
                        .fragment("com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator")
                        .tag("com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator")
                        .addToBackStack("com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator")
                        .arguments(bundle)
                        .animationType(AnimationUtils.Transition.NONE)
                        .build();
        // The store locator opens only if fine-location permission is granted; if it is refused,
        // nothing happens.
        controller.requestPermission(new PermissionRequestFineLocation() {
            @Override
            public void permissionResult(boolean granted) {
                if (granted) {
                    controller.navigateTo(storeLocatorNavigation);
                }
            }
        });
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Returns the presenter's answer unchanged.
        return presenter.OnBackPressedButtonClick();
    }

    @OnClick(R.id.buy_tickets_bt)
    public void onBuyTicketsClick() {
        presenter.onBuyTicketsClick();
    }

    @Override
    public void proceedToBuy(GrossaTicketsInfo grossaTicketsInfo, ConfirmPurchaseListener confirmPurchaseListener, Games currentGame) {
        // The purchase screen gets the ticket info, the game type, and a Messenger. The Messenger
        // wraps a Handler whose callback is a ConfirmPurchaseListenerLink over the given listener,
        // so the purchase flow can report confirmation back through messages. The Handler uses the
        // looper of the thread that calls proceedToBuy.
        Bundle purchaseBundle = new Bundle();
        purchaseBundle.putParcelable("com.jalsaza.loteriadecatalunya.GROSSA_TICKETS_INFO", grossaTicketsInfo);
        purchaseBundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", currentGame);
        purchaseBundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE",
                new Messenger(new Handler(new ConfirmPurchaseListenerLink(confirmPurchaseListener))));

        // The purchase destination is built by PurchaseUtil from the bundle and this fragment's
        // class name.
        controller.navigateTo(PurchaseUtil.create(purchaseBundle, "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers"));
    }

    @Override
    public void showProgressAnimationForFindNumber(boolean show) {
        // Toggles the progress state of the find-number button;
        // showProgressAnimationForBuyTicketsButton does the same for the buy button.
        if (show) {
            find_number_bt.showProgress();
        } else {
            find_number_bt.hideProgress();
        }
    }

    @Override
    public void showProgressAnimationForBuyTicketsButton(boolean show) {
        if (show) {
            buy_tickets_bt.showProgress();
        } else {
            buy_tickets_bt.hideProgress();
        }
    }

    @Override
    public void showErrorNumberUnavailable() {
        // Cancel sends the user to the overview, and the second button starts a new number search
        // through the presenter.
        controller.getDialogManager().twoBigButtonOneTextDialog(R.string.number_unavailable, R.string.grossa_number_unvailable_des,
                R.string.cancel, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        navigateToOverview();
                    }
                }, R.string.search_new_number, new DialogActionListener() {
                    @Override
                    public void onClick() {
                        presenter.searchNewNumber();
                    }
                });
    }

    @Override
    public void navigateToOverview() {
        // This fragment is closed before navigating, so the overview replaces it rather than
        // opening on top of it.
        controller.closeFragment(this);
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                "com.jalsaza.enduser.overview.FragmentOverview",
                true));
    }

    @Override
    public void showCustomErrorDialog(int messageId, DialogActionListener quickPickActionListener) {
        // Uses a fixed error title with the caller's message. The caller's listener is handed to
        // the dialog unchanged.
        controller.getDialogManager().errorDialog(R.string.error_message, messageId, quickPickActionListener);
    }

    @Override
    public void setGrossaMinMaxNumer(int min, int max) {
        // %d uses the default locale. For example, min 1 and max 99999 give the description
        // followed by "1 - 99999".
        grossaMinMaxNumbers.setText(String.format("%s %d - %d", getResources().getString(R.string.grossa_number_range_description_short), min, max));
    }
}

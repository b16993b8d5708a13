/*
 * Backs the screen for editing a saved express ticket as the view half of a presenter pair.
 * onCreateView binds the widgets, injects the presenter, spinner adapters and listeners, attaches
 * the adapters, then calls presenter.setView(). From then on the presenter pushes state through
 * the setters (rows, price, draws, switches, ticket name) and reads it back through the getters.
 * User actions are forwarded to the presenter: button taps, row edit and delete taps, switch and
 * spinner changes, and name edits. The presenter in turn drives navigation to the picker, QR code
 * and purchase screens through the host's FragmentController. Row views live in
 * container_your_select_numbers, each tagged with its row id as a Long, so that updates and
 * removals can find them again.
 */
package com.jalsaza.enduser.favorites.edit.express;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.PurchaseUtil;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.utils.DialogUtils;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.utils.animation.NlsAnimationListenerAdapter;
import com.jalsaza.enduser.widgets.quickpick.QuickPickGridLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen for editing a favorite express ticket.
 *
 */

public class FragmentFavoriteTicketsEditExpress extends Fragment implements EditViewExpress, EditRowListener, FragmentBackStackResurrectionDelegate, ActionAllowBackPress, DialogActionListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that the
     * bound view fields no longer point at live views.
     */
    private Unbinder unbinder;

    /**
     * Receives every user action from this fragment and calls back into the EditViewExpress
     * methods below.
     */
    @Inject
    EditPresenterExpress presenter;

    /**
     * The three spinner adapters hold SpinnerValue items. The setters find positions with
     * ArrayAdapter.getPosition, which relies on SpinnerValue equality with a freshly built
     * instance.
     */
    @Inject
    @Named("ADAPTER_BET")
    ArrayAdapter adapterBet;

    /**
     * Like the other two spinner listeners, this one is attached only in registerListeners, not in
     * onCreateView.
     */
    @Inject
    @Named("LISTENER_BET")
    AdapterView.OnItemSelectedListener listenerBet;

    @Inject
    @Named("LISTENER_COMBINATIONS")
    AdapterView.OnItemSelectedListener listenerCombinations;

    @Inject
    @Named("ADAPTER_DRAWS")
    ArrayAdapter adapterDraws;

    @Inject
    @Named("ADAPTER_COMBINATIONS")
    ArrayAdapter adapterCombinations;

    @Inject
    ResourceGetter resourceGetter;

    @Inject
    @Named("LISTENER_DRAWS")
    AdapterView.OnItemSelectedListener listenerDraws;

    /**
     * Touching it hides the keyboard. Its contents are disabled while the number picker is open
     * and re-enabled when this fragment returns from the back stack.
     */
    @BindView(R.id.scroll_view_holder)
    ScrollView scroll_view_holder;

    @BindView(R.id.text_view_left_rows)
    TextView text_view_left_rows;

    @BindView(R.id.container_you_have_not_select_number)
    View container_you_have_not_select_number;

    /**
     * Holds one SwipeLayout per row, tagged with the row id. New rows are inserted before its
     * current last child.
     */
    @BindView(R.id.container_your_select_numbers)
    LinearLayout container_your_select_numbers;

    @BindView(R.id.button_add_row)
    View button_add_row;

    @BindView(R.id.spinner_combinations)
    Spinner spinner_combinations;

    @BindView(R.id.spinner_bets)
    Spinner spinner_bets;

    @BindView(R.id.spinner_draws)
    Spinner spinner_draws;

    @BindView(R.id.text_view_price)
    TextView text_view_price;

    @BindView(R.id.edit_text_enter_ticket_name)
    EditText edit_text_enter_ticket_name;

    @BindView(R.id.switch_diana)
    Switch switch_diana;

    @BindView(R.id.switch_extra_balls)
    Switch switch_extra_balls;

    /**
     * Taken from the context in onAttach and used to inflate row views, separately from the
     * inflater passed to onCreateView.
     */
    private LayoutInflater inflater;
    /**
     * The host activity cast to FragmentController. A host that does not implement it fails with
     * ClassCastException in onAttach.
     */
    private FragmentController controller;

    /**
     * Used as the log tag.
     */
    public static final String TAG = "FragmentFavoriteTicketsList";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        controller = (FragmentController) context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inspector, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inspector.inflate(R.layout.fragment_favorite_details_edit_ticket_express, container, false);

        // Binding must come before the adapter setup below, because the spinner fields are null
        // until it runs.
        unbinder = ButterKnife.bind(this, view);

        // Injection must also precede setAdapter, since the adapter fields are filled here.
        InjectorHelper.inject(this);

        spinner_combinations.setAdapter(adapterCombinations);
        spinner_bets.setAdapter(adapterBet);
        spinner_draws.setAdapter(adapterDraws);

        adapterCombinations.setDropDownViewResource(R.layout.spinner_drop_down_item);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);
        adapterBet.setDropDownViewResource(R.layout.spinner_drop_down_item);

        // Runs after the adapters are attached, so any value the presenter selects during this
        // call can be located in the spinners.
        presenter.setView();

        edit_text_enter_ticket_name.setOnFocusChangeListener((view1, hasFocus) -> {
            if(!hasFocus) {
                // Losing focus on the name field hides the keyboard.
                KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
            }
        });
        scroll_view_holder.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);

            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard is hidden.
            return false;
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_add_row)
    public void button_add_row() {
        presenter.addRow();
    }

    @OnClick(R.id.button_select_your_numbers)
    public void button_select_your_numbers() {
        presenter.selectYourNumbers();
    }

    @Override
    public void showContainerYouHaveNotSelectNumber(boolean visibleOrGone) {
        container_you_have_not_select_number.setVisibility(visibleOrGone ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showButtonAddRow(boolean visibleOrGone) {
        button_add_row.setVisibility(visibleOrGone ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContainerYourSelectNumber(boolean visibleOrGone) {
        container_your_select_numbers.setVisibility(visibleOrGone ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRowsLeft(int rows) {
        // Joins the count and the localized "left" string with a space, for example 3 becomes "3 "
        // followed by that string.
        text_view_left_rows.setText(rows + " " + getResources().getText(R.string.left));
    }

    @Override
    public void setCombination(int value) {
        // A value that is not in the adapter gives position -1 from getPosition.
        int position = adapterCombinations.getPosition(new SpinnerValue<>(value));
        spinner_combinations.setSelection(position);
    }

    @Override
    public int getCombination() {
        SpinnerValue toReturn = (SpinnerValue) spinner_combinations.getSelectedItem();

        // With no selection or a null value, the fallback is 10. A non-Integer value would fail
        // the unboxing cast.
        if(toReturn != null && toReturn.getValue() != null) {
            return (int) toReturn.getValue();
        }

        return 10;
    }

    @Override
    public void setBet(double value) {
        int position = adapterBet.getPosition(new SpinnerValue<>(value));

        spinner_bets.setSelection(position);
    }

    @Override
    public double getBet() {
        SpinnerValue spinnerValue = (SpinnerValue) spinner_bets.getSelectedItem();

        // Falls back to 1.0 when nothing is selected. The stored value must be a Double for the
        // cast to succeed.
        if(spinnerValue != null && spinnerValue.getValue() != null) {
            return (double) spinnerValue.getValue();
        }

        return 1.0;
    }

    @Override
    public void setDiana(boolean value) {
        switch_diana.setChecked(value);
    }

    @Override
    public boolean getDiana() {
        return switch_diana.isChecked();
    }

    @Override
    public void setBolesExtres(boolean value) {
        switch_extra_balls.setChecked(value);
    }

    @Override
    public boolean getBolesExtres() {
        return switch_extra_balls.isChecked();
    }

    @OnClick(R.id.tap_to_view)
    public void tapToView() {
        presenter.QRCode();
    }

    @Override
    public void setDraws(int draws) {

        int position = adapterDraws.getPosition(new SpinnerValue<>(draws));

        spinner_draws.setSelection(position);
    }

    @Override
    public int getDraws() {

        SpinnerValue toReturn = (SpinnerValue) spinner_draws.getSelectedItem();

        // Falls back to 1 draw when nothing is selected or the value is null.
        if(toReturn != null && toReturn.getValue() != null) {
            return (int) toReturn.getValue();
        }

        return 1;
    }

    @Override
    public void setRows(List<Row> rows) {

        // Appends each row to what is already in the container; nothing is cleared first.
        for(Row row : rows) {
            addRowView(row);
        }
    }

    private void addRowView(Row row) {
        // The container is passed only for layout parameters; attachment happens below at a chosen
        // index.
        SwipeLayout swipeLayout = (SwipeLayout) inflater.inflate(
                R.layout.picked_numbers_raw_layout,
                container_your_select_numbers, false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // A new Long with the same value still matches, because findViewWithTag compares tags with
        // equals.
        swipeLayout.setTag(new Long(row.id));

        rowInView(swipeLayout, row);

        // Index childCount - 1 places the row before the container's last child, so that child
        // stays at the end.
        container_your_select_numbers.addView(swipeLayout, container_your_select_numbers.getChildCount() - 1);

        AnimationUtils.applyFadeInAnimation(swipeLayout, 400, null);
    }

    @Override
    public void updateRowInView(Row row) {

        // Rebinds the click listeners to the new Row object and re-initializes the grid in the
        // existing view.
        rowInView((SwipeLayout)container_your_select_numbers.findViewWithTag(new Long(row.id)), row);
    }

    private void rowInView(SwipeLayout swipeLayout, Row row) {
        QuickPickGridLayout qrc = (QuickPickGridLayout) swipeLayout.
                findViewById(R.id.picked_raw);

        // The listeners capture this Row instance. Tapping either the edit button or the grid
        // opens the row for editing.
        swipeLayout.findViewById(R.id.quick_pick_edit).setOnClickListener(v -> presenter.editRow(row));
        swipeLayout.findViewById(R.id.quick_pick_delete).setOnClickListener(v -> presenter.removed(row));
        qrc.setOnClickListener(v -> presenter.editRow(row));

        qrc.initView(row);
    }

    @Override
    public void addRowToView(Row row) {
        addRowView(row);
    }

    @Override
    public void removeRowFromView(Row row) {
        View rowToBeRemoved = container_your_select_numbers.findViewWithTag(new Long(row.id));

        // The grid and edit button stop taking clicks so the row cannot be opened while it fades
        // out.
        Utils.disableClickForView(
                rowToBeRemoved.findViewById(R.id.picked_raw),
                rowToBeRemoved.findViewById(R.id.quick_pick_edit));

        // The view is detached only when the 400 ms fade-out ends, not immediately.
        AnimationUtils.applyFadeOutAnim(rowToBeRemoved, 400, new NlsAnimationListenerAdapter(){
            @Override
            public void onAnimationEnd() {
                rowToBeRemoved.setVisibility(View.GONE);
                container_your_select_numbers.removeView(rowToBeRemoved);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if(container_your_select_numbers != null) {
            // Forces the row container to redraw when the fragment resumes. The null check covers
            // the case where no view is bound.
            container_your_select_numbers.invalidate();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the fragment pauses.
        KeyboardUtils.hideKeyboard(getActivity());

        super.onPause();
    }

    @Override
    public void error(int stringResourceId) {
        DialogUtils.showToast(getContext(), stringResourceId, 0);
    }

    @Override
    public void openPickerFragment(Bundle bundle) {

        // Blocks touches on this screen while the picker is on top.
        // onFragmentResurrectedFromBackStack undoes this.
        Utils.enableDisableViewGroup(scroll_view_holder, false);

        // The same fully qualified picker class name is passed for all three string arguments.
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                bundle,
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber"));
    }

    @Override
    public void registerListeners() {

        // Listeners are attached after a delay.
        Utils.postDelayed(() -> {
            if(spinner_combinations != null) {

                spinner_combinations.setOnItemSelectedListener(listenerCombinations);
            }

            if(spinner_draws != null) {

                spinner_draws.setOnItemSelectedListener(listenerDraws);
            }

            if(spinner_bets != null) {

                spinner_bets.setOnItemSelectedListener(listenerBet);
            }

            if(switch_diana != null) {

                switch_diana.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.dianaSelected(isChecked));
            }

            if(switch_extra_balls != null) {

                switch_extra_balls.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.bolesExtresSelected(isChecked));
            }
        }, 500L);

    }

    @Override
    public void setPrice(double value) {

        // Builds the formatted number, a space, then the localized currency sign.
        String numberWithCurrency = LocaleUtil.getStringFormatForNumberWithZeroDecimals(value) + " " +
                getResources().getString(R.string.currency_sign);

        text_view_price.setText(numberWithCurrency);
    }

    @Override
    public void setMessagePriceOverflow(int stringResourceId) {

        // A price overflow is shown as an error dialog rather than as a toast like error(int).
        controller.getDialogManager().errorDialog(stringResourceId, null);
    }

    @Override
    public void openQrCodeWagerFragment(Bundle bundle) {

        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                bundle,
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager"));
    }

    @Override
    public void error(int stringResourceId, int iconResourceId) {
        controller.getDialogManager().errorDialog(stringResourceId, iconResourceId, null);
    }

    @Override
    public void added(Row row) {
        // The three EditRowListener callbacks forward row changes straight to the presenter.
        presenter.added(row);
    }

    @Override
    public void removed(Row row) {
        presenter.removed(row);
    }

    @Override
    public void updated(Row row) {
        presenter.updated(row);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {

        // Re-enables the screen disabled in openPickerFragment and asks the presenter to restore
        // the title.
        Utils.enableDisableViewGroup(scroll_view_holder, true);
        presenter.setTitle();
    }

    @Override
    public void changeTitleName(String title) {
        // Uses getActivity() rather than the controller field. The title is upper-cased with the
        // default locale.
        FragmentController rootController = (FragmentController) getActivity();

        rootController.setNavigationTitle(title.toUpperCase());
    }

    @Override
    public void changeTitleName(int stringResourceId) {

        changeTitleName(getResources().getString(stringResourceId));
    }

    @Override
    public void setChangeTicketNameListener() {
        edit_text_enter_ticket_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only onTextChanged reports to the presenter, once per change, with the full
                // current text.
                presenter.onTicketNameTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void focusTicketNameFieldAndShowKeyboard() {
        // Focus and keyboard are requested 500 ms later, not immediately.
        Utils.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.focusEditViewAndShowKeyboard(getActivity(), edit_text_enter_ticket_name);
            }
        }, 500);
    }

    @Override
    public void setTicketName(String ticketName) {
        edit_text_enter_ticket_name.setText(ticketName);
    }

    @Override
    public String getTicketName() {
        return edit_text_enter_ticket_name.getText().toString();
    }

    @Override
    public void closeEditFragment() {
        controller.closeFragment(this);
    }

    @Override
    public void proceedToBuy(TicketInfo ticketInfo,
                             ArrayList<Row> rows,
                             Games typePicker,
                             ConfirmPurchaseListener receivedMessenger) {

        Bundle bundle = new Bundle();

        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", typePicker);
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET", ticketInfo);
        bundle.putParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS", rows);
        // The purchase flow gets a Messenger. Its Handler, created on the calling thread's looper,
        // passes messages to a ConfirmPurchaseListenerLink wrapping receivedMessenger.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE",
                new Messenger(new Handler(new ConfirmPurchaseListenerLink((receivedMessenger)))));

        // This fragment's own class name is passed along with the bundle to PurchaseUtil.create.
        controller.navigateTo(PurchaseUtil.create(bundle,
                "com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress"));
    }

    @OnClick(R.id.button_buy_ticket)
    public void button_buy_ticket() {
        presenter.buy();
    }

    @Override
    public void onClick() {
        // The DialogActionListener callback on this fragment itself only logs.
        Logger.d(TAG, "TEST CLICK");
    }

    @Override
    public void showNotSavedDialog() {

        // Confirming the not-saved dialog closes this fragment.
        DialogActionListener dialogActionListener = new DialogActionListener() {
            @Override
            public void onClick() {
                controller.closeFragment(FragmentFavoriteTicketsEditExpress.this);
            }
        };

        controller.getDialogManager().saveTicketDialog(dialogActionListener, null);
    }

    @Override
    public boolean isBackPressedAllowed() {

        // Always returns false. presenter.save() is posted to run 10 ms later instead of inside
        // the back-press callback.
        Utils.postDelayed(() -> presenter.save(), 10);

        return false;
    }
}

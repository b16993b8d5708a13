/*
 * Runs the edit screen for a saved Loto64-style favorite ticket as a passive view that
 * EditPresenter64 drives. Clicks, spinner and switch changes, name edits and back presses all go
 * to the presenter. The presenter pushes state back through the EditView64 setters: rows, price,
 * combination, draws, name and title. Each row is a SwipeLayout child of
 * container_your_select_numbers, tagged with its row id as a Long so that later updates and
 * removals can find it. Navigation to the picker, QR code wager and purchase screens goes through
 * the FragmentController that the host activity must implement.
 */
package com.jalsaza.enduser.favorites.edit.loto64;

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
import android.widget.Toast;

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
 * Also acts as the EditRowListener for row callbacks, and as the ActionAllowBackPress hook that
 * turns a back press into presenter.save().
 */
public class FragmentFavoriteTicketsEdit64 extends Fragment implements EditView64, EditRowListener,
        FragmentBackStackResurrectionDelegate, ActionAllowBackPress, DialogActionListener {


    /**
     * Log tag used by onClick.
     */
    public static final String TAG = "FragmentFavoriteTicketsEdit64";

    //region FragmentFavoriteTicketsEdit64
    @BindView(R.id.edit_text_enter_ticket_name)
    EditText edit_text_enter_ticket_name;
    @BindView(R.id.text_view_price)
    TextView text_view_price;
    @BindView(R.id.container_you_have_not_select_number)
    View container_you_have_not_select_number;
    @BindView(R.id.container_your_select_numbers)
    LinearLayout container_your_select_numbers;
    @BindView(R.id.text_view_left_rows)
    TextView text_view_left_rows;
    @BindView(R.id.scroll_view_holder)
    ScrollView scroll_view_holder;
    @BindView(R.id.spinner_combinations)
    Spinner spinner_combinations;
    @BindView(R.id.spinner_draws)
    Spinner spinner_draws;
    @BindView(R.id.button_add_row)
    View button_add_row;
    @BindView(R.id.switch_joquer)
    Switch switch_joquer;

    @Inject
    @Named("ADAPTER_COMBINATIONS")
    ArrayAdapter adapterCombinations;
    @Inject
    @Named("LISTENER_COMBINATIONS")
    AdapterView.OnItemSelectedListener listenerCombinations;

    @Inject
    ResourceGetter resourceGetter;

    @Inject
    @Named("ADAPTER_DRAWS")
    ArrayAdapter adapterDraws;
    @Inject
    @Named("LISTENER_DRAWS")
    AdapterView.OnItemSelectedListener listenerDraws;


    @Inject
    EditPresenter64 presenter;

    /**
     * Taken from the attaching Context in onAttach rather than from onCreateView's argument, and
     * used by addRowView to inflate each row layout.
     */
    private LayoutInflater inflater;
    /**
     * The host activity cast in onAttach; every navigation and dialog call on this screen depends
     * on it.
     */
    private FragmentController controller;
    /**
     * Returned by ButterKnife.bind; unbinding nulls the bound widget fields, which is why the
     * delayed callbacks check them for null.
     */
    private Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement FragmentController fails here with a
        // ClassCastException.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_favorite_details_edit_ticket64, container, false);
        // Binding fills the widget fields and injection fills the adapters and presenter, and both
        // must happen before the spinners are given their adapters below.
        unbinder = ButterKnife.bind(this, view);
        InjectorHelper.inject(this);

        spinner_combinations.setAdapter(adapterCombinations);
        spinner_draws.setAdapter(adapterDraws);

        adapterCombinations.setDropDownViewResource(R.layout.spinner_drop_down_item);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);

        // Runs only after the adapters are attached, so the presenter's setCombination and
        // setDraws calls can find the positions of their values.
        presenter.setView();

        edit_text_enter_ticket_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
            }
        });

        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls while the
        // keyboard is hidden.
        scroll_view_holder.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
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
    public void showContainerYouHaveNotSelectNumber(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
        container_you_have_not_select_number.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showButtonAddRow(boolean isShow) {
        button_add_row.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showContainerYourSelectNumber(boolean isShow) {
        container_your_select_numbers.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRowsLeft(int rowsLeft) {
        // With rowsLeft 3 the label reads "3 " followed by the localized "left" text.
        text_view_left_rows.setText(rowsLeft + " " + getResources().getText(R.string.left));
    }
    //endregion

    //region Detail Bet
    @Override
    public void setCombination(int combination) {
        // ArrayAdapter.getPosition finds the item by equals, so this lookup relies on SpinnerValue
        // comparing by its wrapped value; a value that is not in the adapter gives -1.
        SpinnerValue<Integer> spinnerValue = new SpinnerValue<Integer>(combination);
        int position = adapterCombinations.getPosition(spinnerValue);
        spinner_combinations.setSelection(position);
    }

    @Override
    public int getCombination() {
        // The item is read and unboxed without a null check, unlike getDraws.
        SpinnerValue<Integer> spinnerValue = (SpinnerValue<Integer>) spinner_combinations.getSelectedItem();
        return spinnerValue.getValue();
    }
    //endregion

    @OnClick(R.id.image_qr_code)
    public void tapToView() {
        presenter.QRCode();
    }

    @Override
    public void setJoquer(boolean isJoquer) {
        switch_joquer.setChecked(isJoquer);
    }

    @Override
    public boolean getJoquer() {
        return switch_joquer.isChecked();
    }

    @Override
    public void setDraws(int draws) {
        SpinnerValue<Integer> maxNoOfDraws = new SpinnerValue<>(draws);
        int position = adapterDraws.getPosition(maxNoOfDraws);
        spinner_draws.setSelection(position);
    }

    @Override
    public int getDraws() {
        SpinnerValue<Integer> maxNoOfDraws = (SpinnerValue<Integer>) spinner_draws.getSelectedItem();
        // Falls back to 1 when nothing is selected or the selected item holds no value.
        if (maxNoOfDraws != null && maxNoOfDraws.getValue() != null) {
            return maxNoOfDraws.getValue();
        }
        return 1;
    }

    @Override
    public void setRows(List<Row> rows) {
        // Rows are appended in list order, each faded in on its own.
        for (Row row : rows) {
            addRowView(row);
        }
    }

    private void addRowView(Row row) {
        // The container is passed only so the row gets matching layout params; the row is attached
        // further down at a chosen index.
        SwipeLayout swipeLayout = (SwipeLayout) inflater.inflate(R.layout.picked_numbers_raw_layout, container_your_select_numbers, false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // findViewWithTag compares tags with equals, so a fresh Long with the same id finds this
        // row again.
        swipeLayout.setTag(new Long(row.id));
        rowInView(swipeLayout, row);
        // Inserts before the container's last child, which therefore stays at the end; with rows A
        // and B followed by one other view, the count is 3 and the new row goes in at index 2.
        container_your_select_numbers.addView(swipeLayout, container_your_select_numbers.getChildCount() - 1);
        AnimationUtils.applyFadeInAnimation(swipeLayout, 400, null);
    }

    @Override
    public void updateRowInView(Row row) {
        rowInView((SwipeLayout) container_your_select_numbers.findViewWithTag(new Long(row.id)), row);
    }

    /**
     * Rebinds all three click listeners on every call, so after updateRowInView the handlers
     * capture the new Row instance rather than the old one.
     */
    private void rowInView(SwipeLayout swipeLayout, final Row row) {
        QuickPickGridLayout gridLayout = swipeLayout.findViewById(R.id.picked_raw);
        swipeLayout.findViewById(R.id.quick_pick_edit).setOnClickListener(v -> presenter.editRow(row));
        // Delete goes straight to presenter.removed, the same path as the EditRowListener
        // callback.
        swipeLayout.findViewById(R.id.quick_pick_delete).setOnClickListener(v -> presenter.removed(row));
        gridLayout.setOnClickListener(view -> presenter.editRow(row));
        gridLayout.initView(row);

    }

    @Override
    public void addRowToView(Row row) {
        addRowView(row);
    }

    @Override
    public void removeRowFromView(Row row) {
        final View rowView = container_your_select_numbers.findViewWithTag(new Long(row.id));
        // Clicks on the grid and the edit button are disabled first, so a row that is fading out
        // cannot be opened for editing.
        Utils.disableClickForView(rowView.findViewById(R.id.picked_raw), rowView.findViewById(R.id.quick_pick_edit));
        AnimationUtils.applyFadeOutAnim(rowView, 400, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                // The view is detached only once the fade-out ends; until then it stays in the
                // container.
                rowView.setVisibility(View.GONE);
                container_your_select_numbers.removeView(rowView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a view that has already been unbound.
        if (container_your_select_numbers != null) {
            container_your_select_numbers.invalidate();
        }
        super.onResume();
    }


    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void error(int messageId) {
        DialogUtils.showToast(getContext(), messageId, Toast.LENGTH_SHORT);
    }

    @Override
    public void openPickerFragment(Bundle bundle) {
        // The screen's contents stay disabled while the picker is on top;
        // onFragmentResurrectedFromBackStack turns them back on.
        Utils.enableDisableViewGroup(scroll_view_holder, false);
        FragmentAction action = new FragmentAction("com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber", bundle,
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber");
        controller.navigateTo(action);
    }

    @Override
    public void registerListeners() {
        // Listeners are attached 500 later, so that the selections made during setup do not reach
        // the presenter as user changes; by then the view may be unbound, hence the null checks.
        Utils.postDelayed(() -> {
            if (spinner_combinations != null) {
                spinner_combinations.setOnItemSelectedListener(listenerCombinations);
            }
            if (spinner_draws != null) {
                spinner_draws.setOnItemSelectedListener(listenerDraws);
            }
            if (switch_joquer != null) {
                switch_joquer.setOnCheckedChangeListener((compoundButton, b) -> {
                    presenter.joquerSelected(b);
                });
            }
        }, 500);
    }

    @Override
    public void setPrice(double price) {
        // The price is formatted with zero decimals and followed by the localized currency sign.
        text_view_price.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price) + " " + getResources().getString(R.string.currency_sign));
    }

    @Override
    public void setMessagePriceOverflow(int stringId) {
        // A price overflow is shown as an error dialog, not as a toast like error(int).
        controller.getDialogManager().errorDialog(stringId, null);
    }


    @Override
    public void openQrCodeWagerFragment(Bundle bundle) {
        FragmentAction fragmentAction = new FragmentAction(
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                bundle,
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager");
        controller.navigateTo(fragmentAction);
    }

    @Override
    public void error(int message, int title) {
        controller.getDialogManager().errorDialog(message, title, null);
    }

    //region SwipeLayout
    @Override
    public void added(Row row) {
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
    //endregion


    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Runs on return from the picker and undoes the disabling done in openPickerFragment, then
        // asks the presenter to restore the title.
        Utils.enableDisableViewGroup(scroll_view_holder, true);
        presenter.setTitle();
    }

    /**
     * Upper-cases the text before passing it to the host's navigation title; this reaches the host
     * through getActivity(), not through the controller field.
     */
    @Override
    public void changeTitleName(String text) {
        ((FragmentController) getActivity()).setNavigationTitle(text.toUpperCase());
    }

    @Override
    public void changeTitleName(int id) {
        changeTitleName(getResources().getString(id));
    }

    @Override
    public void setChangeTicketNameListener() {
        // Each call adds one more watcher, and each watcher forwards every text change to the
        // presenter, including changes made through setTicketName.
        edit_text_enter_ticket_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                presenter.onTicketNameTextChanged(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void focusTicketNameFieldAndShowKeyboard() {
        // Delayed by 500 so that focus and the keyboard are requested after the screen has
        // settled; it uses getActivity() when it runs.
        Utils.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.focusEditViewAndShowKeyboard(getActivity(), edit_text_enter_ticket_name);
            }
        }, 500);
    }

    @Override
    public void setTicketName(String name) {
        edit_text_enter_ticket_name.setText(name);
    }

    @Override
    public String getTicketName() {
        return edit_text_enter_ticket_name.getText().toString();
    }


    //region Logic Purchase
    @Override
    public void closeEditFragment() {
        controller.closeFragment(FragmentFavoriteTicketsEdit64.this);
    }

    @Override
    public void proceedToBuy(final TicketInfo ticketInfo, ArrayList<Row> rows, final Games games, ConfirmPurchaseListener listener) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", games);
        arguments.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET", ticketInfo);
        arguments.putParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS", rows);
        // The purchase screen cannot call the listener directly, so it gets a Messenger whose
        // Handler hands incoming messages to ConfirmPurchaseListenerLink, which wraps the
        // listener.
        arguments.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", new Messenger(new Handler(new ConfirmPurchaseListenerLink(listener))));
        // PurchaseUtil.create receives this class's name along with the bundle.
        controller.navigateTo(PurchaseUtil.create(arguments, getClass().getName()));
    }

    @OnClick(R.id.button_buy_ticket)
    public void button_buy_ticket() {
        presenter.buy();
    }
    //endregion

    @Override
    public void onClick() {
        // This screen's own DialogActionListener callback only writes a log line.
        Logger.d(TAG, "TEST CLICK");
    }

    @Override
    public void showNotSavedDialog() {
        // A separate listener is passed to the dialog, so that its callback closes this fragment
        // rather than reaching the logging onClick above.
        DialogActionListener actionListener = new DialogActionListener() {
            @Override
            public void onClick() {
                controller.closeFragment(FragmentFavoriteTicketsEdit64.this);
            }
        };
        controller.getDialogManager().saveTicketDialog(actionListener, null);
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back press is consumed; the presenter decides how to leave via save()
        Utils.postDelayed(() -> {
            // save runs from the posted runnable, after the back-press callback has returned
            // false.
            presenter.save();
        }, 10);
        return false;
    }
}

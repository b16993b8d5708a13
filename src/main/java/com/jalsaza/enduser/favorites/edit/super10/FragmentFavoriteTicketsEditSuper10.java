/*
 * A fragment that serves as the view for EditPresenterSuper10 while a saved favorite ticket is
 * edited. onCreateView binds the layout with ButterKnife, injects its dependencies, attaches the
 * spinner adapters and then calls presenter.setView(), after which the presenter pushes rows, bet,
 * draws, the diana switch, price and ticket name back through the EditViewSuper10 methods. Every
 * user action is passed to the presenter: buttons, row edit or delete, spinner and switch changes,
 * name edits and back presses. Each row is a SwipeLayout inside container_your_select_numbers,
 * tagged with its id as a Long so that later updates and removals can find it. The picker, QR code
 * and purchase screens are reached through the hosting activity's FragmentController.
 */
package com.jalsaza.enduser.favorites.edit.super10;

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

public class FragmentFavoriteTicketsEditSuper10 extends Fragment implements EditViewSuper10, EditRowListener, FragmentBackStackResurrectionDelegate, ActionAllowBackPress{

    public static final String TAG = "FragmentFavoriteTicketsList";

    /**
     * ButterKnife sets these views in onCreateView and sets them back to null in onDestroyView, so
     * they are null outside that window.
     */
    @BindView(R.id.edit_text_enter_ticket_name) EditText edit_text_enter_ticket_name;
    @BindView(R.id.text_view_price) TextView text_view_price;
    @BindView(R.id.container_you_have_not_select_number) View container_you_have_not_select_number;
    @BindView(R.id.container_your_select_numbers) LinearLayout container_your_select_numbers;
    @BindView(R.id.scroll_view_holder) ScrollView scroll_view_holder;

    @BindView(R.id.text_view_left_rows) TextView text_view_left_rows;
    @BindView(R.id.spinner_bets) Spinner spinner_bets;
    @BindView(R.id.spinner_draws) Spinner spinner_draws;
    @BindView(R.id.button_add_row) View button_add_row;
    @BindView(R.id.switch_diana) Switch switch_diana;

    @Inject EditPresenterSuper10 presenter;
    @Inject @Named("ADAPTER_BET") ArrayAdapter adapterBet;
    @Inject @Named("LISTENER_BET") AdapterView.OnItemSelectedListener listenerBet;
    @Inject @Named("ADAPTER_DRAWS") ArrayAdapter adapterDraws;
    @Inject ResourceGetter resourceGetter;
    @Inject @Named("LISTENER_DRAWS") AdapterView.OnItemSelectedListener listenerDraws;

    /**
     * This is the hosting activity, cast in onAttach; attaching to an activity that does not
     * implement FragmentController throws ClassCastException.
     */
    private FragmentController controller;
    private Unbinder unbinder;
    /**
     * Taken from the attached context's system service and used by addRowView, which runs outside
     * onCreateView and has no inflater parameter.
     */
    private LayoutInflater inflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_favorite_details_edit_ticket_super10, container, false);
        // The bind has to come before the spinner setup below, because the view fields are null
        // until it runs.
        unbinder = ButterKnife.bind(this, fragmentView);
        // Injection has to come before setAdapter, because adapterBet and adapterDraws are null
        // until it runs.
        InjectorHelper.inject(this);

        spinner_bets.setAdapter(adapterBet);
        spinner_draws.setAdapter(adapterDraws);

        adapterBet.setDropDownViewResource(R.layout.spinner_drop_down_item);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);

        // The presenter is started only after the adapters are attached, so its calls to setBet
        // and setDraws can find positions in them.
        presenter.setView();

        edit_text_enter_ticket_name.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
            }
        });

        // Returning false hides the keyboard without consuming the touch, so the scroll view still
        // scrolls.
        scroll_view_holder.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), scroll_view_holder);
            return false;
        });

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while the bound views still exist; unbind then sets them to
        // null.
        presenter.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_add_row)
    public void button_add_row(){
        presenter.addRow();
    }

    @OnClick(R.id.button_select_your_numbers)
    public void button_select_your_numbers(){
        presenter.selectYourNumbers();
    }

    @Override
    public void showContainerYouHaveNotSelectNumber(boolean show) {
        container_you_have_not_select_number.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showButtonAddRow(boolean show) {
        button_add_row.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContainerYourSelectNumber(boolean show) {
        container_your_select_numbers.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRowsLeft(int left) {
        // The count is followed by the localized R.string.left text; for example, left = 3 shows
        // "3 " followed by that text.
        text_view_left_rows.setText(left+" "+getResources().getText(R.string.left));
    }

    @Override
    public void setBet(double bet) {
        // The position is found by equality between a new SpinnerValue and the adapter's items;
        // ArrayAdapter.getPosition returns -1 when nothing matches.
        spinner_bets.setSelection(adapterBet.getPosition(new SpinnerValue<>(bet)));
    }

    @Override
    public double getBet() {
        // This assumes the selected SpinnerValue holds a Double; a null selection throws
        // NullPointerException.
        return (double)((SpinnerValue)spinner_bets.getSelectedItem()).getValue();
    }

    @Override
    public void setDiana(boolean diana) {
        switch_diana.setChecked(diana);
    }

    @Override
    public boolean getDiana() {
        return switch_diana.isChecked();
    }

    @Override
    public void setDraws(int draws) {
        spinner_draws.setSelection(adapterDraws.getPosition(new SpinnerValue<>(draws)));
    }

    @Override
    public int getDraws() {
        return (int)((SpinnerValue)spinner_draws.getSelectedItem()).getValue();
    }

    @Override
    public void setRows(List<Row> rows) {
        for (Row row : rows) {
            addRowView(row);
        }
    }

    /**
     * Each row view is inflated without being attached, tagged with the row id, filled by
     * rowInView, inserted and then faded in over 400 ms.
     */
    private void addRowView(Row row){
        SwipeLayout layout = (SwipeLayout) inflater.inflate(R.layout.picked_numbers_raw_layout, container_your_select_numbers, false);
        layout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The tag is boxed as a Long so that the findViewWithTag(new Long(id)) lookups match it
        // through equals.
        layout.setTag(new Long(row.id));

        rowInView(layout, row);

        // Inserting at childCount - 1 keeps the container's last child at the end; for example,
        // with two rows plus that child, the new row goes to index 2.
        container_your_select_numbers.addView(layout, container_your_select_numbers.getChildCount() - 1);
        AnimationUtils.applyFadeInAnimation(layout, 400, null);
    }

    @Override
    public void updateRowInView(Row row) {
        // If no child carries this id, the lookup gives null and rowInView throws
        // NullPointerException.
        View view = (View)container_your_select_numbers.findViewWithTag(new Long(row.id));
        rowInView((SwipeLayout) view, row);
    }

    /**
     * Listeners are attached again on each call, so the lambdas always hold the latest Row object
     * passed in.
     */
    private void rowInView(SwipeLayout layout, Row row){
        QuickPickGridLayout pickedRaw =  layout.findViewById(R.id.picked_raw);
        layout.findViewById(R.id.quick_pick_edit).setOnClickListener(v -> presenter.editRow(row));
        layout.findViewById(R.id.quick_pick_delete).setOnClickListener(v -> presenter.removed(row));

        pickedRaw.setOnClickListener(view -> {
            presenter.editRow(row);
        });

        pickedRaw.initView(row);
    }

    @Override
    public void addRowToView(Row row) {
        addRowView(row);
    }

    @Override
    public void removeRowFromView(Row row) {
        final View rowView = container_your_select_numbers.findViewWithTag(new Long(row.id));

        // Clicks on the grid and the edit button are turned off, so the row cannot be opened while
        // it fades out.
        Utils.disableClickForView(rowView.findViewById(R.id.picked_raw),rowView.findViewById(R.id.quick_pick_edit));

        AnimationUtils.applyFadeOutAnim(rowView, 400, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                // The view is detached only after the 400 ms fade ends, so the animation can run
                // on a view that is still attached.
                rowView.setVisibility(View.GONE);
                container_your_select_numbers.removeView(rowView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check covers a call made while the views are unbound.
        if(container_your_select_numbers!=null) {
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
    public void error(int resId) {
        DialogUtils.showToast(getContext(), resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void openPickerFragment(Bundle arguments) {
        // The scroll content stays disabled while the picker is on top;
        // onFragmentResurrectedFromBackStack enables it again.
        Utils.enableDisableViewGroup(scroll_view_holder, false);
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                arguments,
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber"));
    }

    @Override
    public void registerListeners() {
        // The listeners are attached 500 ms later, so selections made earlier through setBet,
        // setDraws or setDiana do not reach them; the null checks cover views destroyed during the
        // delay.
        Utils.postDelayed(() -> {
            if(spinner_bets!=null) {
                spinner_bets.setOnItemSelectedListener(listenerBet);
            }
            if(spinner_draws!=null) {
                spinner_draws.setOnItemSelectedListener(listenerDraws);
            }
            if(switch_diana!=null) {
                switch_diana.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.dianaSelected(isChecked));
            }
        }, 500L);
    }

    @Override
    public void setPrice(double price) {
        // The price is formatted with no decimals, then a space and the currency sign are
        // appended; the char ' ' is concatenated as text.
        text_view_price.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price) + ' ' + getResources().getString(R.string.currency_sign));
    }

    @Override
    public void setMessagePriceOverflow(int resId) {
        controller.getDialogManager().errorDialog(resId, null);
    }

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

    @OnClick(R.id.image_qr_code)
    public void tapToView(){
        presenter.QRCode();
    }

    @Override
    public void openQrCodeWagerFragment(Bundle arguments) {
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                arguments,
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager"));
    }

    @Override
    public void error(int resId, int param) {
        controller.getDialogManager().errorDialog(resId, param, null);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        Utils.enableDisableViewGroup(scroll_view_holder, true);
        presenter.setTitle();
    }

    @Override
    public void changeTitleName(String title) {
        FragmentController fragmentController = (FragmentController)getActivity();
        // Upper-casing uses the default locale.
        fragmentController.setNavigationTitle(title.toUpperCase());
    }

    @Override
    public void changeTitleName(int resId) {
        changeTitleName(getResources().getString(resId));
    }

    @Override
    public void setChangeTicketNameListener() {
        // Each call adds one more watcher, and every text change is sent to the presenter from
        // onTextChanged.
        edit_text_enter_ticket_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onTicketNameTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    public void focusTicketNameFieldAndShowKeyboard() {
        // Focus and keyboard are requested 500 ms later rather than at once.
        Utils.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.focusEditViewAndShowKeyboard(getActivity(), edit_text_enter_ticket_name);
            }
        }, 500L);
    }

    @Override
    public void setTicketName(String name) {
        edit_text_enter_ticket_name.setText(name);
    }

    @Override
    public String getTicketName() {
        return edit_text_enter_ticket_name.getText().toString();
    }

    @Override
    public void closeEditFragment() {
        controller.closeFragment(this);
    }

    @OnClick(R.id.button_buy_ticket)
    public void button_buy_ticket(){
        presenter.buy();
    }

    @Override
    public boolean isBackPressedAllowed() {
        // False is returned on every call; save runs 10 ms later, after this back-press handling
        // has returned.
        Utils.postDelayed(() -> presenter.save(), 10L);
        return false;
    }

    @Override
    public void showNotSavedDialog() {
        // Confirming the dialog closes this fragment.
        DialogActionListener listener = new DialogActionListener() {
            @Override
            public void onClick() {
                controller.closeFragment(FragmentFavoriteTicketsEditSuper10.this);
            }
        };
        controller.getDialogManager().saveTicketDialog(listener, null);
    }

    @Override
    public void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> rows, Games gameTypePicker, ConfirmPurchaseListener listener) {
        Bundle b = new Bundle();
        b.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER", gameTypePicker);
        b.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET", ticketInfo);
        b.putParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS", rows);

        // A Messenger around a Handler whose callback is ConfirmPurchaseListenerLink lets the
        // purchase screen report back through the Bundle; the Handler uses the calling thread's
        // Looper.
        b.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE",new Messenger(new Handler(new ConfirmPurchaseListenerLink(listener))));

        // This fragment's class name is passed to PurchaseUtil.create together with the bundle.
        controller.navigateTo(PurchaseUtil.create(b, FragmentFavoriteTicketsEditSuper10.class.getName()));
    }
}

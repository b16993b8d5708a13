/*
 * Edits a saved favorite ticket for the trio game. The fragment inflates the form, binds its views
 * and gets a presenter and spinner adapters injected. It then acts as a passive view: it forwards
 * user actions (adding, editing or deleting a row, picking numbers, the QR code, buying, back) to
 * the presenter and shows what the presenter sends back. Rows appear as swipeable items in
 * container_your_select_numbers, each tagged with its row id so later updates and removals can
 * find it. Navigation goes through the FragmentController host.
 */
package com.jalsaza.enduser.favorites.edit.trio;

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

public class FragmentFavoriteTicketsEditTrio extends Fragment implements EditViewTrio, EditRowListener, FragmentBackStackResurrectionDelegate,ActionAllowBackPress {

    public static final String TAG = "FragmentFavoriteTicketsList";
    /**
     * Host activity, cast from the attach context; used for navigation, dialogs and closing this
     * fragment.
     */
    private FragmentController controller;
    /**
     * Taken from the system service at attach time and used by addRowView to inflate row layouts,
     * apart from the inflater passed to onCreateView.
     */
    private LayoutInflater inflater;
    @BindView(R.id.edit_text_enter_ticket_name)
    EditText edit_text_enter_ticket_name;
    @BindView(R.id.text_view_price)
    TextView text_view_price;
    @BindView(R.id.container_you_have_not_select_number)
    View container_you_have_not_select_number;
    @BindView(R.id.container_your_select_numbers)
    LinearLayout container_your_select_numbers;
    @BindView(R.id.scroll_view_holder)
    ScrollView scroll_view_holder;
    @BindView(R.id.text_view_left_rows)
    TextView text_view_left_rows;
    @BindView(R.id.spinner_bets)
    Spinner spinner_bets;
    @BindView(R.id.spinner_draws)
    Spinner spinner_draws;
    @BindView(R.id.button_add_row)
    View button_add_row;
    @BindView(R.id.switch_trio)
    Switch switch_trio;
    @BindView(R.id.container_trio)
    View container_trio;
    @BindView(R.id.container_draws)
    View container_draws;
    @BindView(R.id.container_bets)
    View container_bets;
    /**
     * Holds the editing state; every user action goes to it, and it calls back through the
     * EditViewTrio methods below.
     */
    @Inject
    EditPresenterTrio presenter;
    @Inject
    ResourceGetter resourceGetter;
    @Inject
    @Named("ADAPTER_BET")
    ArrayAdapter adapterBet;
    @Inject
    @Named("LISTENER_BET")
    AdapterView.OnItemSelectedListener listenerBet;
    @Inject
    @Named("ADAPTER_DRAWS")
    ArrayAdapter adapterDraws;
    @Inject
    @Named("LISTENER_DRAWS")
    AdapterView.OnItemSelectedListener listenerDraws;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException on attach.
        this.controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_details_edit_ticket_trio, container, false);
        // Binding comes first so the view fields are non-null before adapters are attached; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Injection fills presenter, adapters and listeners, so it has to come before the
        // setAdapter calls that use them.
        InjectorHelper.inject(this);
        spinner_bets.setAdapter(adapterBet);
        spinner_draws.setAdapter(adapterDraws);
        adapterBet.setDropDownViewResource(R.layout.spinner_drop_down_item);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);
        // Called only after both spinners have their adapters, so values the presenter pushes
        // through setBet or setDraws can be looked up by position.
        presenter.setView();
        // hide the keyboard when the ticket name field loses focus or the scroll view is touched
        edit_text_enter_ticket_name.setOnFocusChangeListener((v,hasFocuse)->{
            if(!hasFocuse){
                KeyboardUtils.hideKeyboard(getActivity(),scroll_view_holder);
            }
        });
        scroll_view_holder.setOnTouchListener((v,e)->{
            KeyboardUtils.hideKeyboard(getActivity(),scroll_view_holder);
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // hiding the keyboard.
            return false;
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while the bound views still exist; unbind then sets every
        // bound field to null.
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
    public void showContainerYouHaveNotSelectNumber(boolean isVisible) {
        container_you_have_not_select_number.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
    @Override
    public void showButtonAddRow(boolean isVisible) {
        button_add_row.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void showContainerYourSelectNumber(boolean isVisible) {
        container_your_select_numbers.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setRowsLeft(int rowsLeft) {
        // For rowsLeft 3 this gives "3 " followed by the localized left text.
        String value = ""+rowsLeft+" "+getResources().getText(R.string.left);
        text_view_left_rows.setText(value);
    }

    @Override
    public void setBet(double bet) {
        // ArrayAdapter.getPosition finds the item with equals, so this depends on SpinnerValue
        // comparing wrapped values; with no match the position is -1.
        spinner_bets.setSelection(adapterBet.getPosition(new SpinnerValue<>(bet)));
    }

    @Override
    public double getBet() {
        // The selected value is unboxed to double, so the bet adapter must hold SpinnerValue items
        // wrapping Double values or the cast fails.
        return (double) ((SpinnerValue) spinner_bets.getSelectedItem()).getValue();
    }

    @Override
    public void setTrio(boolean trio) {
        switch_trio.setChecked(trio);
    }

    @Override
    public boolean getTrio() {
        return switch_trio.isChecked();
    }

    @Override
    public void setDraws(int draws) {
        spinner_draws.setSelection(adapterDraws.getPosition(new SpinnerValue<>(draws)));
    }

    @Override
    public int getDraws() {
        // As with getBet, the draws adapter must hold SpinnerValue items wrapping Integer values
        // for this unboxing cast to succeed.
        return (int) ((SpinnerValue) spinner_draws.getSelectedItem()).getValue();
    }

    @Override
    public void setRows(List<Row> rows) {
       // Each row is appended through addRowView without checking existing views, so passing rows
       // already shown adds duplicates.
       for(Row row:rows){
           addRowView(row);
       }
    }


    @Override
    public void added(Row row) {
        // Row callbacks from EditRowListener go straight to the presenter; the view changes only
        // when the presenter calls back.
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

    /* start of row management */

    private void rowInView(SwipeLayout swipeLayout,Row row) {
        // Also run by updateRowInView, so listeners are replaced to capture the current Row and
        // the grid is re-initialised from it.
        QuickPickGridLayout pickedNumbers = (QuickPickGridLayout)swipeLayout.findViewById(R.id.picked_raw);
        swipeLayout.findViewById(R.id.quick_pick_edit).setOnClickListener(v->{
            presenter.editRow(row);
        });
        swipeLayout.findViewById(R.id.quick_pick_delete).setOnClickListener(v->{
            // Delete goes to the presenter like the removed callback; the view is not taken out
            // here.
            presenter.removed(row);
        });
        pickedNumbers.setOnClickListener(v->{
            presenter.editRow(row);
        });
        pickedNumbers.initView(row);
    }

    private void addRowView(Row row) {
        SwipeLayout swipeLayout = (SwipeLayout) inflater.inflate(R.layout.picked_numbers_raw_layout, container_your_select_numbers, false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The row id is boxed as the tag; findViewWithTag compares tags with equals, so a new Long
        // with the same id finds this view later.
        swipeLayout.setTag(new Long(row.id));
        rowInView(swipeLayout,row);
        // insert before the last child
        container_your_select_numbers.addView(swipeLayout,container_your_select_numbers.getChildCount()-1);
        AnimationUtils.applyFadeInAnimation(swipeLayout,400,null);
    }

    @Override
    public void updateRowInView(Row row) {
        // If no child carries this id tag the lookup returns null.
        SwipeLayout rowInView = container_your_select_numbers.findViewWithTag(new Long(row.id));
        rowInView(rowInView,row);
    }


    @Override
    public void addRowToView(Row row) {
        addRowView(row);
    }

    @Override
    public void removeRowFromView(Row row) {
        View con = container_your_select_numbers.findViewWithTag(new Long(row.id));
        // The grid and edit button stop taking clicks so the row cannot be opened for editing
        // during its 400 ms fade-out.
        Utils.disableClickForView(con.findViewById(R.id.picked_raw), con.findViewById(R.id.quick_pick_edit));
        AnimationUtils.applyFadeOutAnim(con,400,new NlsAnimationListenerAdapter(){
            @Override
            public void onAnimationEnd() {
                // The view is detached only after the fade ends; until then it stays in the
                // container.
                con.setVisibility(View.GONE);
                container_your_select_numbers.removeView(con);
            }
        });
    }

    /* end of row management */

    @Override
    public void onResume() {
        super.onResume();
        if(container_your_select_numbers!=null) {
            container_your_select_numbers.invalidate();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the fragment leaves the foreground, for example when the
        // picker opens.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void error(int message) {
        DialogUtils.showToast(getContext(),message,0);
    }

    @Override
    public void openPickerFragment(Bundle bundle) {
        // The form stays disabled while the picker is on top; onFragmentResurrectedFromBackStack
        // enables it again.
        Utils.enableDisableViewGroup(scroll_view_holder,false);
        controller.navigateTo(new FragmentAction(
                        "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                        bundle,
                        "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber",
                        "com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber")
        );
    }

    @Override
    public void registerListeners() {
        // Listeners are attached 500 ms later; the null checks cover the case where onDestroyView
        // has already unbound the views when the runnable runs.
        Utils.postDelayed(()->{
            if(spinner_bets!=null) {
            spinner_bets.setOnItemSelectedListener(listenerBet);
            }
            if(spinner_draws!=null) {
                spinner_draws.setOnItemSelectedListener(listenerDraws);
            }
            if(switch_trio!=null){
                switch_trio.setOnCheckedChangeListener((button1,checked)->{presenter.trioSelected(checked);});
            }
        },500L);
    }

    @Override
    public void setPrice(double price) {
        // The price is formatted with no decimal places and followed by the localized currency
        // sign.
        text_view_price.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price)+" "+getResources().getString(R.string.currency_sign));
    }

    @Override
    public void setMessagePriceOverflow(int errorMessage) {
        // A price overflow is reported through the host's error dialog rather than a toast.
        controller.getDialogManager().errorDialog(errorMessage,null);
    }

    @OnClick(R.id.image_qr_code)
    public void tapToView(){
        presenter.QRCode();
    }

    @Override
    public void openQrCodeWagerFragment(Bundle bundle) {
        controller.navigateTo(
                new FragmentAction(
                        "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                        bundle,
                        "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",
                        "com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager"
                )
        );
    }

    @Override
    public void error(int messageId, int messageTitleId) {
        controller.getDialogManager().errorDialog(messageId,messageTitleId,null);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        Utils.enableDisableViewGroup(scroll_view_holder,true);
        // Re-enables the form disabled by openPickerFragment and lets the presenter set the title
        // again.
        presenter.setTitle();
    }

    @Override
    public void changeTitleName(String titleName) {
        FragmentController controller = ((FragmentController)getActivity());
        // The title is upper-cased with the default locale before the host shows it.
        controller.setNavigationTitle(titleName.toUpperCase());
    }

    @Override
    public void changeTitleName(int stringId) {
        changeTitleName(getResources().getString(stringId));
    }

    @Override
    public void setChangeTicketNameListener() {
        edit_text_enter_ticket_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change sends the full current text to the presenter; the other two
                // callbacks are left empty.
                presenter.onTicketNameTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void focusTicketNameFieldAndShowKeyboard() {
        Utils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus and the keyboard are requested 500 ms after the call, for the field in
                // this fragment's activity.
                KeyboardUtils.focusEditViewAndShowKeyboard(FragmentFavoriteTicketsEditTrio.this.getActivity(),edit_text_enter_ticket_name);
            }
        },500L);
    }

    @Override
    public void setTicketName(String ticketName) {
        edit_text_enter_ticket_name.setText(ticketName);
    }

    @Override
    public void proceedToBuy(TicketInfo info, ArrayList<Row> rows, Games game, ConfirmPurchaseListener confirmPurchaseListener) {
        Bundle bundle =  new Bundle();
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER",game);
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET",info);
        bundle.putParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS",rows);
        // The Messenger wraps a Handler whose callback is ConfirmPurchaseListenerLink, so a
        // Message the purchase screen sends to it is handled on this thread's looper by that
        // callback.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE",new Messenger(new Handler(new ConfirmPurchaseListenerLink(confirmPurchaseListener))));
        controller.navigateTo(PurchaseUtil.create(bundle,"com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio"));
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
    public void showNotSavedDialog() {
        // Confirming the dialog closes this fragment; the second argument is passed as null.
        controller.getDialogManager().saveTicketDialog(new DialogActionListener() {
            @Override
            public void onClick() {
                controller.closeFragment(FragmentFavoriteTicketsEditTrio.this);
            }
        },null);
    }

    @Override
    public boolean isBackPressedAllowed() {
        // back press is always consumed; saving is triggered instead
        Utils.postDelayed(()->presenter.save(),10L);
        return false;
    }
}

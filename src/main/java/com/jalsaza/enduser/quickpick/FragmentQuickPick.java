/*
 * Acts as the screen view for QuickPickPresenter: it binds the layout with ButterKnife, forwards
 * spinner, switch, button and row taps to the presenter, and exposes the setters, getters and show
 * methods the presenter calls back. Setup must run in this order: onAttach stores the
 * FragmentController host and an inflater, onCreate injects the adapters and presenter, and
 * onCreateView binds views, attaches the adapters, then calls presenter.setView. Each Row appears
 * as an inflated SwipeLayout tagged with row.id inside container_your_quick_pick_numbers. Later
 * updates and removals find that view by the tag. Navigation, dialogs and titles all go through
 * the controller.
 */
package com.jalsaza.enduser.quickpick;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.jalsaza.enduser.SpinnerValue;
import com.jalsaza.enduser.TicketInfo;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.purchase.PurchaseUtil;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListener;
import com.jalsaza.enduser.purchase.messaging.ConfirmPurchaseListenerLink;
import com.jalsaza.enduser.quickpick.delegate.SpinnerOnItemSelectedListener;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.NlsAnimationListenerAdapter;
import com.jalsaza.enduser.widgets.quickpick.QuickPickGridLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Also receives row add, remove and update callbacks through EditRowListener, blocks back presses
 * while a transition runs, and turns the scroll content back on when it returns to the top of the
 * back stack.
 */
public class FragmentQuickPick extends Fragment implements QuickPickView, EditRowListener,FragmentBackStackResurrectionDelegate,ActionAllowBackPress
{
    public static final String TAG = "FragmentQuickPick";

    /**
     * Taken from the system service in onAttach and used by addRowView instead of the onCreateView
     * parameter, so rows can only be added after onAttach has run.
     */
    private LayoutInflater inflater;
    private FragmentController controller;
    private Unbinder unbinder;
    @BindView(R.id.image_view_game_logo)ImageView image_view_game_logo;
    @BindView(R.id.container_bets)View container_bets;
    @BindView(R.id.container_combination)View container_combination;
    @BindView(R.id.container_trio)View container_trio;
    @BindView(R.id.container_joker)View container_joker;
    @BindView(R.id.container_diana)View container_diana;
    @BindView(R.id.container_extra_balls)View container_extra_balls;
    @BindView(R.id.container_you_have_not_select_number)View container_you_have_not_select_number;
    @BindView(R.id.container_your_quick_pick_numbers)LinearLayout container_your_quick_pick_numbers;
    @BindView(R.id.text_view_price)TextView text_view_price;
    @BindView(R.id.shuffle_button)ImageView shuffle_button;
    @BindView(R.id.button_add_row)View button_add_row;
    @BindView(R.id.container_draws)RelativeLayout container_draws;
    @BindView(R.id.le_container_draws)RelativeLayout le_container_draws;
    @BindView(R.id.quick_pick_spinner_draws)Spinner quick_pick_spinner_draws;
    @BindView(R.id.le_quick_pick_spinner_draws)Spinner le_quick_pick_spinner_draws;
    @BindView(R.id.spinner_bets)Spinner spinner_bets;
    @BindView(R.id.spinner_combinations)Spinner spinner_combinations;
    @BindView(R.id.switch_joquer)Switch switch_joquer;
    @BindView(R.id.switch_trio)Switch switch_trio;
    @BindView(R.id.switch_diana)Switch switch_diana;
    @BindView(R.id.switch_extra_balls)Switch switch_extra_balls;
    @BindView(R.id.text_view_left_rows)TextView text_view_left_rows;
    @BindView(R.id.scroll_view_holder)ScrollView scroll_view_holder;

    @Inject @Named("ADAPTER_DRAWS") ArrayAdapter adapterDraws;
    @Inject @Named("ADAPTER_BET") ArrayAdapter adapterBet;
    @Inject @Named("ADAPTER_COMBINATIONS") ArrayAdapter adapterCombinations;
    @Inject QuickPickPresenter presenter;
    /**
     * Stays null until onCreateAnimation loads a non-zero animation resource; isBackPressedAllowed
     * reads it.
     */
    Animation transitionAnimation;
    /**
     * Durations in milliseconds: the long one is for row fade-ins, the short one (0) is for the
     * fade-out before a row is removed.
     */
    private int longAnimationDuration = 400;
    private int shortAnimationDuration = 0;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement FragmentController.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initSpinners and presenter.setView use the
        // injected adapters and presenter.
        InjectorHelper.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_pick_layot, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Adapters are attached before presenter.setView, so selection calls such as setDraws can
        // find positions in filled adapters.
        initSpinners();
        presenter.setView();
        Logger.d(TAG, "onCreateView: " + this);
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Without a transition the rows are neither hidden nor faded in.
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // On enter, rows are made invisible when the transition starts and faded in when it ends;
        // exit animations leave the rows alone.
        transitionAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        transitionAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (enter) {
                        hideAllQuickPickRows();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (enter) {
                    performInitialFadeInAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        return transitionAnimation;
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back is allowed only after the transition animation, if there is one, has ended.
        return transitionAnimation == null || transitionAnimation.hasEnded();
    }

    private void initSpinners()
    {
        // Both draw spinners share one adapter and show the same list. showContainerDraw keeps
        // only one of them visible.
        quick_pick_spinner_draws.setAdapter(adapterDraws);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);
        // The listener casts the selected value, so the draws and combinations adapters must hold
        // Integer values and the bet adapter Double values, or the cast throws.
        quick_pick_spinner_draws.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(o -> presenter.drawsSelected((Integer) o)));

        le_quick_pick_spinner_draws.setAdapter(adapterDraws);
        adapterDraws.setDropDownViewResource(R.layout.spinner_drop_down_item);
        le_quick_pick_spinner_draws.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(o -> presenter.drawsSelected((Integer) o)));

        spinner_bets.setAdapter(adapterBet);
        adapterBet.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spinner_bets.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(o -> presenter.betSelected((Double) o)));

        spinner_combinations.setAdapter(adapterCombinations);
        adapterCombinations.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spinner_combinations.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(o -> presenter.combinationSelected((Integer) o)));
    }

    @Override
    public void setGameLogo(int logoRes) {
        image_view_game_logo.setImageResource(logoRes);
    }

    @Override
    public void showContainerDraw(boolean visibility) {
        // The two draw containers are exclusive: true shows the standard one and hides the le_
        // one, false does the opposite.
        container_draws.setVisibility(visibility?VISIBLE:GONE);
        le_container_draws.setVisibility(visibility?GONE:VISIBLE);
    }

    @Override
    public void showContainerBet(boolean visibility) {
        container_bets.setVisibility(visibility?VISIBLE:GONE);
    }
    @Override
    public void showContainerBetAndSpots(boolean visibility) {
        container_bets.setVisibility(visibility?VISIBLE:GONE);
        container_combination.setVisibility(visibility?VISIBLE:GONE);
    }
    @Override
    public void showContainerCombination(boolean visibility) {
        container_combination.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showContainerJoker(boolean visibility) {
        container_joker.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showContainerTrio(boolean visibility) {
        container_trio.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showContainerDiana(boolean visibility) {
        container_diana.setVisibility(visibility?VISIBLE:GONE);
        // Extra balls are always hidden here, whatever the flag; showContainerDianaAndBollesExtra
        // is the only method here that shows them.
        container_extra_balls.setVisibility(GONE);
    }

    @Override
    public void showContainerDianaAndBollesExtra(boolean visibility) {
        container_diana.setVisibility(visibility?VISIBLE:GONE);
        container_extra_balls.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showContainerYouHaveNotSelectNumber(boolean visibility) {
        container_you_have_not_select_number.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showContainerYourSelectNumber(boolean visibility) {
        container_your_quick_pick_numbers.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showButtonAddRow(boolean visibility) {
        button_add_row.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void showShuffle(boolean visibility) {
        shuffle_button.setVisibility(visibility?VISIBLE:GONE);
    }

    @Override
    public void setRowsLeft(int rowsLeft) {
        // For example, rowsLeft 3 gives "3 " followed by the localized "left" string.
        text_view_left_rows.setText(rowsLeft + " " + getResources().getText(R.string.left));
    }

    @Override
    public void setRows(List<Row> rows) {
        // Appends a view for each row without clearing the ones already shown.
        for (Row row: rows)
        {
            addRowView(row);
        }
    }

    @Override
    public void setDraws(int key) {
        // ArrayAdapter.getPosition uses equals, so the lookup depends on SpinnerValue comparing
        // equal by its key.
        quick_pick_spinner_draws.setSelection(adapterDraws.getPosition(new SpinnerValue<>(key)));
    }

    @Override
    public void setLEDraws(int key) {
        le_quick_pick_spinner_draws.setSelection(adapterDraws.getPosition(new SpinnerValue<>(key)));
    }

    @Override
    public int getDraws() {
        // Casts the selected item without a null check, so a selection must exist; getCombination
        // instead returns 0 when there is none.
        SpinnerValue<Integer> spinnerValue = (SpinnerValue<Integer>) quick_pick_spinner_draws.getSelectedItem();
        return spinnerValue.getValue();
    }

    @Override
    public int getLEDraws() {
        SpinnerValue<Integer> spinnerValue = (SpinnerValue<Integer>) le_quick_pick_spinner_draws.getSelectedItem();
        return spinnerValue.getValue();
    }

    @Override
    public void setBet(double key) {
        spinner_bets.setSelection(adapterBet.getPosition(new SpinnerValue<>(key)));
    }

    @Override
    public double getBet() {
        SpinnerValue<Double> spinnerValue = (SpinnerValue<Double>) spinner_bets.getSelectedItem();
        return spinnerValue.getValue();
    }

    @Override
    public void setCombination(int key) {
        spinner_combinations.setSelection(adapterCombinations.getPosition(new SpinnerValue<>(key)));
    }

    @Override
    public int getCombination() {
        SpinnerValue<Integer> spinnerValue = (SpinnerValue<Integer>) spinner_combinations.getSelectedItem();
        // Gives 0 when the spinner has no selected item, for example when the combinations adapter
        // is empty.
        return spinnerValue!=null?spinnerValue.getValue():0;
    }

    @Override
    public boolean getJoquer()
    {
        return switch_joquer.isChecked();
    }

    @Override
    public void setJoquer(boolean check)
    {
        switch_joquer.setChecked(check);
    }

    @Override
    public boolean getTrio() {
        return switch_trio.isChecked();
    }

    @Override
    public void setTrio(boolean check)
    {
        switch_trio.setChecked(check);
    }

    @Override
    public boolean getDiana() {
        return switch_diana.isChecked();
    }

    @Override
    public boolean getExtraBalls() {
        return switch_extra_balls.isChecked();
    }

    @Override
    public void setDiana(boolean check)
    {
        switch_diana.setChecked(check);
    }

    @Override
    public void setExtraBalls(boolean check) {
        switch_extra_balls.setChecked(check);
    }

    @Override
    public void registerListeners() {

        // The switch listeners are attached only after 500 ms, so setJoquer, setTrio and the like
        // called before then do not reach the presenter. The null checks cover fields already
        // cleared by unbind in onDestroyView.
        Utils.postDelayed(() -> {
            if (switch_joquer!=null)
            switch_joquer.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.joquerSelected(isChecked));
            if (switch_trio!=null)
            switch_trio.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.trioSelected(isChecked));
            if (switch_diana!=null)
            switch_diana.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.dianaSelected(isChecked));
            if (switch_extra_balls!=null)
            switch_extra_balls.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.extraBallsSelected(isChecked));
        }, 500L);

        // Unlike the switches, the shuffle listener is attached at once.
        shuffle_button.setOnClickListener(v -> presenter.shuffle());
    }

    @Override
    public void setPrice(double price) {
        // The price is formatted with zero decimals, and the localized currency sign is appended
        // after a space.
        text_view_price.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(price) + " " + getResources().getString(R.string.currency_sign));
    }

    private void addRowView(Row row) {
        // The container is passed only for layout parameters; the view is attached later, at a
        // chosen index.
        SwipeLayout swipe_layout = (SwipeLayout) inflater.inflate(R.layout.picked_numbers_raw_layout, container_your_quick_pick_numbers, false);
        swipe_layout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // row.id is the key used by updateRowInView, removeRowFromView and removeAllRowsFromView,
        // so ids must differ between shown rows; findViewWithTag returns the first match.
        swipe_layout.setTag(row.id);
        swipe_layout.findViewById(R.id.quick_pick_edit).setOnClickListener(v -> presenter.editRow(row));
        swipe_layout.findViewById(R.id.quick_pick_delete).setOnClickListener(v -> presenter.removed(row));
        QuickPickGridLayout pickedRaw = swipe_layout.findViewById(R.id.picked_raw);
        pickedRaw.setOnClickListener(v -> presenter.editRow(row));
        pickedRaw.initView(row);
        // Inserts before the container's last child so that child stays at the end. With two rows
        // plus that child (3 children), the new row goes to index 2 and the last child moves to
        // index 3.
        container_your_quick_pick_numbers.addView(swipe_layout, container_your_quick_pick_numbers.getChildCount() - 1);
        com.jalsaza.enduser.utils.animation.AnimationUtils.applyFadeInAnimation(swipe_layout, longAnimationDuration, null);
    }

    @Override
    public void updateRowInView(Row row) {
        // The row must already be shown; the view is found by its id tag.
        SwipeLayout swipeLayout = (SwipeLayout) container_your_quick_pick_numbers.findViewWithTag(row.id);
        rowInView(swipeLayout,row);
    }
    /**
     * Listeners are set again so that edit and delete taps pass the new Row object, not the one
     * captured when the view was first added.
     */
    private void rowInView(SwipeLayout swipeLayout, Row row){
        QuickPickGridLayout pickedRow = swipeLayout.findViewById(R.id.picked_raw);
        swipeLayout.findViewById(R.id.quick_pick_edit).setOnClickListener(v -> presenter.editRow(row));
        swipeLayout.findViewById(R.id.quick_pick_delete).setOnClickListener(v -> presenter.removed(row));
        pickedRow.setOnClickListener(v -> presenter.editRow(row));
        pickedRow.initView(row);
    }
    @Override
    public void addRowToView(Row row) {
        addRowView(row);
    }

    @Override
    public void removeRowFromView(Row row) {
        final View con = container_your_quick_pick_numbers.findViewWithTag(row.id);
        // Returns quietly when no view carries this row's tag.
        if (con == null) return;
        // Taps on the row and its edit button stop at once, so they cannot fire during the
        // fade-out.
        Utils.disableClickForView(con.findViewById(R.id.picked_raw),con.findViewById(R.id.quick_pick_edit));
        com.jalsaza.enduser.utils.animation.AnimationUtils.applyFadeOutAnim(con,shortAnimationDuration, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                // The view is detached only when the fade ends; with a duration of 0 that happens
                // right away.
                con.setVisibility(GONE);
                container_your_quick_pick_numbers.removeView(con);
            }
        });
    }

    @Override
    public void removeAllRowsFromView(List<Row> rows) {
        // Views are removed at once, without the fade used by removeRowFromView.
        for(Row row : rows)
        {
            final View con = container_your_quick_pick_numbers.findViewWithTag(row.id);
            container_your_quick_pick_numbers.removeView(con);
        }
    }

    @Override
    public void openQrCodeWagerFragment(Bundle bundle) {
        // The FragmentAction is given the fully qualified class name for each of its three string
        // arguments.
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager", bundle,"com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager","com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager"));

    }

    @Override
    public void openPickerFragment(Bundle bundle) {
        // The scroll content stays disabled while the picker is on top;
        // onFragmentResurrectedFromBackStack enables it again.
        Utils.enableDisableViewGroup(scroll_view_holder,false);
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber", bundle,"com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber","com.jalsaza.enduser.favorites.picker.FragmentFavoriteTicketsPickNumber"));

    }

    @OnClick(R.id.button_add_row)
    public void button_add_row(){
        presenter.addRow();
    }

    @OnClick(R.id.button_select_your_numbers)
    public void button_select_your_numbers(){
        presenter.selectYourNumbers();
    }

    @OnClick(R.id.button_buy_ticket)
    public void button_buy_ticket(){
        presenter.buyTicket();
    }

    @Override
    public void proceedToBuy(TicketInfo ticketInfo, ArrayList<Row> rows, Games game, ConfirmPurchaseListener listener) {
        Bundle bundle = new Bundle();
        // These keys are how the purchase screen receives the game, the ticket and its rows.
        bundle.putSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER",game);
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.GAME_TICKET",ticketInfo);
        bundle.putParcelableArrayList("com.jalsaza.loteriadecatalunya.GAME_TICKET_ROWS",rows);
        // Handler(Callback) uses the calling thread's Looper, so confirmation messages sent
        // through this Messenger reach ConfirmPurchaseListenerLink on that thread.
        bundle.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_CONFIRM_PURCHASE", new Messenger(new Handler(new ConfirmPurchaseListenerLink(listener))));
        // This fragment's class name is passed to PurchaseUtil.create along with the bundle.
        controller.navigateTo(PurchaseUtil.create(bundle, getClass().getName()));
    }

    @OnClick(R.id.qr_code_container)
    public void qr_code_container()
    {
        presenter.openQrCode();
    }

    @Override
    public void error(int title, int message)
    {
        controller.getDialogManager().errorDialog(title, message, null);
    }

    @Override
    public void closeQuickPickFragment() {
        controller.closeFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released with the view hierarchy; the presenter stays alive until
        // onDestroy.
        unbinder.unbind();
        Logger.d(TAG, "onDestroyView: " + this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The presenter outlives view recreation and is only torn down here.
        presenter.onDestroy();
        Logger.d(TAG, "onDestroy: " + this);
    }

    @Override
    public void onFragmentResurrectedFromBackStack()
    {
        Utils.enableDisableViewGroup(scroll_view_holder,true);
        // The title is the presenter's string resource, upper-cased with the default locale.
        controller.setNavigationTitle(getResources().getString(presenter.getScreenTitle()).toUpperCase());
    }

    /**
     * Each of the three EditRowListener callbacks passes the row straight to the presenter.
     */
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

    private void hideAllQuickPickRows() {
        // The last child is skipped, matching addRowView, which inserts rows before it; only row
        // views are hidden.
        for (int i = 0; i < (container_your_quick_pick_numbers.getChildCount() - 1); i++) {
            View child = container_your_quick_pick_numbers.getChildAt(i);
            child.setVisibility(View.INVISIBLE);
        }
    }

    private void performInitialFadeInAnimation() {
        // Makes the rows hidden at the start of the enter transition visible again and fades each
        // one in with the long duration.
        for (int i = 0; i < (container_your_quick_pick_numbers.getChildCount() - 1); i++) {
            View child = container_your_quick_pick_numbers.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            com.jalsaza.enduser.utils.animation.AnimationUtils.applyFadeInAnimation(child, longAnimationDuration, null);
        }
    }
}

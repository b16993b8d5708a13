/*
 * Shows the details of one purchased ticket: on view creation it binds views and asks the injected
 * presenter for details, and the presenter then fills the screen through the TicketBuyDetailsView
 * setters. Most setters hide a row's holder when the value is null or empty and otherwise show it.
 * Several setters reuse the same rows (extra balls, plus numbers, r number, bet, diana) under a
 * different label, so whichever setter runs last decides that row's label. Tapping the numbers row
 * expands or collapses the extra combination rows with a fade. The host activity serves as
 * FragmentController for closing and for titles.
 */
package com.jalsaza.enduser.tickethistory.details;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.utils.animation.NlsAnimationListenerAdapter;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentTicketBuyDetails extends Fragment implements TicketBuyDetailsView, FragmentBackStackResurrectionDelegate {

    public static final String TAG = "FragmentTicketBuyDetails";

    /**
     * Set by InjectorHelper.inject in onCreate, so it is available by the time onCreateView calls
     * getDetails.
     */
    @Inject
    TicketBuyDetailsPresenter presenter;

    @BindView(R.id.iv_game_logo_wager_details)
    ImageView iv_game_logo_wager_details;
    @BindView(R.id.wager_value_status)
    TextView wager_value_status;
    @BindView(R.id.wager_value_purchase_date)
    TextView wager_value_purchase_date;
    @BindView(R.id.wager_value_date_of_draw)
    TextView wager_value_date_of_draw;
    @BindView(R.id.wager_value_bet)
    TextView wager_value_bet;
    @BindView(R.id.wager_value_ticket_price)
    TextView wager_value_ticket_price;
    @BindView(R.id.wager_value_ticket_number)
    TextView wager_value_ticket_number;
    @BindView(R.id.wager_value_your_numbers_first_raw)
    TextView wager_value_your_numbers_first_raw;
    @BindView(R.id.wager_rest_values_holder)
    LinearLayout wager_rest_values_holder;
    @BindView(R.id.wager_value_plus_numbers)
    TextView wager_value_plus_numbers;
    @BindView(R.id.wager_value_joker_numbers)
    TextView wager_value_joker_numbers;
    @BindView(R.id.wager_value_extra_balls)
    TextView wager_value_extra_balls;
    @BindView(R.id.wager_label_extra_balls)
    TextView wager_label_extra_balls;
    @BindView(R.id.wager_value_winning_amount)
    TextView wager_value_winning_amount;
    @BindView(R.id.wager_value_net_winning_amount)
    TextView wager_value_net_winning_amount;
    @BindView(R.id.wager_value_tax)
    TextView wager_value_tax;
    @BindView(R.id.wager_value_super_trio)
    TextView wager_value_super_trio;
    @BindView(R.id.wager_value_diana)
    TextView wager_value_diana;
    @BindView(R.id.wager_label_diana)
    TextView wager_label_diana;
    @BindView(R.id.your_numbers_arrow)
    TextView your_numbers_arrow;
    @BindView(R.id.wager_value_r_number)
    TextView wager_value_r_number;
    @BindView(R.id.wager_label_your_numbers_combination)
    TextView wager_label_combination;
    @BindView(R.id.wager_label_plus_numbers)
    TextView wager_label_plus_numbers;
    @BindView(R.id.wager_label_r_number)
    TextView wager_label_r_number;
    @BindView(R.id.wager_label_your_numbers)
    TextView your_numbers_label;
    @BindView(R.id.wager_label_bet)
    TextView wager_label_bet;
    @BindView(R.id.r_number_holder)
    LinearLayout r_number_holder;
    @BindView(R.id.extra_balls_holder)
    LinearLayout extra_balls_holder;
    @BindView(R.id.bet_holder)
    LinearLayout bet_holder;
    @BindView(R.id.ll_numbers_header_holder)
    LinearLayout ll_numbers_header_holder;
    @BindView(R.id.plus_numbers_holder)
    LinearLayout plus_numbers_holder;
    @BindView(R.id.joker_numbers_holder)
    LinearLayout joker_numbers_holder;
    @BindView(R.id.super_trio_holder)
    LinearLayout super_trio_holder;
    @BindView(R.id.diana_holder)
    LinearLayout diana_holder;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;
    @BindView(R.id.your_number_holder_layout)
    LinearLayout your_number_holder_layout;
    @BindView(R.id.ticket_buy_details_layout_holder)
    LinearLayout ticket_buy_details_layout_holder;


    /**
     * The host activity, taken in onAttach; navigateBack and onFragmentResurrectedFromBackStack
     * depend on it.
     */
    private FragmentController controller;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentController, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        controller = (FragmentController) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_buy_details_layot, container, false);
        // Binding has to come before getDetails, because every setter the presenter calls writes
        // to these bound views.
        ButterKnife.bind(this, view);

        // Runs on every view creation, including a return from the back stack, so the details are
        // requested again each time.
        presenter.getDetails();

        Logger.d(TAG, "onCreateView: "+this);

        return view;
    }

    @Override
    public void setGameImageLogo(int resourceId) {
        iv_game_logo_wager_details.setImageResource(resourceId);
    }

    /**
     * Picasso shows defaultResId while loading; any exception thrown while building the URL or
     * starting the load falls back to setting defaultResId directly.
     */
    @Override
    public void setGameImageLogoFromUrl(Games game, int nativeDefaultResId, int defaultResId) {

        try {
            String logoUrl = Utils.getLogoUrl(game, nativeDefaultResId);
            Picasso.get().load(logoUrl).placeholder(defaultResId).into(iv_game_logo_wager_details);
        } catch (Exception e){
            iv_game_logo_wager_details.setImageResource(defaultResId);
        }
    }

    @Override
    public void setStatus(String status) {
        wager_value_status.setText(status);
    }

    @Override
    public void setPurchaseDate(String purchaseDate) {
        wager_value_purchase_date.setText(purchaseDate);
    }

    @Override
    public void setDateOfDraw(String dateOfDraw) {
        wager_value_date_of_draw.setText(dateOfDraw);
    }

    @Override
    public void setBet(String bet) {
        // TextUtils.isEmpty treats both null and "" as empty; the row is hidden in that case, but
        // the text is still assigned.
        bet_holder.setVisibility(TextUtils.isEmpty(bet) ? View.GONE : View.VISIBLE);
        wager_value_bet.setText(bet);
    }

    @Override
    public void setTicketPrice(String ticketPrice) {
        wager_value_ticket_price.setText(ticketPrice);
    }

    @Override
    public void setTicketNumber(String ticketNumber) {
        wager_value_ticket_number.setText(ticketNumber);
    }

    @Override
    public void setYourNumbers(String firsYourNumbersRaw, ArrayList<String> restYourNumbersRows) {

        // A null list means a single combination: the arrow is hidden, the row is not clickable,
        // and the single-combination label is used. A non-null list, even an empty one, selects
        // the multi-combination label and enables the toggle.
        your_numbers_arrow.setVisibility(restYourNumbersRows == null ? View.GONE : View.VISIBLE);
        your_number_holder_layout.setClickable(restYourNumbersRows != null);

        wager_label_combination.setText(restYourNumbersRows == null ? R.string.wager_details_single_combination :R.string.wager_details_multi_combination);

        // Rows are HTML strings parsed by Html.fromHtml; each call appends new views to
        // wager_rest_values_holder and does not remove the ones already there.
        wager_value_your_numbers_first_raw.setText(Html.fromHtml(firsYourNumbersRaw));
        if (restYourNumbersRows != null) {
            for (String row: restYourNumbersRows){
                // The autosizing_text_view layout must have a CustomFontTextView as its root for
                // this cast to succeed; it is inflated without a parent and attached by addView
                // below.
                CustomFontTextView textView = (CustomFontTextView) getActivity().getLayoutInflater().inflate(R.layout.autosizing_text_view, null);
                textView.setText(Html.fromHtml(row));
                // Text size scales uniformly from 9 to 20 in steps of 1, and unit 2 is
                // TypedValue.COMPLEX_UNIT_SP.
                textView.setAutoSizeTextTypeUniformWithConfiguration(9, 20, 1, 2);
                wager_rest_values_holder.addView(textView);
            }
        }
    }

    @Override
    public void setSuperTrio(String superTrio) {
        super_trio_holder.setVisibility(TextUtils.isEmpty(superTrio) ? View.GONE : View.VISIBLE);
        wager_value_super_trio.setText(superTrio);
    }

    @Override
    public void setDiana(String dianaValue) {
        diana_holder.setVisibility(TextUtils.isEmpty(dianaValue) ? View.GONE : View.VISIBLE);
        wager_value_diana.setText(dianaValue);
    }

    /**
     * Value and label are hidden separately from the holder, so a later setDiana that shows the
     * holder still leaves them hidden.
     */
    @Override
    public void hideDiana() {
        diana_holder.setVisibility(View.GONE);
        wager_value_diana.setVisibility(View.GONE);
        wager_label_diana.setVisibility(View.GONE);
    }


    @Override
    public void setExtraBalls(String extraBalls) {
        extra_balls_holder.setVisibility(TextUtils.isEmpty(extraBalls) ? View.GONE : View.VISIBLE);
        wager_value_extra_balls.setText(extraBalls);
    }

    /**
     * As with hideDiana, a later setExtraBalls, setSerieNumber or setAssociationNumber only
     * changes the holder, so the value and label stay hidden.
     */
    @Override
    public void hideExtraBalls() {
        extra_balls_holder.setVisibility(View.GONE);
        wager_value_extra_balls.setVisibility(View.GONE);
        wager_label_extra_balls.setVisibility(View.GONE);
    }


    /**
     * Reuses the extra balls row with the series label in place of its own label.
     */
    @Override
    public void setSerieNumber(String serieNumber) {

        extra_balls_holder.setVisibility(TextUtils.isEmpty(serieNumber) ? View.GONE : View.VISIBLE);
        wager_label_extra_balls.setText(getResources().getString(R.string.ticket_serie));
        wager_value_extra_balls.setText(serieNumber);
    }

    /**
     * Replaces the numbers section with the diana row, which is shown even when raffleNumber is
     * empty and is relabelled as your numbers.
     */
    @Override
    public void setGrossaRaffleNumber(String raffleNumber) {
        ll_numbers_header_holder.setVisibility(View.GONE);
        your_number_holder_layout.setVisibility(View.GONE);
        diana_holder.setVisibility(View.VISIBLE);
        wager_label_diana.setText(getResources().getString(R.string.wager_details_your_numbers));
        wager_value_diana.setText(raffleNumber);
    }

    @Override
    public void setPlusNumbers(String plusNumbers) {
        plus_numbers_holder.setVisibility(TextUtils.isEmpty(plusNumbers) ? View.GONE : View.VISIBLE);
        // An empty value sets null text instead of passing null to Html.fromHtml.
        wager_value_plus_numbers.setText(TextUtils.isEmpty(plusNumbers) ? null : Html.fromHtml(plusNumbers));
    }

    @Override
    public void setRNumber(String rNumber) {
        r_number_holder.setVisibility(TextUtils.isEmpty(rNumber) ? View.GONE : View.VISIBLE);
        // Only null is skipped; an empty string is still parsed, so the hidden row gets empty
        // text.
        if (rNumber != null) {
            wager_value_r_number.setText(Html.fromHtml(rNumber));
        }
    }

    @Override
    public void setJokerNumbers(String jokerNumbers) {
        joker_numbers_holder.setVisibility(TextUtils.isEmpty(jokerNumbers) ? View.GONE : View.VISIBLE);
        wager_value_joker_numbers.setText(TextUtils.isEmpty(jokerNumbers) ? null : Html.fromHtml(jokerNumbers));
    }

    @Override
    public void setWinningAmount(String winningAmount) {
        wager_value_winning_amount.setText(winningAmount);
    }

    @Override
    public void setNetWinningAmount(String netWinningAmount) {
        wager_value_net_winning_amount.setText(netWinningAmount);
    }

    @Override
    public void setTax(String tax) {
        wager_value_tax.setText(tax);
    }

    /**
     * Visibility and the progress bar's start or stop are always switched together, so a hidden
     * bar is never left running by this method.
     */
    @Override
    public void showLoadingAnimation(boolean show) {
        loading_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }

    }

    @Override
    public void hideContent(boolean hide) {
        ticket_buy_details_layout_holder.setVisibility(hide ? View.GONE : View.VISIBLE);
        // Showing fades the content in over 500 ms, while hiding takes effect at once with no
        // animation.
        if (!hide) AnimationUtils.applyFadeInAnimation(ticket_buy_details_layout_holder, 500,  null);
    }

    @Override
    public void navigateBack() {
        controller.closeFragment(this);
    }

    /**
     * Same layout change as setGrossaRaffleNumber; only the label text differs.
     */
    @Override
    public void setDoobleRaffleNumber(String ticketNumber) {
        ll_numbers_header_holder.setVisibility(View.GONE);
        your_number_holder_layout.setVisibility(View.GONE);
        diana_holder.setVisibility(View.VISIBLE);
        wager_label_diana.setText(getResources().getString(R.string.la_dooble_selected_numbers));
        wager_value_diana.setText(ticketNumber);
    }

    /**
     * Reuses the plus numbers row as plain text without HTML parsing and replaces its label, so a
     * later setPlusNumbers would show under the ticket name label.
     */
    @Override
    public void setTicketName(String ticketName) {
        plus_numbers_holder.setVisibility(TextUtils.isEmpty(ticketName) ? View.GONE : View.VISIBLE);
        if (ticketName != null) {
            wager_value_plus_numbers.setText(ticketName);
        }
        wager_label_plus_numbers.setText(getResources().getString(R.string.la_dooble_ticket_name_label));
    }

    /**
     * Reuses the extra balls row under the associated numbers label; empty input clears the text.
     */
    @Override
    public void setAssociationNumber(String value) {
        extra_balls_holder.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        wager_value_extra_balls.setText(TextUtils.isEmpty(value) ? null : value);
        wager_label_extra_balls.setText(getResources().getString(R.string.la_dooble_associated_numbers));
    }

    /**
     * Reuses the r number row under the donation label.
     */
    @Override
    public void setDonationAmount(String value) {
        r_number_holder.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        wager_value_r_number.setText(value);
        wager_label_r_number.setText(getResources().getString(R.string.la_dooble_donation_label));
    }

    /**
     * Reuses the bet row under the total price label.
     */
    @Override
    public void setTotalPriceAmount(String value) {
        bet_holder.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        wager_value_bet.setText(value);
        wager_label_bet.setText(getResources().getString(R.string.la_dooble_total_price));
    }

    /**
     * Toggles by checking the current visibility of the extra rows; setYourNumbers turns clicks
     * off when there are no extra rows.
     */
    @OnClick(R.id.your_number_holder_layout)
    public void your_number_holder_layout() {

        if (wager_rest_values_holder.getVisibility() == View.VISIBLE) {
            collapseMenu(your_numbers_arrow, wager_rest_values_holder);
        }else {
            expandMenu(your_numbers_arrow, wager_rest_values_holder);
        }
    }

    /**
     * The rows become GONE only when the 100 ms fade ends, so a tap during the fade still sees
     * them as visible and collapses again; the arrow text changes at once.
     */
    private void collapseMenu(TextView arrow, View viewRestRows) {

        AnimationUtils.applyFadeOutAnim(viewRestRows, 100, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                viewRestRows.setVisibility(View.GONE);
            }
        });
        arrow.setText(getResources().getString(R.string.arrow_down_unicode));
    }

    private void expandMenu(TextView arrow, View viewRestRows) {
        // The rows must be visible before the fade-in starts, otherwise the animation would run on
        // a view that cannot be seen.
        viewRestRows.setVisibility(View.VISIBLE);

        AnimationUtils.applyFadeInAnimation(viewRestRows, 100, new NlsAnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                viewRestRows.setVisibility(View.VISIBLE);
            }
        });
        arrow.setText(getResources().getString(R.string.arrow_up_unicode));
    }

    /**
     * Restores the navigation title when the fragment comes back from the back stack; toUpperCase
     * uses the default locale.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        controller.setNavigationTitle(getResources().getString(R.string.ticket_history_details).toUpperCase());
    }
}

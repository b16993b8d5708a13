/*
 * Shows the details of one instant-game ticket: the fragment inflates and binds its layout, then
 * asks the injected presenter to render. The presenter drives the screen through the view setters
 * for texts, text color, background, loading state, content visibility and image areas. Each
 * bitmap setter makes its own image area visible and fills its image views from fixed list
 * positions, so list order and size are the contract with the caller. The presenter must be
 * injected in onCreate before onCreateView uses it. The host must implement FragmentController,
 * which is used to reset the title when the screen returns from the back stack.
 */
package com.jalsaza.enduser.tickethistory.instantgames.details;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.rapid.BitmapHolder;
import com.jalsaza.enduser.utils.animation.AnimationUtils;

import java.util.List;

import javax.inject.Inject;

public class FragmentInstantBuyDetails extends Fragment implements InstantBuyDetailsView, FragmentBackStackResurrectionDelegate {

    public static final String TAG = "FragmentInstantBuyDetails";

    /**
     * Container of the ticket fields; hideContent hides it, or shows it and fades it in.
     */
    @BindView(R.id.ticket_buy_details_layout_holder)
    LinearLayout ticket_buy_details_layout_holder;

    @BindView(R.id.iv_game_logo_wager_details)
    ImageView iv_game_logo_wager_details;

    @BindView(R.id.tv_game_name_wager_details)
    TextView tv_game_name_wager_details;

    /**
     * Label and value views come in pairs: the presenter fills only the values, while setTextColor
     * recolors both.
     */
    @BindView(R.id.wager_label_purchase_date)
    TextView wager_label_purchase_date;
    @BindView(R.id.wager_value_purchase_date)
    TextView wager_value_purchase_date;

    @BindView(R.id.wager_label_ticket_price)
    TextView wager_label_ticket_price;
    @BindView(R.id.wager_value_ticket_price)
    TextView wager_value_ticket_price;

    @BindView(R.id.wager_label_ticket_number)
    TextView wager_label_ticket_number;
    @BindView(R.id.wager_value_ticket_number)
    TextView wager_value_ticket_number;

    @BindView(R.id.wager_label_winning_amount)
    TextView wager_label_winning_amount;
    @BindView(R.id.wager_value_winning_amount)
    TextView wager_value_winning_amount;

    @BindView(R.id.wager_label_net_winning_amount)
    TextView wager_label_net_winning_amount;
    @BindView(R.id.wager_value_net_winning_amount)
    TextView wager_value_net_winning_amount;

    @BindView(R.id.wager_label_tax)
    TextView wager_label_tax;
    @BindView(R.id.wager_value_tax)
    TextView wager_value_tax;

    /**
     * Status value; setTextColor does not recolor it, unlike the other label and value views.
     */
    @BindView(R.id.wager_value_status)
    TextView wager_value_status;

    /**
     * Single image area; hideSingleImageGameBitmap hides it together with tv_your_ticket.
     */
    @BindView(R.id.instant_game_image)
    ImageView instant_game_image;
    /**
     * The image holders are only ever made visible by their bitmap setters; nothing in this class
     * hides them again.
     */
    @BindView(R.id.creu_image_holder)
    LinearLayout creu_image_holder;
    @BindView(R.id.creu_xox_image)
    ImageView creu_xox_image;
    @BindView(R.id.creu_premio_image)
    ImageView creu_premio_image;

    @BindView(R.id.xip_xap_image_holder)
    RelativeLayout xip_xap_image_holder;
    @BindView(R.id.xip_xap_ball_image)
    ImageView xip_xap_ball_image;
    @BindView(R.id.xip_xap_umbrella_1_image)
    ImageView xip_xap_umbrella_1_image;
    @BindView(R.id.xip_xap_umbrella_2_image)
    ImageView xip_xap_umbrella_2_image;
    @BindView(R.id.xip_xap_umbrella_3_image)
    ImageView xip_xap_umbrella_3_image;
    @BindView(R.id.xip_xap_umbrella_4_image)
    ImageView xip_xap_umbrella_4_image;

    @BindView(R.id.diana_image_holder)
    LinearLayout diana_image_holder;
    @BindView(R.id.diana_big_image)
    ImageView diana_big_image;
    @BindView(R.id.diana_small_1_image)
    ImageView diana_small_1_image;
    @BindView(R.id.diana_small_2_image)
    ImageView diana_small_2_image;
    @BindView(R.id.diana_small_3_image)
    ImageView diana_small_3_image;

    @BindView(R.id.gol_image_holder)
    LinearLayout gol_image_holder;
    @BindView(R.id.gol_big_1_image)
    ImageView gol_big_1_image;
    @BindView(R.id.gol_big_2_image)
    ImageView gol_big_2_image;
    @BindView(R.id.gol_big_3_image)
    ImageView gol_big_3_image;
    @BindView(R.id.gol_big_4_image)
    ImageView gol_big_4_image;
    @BindView(R.id.gol_big_5_image)
    ImageView gol_big_5_image;
    @BindView(R.id.gol_big_6_image)
    ImageView gol_big_6_image;
    @BindView(R.id.gol_small_1_image)
    ImageView gol_small_1_image;
    @BindView(R.id.gol_small_2_image)
    ImageView gol_small_2_image;

    @BindView(R.id.triple_image_holder)
    LinearLayout triple_image_holder;
    @BindView(R.id.triple_image)
    ImageView triple_image;

    @BindView(R.id.mina_image_holder)
    LinearLayout mina_image_holder;
    @BindView(R.id.mina_image)
    ImageView mina_image;

    @BindView(R.id.bj_image_holder)
    LinearLayout bj_image_holder;
    @BindView(R.id.bj_player_board_1_image)
    ImageView bj_player_board_1_image;
    @BindView(R.id.bj_player_board_2_image)
    ImageView bj_player_board_2_image;
    @BindView(R.id.bj_player_board_3_image)
    ImageView bj_player_board_3_image;
    @BindView(R.id.bj_player_board_4_image)
    ImageView bj_player_board_4_image;
    @BindView(R.id.bj_croupier_board_image)
    ImageView bj_croupier_board_image;

    @BindView(R.id.vegas_image_holder)
    LinearLayout vegas_image_holder;
    @BindView(R.id.vegas_game_1_image)
    ImageView vegas_game_1_image;
    @BindView(R.id.vegas_game_2_image)
    ImageView vegas_game_2_image;
    @BindView(R.id.vegas_game_3_image)
    ImageView vegas_game_3_image;
    @BindView(R.id.vegas_game_4_image)
    ImageView vegas_game_4_image;

    @BindView(R.id.chicken_image_holder)
    LinearLayout chicken_image_holder;
    @BindView(R.id.chicken_image)
    ImageView chicken_image;

    /**
     * Injected rather than bound; filled in by InjectorHelper.inject during onCreate.
     */
    @Inject
    InstantBuyDetailsPresenter presenter;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;

    /**
     * Target of both setBackgroundColor and setBackgroundDrawable.
     */
    @BindView(R.id.scroll_view_holder)
    RelativeLayout layoutHolder;

    @BindView(R.id.tv_your_ticket)
    TextView tv_your_ticket;

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unbinder;

    private FragmentController controller;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FragmentController; the
        // reference is used when the fragment returns from the back stack.
        controller = (FragmentController) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because that method calls the presenter right away.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_instant_buy_details_layot, container, false);
        // Binding comes before renderDetails so that any setter the presenter calls finds its view
        // fields set.
        unbinder = ButterKnife.bind(this, view);

        presenter.renderDetails();

        Logger.d(TAG, "onCreateView: " + this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound fields here, so any view setter called after this point
        // would fail on a null view.
        unbinder.unbind();
    }

    @Override
    public void setGameImageLogo(int resource) {
        iv_game_logo_wager_details.setImageResource(resource);
    }

    @Override
    public void setStatus(String status) {
        wager_value_status.setText(status);
    }

    /**
     * Resolves a string resource id; the String overload below takes text that is already
     * resolved.
     */
    @Override
    public void setGameText(int game_text) {
        tv_game_name_wager_details.setText(getString(game_text));
    }

    @Override
    public void setGameText(String game_text) {
        tv_game_name_wager_details.setText(game_text);
    }

    @Override
    public void setPurchaseDate(String purchaseDate) {
        wager_value_purchase_date.setText(purchaseDate);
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

    @Override
    public void showLoadingAnimation(boolean showAnimation) {
        // Visibility and animation are switched together, so a hidden progress bar is also
        // stopped.
        loading_progress_bar.setVisibility(showAnimation ? View.VISIBLE : View.GONE);

        if (showAnimation) {
            loading_progress_bar.start();
        } else {
            loading_progress_bar.stop();
        }
    }

    @Override
    public void hideContent(boolean hideContent) {
        ticket_buy_details_layout_holder.setVisibility(hideContent ? View.GONE : View.VISIBLE);

        if (!hideContent) {
            // The fade runs only on the way in; hiding is immediate, with no animation.
            AnimationUtils.applyFadeInAnimation(ticket_buy_details_layout_holder, 500, null);
        }
    }

    @Override
    public void setSingleImageGameBitmap(List<BitmapHolder> bitmaps) {
        instant_game_image.setVisibility(View.VISIBLE);
        // Needs at least one entry; an empty list throws IndexOutOfBoundsException before any
        // image is set.
        instant_game_image.setImageBitmap(bitmaps.get(0).bitmap);
    }

    @Override
    public void setCreuBitmap(List<BitmapHolder> bitmaps) {
        creu_image_holder.setVisibility(View.VISIBLE);
        // Expects two entries: index 0 goes to the xox image and index 1 to the premio image.
        creu_xox_image.setImageBitmap(bitmaps.get(0).bitmap);
        creu_premio_image.setImageBitmap(bitmaps.get(1).bitmap);
    }

    @Override
    public void setXipXapBitmap(List<BitmapHolder> bitmaps) {
        xip_xap_image_holder.setVisibility(View.VISIBLE);
        // Expects five entries: index 0 is the ball and indexes 1 to 4 are the four umbrellas in
        // order.
        xip_xap_ball_image.setImageBitmap(bitmaps.get(0).bitmap);
        xip_xap_umbrella_1_image.setImageBitmap(bitmaps.get(1).bitmap);
        xip_xap_umbrella_2_image.setImageBitmap(bitmaps.get(2).bitmap);
        xip_xap_umbrella_3_image.setImageBitmap(bitmaps.get(3).bitmap);
        xip_xap_umbrella_4_image.setImageBitmap(bitmaps.get(4).bitmap);
    }

    @Override
    public void setDianaBitmap(List<BitmapHolder> bitmaps) {
        diana_image_holder.setVisibility(View.VISIBLE);
        // Expects four entries: index 0 is the big image and indexes 1 to 3 are the small ones.
        diana_big_image.setImageBitmap(bitmaps.get(0).bitmap);
        diana_small_1_image.setImageBitmap(bitmaps.get(1).bitmap);
        diana_small_2_image.setImageBitmap(bitmaps.get(2).bitmap);
        diana_small_3_image.setImageBitmap(bitmaps.get(3).bitmap);
    }

    @Override
    public void setGolBitmap(List<BitmapHolder> bitmaps) {
        gol_image_holder.setVisibility(View.VISIBLE);
        // Expects eight entries: indexes 0 to 5 fill the big images and 6 to 7 the small ones.
        // With only seven entries, the holder is shown and six big images plus the first small one
        // are set before get(7) throws.
        gol_big_1_image.setImageBitmap(bitmaps.get(0).bitmap);
        gol_big_2_image.setImageBitmap(bitmaps.get(1).bitmap);
        gol_big_3_image.setImageBitmap(bitmaps.get(2).bitmap);
        gol_big_4_image.setImageBitmap(bitmaps.get(3).bitmap);
        gol_big_5_image.setImageBitmap(bitmaps.get(4).bitmap);
        gol_big_6_image.setImageBitmap(bitmaps.get(5).bitmap);
        gol_small_1_image.setImageBitmap(bitmaps.get(6).bitmap);
        gol_small_2_image.setImageBitmap(bitmaps.get(7).bitmap);
    }

    @Override
    public void setTripleBitmap(List<BitmapHolder> bitmaps) {
        triple_image_holder.setVisibility(View.VISIBLE);
        // Uses only the first entry; any further entries are ignored.
        triple_image.setImageBitmap(bitmaps.get(0).bitmap);
    }

    @Override
    public void setMinaBitmap(List<BitmapHolder> bitmaps) {
        mina_image_holder.setVisibility(View.VISIBLE);
        // Uses only the first entry.
        mina_image.setImageBitmap(bitmaps.get(0).bitmap);
    }

    @Override
    public void setBJBitmap(List<BitmapHolder> bitmaps) {
        bj_image_holder.setVisibility(View.VISIBLE);
        // Expects five entries: indexes 0 to 3 fill the four player boards and index 4 the
        // croupier board.
        bj_player_board_1_image.setImageBitmap(bitmaps.get(0).bitmap);
        bj_player_board_2_image.setImageBitmap(bitmaps.get(1).bitmap);
        bj_player_board_3_image.setImageBitmap(bitmaps.get(2).bitmap);
        bj_player_board_4_image.setImageBitmap(bitmaps.get(3).bitmap);
        bj_croupier_board_image.setImageBitmap(bitmaps.get(4).bitmap);
    }

    @Override
    public void setVegasBitmap(List<BitmapHolder> bitmaps) {
        vegas_image_holder.setVisibility(View.VISIBLE);
        // Expects four entries, one for each of the four image views in order.
        vegas_game_1_image.setImageBitmap(bitmaps.get(0).bitmap);
        vegas_game_2_image.setImageBitmap(bitmaps.get(1).bitmap);
        vegas_game_3_image.setImageBitmap(bitmaps.get(2).bitmap);
        vegas_game_4_image.setImageBitmap(bitmaps.get(3).bitmap);
    }

    @Override
    public void setChickenBitmap(List<BitmapHolder> bitmaps) {
        chicken_image_holder.setVisibility(View.VISIBLE);
        // Uses only the first entry.
        chicken_image.setImageBitmap(bitmaps.get(0).bitmap);
    }

    @Override
    public void hideSingleImageGameBitmap() {
        instant_game_image.setVisibility(View.GONE);
        // The caption goes with the single image, so it is hidden at the same time.
        tv_your_ticket.setVisibility(View.GONE);
    }

    @Override
    public void setTextColor(int resource_id) {
        final int color;
        // From API 23, Context.getColor resolves the color against the theme; older levels use the
        // Resources call. Both need the fragment attached, because getActivity() is null
        // otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = getActivity().getColor(resource_id);
        } else {
            color = getActivity().getResources().getColor(resource_id);
        }

        // One resolved color goes to the game name, every label and value pair, and the ticket
        // caption.
        tv_game_name_wager_details.setTextColor(color);
        wager_label_purchase_date.setTextColor(color);
        wager_value_purchase_date.setTextColor(color);
        wager_label_ticket_price.setTextColor(color);
        wager_value_ticket_price.setTextColor(color);
        wager_label_ticket_number.setTextColor(color);
        wager_value_ticket_number.setTextColor(color);
        wager_label_winning_amount.setTextColor(color);
        wager_value_winning_amount.setTextColor(color);
        wager_label_net_winning_amount.setTextColor(color);
        wager_value_net_winning_amount.setTextColor(color);
        wager_label_tax.setTextColor(color);
        wager_value_tax.setTextColor(color);

        tv_your_ticket.setTextColor(color);
    }

    @Override
    public void setBackgroundColor(int drawable_resource_id) {
        // setBackgroundResource accepts either a color or a drawable resource id.
        layoutHolder.setBackgroundResource(drawable_resource_id);
    }

    @Override
    public void setBackgroundDrawable(int drawable_resource_id) {
        // The drawable is resolved through the activity, so the fragment must be attached when
        // this is called.
        layoutHolder.setBackground(getActivity().getDrawable(drawable_resource_id));
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Restores the screen title when the fragment is shown again, upper-cased with the default
        // locale.
        controller.setNavigationTitle(getResources().getString(R.string.ticket_history_details).toUpperCase());
    }
}

/*
 * Shows the most recent draw of one lottery game: its header, countdown and jackpot, winning
 * numbers grid, favourite-ticket hint and a prize table that is rebuilt row by row. The presenter
 * drives the screen through the LastDrawView callbacks, and this class only turns the values it
 * receives into views. Prize tables are built by inflating row layouts and appending them to
 * container_info_list, so each table setter adds to whatever rows are already there. Navigation,
 * dialogs and back-stack refresh go through the hosting activity as a FragmentController.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.lastdraw.draw.data.DrawResult;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.lastdraw.DrawInfoGridLayout;
import com.jalsaza.enduser.widgets.lastdraw.DrawInfoLayoutFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Passive view for LastDrawPresenter: it holds no draw data of its own, and every value shown
 * comes from a presenter callback.
 */
public class DrawInfoFragment extends Fragment implements LastDrawView, FragmentBackStackResurrectionDelegate {

    @BindView(R.id.tvGoToHTMLPage)
    TextView tvGoToHTMLPage;

    @BindView(R.id.container_info_list)
    ViewGroup container_info_list;
    @BindView(R.id.image_view_game_logo)
    ImageView image_view_game_logo;
    @BindView(R.id.game_prize_holder)
    LinearLayout joker_prize_holder;
    @BindView(R.id.tv_joker_amount)
    CustomFontTextView tv_joker_amount;
    @BindView(R.id.image_view_trophy_icon)
    ImageView image_view_trophy_icon;
    @BindView(R.id.text_view_until_next_draw)
    TextView text_view_until_next_draw;
    @BindView(R.id.text_view_amount)
    TextView text_view_amount;
    @BindView(R.id.text_view_closing_date)
    TextView text_view_closing_date;
    @BindView(R.id.text_view_closing_time)
    TextView text_view_closing_time;

    @BindView(R.id.text_view_closing_time_static)
    TextView text_view_closing_time_static;

    @BindView(R.id.separator_view)
    View separator_view;


    @BindView(R.id.rl_last_draw_container)
    RelativeLayout rl_last_draw_container;

    @BindView(R.id.button_view_favorite_ticket)
    Button button_view_favorite_ticket;

    @BindView(R.id.you_have_yet_create_ticket)
    TextView you_have_yet_create_ticket;
    @BindView(R.id.you_have_yet_create_ticket_click)
    TextView you_have_yet_create_ticket_click;

    /**
     * Supplied through the constructor and used for every user action and for refreshing the
     * favourites section.
     */
    LastDrawPresenter presenter;

    /**
     * Set in onAttach and used by every row-building method, so rows can only be built once the
     * fragment is attached. onCreateView's own inflater parameter shadows it there.
     */
    private LayoutInflater inflater;

    private Unbinder unbinder;

    @BindView(R.id.text_view_last_draw_header_date)
    TextView text_view_last_draw_header_date;

    @BindView(R.id.text_view_last_draw_header_time)
    TextView text_view_last_draw_header_time;
    @BindView(R.id.draw_info_grid_layout)
    DrawInfoGridLayout drawInfoGridLayout;

    /**
     * The hosting activity, cast in onAttach; it handles navigation and error dialogs.
     */
    private FragmentController controller;

    /**
     * The presenter is stored here but only linked back to this view in onCreateView.
     */
    public DrawInfoFragment(LastDrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement FragmentController, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Called by the presenter; the target is named by its fully qualified class name and receives
     * the presenter's bundle unchanged.
     */
    @Override
    public void openFavoriteFragment(Bundle bundle) {
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList", bundle,
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList",
                "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList"
        ));
    }

    /**
     * Same navigation pattern as openFavoriteFragment, aimed at the draw history screen.
     */
    @Override
    public void openOlderResultsFragment(Bundle bundle) {
        controller.navigateTo(new FragmentAction(
                "com.jalsaza.enduser.lastdraw.history.FragmentHistory", bundle,
                "com.jalsaza.enduser.lastdraw.history.FragmentHistory",
                "com.jalsaza.enduser.lastdraw.history.FragmentHistory"
        ));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draw_info, container, false);
        // Binding must come first, because setupGoToButtonImage and the presenter callbacks below
        // write to the bound views.
        unbinder = ButterKnife.bind(this, view);

        setupGoToButtonImage();

        // The view is registered before updateFavInfoSection, because that call reports back
        // through this fragment's showInfoYouHaveYet, hideFavoriteButton and
        // setInfoTextYouHaveYet.
        presenter.setLastDrawView(this);
        presenter.updateFavInfoSection();

        return view;
    }

    //region LastDrawView methods

    @Override
    public void setJackpot(String formatedJackpotAmount, int visibility) {
        // Makes the amount and trophy icon visible again, undoing hideJackpot, before setting the
        // formatted text.
        tv_joker_amount.setVisibility(View.VISIBLE);
        image_view_trophy_icon.setVisibility(View.VISIBLE);
        tv_joker_amount.setText(formatedJackpotAmount);
    }

    /**
     * Hides the jackpot amount and trophy with GONE, so they take no layout space until setJackpot
     * runs.
     */
    @Override
    public void hideJackpot() {
        tv_joker_amount.setVisibility(View.GONE);
        image_view_trophy_icon.setVisibility(View.GONE);
    }

    @Override
    public void showErrorDialog(int type, int title) {
        controller.getDialogManager().errorDialog(type, title, null);
    }

    @Override
    public void setFormattedCountDownTime(String formattedCountDownTime) {
        text_view_until_next_draw.setText(formattedCountDownTime);
    }

    @Override
    public void setFormattedCountDownTime(int stringId, boolean isDrawOff) {

        // The text size only grows to 25sp for the draw-off message; a later call with isDrawOff
        // false leaves whatever size is already set.
        if (isDrawOff)
            text_view_until_next_draw.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);

        text_view_until_next_draw.setText(stringId);
    }

    /**
     * Only the static closing-time label is hidden. INVISIBLE keeps its space, so the date and
     * time views around it don't shift.
     */
    @Override
    public void hideClosingTime() {
        text_view_closing_time_static.setVisibility(View.INVISIBLE);
    }


    @Override
    public void addEmptySpace() {
        // Appends a spacer from Utils after the current prize rows.
        container_info_list.addView(Utils.getEmptyLayout(20, getContext()));
    }

    @Override
    public void clearPrizeInfo() {
        // Empties the prize table area. The table setters below append without clearing, so
        // calling two of them without this in between stacks two tables.
        container_info_list.removeAllViews();
    }

    /**
     * Called once from onCreateView after binding.
     */
    private void setupGoToButtonImage() {
        // LinkMovementMethod makes links inside the text respond to taps.
        tvGoToHTMLPage.setMovementMethod(LinkMovementMethod.getInstance());
        Drawable dot = getContext().getResources().getDrawable(R.drawable.dot_circle);
        // The dot drawable is tinted with COLOUR_146 and placed at the left of the text, using its
        // intrinsic size as bounds.
        tvGoToHTMLPage.setCompoundDrawablesWithIntrinsicBounds(Utils.changeDrawableColor(dot,
                getContext().getResources().getColor(R.color.COLOUR_146)),
                null, null, null);
    }

    @Override
    public void addGoToHTMLPage() {
        tvGoToHTMLPage.setVisibility(View.VISIBLE);
    }

    /**
     * A single flag toggles the last-draw block, the numbers grid and the separator together.
     * Being a boxed Boolean, a null argument throws NullPointerException on unboxing.
     */
    @Override
    public void showLastDrawContainer(Boolean is) {
        rl_last_draw_container.setVisibility(is ? View.VISIBLE : View.GONE);
        drawInfoGridLayout.setVisibility(is ? View.VISIBLE : View.GONE);
        separator_view.setVisibility(!is ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setClosingTime(String format) {
        text_view_closing_time.setText(format);
    }

    @Override
    public void setClosingDate(String format) {
        text_view_closing_date.setText(format);
    }

    @Override
    public void setDrawResult(DrawResult drawResults, Games game, List<GameInfoDraw.PrizeInfo> prizeInfos) {
        // Rendering of the drawn numbers is left entirely to DrawInfoGridLayout.
        drawInfoGridLayout.initView(drawResults, game, prizeInfos);
    }

    @Override
    public void setLastDrawDate(String date) {
        text_view_last_draw_header_date.setText(date);
    }

    @Override
    public void setLastDrawTime(String time) {
        text_view_last_draw_header_time.setText(time);
    }

    @Override
    public void setPrizeInfo(List<GameInfoDraw.PrizeInfo> prizeInfo) {
        // Plain table: a header without asterisks, then one row per prize in list order. The
        // winner-count views are hidden, so only the prize name and share amount show.
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithoutAsterisks());
        for (GameInfoDraw.PrizeInfo pi : prizeInfo) {
            // set info
            View rowView = inflater.inflate(R.layout.draw_info_item, container_info_list, false);
            ((TextView) rowView.findViewById(R.id.text_view_number_winners)).setVisibility(View.GONE);
            ((TextView) rowView.findViewById(R.id.text_view_number_winners_label)).setVisibility(View.GONE);
            container_info_list.addView(initPrizeElement(rowView, pi));
        }

    }

    @Override
    public void setJokerPrizeInfo(List<GameInfoDraw.PrizeInfo> prizeInfo) {
        // Same as setPrizeInfo, except that a section header with the upper-cased joker string
        // sits between the column header and the rows.
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithoutAsterisks());
        //give header for joker prize info
        View rowView = inflater.inflate(R.layout.draw_info_prizes_header, container_info_list, false);
        ((TextView) rowView.findViewById(R.id.tv_prize_header)).setText(getResources().getString(R.string.joquer).toUpperCase());
        container_info_list.addView(rowView);

        for (GameInfoDraw.PrizeInfo pi : prizeInfo) {
            // set info
            View infoView = inflater.inflate(R.layout.draw_info_item, container_info_list, false);
            ((TextView) infoView.findViewById(R.id.text_view_number_winners)).setVisibility(View.GONE);
            ((TextView) infoView.findViewById(R.id.text_view_number_winners_label)).setVisibility(View.GONE);
            container_info_list.addView(initPrizeElement(infoView, pi));
        }
    }

    /**
     * Fills a draw_info_item row from one prize and returns the same view for adding. The label is
     * singular only when shares is exactly 1, so shares 0 or 3 give the plural "winners" string.
     * Callers here hide both winner views, so only amount and name are visible.
     */
    private View initPrizeElement(View v, GameInfoDraw.PrizeInfo pi) {
        ((TextView) v.findViewById(R.id.text_view_amount)).setText(pi.sharePrizeAmount);
        ((TextView) v.findViewById(R.id.text_view_prize_name)).setText(pi.name);
        ((TextView) v.findViewById(R.id.text_view_number_winners)).setText("" + pi.shares);
        ((TextView) v.findViewById(R.id.text_view_number_winners_label)).setText(pi.shares == 1 ? getResources().getString(R.string.winner).toLowerCase() :
                getResources().getString(R.string.winners).toLowerCase());
        return v;
    }

    @Override
    public void setPrizeInfoTrio(PrizeInfoTrio prizeInfoTrio) {
        // Asterisked header, one trio row per value, then the note footer, which explains the
        // asterisk.
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithAsterisks());
        for (PrizeInfoTrio.PrizeInfoTrioValues pi : prizeInfoTrio.values) {
            View rowView = inflater.inflate(R.layout.draw_info_item_trio, container_info_list, false);
            ((TextView) rowView.findViewById(R.id.text_view_amount)).setText(pi.value);
            ((TextView) rowView.findViewById(R.id.text_view_prize_name)).setText(pi.name);
            container_info_list.addView(rowView);
        }
        View footer = inflater.inflate(R.layout.draw_info_item_note, container_info_list, false);
        container_info_list.addView(footer);
    }

    @Override
    public void setPrizeInfoSuper10(PrizeInfoSuper10 prizeInfoSuper10) {
        // A Super10 screen holds two full tables: first the base values, then the
        // 50-percent-increased values appended by drawPrizeTablesWithIncreases. Each table has its
        // own regular and Diana sections.
        drawRegularPrizesAndPrizesWithDiana(
                prizeInfoSuper10.values,
                prizeInfoSuper10.valuesDiana);

        drawPrizeTablesWithIncreases(prizeInfoSuper10);
    }

    @Override
    public void setPrizeInfoLottoExpress(PrizeInfoLottoExpress prizeInfoLottoExpress) {
        // Unlike the other table setters, the method below clears the container itself.
        drawForLottoExpress(prizeInfoLottoExpress.prizeInfos);
    }

    /**
     * Maps 1 to 14 to localized ordinal strings and -99 to the literal "Serie".
     * drawForLottoExpress passes list positions starting at 1.
     */
    public static String getOrdinalString(int number, Context ctx) {
        switch (number) {
            case -99:
                return "Serie";
            case 1:
                return ctx.getString(R.string._1st);
            case 2:
                return ctx.getString(R.string._2nd);
            case 3:
                return ctx.getString(R.string._3rd);
            case 4:
                return ctx.getString(R.string._4th);
            case 5:
                return ctx.getString(R.string._5th);
            case 6:
                return ctx.getString(R.string._6th);
            case 7:
                return ctx.getString(R.string._7th);
            case 8:
                return ctx.getString(R.string._8th);
            case 9:
                return ctx.getString(R.string._9th);
            case 10:
                return ctx.getString(R.string._10th);
            case 11:
                return ctx.getString(R.string._11th);
            case 12:
                return ctx.getString(R.string._12th);
            case 13:
                return ctx.getString(R.string._13th);
            case 14:
                return ctx.getString(R.string._14th);
            default:
                return "add missing numbers";
        }

    }

    /**
     * Each inner list becomes one group under an ordinal header, so three lists produce first,
     * second and third prize groups. The container is cleared first, so repeated calls replace the
     * table instead of stacking.
     */
    public void drawForLottoExpress(List<List<PrizeInfoLottoExpress.PrizeInfoLottoExpressValues>> values) {
        container_info_list.removeAllViews();
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithAsterisks());
        int i = 0;
        String headerText = "";

        for (List<PrizeInfoLottoExpress.PrizeInfoLottoExpressValues> listValues : values) {
            View rowView;
            rowView = inflater.inflate(R.layout.draw_info_item_header_super_10, container_info_list, false);

            // The header is built from the ordinal for position i+1 and the prizes string. For the
            // second list i is 1, so the header is the _2nd string, a space and the prizes string,
            // upper-cased.
            headerText = DrawInfoFragment.getOrdinalString(i + 1, getContext()) +
                    " " + getString(R.string.prizes);
            headerText = headerText.toUpperCase();
            ((TextView) rowView.findViewById(R.id.text_view_header_info)).setText(headerText);
            container_info_list.addView(rowView);
            for (PrizeInfoLottoExpress.PrizeInfoLottoExpressValues pi : listValues) {
                View lineItem = inflater.inflate(R.layout.draw_info_item_super_10, container_info_list, false);
                ((TextView) lineItem.findViewById(R.id.text_view_amount)).setText(pi.value);
                ((TextView) lineItem.findViewById(R.id.text_view_prize_name)).setText(pi.name);
                // INVISIBLE rather than GONE keeps the currency's width, so amounts stay aligned
                // with rows that show a currency.
                if (pi.hideCurrency)
                    lineItem.findViewById(R.id.text_view_currency).setVisibility(View.INVISIBLE);
                container_info_list.addView(lineItem);
            }
            i++;
        }
        View footer = inflater.inflate(R.layout.draw_info_item_note, container_info_list, false);
        container_info_list.addView(footer);
    }

    /**
     * Adds two full-width header rows, the rule description and the upper-cased consecutive-draws
     * text, then a complete second table built from the increased value lists.
     */
    public void drawPrizeTablesWithIncreases(PrizeInfoSuper10 prizeInfoSuper10) {
        View rowView;
        rowView = inflater.inflate(R.layout.draw_info_item_header_super_10, container_info_list, false);
        String headerText = getString(R.string.super10_prize_with_increases_rule_desc);
        ((TextView) rowView.findViewById(R.id.text_view_header_info)).setText(headerText);
        container_info_list.addView(rowView);

        rowView = inflater.inflate(R.layout.draw_info_item_header_super_10, container_info_list, false);
        headerText = getString(R.string.for_7_consecutive_draws).toUpperCase();
        ((TextView) rowView.findViewById(R.id.text_view_header_info)).setText(headerText);
        container_info_list.addView(rowView);

        drawRegularPrizesAndPrizesWithDiana(
                prizeInfoSuper10.valuesWithIncreasedBy50Percents,
                prizeInfoSuper10.valuesDianaWithIncreasedBy50Percents);
    }

    /**
     * Builds one complete table: asterisked column header, rows without Diana, a "with Diana"
     * header, rows with Diana, then the note footer. Both lists may be empty, in which case only
     * the headers and footer appear.
     */
    public void drawRegularPrizesAndPrizesWithDiana(List<PrizeInfoSuper10.PrizeInfoSuper10Values> valuesWithoutDiana,
                                                    List<PrizeInfoSuper10.PrizeInfoSuper10Values> valuesWithDiana) {
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithAsterisks());
        for (PrizeInfoSuper10.PrizeInfoSuper10Values pi : valuesWithoutDiana) {
            View rowView = inflater.inflate(R.layout.draw_info_item_super_10, container_info_list, false);
            ((TextView) rowView.findViewById(R.id.text_view_amount)).setText(pi.value);
            ((TextView) rowView.findViewById(R.id.text_view_prize_name)).setText(pi.name);
            if(pi.hideCurrency)
                rowView.findViewById(R.id.text_view_currency).setVisibility(View.INVISIBLE);
            container_info_list.addView(rowView);
        }

        // The Diana header is built from two strings joined by a space and upper-cased. It is
        // added even when valuesWithDiana is empty.
        View rowView = inflater.inflate(R.layout.draw_info_item_header_super_10, container_info_list, false);
        String headerText = getString(R.string.with) + " " + getString(R.string.diana);
        headerText = headerText.toUpperCase();
        ((TextView) rowView.findViewById(R.id.text_view_header_info)).setText(headerText);
        container_info_list.addView(rowView);

        for (PrizeInfoSuper10.PrizeInfoSuper10Values pi : valuesWithDiana) {
            View infoView = inflater.inflate(R.layout.draw_info_item_super_10, container_info_list, false);
            ((TextView) infoView.findViewById(R.id.text_view_amount)).setText(pi.value);
            ((TextView) infoView.findViewById(R.id.text_view_prize_name)).setText(pi.name.trim());
            if(pi.hideCurrency)
                infoView.findViewById(R.id.text_view_currency).setVisibility(View.INVISIBLE);
            container_info_list.addView(infoView);
        }
        // Every table built here ends in the note footer, matching the asterisk in the column
        // header.
        View footer = inflater.inflate(R.layout.draw_info_item_note, container_info_list, false);
        container_info_list.addView(footer);
    }

    /**
     * Only this no-argument variant appends the asterisk. getPrizeTableHeaderWithTwoTitles uses
     * both titles unchanged.
     */
    public View getPrizeTableHeaderWithTwoTitlesWithAsterisks() {
        return getPrizeTableHeaderWithTwoTitles(
                getString(R.string.matching_numbers).toUpperCase(),
                (getString(R.string.prize_amount) + "*").toUpperCase());
    }

    /**
     * Used by the plain and joker tables, which add no note footer.
     */
    public View getPrizeTableHeaderWithTwoTitlesWithoutAsterisks() {
        return getPrizeTableHeaderWithTwoTitles(
                getString(R.string.matching_numbers).toUpperCase(),
                getString(R.string.prize_amount).toUpperCase());
    }

    public View getPrizeTableHeaderWithTwoTitles(String firstTitle, String secondTitle) {
        // Inflating with the container as parent but attachToRoot false gives the view the
        // container's layout params without adding it, so callers control where it is added.
        View infoview = inflater.inflate(R.layout.draw_info_item_header_two_titles, container_info_list, false);
        ((TextView) infoview.findViewById(R.id.text_view_header_info_left)).setText(firstTitle);
        ((TextView) infoview.findViewById(R.id.text_view_header_info_right)).setText(secondTitle);
        return infoview;
    }

    /**
     * A duplicate needs the same betLevel and a name equal ignoring case; "3+1" and "3+1 " differ
     * because names aren't trimmed. The search is linear, so merging a list of n prizes costs
     * about n squared comparisons.
     */
    public Boolean prizesExist(List<GameInfoDraw.PrizeInfo> alreadyFetched, long betlevel, String name) {
        for (GameInfoDraw.PrizeInfo pi : alreadyFetched) {
            if (pi.betLevel == betlevel && pi.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrizeInfoGrossa(List<GameInfoDraw.PrizeInfo> prizeInfoGrossa) {

        // Entries sharing betLevel and name are folded into one: the first entry keeps its
        // position, name, share amount and drawLevel, and shares are added up. For example, (level
        // 2, "5", shares 4) then (level 2, "5", shares 6) gives one entry with shares 10.
        List<GameInfoDraw.PrizeInfo> mergedList = new ArrayList<>();
        for (GameInfoDraw.PrizeInfo p : prizeInfoGrossa) {
            if (!prizesExist(mergedList, p.betLevel, p.name)) {
                mergedList.add(p);
            } else {
                for (int i = 0; i < mergedList.size(); i++) {
                    GameInfoDraw.PrizeInfo prevPrize = mergedList.get(i);
                    if (prevPrize.betLevel == p.betLevel && prevPrize.name.equalsIgnoreCase(p.name)) {
                        // The merged object replaces the slot instead of changing prevPrize, so
                        // the PrizeInfo objects from the input list are left unchanged.
                        long newShares = prevPrize.shares + p.shares;
                        GameInfoDraw.PrizeInfo merged =
                                new GameInfoDraw.PrizeInfo(prevPrize.name, newShares, prevPrize.sharePrizeAmount, prevPrize.drawLevel, prevPrize.betLevel);
                        mergedList.set(i, merged);
                    }
                }
            }
        }
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithAsterisks());
        // Starting at 0 means a section header appears before the first row unless that row's
        // betLevel is 0. After that, a header appears whenever betLevel changes from the previous
        // row. Levels 1, 1, 2, 1 give headers before the first, third and fourth rows, so the
        // input is expected grouped by level.
        long lastBetLvl = 0;
        for (GameInfoDraw.PrizeInfo pi : mergedList) {
            // set info
            View infoRowView = inflater.inflate(R.layout.draw_info_item, container_info_list, false);
            ((TextView) infoRowView.findViewById(R.id.text_view_amount)).setText(pi.sharePrizeAmount);
            ((TextView) infoRowView.findViewById(R.id.text_view_prize_name)).setText(pi.name);
            ((TextView) infoRowView.findViewById(R.id.text_view_number_winners)).setVisibility(View.GONE);
            ((TextView) infoRowView.findViewById(R.id.text_view_number_winners_label)).setVisibility(View.GONE);
            // The row is inflated first but added after any new section header, so the header
            // always sits above the row that opened the section.
            if (pi.betLevel != lastBetLvl) {
                lastBetLvl = pi.betLevel;
                View sectionHeaderView = inflater.inflate(R.layout.draw_info_prizes_header, container_info_list, false);
                ((TextView) sectionHeaderView.findViewById(R.id.tv_prize_header)).setText(DrawInfoLayoutFactory.getSectionName(lastBetLvl, getActivity()));
                container_info_list.addView(sectionHeaderView);
            }
            container_info_list.addView(infoRowView);
        }
        // The footer reuses the note layout but replaces its prize-name text with the per-ticket
        // prize string.
        View footer = inflater.inflate(R.layout.draw_info_item_note, container_info_list, false);
        ((TextView) footer.findViewById(R.id.text_view_prize_name)).setText(R.string.prize_per_ticket);
        container_info_list.addView(footer);
    }

    @Override
    public void setPrizeInfoGrossaFriday(List<GameInfoDraw.PrizeInfo> prizeInfoGrossaFriday) {

        // Same merge as setPrizeInfoGrossa: same betLevel and case-insensitive name, with shares
        // summed into the first entry.
        List<GameInfoDraw.PrizeInfo> mergedList = new ArrayList<>();
        for (GameInfoDraw.PrizeInfo p : prizeInfoGrossaFriday) {
            if (!prizesExist(mergedList, p.betLevel, p.name)) {
                mergedList.add(p);
            } else {
                for (int i = 0; i < mergedList.size(); i++) {
                    GameInfoDraw.PrizeInfo prevPrize = mergedList.get(i);
                    if (prevPrize.betLevel == p.betLevel && prevPrize.name.equalsIgnoreCase(p.name)) {
                        long newShares = prevPrize.shares + p.shares;
                        GameInfoDraw.PrizeInfo merged =
                                new GameInfoDraw.PrizeInfo(prevPrize.name, newShares, prevPrize.sharePrizeAmount, prevPrize.drawLevel, prevPrize.betLevel);
                        mergedList.set(i, merged);
                    }
                }
            }
        }
        container_info_list.addView(getPrizeTableHeaderWithTwoTitlesWithAsterisks());
        long lastBetLvl = 0;
        for (GameInfoDraw.PrizeInfo pi : mergedList) {
            // set info
            View rowView = inflater.inflate(R.layout.draw_info_item, container_info_list, false);
            ((TextView) rowView.findViewById(R.id.text_view_amount)).setText(pi.sharePrizeAmount);
            ((TextView) rowView.findViewById(R.id.text_view_prize_name)).setText(pi.name);
            ((TextView) rowView.findViewById(R.id.text_view_number_winners)).setVisibility(View.GONE);
            ((TextView) rowView.findViewById(R.id.text_view_number_winners_label)).setVisibility(View.GONE);
            // Sections are compared by the value getGrossaFridaySection returns, not by raw
            // betLevel, so consecutive levels mapping to the same value share one header. That
            // header's text comes from the first row's betLevel in the section and is upper-cased,
            // unlike the one in setPrizeInfoGrossa.
            if (DrawInfoLayoutFactory.getGrossaFridaySection(pi.betLevel) != lastBetLvl) {
                lastBetLvl = DrawInfoLayoutFactory.getGrossaFridaySection(pi.betLevel);
                View sectionHeaderView = inflater.inflate(R.layout.draw_info_prizes_header, container_info_list, false);
                ((TextView) sectionHeaderView.findViewById(R.id.tv_prize_header)).setText(
                        DrawInfoLayoutFactory.getSectionName(pi.betLevel, getActivity()).toUpperCase());
                container_info_list.addView(sectionHeaderView);
            }
            container_info_list.addView(rowView);
        }
        // Same per-ticket footer as in setPrizeInfoGrossa.
        View footer = inflater.inflate(R.layout.draw_info_item_note, container_info_list, false);
        ((TextView) footer.findViewById(R.id.text_view_prize_name)).setText(R.string.prize_per_ticket);
        container_info_list.addView(footer);
    }

    @Override
    public void setGameImageHeader(int iconResourceId) {
        image_view_game_logo.setImageResource(iconResourceId);
    }

    /**
     * With true, both hint texts show and the button offers to create favourite tickets. With
     * false, both hints are GONE and the button offers to view them.
     */
    @Override
    public void showInfoYouHaveYet(boolean is) {
        you_have_yet_create_ticket_click.setVisibility(is ? View.VISIBLE : View.GONE);
        you_have_yet_create_ticket.setVisibility(!is ? View.GONE : View.VISIBLE);
        button_view_favorite_ticket.setText(getString(is ? R.string.create_favorite_tickets : R.string.view_favorite_tickets));
    }

    /**
     * Only visibility changes; the button's label from showInfoYouHaveYet is kept for when it is
     * shown again.
     */
    @Override
    public void hideFavoriteButton(boolean hide) {
        button_view_favorite_ticket.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setInfoTextYouHaveYet(int text) {
        you_have_yet_create_ticket.setText(text);
    }
    //endregion

    @OnClick(R.id.button_view_older_results)
    public void olderResult() {
        // Button clicks are forwarded to the presenter, which decides the bundle and calls back
        // openOlderResultsFragment or openFavoriteFragment.
        presenter.viewOlderResult();
    }

    @OnClick(R.id.button_view_favorite_ticket)
    public void favoriteTicket() {
        presenter.viewFavoriteTickets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView; bound view fields must not be
        // touched after this.
        unbinder.unbind();
    }

    /**
     * Called when the fragment returns to the top of the back stack. It recomputes the
     * favourite-ticket hint and button through the presenter instead of keeping the state from
     * before it was covered.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        presenter.updateFavInfoSection();
    }
}

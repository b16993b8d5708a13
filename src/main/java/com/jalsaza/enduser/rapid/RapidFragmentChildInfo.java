/*
 * Shows the information page of a rapid game. onCreateView reads the game from the fragment
 * arguments, injects dependencies and inflates a layout chosen for that game. setView then fills
 * the rules text from an HTML string resource, finds the prize row container and asks the
 * presenter to set the prize rows. addPrizeRows, the RapidInfoView callback, inflates one row and
 * one separator per prize entry into that container. Injection must come before setView, which
 * uses the injected presenter. prizeRowContainer must be assigned before any rows are added.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class RapidFragmentChildInfo extends Fragment implements RapidInfoView {

    @Inject
    RapidInfoPresenter presenter;
    @Inject
    ResourceGetter resourceGetter;

    /**
     * Parent for the prize rows and separators. setView assigns it for each game it handles, and
     * getPrizeRowView and addPrizeRows use it as the inflation parent.
     */
    LinearLayout prizeRowContainer;

    private DecimalFormat numberOfWinningTicketsFormatter;

    /**
     * Builds the whole page in one pass: read the game, inject, choose the layout, inflate, bind,
     * then fill the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The game comes as a Parcelable under this key, so the arguments must be non-null and
        // contain it. A null game makes the enum switch below throw a NullPointerException.
        Games game = getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME");
        View rootView = null;
        int layoutId = 0;

        // Injection runs before setView, so presenter and resourceGetter are ready when setView
        // calls presenter.setPrizeRows.
        InjectorHelper.inject(this);
        numberOfWinningTicketsFormatter = getNumberWinningFormatter();

        // setView looks up rapid_games_info and prize_rows_container in whichever layout is chosen
        // here, so each of these layouts needs both ids.
        switch (game) {
            case RAPID_XIP_XAP:
                layoutId = R.layout.fragment_game_info_xipxap;
                break;
            case RAPID_BARCA:
                layoutId = R.layout.fragment_game_info_barca;
                break;
            case RAPID_CREU_RATLA:
                layoutId = R.layout.fragment_game_info_creu;
                break;
            case RAPID_FRUITES_AMB_PREMI:
                layoutId = R.layout.fragment_game_info_fruits;
                break;
            case RAPID_SORT:
                layoutId = R.layout.fragment_game_info_sort;
                break;
            case RAPID_EL_GAT_AFORTUNAT:
                layoutId = R.layout.fragment_game_info_elgat;
                break;
            case RAPID_DOLCA_SORT:
                layoutId = R.layout.fragment_game_info_dolca_sort;
                break;
            case RAPID_POKER:
                layoutId = R.layout.fragment_game_info_poker;
                break;
            case RAPID_DIANA:
                layoutId = R.layout.fragment_game_info_diana;
                break;
            case RAPID_DIAMANT:
                layoutId = R.layout.fragment_game_info_diamant;
                break;
            case RAPID_PLUJA:
                layoutId = R.layout.fragment_game_info_pluja;
                break;
            case RAPID_GOL:
                layoutId = R.layout.fragment_game_info_gol;
                break;
            case RAPID_SE:
                layoutId = R.layout.fragment_game_info_se;
                break;
            case RAPID_BJ:
                layoutId = R.layout.fragment_game_info_bj;
                break;
            case RAPID_TRIPLE7:
                layoutId = R.layout.fragment_game_info_triple;
                break;
            case RAPID_20:
                layoutId = R.layout.fragment_game_info_fast_cash_1;
                break;
            case RAPID_50:
                layoutId = R.layout.fragment_game_info_fast_cash_2;
                break;
            case VEGAS:
                layoutId = R.layout.fragment_game_info_vegas;
                break;
            case MINA_D_OR:
                layoutId = R.layout.fragment_game_info_mina;
                break;
            case CHICKEN_COOP:
                layoutId = R.layout.fragment_game_info_chicken_coop;
                break;
            case PEIX_D_OR:
                layoutId = R.layout.fragment_game_info_peix_d_or;
                break;
        }

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(layoutId, container, false);
        // Binding happens on the inflated root before setView fills it.
        ButterKnife.bind(this, rootView);
        setView(rootView, game);

        return rootView;
    }

    private void setView(View rootView, Games game) {

        TextView gameInfo = (TextView) rootView.findViewById(R.id.rapid_games_info);
        // Every branch looks up the same container id and differs only in the string resource.
        // Html.fromHtml turns that string's HTML markup into styled text for the TextView.
        switch (game) {
            case RAPID_XIP_XAP:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_xip_xap)));
                break;
            case RAPID_BARCA:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_barca)));
                break;
            case RAPID_CREU_RATLA:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_creu_i_ratlla)));
                break;
            case RAPID_FRUITES_AMB_PREMI:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_fruita_amb_premi)));
                break;
            case RAPID_SORT:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_sort)));
                break;
            case RAPID_EL_GAT_AFORTUNAT:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_el_gat_afortunat)));
                break;
            case RAPID_DOLCA_SORT:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_dolca)));
                break;
            case RAPID_POKER:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_poker)));
                break;
            case RAPID_DIANA:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_diana)));
                break;
            case RAPID_DIAMANT:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_diamant)));
                break;
            case RAPID_PLUJA:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_pluja)));
                break;
            case RAPID_GOL:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_gol)));
                break;
            case RAPID_TRIPLE7:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_triple)));
                break;
            case RAPID_BJ:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_bj)));
                break;
            case RAPID_SE:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_se)));
                break;
            case RAPID_20:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_fast_cash_1)));
                break;
            case RAPID_50:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_fast_cash_2)));
                break;
            case VEGAS:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_vegas_game)));
                break;
            case MINA_D_OR:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_mina_game)));
                break;
            case CHICKEN_COOP:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_chicken_coop)));
                break;
            case PEIX_D_OR:
                prizeRowContainer = rootView.findViewById(R.id.prize_rows_container);
                gameInfo.setText(Html.fromHtml(getResources().getString(R.string.rapid_peix_d_or_game)));
                break;
        }
        // Called last, after prizeRowContainer is assigned, because the rows are added into that
        // container.
        presenter.setPrizeRows();
    }

    /**
     * Inflates one row against prizeRowContainer so it gets that parent's layout parameters, but
     * does not attach it; the caller adds it. The prize text is the prize formatted with zero
     * decimals, a space, the currency sign and, when present, the additional info on a new line.
     * Example: a prize of 1000 with info "x" shows the locale-formatted 1000, a space, the sign, a
     * line break, then x.
     */
    public View getPrizeRowView(RapidPrizeRowInfo r, int prizeRowLayout) {
        LayoutInflater rowLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = rowLayoutInflater.inflate(prizeRowLayout, prizeRowContainer, false);

        TextView ordinalNumber = rowView.findViewById(R.id.number_of_winning_tickets_tv);
        TextView prize = rowView.findViewById(R.id.prize_tv);

        ordinalNumber.setText(r.getOrdinalNumber());
        // TextUtils.isEmpty treats both null and "" as empty, so missing additional info adds
        // nothing and the prize stays on one line.
        String additionalInfo = TextUtils.isEmpty(r.getAdditionalPrizeInfo()) ? "" : "\n" + r.getAdditionalPrizeInfo();
        prize.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(r.getPrize()) + " " + (getResources().getString(R.string.currency_sign)) + additionalInfo);

        return rowView;
    }

    @Override
    public void addPrizeRows(List<RapidPrizeRowInfo> prizeRowInfo, int prizeRowSeparatorLayout, int prizeRowLayout) {
        // Each row is followed by its own separator, including the last row. Example: three
        // entries give six children in the order row, separator, row, separator, row, separator.
        // Separators are attached directly through attachToRoot true; rows are attached through
        // addView.
        for (RapidPrizeRowInfo r : prizeRowInfo) {
            prizeRowContainer.addView(getPrizeRowView(r, prizeRowLayout));
            LayoutInflater.from(getContext()).inflate(prizeRowSeparatorLayout, prizeRowContainer, true);
        }
    }

    /**
     * The pattern ###,### groups digits in threes with no decimal places; with default symbols,
     * 1234567 would read 1,234,567. The formatter is then handed to
     * Utils.changeFormatterGroupingSeparator with '.'. Each call returns a new instance.
     */
    public DecimalFormat getNumberWinningFormatter() {
        DecimalFormat numberOfWinningTicketsFormatter = new DecimalFormat("###,###");
        Utils.changeFormatterGroupingSeparator(numberOfWinningTicketsFormatter, '.');
        return numberOfWinningTicketsFormatter;
    }
}

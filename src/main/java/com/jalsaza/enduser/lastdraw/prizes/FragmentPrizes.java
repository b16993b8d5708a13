/*
 * Shows the top prize of five games as formatted text, where only the 6/49 jackpot is fetched
 * live. onCreateView inflates the layout, binds the five TextViews, has the presenter injected and
 * starts the jackpot request, then writes fixed amounts. The presenter later writes back through
 * setJackpot. onDestroy cancels the request before releasing the bound views, so the order in
 * which these callbacks run matters.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class FragmentPrizes extends Fragment
        implements FragmentBackStackResurrectionDelegate, PrizesView {

    public static final String TAG = "FragmentPrizes";

    @BindView(R.id.prize_lotto_6_49)
    TextView prize_lotto_6_49;

    @BindView(R.id.prize_super10)
    TextView prize_super10;

    @BindView(R.id.prize_lotto_express)
    TextView prize_lotto_express;

    @BindView(R.id.prize_trio)
    TextView prize_trio;

    @BindView(R.id.prize_grossa)
    TextView prize_grossa;

    @Inject
    PrizesPresenter prizesPresenter;

    private Unbinder unbinder;


    /**
     * Groups digits in threes and drops zero decimals; in an English locale 1350000 prints as
     * 1,350,000, while other locales use their own grouping separator.
     */
    DecimalFormat formatter = new DecimalFormat("###,###.###");


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_highest_prizes, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binding runs first so the text views exist; injection must set prizesPresenter before
        // the next line dereferences it.
        InjectorHelper.inject(this);

        prizesPresenter.getJackpot();

        // Fixed prize amounts; the 6/49 text is replaced once the jackpot arrives
        prize_lotto_6_49 .setText(formatter.format(100000) + " + " +  getResources().getString(R.string.jackpot));
        prize_super10    .setText(formatter.format(1350000));
        prize_lotto_express.setText(formatter.format(450000));
        prize_trio       .setText(formatter.format(11250));
        prize_grossa     .setText(formatter.format(10000000));

        return view;
    }

    @Override
    public void setJackpot(String jackpot, boolean isVisible) {
        // Overwrites the fixed "100,000 + jackpot" label with the amount the presenter has already
        // formatted.
        prize_lotto_6_49.setText(jackpot);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController)getActivity()).setNavigationTitle(getResources().getString(R.string.game_name_highest_prizes_lower).toUpperCase());
    }

    @Override
    public void onDestroy() {
        prizesPresenter.onDestroy();
        super.onDestroy();
        // Unbinding nulls the five view fields; a second unbind would throw IllegalStateException
        // because the binding drops its target after the first.
        unbinder.unbind();
    }
}

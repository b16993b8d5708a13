/*
 * Shows one saved favorite ticket as a passive view: the injected DetailPresenter fills it through
 * setter calls (date, game logo, number rows, bet, draws, price, yes/no options, container
 * visibility), and the delete, edit and tap-to-view buttons only forward to the presenter.
 * Lifecycle order matters: onAttach stores the host as FragmentController and keeps an inflater,
 * then onCreateView inflates the layout, binds views, injects the presenter and only then calls
 * presenter.setView(), so every bound field exists before the presenter pushes data. Navigation,
 * closing and dialogs all go through the controller. Deleting takes two steps, with
 * presenter.deleteTicketConfirmed running only from the confirmation dialog's action.
 */
package com.jalsaza.enduser.favorites.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.LocaleUtil;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.EditTickedListenerOLD;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.YourNumbersAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show the detail of one ticket (favorites)
 *
 * The delete and edit button are handled here
 */

public class FragmentFavoriteDetailTicket extends Fragment implements DetailView, EditTickedListenerOLD,FragmentBackStackResurrectionDelegate
{
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields do not outlive the inflated hierarchy.
     */
    private Unbinder unbinder;


    /**
     * Set by InjectorHelper.inject in onCreateView and null before then, so any presenter call
     * must come after view creation.
     */
    @Inject
    DetailPresenter presenter;



    /**
     * The host activity, stored in onAttach; every navigation, close and dialog request goes
     * through it.
     */
    private FragmentController controller;
    /**
     * Inflater for the per-row views built in addRowView; the onCreateView parameter of the same
     * name shadows it there.
     */
    private LayoutInflater inflater;
    public static final String TAG = "FragmentFavoriteDetailTicket";


    /**
     * Parent of one inflated child per Row; setRows empties it before refilling.
     */
    @BindView(R.id.container_your_select_numbers)
    LinearLayout container_your_select_numbers;

    @BindView(R.id.text_view_date_created)
    TextView text_view_date_created;

    @BindView(R.id.container_bets)
    View container_bets;

    @BindView(R.id.container_joker)
    View container_joker;

    @BindView(R.id.container_diana)
    View container_diana;

    @BindView(R.id.container_trio)
    View container_trio;

    @BindView(R.id.container_boles_extres)
    View container_boles_extres;

    @BindView(R.id.text_view_trio)
    TextView text_view_trio;

    @BindView(R.id.text_view_boles_extres)
    TextView text_view_boles_extres;

    @BindView(R.id.text_view_diana)
    TextView text_view_diana;

    @BindView(R.id.text_view_joquer)
    TextView text_view_joquer;

    @BindView(R.id.text_view_bets)
    TextView text_view_bets;

    @BindView(R.id.text_view_draws)
    TextView text_view_draws;

    @BindView(R.id.text_view_price_value)
    TextView text_view_price_value;

    @BindView(R.id.image_view_game_logo)
    ImageView image_view_game_logo;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement FragmentController.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_favorite_details_ticket, container, false);
        // Binding must happen before injection and setView, because the presenter may call setters
        // that touch these fields at once.
        unbinder = ButterKnife.bind(this, view);
        InjectorHelper.inject(this);

        // Starts the presenter pushing ticket data into the freshly bound views.
        presenter.setView();
        return view;
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Sets every bound field to null and removes the click listeners, so no setter may run
        // after this; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Called when this fragment is shown again from the back stack; restores the title from the
     * presenter, because the host's title may have changed while the fragment was covered.
     */
    @Override
    public void onFragmentResurrectedFromBackStack()
    {
        ((FragmentController) getActivity()).setNavigationTitle(presenter.getTicketName());
    }

    @OnClick(R.id.button_delete)
    public void button_delete()
    {
        // Only forwards the tap; the actual deletion waits for the dialog built in
        // showConfirmationDeleteTicket.
        presenter.delete();
    }

    @OnClick(R.id.button_edit)
    public void button_edit()
    {
        presenter.edit();
    }

    @OnClick(R.id.tap_to_view)
    public void tap_to_view()
    {
        presenter.tapToView();
    }


    @Override
    public void openQrCodeWagerFragment(Bundle bundle)
    {
        // Wraps the presenter's bundle in a FragmentAction that names the QR code wager fragment
        // class in all three string arguments, then hands it to the controller.
        FragmentAction action = new FragmentAction("com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager",bundle,"com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager","com.jalsaza.enduser.qrcodewager.FragmentQRCodeWager");
        controller.navigateTo(action);
    }

    @Override
    public void error(int errorType, int messageRes)
    {
        // errorType is ignored; only the message resource is shown, with null as the dialog's
        // second argument.
        controller.getDialogManager().errorDialog(messageRes,null);
    }


    @Override
    public void showConfirmationDeleteTicket(String content)
    {
        // The lambda runs deleteTicketConfirmed only when the dialog's action fires; closing the
        // dialog any other way leaves the ticket in place.
        DialogActionListener dialogActionListener = () -> presenter.deleteTicketConfirmed();
        controller.getDialogManager().deleteTicketDialog(content,null, dialogActionListener);

    }





    @Override
    public void closeDetailFragment()
    {
        controller.closeFragment(this);
    }

    @Override
    public void setDate(String date)
    {
        text_view_date_created.setText(date);
    }

    @Override
    public void setGameLogo(int res)
    {
        image_view_game_logo.setImageResource(res);
    }

    @Override
    public void setRows(List<Row> rows)
    {
        //show numbers selected
        container_your_select_numbers.removeAllViews();
        for (Row row : rows)
        {
            addRowView(row);
        }
    }

    /**
     * Builds one row view: the grid of numbers gets a YourNumbersAdapter over the Row, and the
     * view is tagged with the row id as a Long so it can be found again by id.
     */
    private void addRowView(final Row row)
    {
        // Passing the parent with attachToRoot false lets the inflater read layout attributes
        // without adding the view; it is added explicitly below.
        View convertView = inflater.inflate(R.layout.container_selected_combination_detail, container_your_select_numbers, false);
        convertView.setTag(new Long(row.id));
        GridView gridViewNumbers = (GridView) convertView.findViewById(R.id.grid_view);
        gridViewNumbers.setAdapter(new YourNumbersAdapter(row));
        // Replaces the inflated layout params with full width and content height inside the
        // vertical container.
        convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container_your_select_numbers.addView(convertView);
    }


    @Override
    public void openEditTicketFragment(Bundle bundle)
    {

    }

    @Override
    public void added(long rowId)
    {
    }

    @Override
    public void updated(long rowId)
    {
        // An edit to a row is reported to the presenter, which decides how to refresh the shown
        // data.
        presenter.ticketUpdated();
    }

    @Override
    public void removed(long rowId)
    {
    }

    @Override
    public void showContainerJoker(boolean show)
    {
        // GONE takes the container out of the layout, so the rows below it move up, unlike
        // INVISIBLE.
        container_joker.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void showContainerTrio(boolean show)
    {
        container_trio.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void showContainerDiana(boolean show)
    {
        container_diana.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void showContainerBoles(boolean show)
    {
        container_boles_extres.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void setBet(double bet)
    {
        // String concatenation uses Double.toString, so a bet of 2 shows as "2.0", without the
        // locale formatting used by setPrice.
        text_view_bets.setText(bet+"");
    }

    @Override
    public void setDraws(int draws)
    {
        text_view_draws.setText(draws+"");
    }

    @Override
    public void setPrice(double Price)
    {
        // Unlike setBet, the value goes through LocaleUtil's zero-decimals formatter instead of
        // plain concatenation.
        text_view_price_value.setText(LocaleUtil.getStringFormatForNumberWithZeroDecimals(Price));
    }

    @Override
    public void setJoquer(boolean joquer)
    {
        // setText(int) resolves the yes or no string resource rather than printing the number.
        text_view_joquer.setText(joquer?R.string.yes:R.string.no);
    }

    @Override
    public void setDiana(boolean diana)
    {
        text_view_diana.setText(diana?R.string.yes:R.string.no);
    }

    @Override
    public void setTrio(boolean trio)
    {
        text_view_trio.setText(trio?R.string.yes:R.string.no);
    }

    @Override
    public void setBolesExtres(boolean boles)
    {
        text_view_boles_extres.setText(boles?R.string.yes:R.string.no);
    }

    @Override
    public void showContainerBet(boolean show)
    {
        container_bets.setVisibility(show?View.VISIBLE:View.GONE);
    }
}

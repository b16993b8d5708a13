/*
 * Screen that shows a grid of pickable number buttons and acts as the view of a PickerPresenter.
 * Grid taps and the two buttons are forwarded to the presenter. The PickerView methods let the
 * presenter set the title, logo, button labels, remaining-selection text and the adapter's
 * selection. Dependencies are injected in onCreate, so they exist before onCreateView binds the
 * layout. The widget fields are only valid between onCreateView and onDestroyView.
 */
package com.jalsaza.enduser.favorites.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.FragmentViewBuilder;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.DialogUtils;
import com.jalsaza.enduser.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

public class FragmentFavoriteTicketsPickNumber extends Fragment implements PickerView, PickerNumberClickListener, FragmentBackStackResurrectionDelegate {

    public final static String TAG = "FragmentFavoriteTicketsList";

    private Unbinder unbinder;

    @Inject
    PickerPresenter presenter;

    @BindView(R.id.grid_view)
    GridView grid_view;

    @BindView(R.id.text_view_selection_left)
    TextView text_view_selection_left;

    @BindView(R.id.image_view_game_logo)
    ImageView image_view_game_logo;

    @BindView(R.id.button_positive)
    Button button_positive;

    @BindView(R.id.button_negative)
    Button button_negative;

    @Inject
    FragmentViewBuilder builder;

    @Inject
    GameAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView reads builder, adapter and presenter.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = builder.build(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        this.grid_view.setAdapter(adapter);
        // Called after binding and attaching the adapter, so any PickerView calls it makes find
        // the widgets and adapter in place.
        this.presenter.setPicker();
        return view;
    }

    @Override
    public void onResume() {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields and button listeners; PickerView calls that touch widgets
        // are not valid after this.
        unbinder.unbind();
    }

    @OnClick(R.id.button_positive)
    public void button_positive() {
        presenter.positiveButton();
    }

    @OnClick(R.id.button_negative)
    public void button_negative() {
        presenter.negativeButton();
    }

    @Override
    public void error(int resId) {
        DialogUtils.showToast(getContext(), resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void setHeaderTitle(int resId) {
        // The host activity must implement FragmentController, or this cast throws
        // ClassCastException; the same holds for closePikerFragment.
        FragmentController controller = (FragmentController) getActivity();
        // toUpperCase without arguments uses the default locale.
        controller.setNavigationTitle(getResources().getString(resId).toUpperCase());
    }

    @Override
    public void setGameLogo(int resId) {
        image_view_game_logo.setImageResource(resId);
    }

    @Override
    public void setTextPositiveButton(int resId) {
        button_positive.setText(resId);
    }

    @Override
    public void setTextNegativeButton(int resId) {
        button_negative.setText(resId);
    }

    @Override
    public void setSelectionLeft(String value) {
        text_view_selection_left.setText(value);
    }

    @Override
    public void setSelection(List<ClickedPickerButton> selection) {
        // Selection state is kept by the adapter rather than by the fragment.
        adapter.setSelection(selection);
    }

    @Override
    public void addSelection(ClickedPickerButton button) {
        adapter.addSelection(button);
    }

    @Override
    public void removeSelection(ClickedPickerButton button) {
        adapter.removeSelection(button);
    }

    @Override
    public void closePikerFragment() {
        FragmentController controller = (FragmentController) getActivity();
        controller.closeFragment(this);
    }

    @Override
    public void onNumberClick(ClickedPickerButton button) {
        presenter.numberPicket(button);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Only the header title is refreshed when the fragment is shown again from the back stack.
        presenter.setHeaderTitle();
    }
}

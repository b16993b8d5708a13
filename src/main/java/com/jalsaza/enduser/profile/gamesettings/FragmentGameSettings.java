/*
 * Fragment with a single gravity switch, backed by an injected presenter that copies the saved
 * gravity setting into the switch when the view is created and copies the switch state back when
 * the view is destroyed. The switch is bound, the fragment is injected, and only then does the
 * presenter run, so setView always finds a bound switch. On teardown the presenter reads the
 * switch before the bindings are cleared.
 */
package com.jalsaza.enduser.profile.gamesettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;

import javax.inject.Inject;

public class FragmentGameSettings extends Fragment implements FragmentBackStackResurrectionDelegate, GameSettingsView {

    @Inject
    GameSettingsPresenter presenter;
    private FragmentController controller;
    private Unbinder unbinder;

    @BindView(R.id.settings_gravity_switch)
    Switch settings_gravity_switch;

    public FragmentGameSettings() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement FragmentController, or this cast throws
        // ClassCastException.
        controller = (FragmentController) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_game_settings_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Injection has to follow ButterKnife.bind, because presenter.setView calls setOnGravity,
        // which touches settings_gravity_switch.
        InjectorHelper.inject(this);

        presenter.setView();

        return view;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        FragmentController fragmentController = (FragmentController) getActivity();
        fragmentController.setNavigationTitle(getResources().getString(R.string.game_settings).toUpperCase());
    }

    @Override
    public void onDestroyView() {
        // The order matters: presenter.onDestroy reads isGravityEnabled from the switch, and
        // unbinder.unbind below sets that field to null.
        presenter.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setOnGravity(boolean onGravity) {
        settings_gravity_switch.setChecked(onGravity);
    }

    @Override
    public boolean isGravityEnabled() {
        return settings_gravity_switch.isChecked();
    }

    @Override
    public int getGravityForce() {
        return 0;
    }

    @Override
    public void setGravityForce(int gravityForce) {

    }
}

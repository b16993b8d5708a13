/*
 * Settings screen with a switch for PIN protection, kept in step with the account by its
 * presenter. The layout is bound before injection; setView then registers the presenter as an
 * account listener and sets the switch, and onDestroy unregisters it. A tap on the switch row does
 * one of two things. If protection is on, it opens the disable-PIN dialog, which asks for the PIN.
 * If protection is off, it turns protection on directly.
 */
package com.jalsaza.enduser.profile.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;

import javax.inject.Inject;

public class FragmentPinProtection extends Fragment implements FragmentBackStackResurrectionDelegate, PinProtectionView {

    @BindView(R.id.settings_pin_switch)
    Switch pinProtectionSwitch;

    @Inject
    PinProtectionPresenter pinProtectionPresenter;

    private FragmentController controller;
    private Unbinder unbinder;

    public FragmentPinProtection() {
    }

    @OnClick(R.id.settings_pin_switch_container)
    public void check() {
        // A checked switch means protection is on. Turning it off goes through the PIN dialog,
        // while turning it on needs no check.
        if (pinProtectionSwitch.isChecked()) {
            FragmentAction fragmentAction = new FragmentAction.FragmentNavigationBuilder()
                    .isDialog(true).fragment("com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog")
                    .tag("com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog")
                    .addToBackStack("com.jalsaza.enduser.profile.pin.DisablePinProtectionDialog").build();

            controller.navigateTo(fragmentAction);
        } else {
            pinProtectionPresenter.enablePinProtection(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement FragmentController, or this cast throws.
        controller = (FragmentController) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.pin_protection_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        InjectorHelper.inject(this);

        pinProtectionPresenter.setView();

        return view;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        FragmentController controller = ((FragmentController) getActivity());

        // Resets the toolbar title, in upper case, when the fragment returns to the top of the
        // back stack.
        controller.setNavigationTitle(getResources().getString(R.string.pin_protection).toUpperCase());

    }

    @Override
    public void setPinProtectionCheckedBox(boolean activate) {
        // Guards against account events that arrive after onDestroyView has unbound the switch but
        // before onDestroy removes the listener.
        if (pinProtectionSwitch != null) {
            pinProtectionSwitch.setChecked(activate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        pinProtectionPresenter.onDestroy();
        super.onDestroy();
    }
}

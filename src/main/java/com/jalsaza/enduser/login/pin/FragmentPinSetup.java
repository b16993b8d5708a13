/*
 * Screen where the user types a PIN twice and then either saves it or skips. The fragment
 * implements PinView, so the injected presenter reads both fields through getPin and
 * getConfirmedPin and reports back through the error, clear and success calls. While its view
 * exists, the host toolbar is hidden and the drawer is locked closed. onDestroyView restores both,
 * and onFragmentResurrectedFromBackStack reapplies them. On success or skip, the fragment closes
 * itself and then goes to the follow-up action from its arguments, if one was passed.
 */
package com.jalsaza.enduser.login.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.widgets.CustomFontEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentPinSetup extends Fragment implements PinView, ActionAllowBackPress, FragmentBackStackResurrectionDelegate {

    private Unbinder unbinder;

    /**
     * Set by InjectorHelper.inject in onCreate. Clicks can only arrive after onCreateView, so the
     * presenter is already set by then.
     */
    @Inject PinPresenter presenter;

    @BindView(R.id.scroll) ScrollView scroll;
    @BindView(R.id.tv_pin_number) CustomFontEditText et_pin_number;
    @BindView(R.id.tv_pin_number_error) CustomFontTextView tv_pin_number_error;
    @BindView(R.id.tv_confirm_pin_number) CustomFontEditText et_confirm_pin_number;
    @BindView(R.id.tv_confirm_pin_number_error) CustomFontTextView tv_confirm_pin_number_error;
    @BindView(R.id.btn_submit) LotteryButtonWithProgress btn_submit;

    private FragmentController controller;

    /**
     * The action to run after this screen closes. It is null when no argument was passed.
     */
    private FragmentAction fragmentAfterLogin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController; otherwise this cast throws
        // ClassCastException.
        controller = (FragmentController) context;
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Without arguments, or without an entry under this key, fragmentAfterLogin stays null and
        // closing only removes this fragment.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentAfterLogin = bundle.getParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHelper.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pin_setup_layout, container, false);
        // The Unbinder is kept so that onDestroyView can drop the view references and click
        // listeners.
        unbinder = ButterKnife.bind(this, v);

        et_pin_number.setOnFocusChangeListener(editTextOnFocusChangeListener);
        et_confirm_pin_number.setOnFocusChangeListener(editTextOnFocusChangeListener);
        return v;
    }

    @Override
    public void onResume() {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null, so no PinView method that touches them may
        // run from here on.
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
        // Undoes the toolbar and drawer settings applied in onAttach.
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * b is the new focus state. The keyboard is hidden only when a field loses focus.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (view, b) -> {
        if (!b) {
            KeyboardUtils.hideKeyboard(getActivity(), view);
        }
    };

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // onDestroyView undid these settings when the view was torn down, so they are applied
        // again when the fragment returns from the back stack.
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back press is refused, so this screen is left through closeFragmentLogin after a
        // successful submit or the skip link.
        return false;
    }

    @Override
    public String getPin() {
        return et_pin_number.getText().toString();
    }

    @Override
    public String getConfirmedPin() {
        return et_confirm_pin_number.getText().toString();
    }

    @Override
    public void setPinError(int stringId) {
        tv_pin_number_error.setVisibility(View.VISIBLE);
        tv_pin_number_error.setText(getString(stringId));
        et_pin_number.setBackgroundResource(R.drawable.edit_text_username_password_error);
        // FOCUS_UP makes fullScroll go to the top of the ScrollView.
        requestFocus( View.FOCUS_UP );
    }

    @Override
    public void setPinConfirmError(int stringId) {
        tv_confirm_pin_number_error.setVisibility(View.VISIBLE);
        tv_confirm_pin_number_error.setText(getString(stringId));
        et_confirm_pin_number.setBackgroundResource(R.drawable.edit_text_username_password_error);
        // FOCUS_DOWN scrolls to the bottom of the form.
        requestFocus( View.FOCUS_DOWN );
    }

    @Override
    public void clearErrorFields() {
        tv_confirm_pin_number_error.setVisibility(View.INVISIBLE);
        tv_pin_number_error.setVisibility(View.INVISIBLE);
        tv_pin_number_error.setText("");
        tv_confirm_pin_number_error.setText("");
        et_pin_number.setBackgroundResource(R.drawable.edit_text_password);
        et_confirm_pin_number.setBackgroundResource(R.drawable.edit_text_password);
    }

    @Override
    public void pinSetSuccessful() {
        closeFragmentLogin();
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        KeyboardUtils.hideKeyboard(getActivity());
        // PinPresenterImpl validates synchronously and calls back into this view before returning.
        presenter.setPin();
    }

    @OnClick(R.id.tv_unknown_player)
    public void goUnknown() {
        // Skipping closes the screen the same way a successful set does, but no PIN is stored.
        closeFragmentLogin();
    }

    @Override
    public void showProgressAnimation(boolean showProgress) {
        if (showProgress) {
            btn_submit.showProgress();
        } else {
            btn_submit.hideProgress();
        }
    }

    /**
     * Closes this fragment first, then navigates to the follow-up action, if there is one.
     */
    private void closeFragmentLogin() {
        controller.closeFragment(this);
        if (fragmentAfterLogin != null) {
            controller.navigateTo(fragmentAfterLogin);
        }
    }

    private void requestFocus(final int focusTo) {
        // The scroll is posted so it runs after the error text that was just made visible has been
        // laid out.
        scroll.post(() -> scroll.fullScroll(focusTo));
    }
}

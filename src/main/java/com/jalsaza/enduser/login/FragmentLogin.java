/*
 * Login screen fragment that passes every button tap to the injected LoginPresenter and acts on
 * the presenter's results through the hosting FragmentController. While it is attached, the
 * toolbar is hidden and the navigation drawer locked closed; onDestroyView restores both. An
 * optional FragmentAction in the arguments is the screen opened after a successful login. It is
 * also passed on to the PIN setup and sign-up screens so they can continue there. The presenter is
 * injected in onCreate and told to clean up in onDestroyView.
 */
package com.jalsaza.enduser.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.ActionOnNewIntent;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentLogin extends Fragment implements LoginView, ActionAllowBackPress, FragmentBackStackResurrectionDelegate, ActionOnNewIntent {

    private static final String TAG = "ActivityLogin";

    @BindView(R.id.terms_and_condition_link_tv)
    TextView terms_and_condition_link_tv;

    /**
     * Assigned by FragmentLogin_MembersInjector when InjectorHelper.inject runs in onCreate.
     */
    @Inject
    LoginPresenter presenter;

    /**
     * These two are found by id in onCreateView, not bound by ButterKnife, so unbind leaves these
     * references in place.
     */
    LotteryButtonWithProgress btn_login;
    View touch_block_panel;

    /**
     * The hosting activity, cast in onAttach; attaching to a context that does not implement
     * FragmentController throws ClassCastException.
     */
    private FragmentController controller;
    /**
     * Screen to open after a successful login, read from the arguments in onAttach; null when none
     * was passed.
     */
    private FragmentAction fragmentAfterLogin;

    private Unbinder unbinder;


    @OnClick(R.id.forgot_password)
    public void forgotPassword() {
        presenter.forgotPassword();
    }

    @OnClick(R.id.unknown_player)
    public void enterAsUnknownPlayer() {
        presenter.enterAsUnknownPlayer();
    }

    @OnClick(R.id.btn_login)
    public void login() {
        presenter.login();
    }

    @OnClick(R.id.btn_sign_up)
    public void signUp() {
        presenter.signUp();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = (FragmentController) context;
        // Hiding the toolbar and locking the drawer on attach means the login screen never shows
        // them, even before its view exists.
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getFragmentArguments uses the same key, so this value reaches the next screen under
            // the name it was read with.
            fragmentAfterLogin = arguments.getParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN");
        }
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        return presenter.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which creates the click bindings that call the presenter.
        InjectorHelper.inject(this);
    }

    /**
     * Runs when the fragment returns from the back stack. It reapplies the hidden toolbar and
     * locked drawer, which onDestroyView restored when the view was torn down.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_login, container, false);
        // bind must come before setMovementMethod because it fills terms_and_condition_link_tv;
        // LinkMovementMethod makes the links inside that text tappable.
        unbinder = ButterKnife.bind(this, view);
        terms_and_condition_link_tv.setMovementMethod(LinkMovementMethod.getInstance());

        btn_login = view.findViewById(R.id.btn_login);
        touch_block_panel = view.findViewById(R.id.touch_block_panel);
        return view;

    }

    /**
     * Returns null when there is no after-login destination, so the next screen gets null
     * arguments. Otherwise it returns a new Bundle holding only that destination.
     */
    private Bundle getFragmentArguments() {
        Bundle fragmentArguments = null;

        if (fragmentAfterLogin != null) {
            fragmentArguments = new Bundle();
            fragmentArguments.putParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN", fragmentAfterLogin);
        }

        return fragmentArguments;
    }


    @Override
    public void onResume() {

        // Dismisses any keyboard left open by the previous screen each time this fragment resumes.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Teardown order: presenter cleanup, then release of the ButterKnife bindings and click
        // listeners, then hiding the keyboard. Last, the toolbar is restored and the drawer
        // unlocked for the next screen.
        super.onDestroyView();

        presenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void showProgressAnimation(boolean value) {
        // btn_login is only set in onCreateView, so this must be called while the view exists or
        // it throws NullPointerException.
        if (value) {
            btn_login.showProgress();
        } else {
            btn_login.hideProgress();
        }
    }

    @Override
    public void loginIsSuccessful() {
        closeFragmentLogin(true);
    }

    @Override
    public void doEnterAsUnknownPlayer() {
        closeFragmentLogin(false);
    }

    /**
     * Closes this screen first, then opens the saved destination only when the user actually
     * logged in. For example, with fragmentAfterLogin set, loginIsSuccessful closes and navigates
     * there, while doEnterAsUnknownPlayer only closes.
     */
    private void closeFragmentLogin(boolean loggedIn) {
        controller.closeFragment(this);
        if (loggedIn && fragmentAfterLogin != null) {
            controller.navigateTo(fragmentAfterLogin);
        }
    }

    @Override
    public void navigateToPinSetupFragment() {
        // Unlike sign-up and forgot-password, this closes the login screen before navigating, so
        // login is not kept under PIN setup. PIN setup receives the after-login destination
        // through getFragmentArguments.
        controller.closeFragment(this);
        FragmentAction fragmentAction = new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.login.pin.FragmentPinSetup").tag("com.jalsaza.enduser.login.pin.FragmentPinSetup").addToBackStack("com.jalsaza.enduser.login.pin.FragmentPinSetup")
                .arguments(getFragmentArguments()).animationType(AnimationUtils.Transition.NONE)
                .build();

        controller.navigateTo(fragmentAction);
    }

    @Override
    public void navigateToSignUpScreen() {
        FragmentAction fragmentAction = new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.signup.FragmentSignUp").tag("com.jalsaza.enduser.signup.FragmentSignUp").addToBackStack("com.jalsaza.enduser.signup.FragmentSignUp")
                .arguments(getFragmentArguments()).animationType(AnimationUtils.Transition.NONE)
                .build();

        controller.navigateTo(fragmentAction);
    }

    @Override
    public void navigateToForgotPassword() {
        // Passes no arguments, so the after-login destination is not carried to the
        // forgot-password screen, which slides in from right to left.
        FragmentAction fragmentAction = new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword").tag("com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword").addToBackStack("com.jalsaza.enduser.login.forgotpassword.FragmentForgotPassword")
                .animationType(AnimationUtils.Transition.RIGHT_TO_LEFT)
                .build();

        controller.navigateTo(fragmentAction);
    }

    @Override
    public void showErrorDialog(int title, int description) {
        // title and description are resource ids, handed to the controller's dialog manager with
        // null as the third argument.
        controller.getDialogManager().errorDialog(title, description, null);
    }


    @Override
    public boolean isBackPressedAllowed() {
        // Whether back closes this screen is decided entirely by the presenter.
        return presenter.isBackPressedAllowed();
    }

    @Override
    public void disableTouch(boolean doDisable) {
        // The panel is shown to take touches while doDisable is true. Otherwise it is set to GONE
        // so it takes no space or touches.
        if (doDisable) {
            touch_block_panel.setVisibility(View.VISIBLE);
        } else {
            touch_block_panel.setVisibility(View.GONE);
        }
    }


}

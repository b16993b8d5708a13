/*
 * Shows the email verification screen and implements the view side for the presenter. A submit
 * click hides the keyboard and asks the presenter to verify, and the presenter calls back into
 * clearError, showError, showProgressAnimation and successfulVerification. On success, a sign-up
 * dialog closes this fragment and opens the login fragment, passing on the FRAGMENT_AFTER_LOGIN
 * argument when one was given. The navigation drawer stays locked closed while the fragment is
 * shown and is unlocked again in onDestroyView.
 */
package com.jalsaza.enduser.signup;

import android.content.Context;
import android.os.Bundle;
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

import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentEmailVerification extends Fragment implements FragmentBackStackResurrectionDelegate, EmailValidationView {


    @BindView(R.id.verification_code_label_tv)
    TextView verification_code_label_tv;
    @BindView(R.id.verification_code_et)
    TextView verification_code_et;
    @BindView(R.id.verification_code_error_tv)
    TextView verification_code_error_tv;
    @BindView(R.id.submit_bt)
    LotteryButtonWithProgress submit_bt;

    private Unbinder unbinder;
    private FragmentController controller;
    private FragmentAction fragmentAfterLogin;

    @Inject
    public EmailVerificationPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentController; otherwise this cast throws. The
        // controller is kept for drawer, dialog and navigation calls in later callbacks.
        controller = (FragmentController) getActivity();
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        controller.showToolbar(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This action stays null when no arguments or no such key are present. In that case
            // successfulVerification opens login without arguments.
            fragmentAfterLogin = bundle.getParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_email_verification_layout, container, false);

        // The views are bound before injection and before presenter.setView. That order matters
        // because setView calls clearError, which writes to the bound error text and code field.
        unbinder = ButterKnife.bind(this, view);
        InjectorHelper.inject(this);
        presenter.setView();

        return view;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.email_verification).toUpperCase());
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed before unbinding, so a running request is ended before the
        // view fields it writes to are set to null.
        presenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void setView() {
        presenter.setView();
    }

    @Override
    public String getVerificationCode() {
        return verification_code_et.getText().toString();
    }

    @Override
    public void successfulVerification() {
        // Closing and navigating happen only inside the dialog callback, so the screen stays in
        // place until that callback runs.
        controller.getDialogManager().signUpSuccessDialog(() -> {
            controller.closeFragment(FragmentEmailVerification.this);

            // The same FragmentLogin class name is used as fragment, tag and back stack entry.
            FragmentAction.FragmentNavigationBuilder fragmentNavigationBuilder = new FragmentAction.FragmentNavigationBuilder()
                    .fragment("com.jalsaza.enduser.login.FragmentLogin")
                    .tag("com.jalsaza.enduser.login.FragmentLogin")
                    .addToBackStack("com.jalsaza.enduser.login.FragmentLogin");

            if (fragmentAfterLogin != null) {
                Bundle args = new Bundle();
                args.putParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN", fragmentAfterLogin);
                fragmentNavigationBuilder.arguments(args);
            }
            controller.navigateTo(fragmentNavigationBuilder.build());
        });
    }

    @Override
    public void showError(int error) {
        setErrorInTextView(verification_code_error_tv, error);
        // The field background switches to the error drawable; clearError restores the normal one.
        verification_code_et.setBackgroundResource(R.drawable.edit_text_username_password_error);
    }

    private void setErrorInTextView(TextView textView, int errorRes) {
        textView.setText(getResources().getString(errorRes));
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearError() {

        verification_code_error_tv.setText("");
        // INVISIBLE hides the error text but keeps its layout space, so the form does not shift
        // when errors appear or clear.
        verification_code_error_tv.setVisibility(View.INVISIBLE);

        verification_code_et.setBackgroundResource(R.drawable.edit_text_password);
    }

    @Override
    public void showProgressAnimation(boolean show) {
        if (show) {
            submit_bt.showProgress();
        } else {
            submit_bt.hideProgress();
        }
    }


    /**
     * The keyboard is hidden before every submit, even when the presenter then ignores the click
     * because a request is still running or the field is empty.
     */
    @OnClick(R.id.submit_bt)
    public void confirm() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.verifyCode();
    }
}

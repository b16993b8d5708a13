/*
 * Implements the change-password screen. It injects its presenter in onCreate, binds its views
 * with ButterKnife in onCreateView, and forwards the save button tap to the presenter. The
 * presenter calls back into the view methods to read the three fields, show errors beside them and
 * toggle the button's progress. On success, a one-button dialog leaves the screen through the
 * activity's back handling. onDestroyView tells the presenter to end its request before the views
 * are unbound.
 */
package com.jalsaza.enduser.profile.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.widgets.CustomFontEditText;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentChangePassword extends Fragment implements ChangePasswordView, FragmentBackStackResurrectionDelegate {
    /**
     * The tag value differs from the class name, so any lookup by tag must use this exact string.
     */
    public static final String TAG = "FragmentMyAccount";

    @Inject
    ChangePasswordPresenter changePasswordPresenter;

    @BindView(R.id.btn_save_password)
    LotteryButtonWithProgress btn_save_password;

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.tv_old_password)
    CustomFontEditText tv_old_password;
    @BindView(R.id.tv_new_password)
    CustomFontEditText tv_new_password;
    @BindView(R.id.tv_confirm_new_password)
    CustomFontEditText tv_confirm_new_password;
    @BindView(R.id.tv_old_password_error_text)
    CustomFontTextView tv_old_password_error_text;
    @BindView(R.id.tv_new_password_error_text)
    CustomFontTextView tv_new_password_error_text;
    @BindView(R.id.tv_confirm_new_password_error_text)
    CustomFontTextView tv_confirm_new_password_error_text;
    @BindView(R.id.tv_general_error_text)
    CustomFontTextView tv_general_error_text;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onCreateView, so the presenter exists by the time
        // the save button can be tapped.
        InjectorHelper.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_password_fragment_layot, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        // All three fields share one listener, which hides the keyboard when a field loses focus.
        tv_old_password.setOnFocusChangeListener(editTextOnFocusChangeListener);
        tv_new_password.setOnFocusChangeListener(editTextOnFocusChangeListener);
        tv_confirm_new_password.setOnFocusChangeListener(editTextOnFocusChangeListener);

        // Error labels start hidden until the presenter sets one.
        resetErrorFields();

        return view;
    }

    @OnClick(R.id.btn_save_password)
    public void btn_save_password() {
        changePasswordPresenter.changePassword();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden whenever the screen pauses.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public String getOldPassword() {
        return tv_old_password.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return tv_new_password.getText().toString();
    }

    @Override
    public String getConfirmedNewPassword() {
        return tv_confirm_new_password.getText().toString();
    }

    @Override
    public void setErrorOldPassword(String message) {
        tv_old_password_error_text.setText(message);
        tv_old_password_error_text.setVisibility(View.VISIBLE);
        // fullScroll(FOCUS_UP) moves the scroll view to its top. The confirmation error scrolls to
        // the bottom, while new-password and general errors do not scroll.
        requestFocus(View.FOCUS_UP);
    }

    @Override
    public void setErrorNewPassword(String message) {
        tv_new_password_error_text.setText(message);
        tv_new_password_error_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorConfirmedPassword(String message) {
        tv_confirm_new_password_error_text.setText(message);
        tv_confirm_new_password_error_text.setVisibility(View.VISIBLE);
        requestFocus(View.FOCUS_DOWN);
    }

    @Override
    public void setGeneralError(String message) {
        tv_general_error_text.setText(message);
        tv_general_error_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetErrorFields() {
        tv_old_password_error_text.setVisibility(View.GONE);
        tv_new_password_error_text.setVisibility(View.GONE);
        tv_confirm_new_password_error_text.setVisibility(View.GONE);
        tv_general_error_text.setVisibility(View.GONE);
    }

    @Override
    public void showProgressAnimation(boolean isActive) {
        if (isActive) {
            // Progress is shown on the save button itself.
            btn_save_password.showProgress();
        } else {
            btn_save_password.hideProgress();
        }
    }

    @Override
    public void showConfirmationDialog(int title, int message) {
        // Closing the dialog runs goBack. The activity must implement FragmentController for the
        // cast that reaches its dialog manager.
        DialogActionListener actionListener = this::goBack;

        ((FragmentController) getActivity()).getDialogManager()
                                             .oneButtonOneTextDialog(title, -1, message, R.string.close, actionListener);
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    private void requestFocus(final int direction) {
        // Posting runs the scroll later on the UI thread, after the newly shown error text can be
        // laid out.
        scroll.post(() -> scroll.fullScroll(direction));
    }

    /**
     * As a field initializer, this listener exists before onCreateView attaches it to the three
     * fields.
     */
    View.OnFocusChangeListener editTextOnFocusChangeListener = (v, hasFocus) -> {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity(), v);
        }
    };

    @Override
    public void onDestroyView() {
        // The presenter ends its request before the views are unbound, because its callbacks write
        // to these views.
        changePasswordPresenter.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets the activity's navigation title to the change-password string in upper case. The
     * activity must implement FragmentController.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.change_password)
                                                                             .toUpperCase());
    }
}

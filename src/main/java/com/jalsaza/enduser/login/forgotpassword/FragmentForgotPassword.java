/*
 * Android fragment for the forgot-password screen. It injects its presenter in onCreate, binds its
 * widgets with ButterKnife in onCreateView, and forwards taps on the reset button to the
 * presenter, which calls back into the view methods here. The host activity must implement
 * FragmentController, which the fragment uses for the toolbar, the drawer lock and dialogs. The
 * drawer is locked closed while the screen is shown and unlocked in onDestroyView, which also ends
 * the presenter's request and releases the bindings.
 */
package com.jalsaza.enduser.login.forgotpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsaza.enduser.ActionAllowBackPress;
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

public class FragmentForgotPassword extends Fragment implements ForgotPasswordView, ActionAllowBackPress, FragmentBackStackResurrectionDelegate {

    /**
     * Set by InjectorHelper.inject in onCreate and null before then. It is package-private so the
     * members injector can assign it.
     */
    @Inject
    ForgotPasswordPresenter presenter;

    @BindView(R.id.input_identification) CustomFontEditText input_identification;
    @BindView(R.id.text_view_id_error) CustomFontTextView text_view_id_error;
    @BindView(R.id.btn_reset_password) LotteryButtonWithProgress btn_reset_password;
    @BindView(R.id.scroll)
    ScrollView scroll;

    private FragmentController controller;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentController.
        controller = (FragmentController) context;
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so the presenter exists before any click can reach
        // it.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_layout, container, false);
        // The Unbinder is kept so onDestroyView can clear the widget references and the click
        // listener.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        // Hides any keyboard left open by the previous screen each time this one resumes.
        KeyboardUtils.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter work is ended before unbinding, because its callbacks touch bound widgets that
        // are null after unbind.
        presenter.onDestroy();
        unbinder.unbind();
        KeyboardUtils.hideKeyboard(getActivity());
        // Undoes the drawer lock set in onAttach and in onFragmentResurrectedFromBackStack.
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @OnClick(R.id.btn_reset_password)
    public void btn_reset_password() {
        presenter.resetPassword();
    }

    @Override
    public String getIdentification() {
        // Returns the raw text without trimming, and the presenter validates it as is.
        return input_identification.getText().toString();
    }

    @Override
    public void setErrorIdentification(String error) {
        text_view_id_error.setText(error);
        text_view_id_error.setVisibility(View.VISIBLE);
        // Switches the input to its error background; clearErrorField restores the normal one.
        input_identification.setBackgroundResource(R.drawable.edit_text_username_password_error);
        // Scrolls to the top so the error text can be seen.
        requestFocus(ScrollView.FOCUS_UP);
    }

    @Override
    public void clearErrorField() {
        input_identification.setBackgroundResource(R.drawable.edit_text_username);
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift as
        // errors appear and clear.
        text_view_id_error.setVisibility(View.INVISIBLE);
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showConfirmationDialog(int titleResId, int messageResId) {
        // Closing the dialog goes back through the activity's back handling, which leaves the
        // screen after a successful request.
        DialogActionListener listener = () -> {
            goBack();
        };

        controller.getDialogManager().oneButtonOneTextDialog(titleResId, -1, messageResId, R.string.close, listener);
    }

    @Override
    public void showProgressAnimation(boolean b) {
        if(b) {
            btn_reset_password.showProgress();
        }
        else {
            btn_reset_password.hideProgress();
        }
    }

    private void requestFocus(int scrollState) {
        // Posted to the ScrollView's message queue, so the scroll runs after pending layout, such
        // as the error text that has just become visible.
        scroll.post(() -> scroll.fullScroll(scrollState));
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Repeats the toolbar and drawer setup from onAttach when the fragment returns from the
        // back stack, then sets the screen title in upper case.
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        String title = getResources().getString(R.string.forgot_password);
        ((FragmentController) getActivity()).setNavigationTitle(title.toUpperCase());
    }

    @Override
    public boolean isBackPressedAllowed() {
        // Back is always allowed, even while a reset request is running.
        return true;
    }
}

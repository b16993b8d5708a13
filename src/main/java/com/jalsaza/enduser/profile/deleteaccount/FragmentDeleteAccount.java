/*
 * Screen with a single delete-account button. A click opens a two-button dialog through the
 * controller's dialog manager. The callback given to that dialog shows the button's progress and
 * asks the presenter to delete. ButterKnife binds the button in onCreateView and unbinds it in
 * onDestroyView. The presenter answers through showError or goToLogin, and each of them first
 * stops the progress if the button is still bound.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentDeleteAccount extends Fragment implements DeleteAccountView, FragmentBackStackResurrectionDelegate {

    public static final String TAG = "FragmentDeleteAccount";

    @BindView(R.id.btn_delete_account)
    LotteryButtonWithProgress delete_account_btn;

    private Unbinder unbinder;

    @Inject
    FragmentController controller;

    @Inject
    DeleteAccountPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate calls InjectorHelper.inject before any view or click exists, so controller and
        // presenter are set by the time the button can be pressed.
        InjectorHelper.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_account, container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_delete_account)
    public void btn_delete_account(){
        // Progress starts inside the dialog callback, not on the click itself; showError and
        // goToLogin are what stop it again.
        controller.getDialogManager().deleteAccountTwoButtonDialog(null, () -> {
            delete_account_btn.showProgress();
            presenter.deleteAccount();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showError(String errorText) {
        // The field is null once the view is unbound, and a result may arrive after onDestroyView.
        if (delete_account_btn != null) {
            delete_account_btn.hideProgress();
        }
        // Stops the progress started on click before the error dialog is shown. A screen already
        // left has no activity to read the title from.
        if (getActivity() == null) {
            return;
        }
        controller.getDialogManager().errorDialog(getActivity().getResources().getString(R.string.error_message),errorText,null);
    }

    @Override
    public void goToLogin() {
        if (delete_account_btn != null) {
            delete_account_btn.hideProgress();
        }
        controller.navigateTo(new FragmentAction("com.jalsaza.enduser.login.FragmentLogin",
                "com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin",true));
    }

    /**
     * Restores the activity's navigation title when the screen comes back from the back stack,
     * upper-casing the delete-account string.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity())
                .setNavigationTitle(getResources().getString(R.string.delete_account).toUpperCase());
    }
}

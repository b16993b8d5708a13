/*
 * Shows the account-access screen and drives self-exclusion through a dialog. After injection in
 * onCreate and view binding in onCreateView, a click on the button opens DialogAutoExcludePlayer.
 * The dialog's option callback sets the presenter's period, and its confirm callback asks the
 * presenter to disable the account. The presenter answers through showError or showSuccessMessage,
 * which hide the button's progress and open a dialog through the controller's dialog manager.
 */
package com.jalsaza.enduser.profile.accountaccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.dialog.DialogAutoExcludePlayer;
import com.jalsaza.enduser.dialog.DialogAutoExcludePlayerListener;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.widgets.CustomFontTextView;
import com.jalsaza.enduser.widgets.LotteryButtonWithProgress;

import javax.inject.Inject;

public class FragmentAccountAccess extends Fragment implements AccountAccessView, FragmentBackStackResurrectionDelegate {
  @BindView(R.id.account_access_btn)
  LotteryButtonWithProgress account_access_btn;
  @BindView(R.id.account_access_info_tv)
  CustomFontTextView account_access_info_tv;
  @Inject
  AccountAccessPresenter presenter;
  @Inject
  FragmentController controller;
  @Inject
  ResourceGetter resourceGetter;

  private Unbinder unbinder;
  public static final String TAG = FragmentAccountAccess.class.getSimpleName();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate so that the presenter and controller are set before any view
    // callback or click uses them.
    InjectorHelper.inject(this);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_account_access_layout, container, false);
    // The Unbinder is kept so that onDestroyView can clear the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.account_access_btn)
  public void account_access_btn(){
    DialogAutoExcludePlayer dialogAutoExcludePlayer = new DialogAutoExcludePlayer();
    dialogAutoExcludePlayer.setDialogAutoExcludePlayerListener(new DialogAutoExcludePlayerListener() {
      @Override
      public void confirmDialogAction() {
      // With AccountAccessPresenterImpl, the request uses the last index passed to set, which
      // stays 0 if selectOption was never called.
      presenter.disableAccount();

      }

      @Override
      public void selectOption(int n) {
        // Shifts the dialog's option number down by one to index the presenter's periodValues, so
        // n = 1 picks the first period and n = 4 the fourth.
        presenter.set(n - 1);
      }

      @Override
      public void showErrorMessage(String errorMessage) {
        showError(errorMessage);
      }

      @Override
      public void cancelDialogAction() {

      }
    });
    // The dialog is shown with the child fragment manager, so it belongs to this fragment.
    dialogAutoExcludePlayer.show(getChildFragmentManager(), "DialogAutoExcludePlayer");
  }

  @Override
  public void onFragmentResurrectedFromBackStack() {
    // Casts the host activity to FragmentController, so the host must implement it. The title is
    // reset each time the fragment returns from the back stack.
    FragmentController router = ((FragmentController) getActivity());
    router.setNavigationTitle(getResources().getString(R.string.account_access).toUpperCase());
  }

  @Override
  public void showError(String errorMessage) {
    // account_access_btn is null after onDestroyView, and the context too once the screen is left,
    // so a result that arrives after that still shows its dialog.
    if (account_access_btn != null) {
      account_access_btn.hideProgress();
    }
    // The error dialog's button listener does nothing, so the dialog only informs the user.
    controller.getDialogManager().errorDialog(resourceGetter.getString(R.string.error_occurred), errorMessage, new DialogActionListener() {
      @Override
      public void onClick() {

      }
    });
  }

  @Override
  public void showSuccessMessage(String message) {
    if (account_access_btn != null) {
      account_access_btn.hideProgress();
    }
    controller.getDialogManager().oneButtonOneTextDialog(R.string.success, -1, message, -1, new DialogActionListener() {
      @Override
      public void onClick() {

      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}

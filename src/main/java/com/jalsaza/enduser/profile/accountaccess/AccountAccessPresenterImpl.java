/*
 * Turns the chosen period into a disable-account request and maps the outcome to view messages.
 * set() records an index into periodValues, and disableAccount() reads that index to build a
 * DTOExcludePeriod in months for the current user ID. On an active self-exclusion error, the
 * listener shows a localized "already excluded" message; on any other error, it shows the
 * exception's localized message.
 */
package com.jalsaza.enduser.profile.accountaccess;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;

public class AccountAccessPresenterImpl implements AccountAccessPresenter {
  private AccountAccessView view;
  private AccountAccessInteractor interactor;
  private NLSPreference account;
  private ResourceGetter resourceGetter;
  private int periodIndex;
  /**
   * These are month counts stored as strings and indexed by periodIndex; for example, index 2
   * sends exclusionPeriod "6" with units "MONTHS".
   */
  private String[] periodValues = {"1", "3", "6", "12"};

  public AccountAccessPresenterImpl(AccountAccessView view, AccountAccessInteractor interactor, NLSPreference account, ResourceGetter resourceGetter) {
    this.view = view;
    this.interactor = interactor;
    this.account = account;
    this.resourceGetter = resourceGetter;
  }

  @Override
  public void set(int periodIndex) {
    this.periodIndex = periodIndex;
  }

  @Override
  public void disableAccount() {
    interactor.disableAccountAccess(account.getUserID(), new DTOExcludePeriod(periodValues[periodIndex], "MONTHS"), new AccountAccessInteractor.AccountAccessListener() {
      @Override
      public boolean onError(Throwable e) {
        if(ErrorHandlerHelper.getErrorType(e).equals(ErrorHandlerHelper.ErrorType.THERE_IS_ACTIVE_SELF_EXCLUSION)) {
          view.showError(resourceGetter.getString(R.string.auto_exclude_already_excluded_error));
          // Returns true after showing the specific message and false after showing the generic
          // one.
          return true;
        }

        view.showError(e.getLocalizedMessage());
        return false;
      }

      @Override
      public void onResult(Void result) {
        view.showSuccessMessage(resourceGetter.getString(R.string.auto_exclude_success_message, periodValues[periodIndex]));
      }
    });
  }
}

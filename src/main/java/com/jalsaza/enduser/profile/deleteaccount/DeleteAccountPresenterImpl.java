/*
 * Presenter that deletes the account whose user id NLSPreference holds, going through the
 * interactor, and then updates the view. On success it marks the user logged out and goes to
 * login; on failure it shows a message. Four known error types get a string from resources, and
 * any other error shows the throwable's own localized message.
 */
package com.jalsaza.enduser.profile.deleteaccount;

import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.utils.ErrorHandlerHelper;

public class DeleteAccountPresenterImpl implements DeleteAccountPresenter{

    private DeleteAccountView view;
    private DeleteAccountInteractor interactor;
    private NLSPreference account;
    private ResourceGetter resourceGetter;

    public DeleteAccountPresenterImpl(DeleteAccountView view, DeleteAccountInteractor interactor, NLSPreference account,ResourceGetter resourceGetter) {
        this.view = view;
        this.interactor = interactor;
        this.account = account;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void deleteAccount() {
        interactor.deleteAccount(account.getUserID(), new DeleteAccountInteractor.DeleteAccountListener() {
            @Override
            public void onResult(Void aVoid) {
                // The flag is cleared before navigating, so the stored state is already logged out
                // when the login screen opens.
                account.setLoggedIn(false);
                view.goToLogin();
            }

            @Override
            public boolean onError(Throwable throwable) {
                ErrorHandlerHelper.ErrorType errorType = ErrorHandlerHelper.getErrorType(throwable);
                // These four types return true, reporting the error as handled. Any other type
                // shows the raw message and then returns false.
                if (errorType.equals(ErrorHandlerHelper.ErrorType.BALANCE_ERROR) ||
                        errorType.equals(ErrorHandlerHelper.ErrorType.ACTIVE_WAGERS_ERROR) ||
                        errorType.equals(ErrorHandlerHelper.ErrorType.INCOMPLETE_STEPS_ERROR) ||
                        errorType.equals(ErrorHandlerHelper.ErrorType.UNPAID_STEPS_ERROR)){
                    view.showError(resourceGetter.getString(ErrorHandlerHelper.getErrorMessageByType(errorType)));
                    return true;
                }
                view.showError(throwable.getLocalizedMessage());
                return false;
            }
        });
    }

}

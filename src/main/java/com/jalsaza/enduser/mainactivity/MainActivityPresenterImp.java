/*
 * Presenter for the main screen that turns view requests into interactor calls and pushes the
 * results back to the view. Each of the three request kinds keeps its latest Task in a field.
 * Starting a new request ends the previous one first, and onDestroy ends all three. Login state,
 * the user id and the CSRF token all come from NLSPreference.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.nlsanalytics.NLSAnalytics;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;

public class MainActivityPresenterImp implements MainActivityPresenter {

    private final MainActivityInteractor interactor;
    private final MainActivityView view;
    private final NLSPreference account;
    private final NLSAnalytics analytics;
    private final ResourceGetter resourceGetter;

    /**
     * Each field is null until the first request of its kind, and keeps the task after it ends;
     * endTask accepts both cases.
     */
    private Task sessionTask, balanceTask, logoutTask;

    public MainActivityPresenterImp(MainActivityInteractor interactor, MainActivityView view, NLSPreference account,
                                    NLSAnalytics analytics, ResourceGetter resourceGetter) {
        this.interactor = interactor;
        this.view = view;
        this.account = account;
        this.analytics = analytics;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void checkSession() {
        // Ends an earlier session check that is still running before the field that tracks it is
        // replaced.
        endTask(sessionTask);
        // The interactor's parameter is the player id (see APILogin.checkSession).
        sessionTask = interactor.checkSession(account.getUserID(), new MainActivityInteractor.CheckSessionListener() {
            @Override
            public boolean onError(Throwable e) {
                return false;
            }

            @Override
            public void onResult(Object result) {
            }
        });
    }

    @Override
    public void checkForRootAccess() {
        if (account.isRootDisclaimerEnabled() && interactor.isDeviceRooted()) {
            view.showDisclaimerNoticeDialog();
        }
    }

    @Override
    public void sendAnalytics() {
        analytics.sendShareEvent("Menu", "App", resourceGetter.getString(R.string.app_name), "Share");
    }

    @Override
    public void updateWalletBalanceStateInMenu() {
        // When the user is logged out, nothing is requested and the loader is never shown.
        if (!account.isLoggedIn()) {
            return;
        }
        endTask(balanceTask);
        // The loader is shown before the request. Only the two listener callbacks and
        // onDrawerClosed hide it again.
        view.showWalletBalanceLoader(true);
        balanceTask = interactor.getBalanceWithUserId(account.getUserID(), new MainActivityInteractor.WalletBalanceListener() {
            @Override
            public boolean onError(Throwable e) {
                view.showWalletBalanceLoader(false);
                // On failure the old figure is cleared, so no stale balance stays in the menu.
                view.clearBalance();
                return false;
            }

            @Override
            public void onResult(WalletBalanceDTO result) {
                view.showWalletBalanceLoader(false);
                view.updateBalance(result.balance);
            }
        });
    }

    @Override
    public void onDrawerClosed() {
        // A balance still loading when the drawer closes is dropped.
        if (balanceTask != null && !balanceTask.isEnded()) {
            balanceTask.end();
            // The loader is hidden here because ending the task may keep its listener from hiding
            // it.
            view.showWalletBalanceLoader(false);
        }
    }

    @Override
    public void logout() {
        endTask(logoutTask);
        // The interactor's parameter is sent as the x-csrftoken header (see APILogin.logout).
        logoutTask = interactor.logout(account.getXCsrftoken(), new MainActivityInteractor.LogoutListener() {
            @Override
            public boolean onError(Throwable e) {
                return false;
            }

            @Override
            public void onResult(Object result) {
                // The local logged-in flag is cleared only after the server call succeeds, so on
                // error the user stays logged in locally.
                account.setLoggedIn(false);
                view.onLoggedOutSuccess();
            }
        });
    }

    @Override
    public void onDestroy() {
        endTask(sessionTask);
        endTask(balanceTask);
        endTask(logoutTask);
    }

    /**
     * Accepts null and skips tasks that have already ended, so it can be called on fields that
     * were never set.
     */
    private static void endTask(Task task) {
        if (task != null && !task.isEnded()) {
            task.end();
        }
    }
}

/*
 * Runs the main activity's network calls and a local root check. checkSession,
 * getBalanceWithUserId and logout each take a request from the login or wallet API and subscribe
 * to it on a new thread. Results come back on the main thread through a DefaultSubscriber built
 * from the caller's listener and the shared error handler. Each subscription is wrapped in a
 * TaskImp. isDeviceRooted tries three checks in turn and reports true as soon as one succeeds.
 */
package com.jalsaza.enduser.mainactivity;

import android.os.Build;

import com.jalsaza.enduser.DefaultSubscriber;
import com.jalsaza.enduser.ErrorHandler;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.TaskImp;
import com.jalsaza.enduser.login.APILogin;
import com.jalsaza.enduser.wallet.api.WalletApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class MainActivityInteractorImp implements MainActivityInteractor {
    private final static String LOG_TAG = "MainActivityInteractorImp";
    private WalletApi walletApi;
    private NSchedulers nSchedulers;
    private ErrorHandler errorHandler;
    private APILogin apiLogin;

    public MainActivityInteractorImp(WalletApi walletApi, APILogin apiLogin, NSchedulers nSchedulers, ErrorHandler errorHandler) {
        this.walletApi = walletApi;
        this.nSchedulers = nSchedulers;
        this.errorHandler = errorHandler;
        this.apiLogin = apiLogin;
    }

    @Override
    public Task checkSession(String langCode, CheckSessionListener callback) {
        // subscribeOn runs the request on a new thread and observeOn delivers callbacks on the
        // main thread; swapping these two calls would not change that. The returned Task is built
        // from the subscription.
        return new TaskImp(apiLogin.checkSession(langCode)
                .observeOn(nSchedulers.mainThread())
                .subscribeOn(nSchedulers.newThread())
                .subscribe(new DefaultSubscriber(callback, errorHandler)));
    }

    @Override
    public Task getBalanceWithUserId(String userId, WalletBalanceListener callback) {
        return new TaskImp(walletApi.getBalance(userId)
                .observeOn(nSchedulers.mainThread())
                .subscribeOn(nSchedulers.newThread())
                .subscribe(new DefaultSubscriber(callback, errorHandler)));
    }

    @Override
    public Task logout(String langCode, LogoutListener callback) {
        return new TaskImp(apiLogin.logout(langCode)
                .observeOn(nSchedulers.mainThread())
                .subscribeOn(nSchedulers.newThread())
                .subscribe(new DefaultSubscriber(callback, errorHandler)));
    }

    @Override
    public boolean isDeviceRooted() {
        Logger.d(LOG_TAG, "&&&&&&&&&&&&&&&&&&&& CHECKING FOR ROOT ACCESS &&&&&&&&&&&&&&&&&&&&");

        boolean rooted;
        // Check if the device has Root privileges
        rooted = checkRootMethod1() || checkRootMethod2() || checkRootMethod3();


        Logger.d(LOG_TAG, "&&&&&&&&&&&&&&&&&&&& DEVICE IS "+(rooted ? "":"NOT")+" ROOTED &&&&&&&&&&&&&&&&&&&&&&&&");

        return rooted;
    }

    private boolean checkRootMethod1() {
        Logger.d(LOG_TAG, "******************** Root method 1 execution ********************");

        String buildTags = Build.TAGS;
        // A null TAGS value counts as not rooted. For example, a tags string of release-keys
        // yields false, while one containing test-keys yields true.
        return buildTags != null && buildTags.contains("test-keys");
    }

    private boolean checkRootMethod2() {
        Logger.d(LOG_TAG, "******************** Root method 2 execution ********************");

        // A hit on any one path is enough, because the loop returns on the first path that exists.
        String[] paths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        try {
            for (String path : paths) {
                if (new File(path).exists())
                    return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean checkRootMethod3() {
        Logger.d(LOG_TAG, "******************** Root method 3 execution ********************");

        // Tries which at two absolute paths and then by plain name, so the system path lookup is
        // the last attempt. Output from which means it located su.
        return canExecuteCommand("/system/xbin/which") || canExecuteCommand("/system/bin/which") || canExecuteCommand("which");
    }

    // executes a command on the system
    private boolean canExecuteCommand(String command) {
        boolean executedSuccesfully;
        Process process = null;
        try {
            // The array form passes su as a separate argument with no shell parsing. If the
            // command cannot be started, exec throws and the check reads as false.
            process = Runtime.getRuntime().exec(new String[] { command, "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first line of standard output is read. Any output counts as success, while
            // empty output, where readLine returns null at end of stream, counts as failure.
            executedSuccesfully = in.readLine() != null;
        } catch (Throwable t) {
            executedSuccesfully = false;
        } finally {
            // The process is destroyed on every path, so a hung which call does not outlive the
            // check. process stays null when exec itself failed.
            if (process != null) {
                process.destroy();
            }
        }

        return executedSuccesfully;
    }
}

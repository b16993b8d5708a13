/*
 * Decides which update UI to show. On resume or reconnect it fetches update metadata, compares its
 * version with the installed one, then uses the Updater's download status to show install,
 * progress, retry or download controls. A fetch is skipped when offline, when one is already
 * running, or on an emulator. It listens to network changes and Updater download events, and
 * re-checks after a failed download. The executor field holds the running fetch, which is ended on
 * disconnect and in onDestroy.
 */
package com.jalsaza.enduser.appmain;

import android.app.DownloadManager;
import android.content.Context;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NNetworkInfo;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.NetworkManager;
import com.jalsaza.enduser.NetworkStateReceiverListener;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.appmain.updater.UpdateInfo;
import com.jalsaza.enduser.appmain.updater.Updater;
import com.jalsaza.enduser.utils.Utils;

public class MainPresenterImp implements MainPresenter, NetworkStateReceiverListener, Updater.DownloadListener{
    private static final String TAG = "MainPresenterImp";
    private final MainView view;
    private final MainInteractor interactor;
    private final NSchedulers schedulers;
    private final Context context;
    private final NetworkManager networkManager;
    private final Updater updater;
    private final ResourceGetter resourceGetter;

    /**
     * Holds the running update-info fetch, or null; checkVersion treats a non-null but ended task
     * as idle.
     */
    private Task executor = null;
    /**
     * Makes sure the network listener is added only on the first onResume; nothing here resets it.
     */
    private boolean listenerIsSet = false;

    public MainPresenterImp (Context context, Updater updater, MainView view, MainInteractor interactor, NSchedulers schedulers, NetworkManager networkManager, ResourceGetter resourceGetter) {
        this.context = context;
        this.view = view;
        this.updater = updater;
        this.interactor = interactor;
        this.schedulers = schedulers;
        this.networkManager = networkManager;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void onDestroy() {
        networkManager.removeListener(this);
        endCheckVersion();
        updater.removeDownloadListener(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Ends a running fetch and drops the reference, returning true only if a fetch was actually
     * ended.
     */
    private boolean endCheckVersion(){
        if (executor != null && !executor.isEnded()){
            executor.end();
            executor = null;

            Logger.d(TAG, "endCheckVersion");
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

        checkVersion();

        if (!listenerIsSet){
            networkManager.addListener(this);
            listenerIsSet = true;
        }
    }

    @Override
    public void checkVersion() {
        if (!networkManager.isNetworkAvailable()){
            Logger.d(TAG, "checkVersion: Network IS NOT Available");
            return;
        }

        // Prevents overlapping fetches; the running fetch's callback still decides the UI.
        if (executor !=  null && !executor.isEnded()){
            Logger.d(TAG, "checkVersion: IN PROGRESS");
            return;
        }
        Logger.d(TAG, "checkVersion getUpdateInfo");
        // Clears the old update UI first; on an emulator no fetch starts, so the UI stays hidden.
        view.hideUpdateInfo();

        if (!Utils.isEmulator())
            executor = interactor.getUpdateInfo(new MainInteractor.UpdateInfoListener() {
                @Override
                public boolean onError(Throwable error) {
                    Logger.e(TAG, "ERROR getUpdateInfo", error, false);
                    // Errors are only logged, so the update UI stays hidden after the earlier
                    // hideUpdateInfo.
                    return true;
                }

                @Override
                public void onResult(UpdateInfo result) {
                    Logger.d(TAG, "getUpdateInfo:"+result);
                    if (isUpdateAvailable(result))
                        proceedWithUpdate(result);
                    else
                        updater.clearEverything();
                }
            });
    }

    @Override
    public void setUserIsTester(boolean isUserTester) {
        updater.setUserTester(isUserTester);
    }


    /**
     * Chooses the UI from the download status: a successful download shows install; paused,
     * pending or running re-attaches the listener and shows progress; any other status, such as
     * failed or unknown, prepares a fresh download. A forced update also calls forceUpdate in
     * every branch.
     */
    public void proceedWithUpdate(UpdateInfo result) {
        if (isApkDownloadedAndReadyToInstall()){
            setViewDownloadedAndReadyToInstall();
        }else if (updateInProgress()){
            updater.addDownloadListener(this);
            view.showProgressbarUpdater();
        }else{
            prepareForDownload(result);
        }

        if (result.forceUpdate)
            view.forceUpdate();
    }

    /**
     * Shows the retry or the download button depending on the last status, then clears the Updater
     * and saves the new checksum, debug flag, size and HTML after clearEverything. With force
     * update, the dialog is shown here in addition to forceUpdate in the caller.
     */
    private void prepareForDownload(UpdateInfo result) {
        if (isDownloadFailed()){
            view.showButtonDownloadFailedTryAgain();
        }else{
            view.showButtonDownloadUpdateAvailable();
        }

        updater.clearEverything();
        updater.saveMD5(result.checksum);
        updater.saveDebugDownload(result.debug);
        updater.saveDownloadSize(result.byte_size);
        updater.saveHTML(result.html_ca,result.html_es,result.html_en);
        updater.addDownloadListener(this);

        if (result.forceUpdate)
            view.showDialogForceUpdate();
    }

    private boolean isApkDownloadedAndReadyToInstall(){
        return updater.getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL;
    }

    private boolean updateInProgress(){
        int status = updater.getDownloadStatus();
        return status == DownloadManager.STATUS_PAUSED ||
                status == DownloadManager.STATUS_PENDING ||
                status == DownloadManager.STATUS_RUNNING;
    }

    // 1049 is the version code of the installed app
    private boolean isUpdateAvailable(UpdateInfo result) {
        // Testers accept any higher version, debug builds included, while others need a non-debug
        // build: version 1050 with debug=true is offered only to testers, and 1049 is offered to
        // nobody.
        if (updater.isUserTester()){
            return 1049 < result.version;
        }else{
            return !result.debug && 1049 < result.version;
        }
    }

    private boolean isDownloadFailed() {
        return updater.getDownloadStatus() == DownloadManager.STATUS_FAILED;
    }

    private void setViewDownloadedAndReadyToInstall() {
        view.showButtonInstallUpdate();
    }


    @Override
    public void downloadUpdate() {
        view.goToDownloadPage();
    }

    @Override
    public void installUpdate() {
        view.goToInstallPage();
    }


    @Override
    public void onNetworkStateChange(NNetworkInfo nNetworkInfo) {
        // Disconnecting ends only the metadata fetch and hides the UI; a running download is not
        // touched here.
        if (nNetworkInfo.isConnected()){
            Logger.d(TAG, "onNetworkStateChange: CONNECTED");
            checkVersion();
        }else {
            Logger.d(TAG, "onNetworkStateChange: DISCONNECTED");
            endCheckVersion();
            view.hideUpdateInfo();
        }
    }


    @Override
    public void downloadStarted() {
        view.showProgressbarUpdater();
    }

    @Override
    public void downloadSuccessfully() {
        setViewDownloadedAndReadyToInstall();
    }

    @Override
    public void downloadFailed() {
        Logger.d(TAG, "downloadFailed ");
        // When online, a failed download triggers a new check; if the update is still offered,
        // isDownloadFailed then leads to the retry button.
        if (networkManager.isNetworkAvailable()){
            checkVersion();
        }else {
            view.hideUpdateInfo();
        }
    }

    @Override
    public void downloadProgress(int progress) {
        view.updateProgressbarUpdater(progress);
    }
}

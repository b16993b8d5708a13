/*
 * Manages an in-app update through the Android DownloadManager. requestDownload enqueues an APK
 * download, stores the download ID in the default SharedPreferences and starts a polling thread
 * that feeds percentage progress to registered listeners. A broadcast receiver, registered in the
 * constructor, catches the completion broadcast for that ID. A successful download is MD5-checked
 * on a worker thread before listeners hear success or failure. All state (ID, expected size, MD5
 * and its cached verdict, flags, update HTML) lives in preferences, so a new instance after a
 * restart resumes polling while an ID is stored. clearEverything resets that state, and
 * startInstallation hands the finished file to the system installer.
 */
package com.jalsaza.enduser.appmain.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.NSchedulers;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

/**
 * Every key below is read and written through the context's default SharedPreferences, so the
 * values outlive this object and are shared with any other instance built on the same context.
 */
public class UpdaterImp implements Updater {

    final private static String TAG = "UpdaterImp";
    private static final String DOWNLOAD_SIZE = "DOWNLOAD_SIZE";
    private static final String DOWNLOAD_DEBUG = "DOWNLOAD_DEBUG";
    private static final String USER_IS_TESTER = "USER_IS_TESTER";
    private static final String MD5 = "MD5";
    private static final String MD5_STATUS = "MD5_STATUS";
    /**
     * The MD5 verdict is cached: NOT_CHECKED makes MD5Status hash the file once, and OK or FAILED
     * are then returned without hashing again until clearEverything resets it.
     */
    private static final String MD5_STATUS_NOT_CHECKED = "MD5_STATUS_NOT_CHECKED";
    private static final String MD5_STATUS_OK = "MD5_STATUS_OK";
    private static final String MD5_STATUS_FAILED = "MD5_STATUS_FAILED";
    /**
     * A stored ID of -1 means no download is tracked; requestDownload throws unless the stored ID
     * is -1, and the polling thread exits at once when it reads -1.
     */
    private static final String DOWNLOAD_ID = "DownloadID";
    private static final String HTML_UPDATE_INFO_CA = "HTML_UPDATE_INFO_CA";
    private static final String HTML_UPDATE_INFO_ES = "HTML_UPDATE_INFO_ES";
    private static final String HTML_UPDATE_INFO_EN = "HTML_UPDATE_INFO_EN";
    /**
     * Used only by checkMD5, to hash the file on a new thread and report the result on the main
     * thread.
     */
    private final NSchedulers schedulers;
    private final Context context;
    /**
     * The current polling thread, or null; requestDownload replaces it and clearEverything cancels
     * it and drops the reference.
     */
    private DownloadThread downloadThread;


    /**
     * The receiver is registered before polling resumes, so a completion broadcast for a download
     * started before a restart is still handled.
     */
    public UpdaterImp(final Context context, final NSchedulers schedulers) {
        this.context = context;
        this.schedulers = schedulers;
        registerListener();
        // A stored ID means a download was enqueued earlier and never cleared, so progress polling
        // restarts for it.
        if (getDownloadID() != -1) {
            downloadThread = new DownloadThread();
            downloadThread.start();
        }
    }

    @Override
    public long getDownloadSize() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Long.MAX_VALUE is the "unknown size" default; with it the progress formula in
        // DownloadThread yields 0 rather than a division by zero.
        return preferences.getLong(DOWNLOAD_SIZE, Long.MAX_VALUE);
    }

    @Override
    public void saveDownloadSize(long downloadSize) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        e.putLong(DOWNLOAD_SIZE, downloadSize);
        // commit writes synchronously, so a getter called right after sees the new value.
        e.commit();
    }

    @Override
    public boolean isDebugDownload() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(DOWNLOAD_DEBUG, false);
    }

    @Override
    public void saveDebugDownload(boolean isDebug) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean(DOWNLOAD_DEBUG, isDebug);
        e.commit();
    }

    @Override
    public boolean isUserTester() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(USER_IS_TESTER,false);
    }

    @Override
    public void setUserTester(boolean isTester) {
       SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
       SharedPreferences.Editor editor = preferences.edit();
       editor.putBoolean(USER_IS_TESTER,isTester);
       editor.commit();
    }

    @Override
    public String getMD5() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(MD5, "");
    }

    @Override
    public void saveMD5(String md5) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        e.putString(MD5, md5);
        e.commit();
    }

    private String getMD5Status() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as NOT_CHECKED, so a fresh install or a reset always hashes the next
        // finished file.
        return preferences.getString(MD5_STATUS, MD5_STATUS_NOT_CHECKED);

    }

    private void saveMD5Status(String MD5_status) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        e.putString(MD5_STATUS, MD5_status);
        e.commit();
    }

    private long getDownloadID() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 when no ID was ever saved or after clearEverything.
        return preferences.getLong(DOWNLOAD_ID, -1);
    }

    private void saveDownloadID(long ID) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        e.putLong(DOWNLOAD_ID, ID);
        e.commit();
    }

    @Override
    public void saveHTML(String html_ca, String html_es, String html_en) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = preferences.edit();
        // A null argument leaves that language's previously stored text untouched instead of
        // erasing it.
        if(html_ca!=null) {
            e.putString(HTML_UPDATE_INFO_CA, html_ca);
        }
        if(html_es!=null) {
            e.putString(HTML_UPDATE_INFO_ES, html_es);
        }
        if(html_en!=null) {
            e.putString(HTML_UPDATE_INFO_EN, html_en);
        }
        e.commit();
    }

    /**
     * Picks the stored Base64 text for the device language, falling back to the embedded defaults
     * when nothing was saved, and returns it decoded as UTF-8.
     */
    @Override
    public String getHTML() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String html_default_ca = preferences.getString(HTML_UPDATE_INFO_CA, HTML_UPDATE_INFO_CA_DEFAULT);
        String html_default_es = preferences.getString(HTML_UPDATE_INFO_ES, HTML_UPDATE_INFO_ES_DEFAULT);
        Locale currentLanguageLocale = context.getResources().getConfiguration().locale;
        Locale es_locale = new Locale("es");
        byte[] htmlDataBytes;
        // Spanish locales get the Spanish text, every other locale the Catalan one
        if(currentLanguageLocale.getLanguage().equals(es_locale.getLanguage())){
            htmlDataBytes = html_default_es.getBytes();
        }else{
            htmlDataBytes = html_default_ca.getBytes();
        }

        // android.util.Base64.decode throws IllegalArgumentException on malformed input; that
        // exception is not caught here and reaches the caller.
        byte[] encoded = Base64.decode(htmlDataBytes, Base64.DEFAULT);
        try {
            return new String(encoded,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "Decoding exception:\n"+e.getMessage();
        }
    }

    /**
     * Stops polling first so the thread does not keep querying an ID that is about to be removed,
     * then removes the download and restores every key to the default its getter returns.
     */
    @Override
    public void clearEverything() {
        if(downloadThread!=null){
            downloadThread.cancelDownload();
            downloadThread = null;
        }
        final long download_id = getDownloadID();
        if (download_id != -1) {
            final DownloadManager dm = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
            // Removing the entry from DownloadManager also deletes the downloaded file.
            dm.remove(download_id);
            saveDownloadID(-1);
        }
        // Runs even when no ID was stored, leaving the key at the same -1 sentinel getDownloadID
        // returns by default.
        saveDownloadID(-1);
        saveMD5("");
        saveDebugDownload(false);
        // Matches the getDownloadSize default, so the next progress calculation starts from the
        // "unknown size" case.
        saveDownloadSize(Long.MAX_VALUE);
        // Resetting the verdict makes the next finished download get hashed instead of reusing
        // this one's result.
        saveMD5Status(MD5_STATUS_NOT_CHECKED);
    }

    /**
     * Expects a completed download whose ID is still stored; each branch catches launch failures
     * and only logs them, so the caller is never told the installer did not open.
     */
    @Override
    public void startInstallation() {
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //invoca l'app instal·ladora
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // getUriForDownloadedFile returns a content URI, or null when the download has not
                // completed successfully.
                Logger.d(TAG, "UPDATE DOWNLOAD URI ANDROID > N :" + dm.getUriForDownloadedFile(getDownloadID()));
                Intent promptInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE).setData(dm.getUriForDownloadedFile(getDownloadID()));
                // The installer activity needs read permission on the content URI it receives, or
                // it cannot open the APK.
                promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // NEW_TASK lets the installer start from a non-Activity context such as the
                // application context.
                promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(promptInstall);
            } catch (Exception ex) {
                Logger.e(TAG, "ERROR:", ex, true);
            }
        } else {
            // Before Android N, ACTION_VIEW with the APK MIME type opens the package installer.
            Logger.d(TAG, "UPDATE DOWNLOAD URI ANDROID < N:" + dm.getUriForDownloadedFile(getDownloadID()));
            Uri uri = dm.getUriForDownloadedFile(getDownloadID());
            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
            promptInstall.setDataAndType(uri, "application/vnd.android.package-archive");
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(promptInstall);
            }catch (Throwable mustDownload){
                try {
                    promptInstall.setDataAndType(Uri.withAppendedPath(Uri.fromFile(UpdaterUtils.getDirectory(context)), "nlsapp.apk"), "application/vnd.android.package-archive");
                    context.startActivity(promptInstall);
                }catch (Throwable onRetry){
                    Logger.e(TAG,"Installing update failed. ", onRetry, true);
                }
            }
        }
    }

    @Override
    public void requestDownload() {
        if (getDownloadID() != -1) {
            throw new RuntimeException("DOWNLOAD ALREADY IN PROGRESS!");
        }
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The URL is the host from resources plus a fixed path, so every update fetches the same
        // file name.
        Uri Download_Uri = Uri.parse(context.getString(R.string.host_updates) + "/app/app.apk");
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
        //Set the title of this download, to be displayed in notifications (if enabled).
        request.setTitle(context.getString(R.string.download_file_name));
        //Set a description of this download, to be displayed in notifications (if enabled)
        request.setDescription(context.getString(R.string.download_file_description));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // The destination is the same directory and file name that startInstallation's pre-N
        // fallback opens.
        request.setDestinationUri(Uri.withAppendedPath(Uri.fromFile(UpdaterUtils.getDirectory(context)), "nlsapp.apk"));
        long download_id = dm.enqueue(request);
        // The ID is saved before the thread starts because DownloadThread.run returns at once when
        // it reads -1.
        saveDownloadID(download_id);
        // Cancels an older polling thread so only one loop publishes progress.
        if(downloadThread!=null){
            downloadThread.cancelDownload();
        }
        downloadThread = new DownloadThread();
        downloadThread.start();
        //notify start to listeners
        for(DownloadListener listener:listeners){
            listener.downloadStarted();
        }
    }

    /**
     * Listeners are called in insertion order for start, progress, success and failure; add and
     * remove ignore duplicates and absent entries.
     */
    private ArrayList<DownloadListener> listeners = new ArrayList<>();

    @Override
    public void addDownloadListener(DownloadListener downloadListener) {
        if(!listeners.contains(downloadListener)) {
            listeners.add(downloadListener);
        }
    }

    @Override
    public void removeDownloadListener(DownloadListener downloadListener) {
        if(listeners.contains(downloadListener)) {
            listeners.remove(downloadListener);
        }
    }

    @Override
    public int getDownloadStatus() {
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(getDownloadID());
        // The mask covers all five statuses, so any existing row matches.
        q.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_RUNNING);
        final Cursor c = dm.query(q);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // openDownloadedFile throws when the file is missing; the catch below
                        // turns that into STATUS_FAILED.
                        ParcelFileDescriptor descriptor = dm.openDownloadedFile(getDownloadID());
                        if (descriptor.getFileDescriptor().valid()) {
                            // A valid descriptor passes through the cached MD5 verdict; for
                            // example a first call with a matching hash stores OK and returns
                            // STATUS_SUCCESSFUL, and later calls return it without hashing.
                            return MD5Status(descriptor);
                        }
                        return DownloadManager.STATUS_FAILED;
                    } else {
                        return status;
                    }
                }
            } catch (Throwable er) {
                Logger.e(TAG, "ERROR:", er, true);
                return DownloadManager.STATUS_FAILED;
            } finally {
                if (c != null) {
                    // Closing in finally releases the cursor on every return path, including the
                    // early returns inside the try.
                    c.close();
                }
            }
        }
        return -1;
    }

    /**
     * Maps the persisted verdict to a status: NOT_CHECKED hashes the descriptor against the stored
     * MD5 and records OK or FAILED, OK gives STATUS_SUCCESSFUL, anything else STATUS_FAILED.
     */
    private int MD5Status(ParcelFileDescriptor descriptor) {
        if (MD5_STATUS_NOT_CHECKED.equals(getMD5Status())) {
            if (UpdaterUtils.checkMD5(getMD5(), descriptor)) {
                saveMD5Status(MD5_STATUS_OK);
                return DownloadManager.STATUS_SUCCESSFUL;
            } else {
                saveMD5Status(MD5_STATUS_FAILED);
                return DownloadManager.STATUS_FAILED;
            }
        }else if (MD5_STATUS_OK.equals(getMD5Status())) {
            return DownloadManager.STATUS_SUCCESSFUL;
        } else {
            return DownloadManager.STATUS_FAILED;
        }
    }

    /**
     * From Android 13 the overload taking an export flag is used; older versions only have the
     * two-argument form.
     */
    private void registerListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        }else{
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Hears completion broadcasts for every download on the device and acts only on the one whose
     * ID matches the stored ID.
     */
    final private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                Bundle extras = intent.getExtras();
                // getLong returns 0 when the extra is absent, which never equals a real stored ID
                // or the -1 sentinel.
                long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                long sharedPrefDownloadID = getDownloadID();
                // Completions of other downloads, or arriving after clearEverything reset the ID
                // to -1, are ignored.
                if (sharedPrefDownloadID == downloadId) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(getDownloadID());
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
                    Cursor cursor = downloadManager.query(query);
                    // A missing row, such as a download removed before completion, is reported to
                    // listeners as a failure.
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            // Success is not announced here; checkMD5 notifies listeners after
                            // hashing.
                            checkMD5();
                        }else{
                            //notify dload failed
                            for(DownloadListener listener:listeners){
                                listener.downloadFailed();
                            }
                        }
                    }else{
                        //notify dload failed
                        for(DownloadListener listener:listeners){
                            listener.downloadFailed();
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    };


    /**
     * Hashes the downloaded file on a new thread and notifies listeners on the main thread; any
     * exception while opening or hashing becomes STATUS_FAILED.
     */
    private void checkMD5() {
        // The emitted empty string is ignored; it only triggers the map step once.
        Observable.just("")
                .map(s -> {
                    final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    try {
                        final ParcelFileDescriptor descriptor = downloadManager.openDownloadedFile(getDownloadID());
                        return MD5Status(descriptor);
                    } catch (Exception e) {
                        Logger.e(TAG, "ERROR:", e, true);
                    }
                    return DownloadManager.STATUS_FAILED;
                })
                .subscribeOn(schedulers.newThread())
                .observeOn(schedulers.mainThread())
                .subscribe(r -> {
                    for (DownloadListener downloadListener : listeners) {
                        // The same result is sent to every listener, so each gets exactly one
                        // success or failure call.
                        if (r == DownloadManager.STATUS_SUCCESSFUL){
                            downloadListener.downloadSuccessfully();
                        } else {
                            downloadListener.downloadFailed();
                        }
                    }
                });
    }

    /**
     * Hands the listener loop to Utils.postDelayed with zero delay instead of calling listeners
     * directly from the polling thread.
     */
    private void publishProgress(int progress) {
        Utils.postDelayed(() -> {
            for (DownloadListener downloadListener : listeners) {
                downloadListener.downloadProgress(progress);
            }
        }, 0);
    }

    /**
     * Polls the stored download every 100 ms and publishes progress until the download succeeds,
     * fails, disappears or cancelDownload is called.
     */
    private class DownloadThread extends Thread {

        /**
         * Cleared by cancelDownload from other threads and by run itself on a terminal status or
         * missing row.
         */
        boolean downloading = true;

        public void cancelDownload() {
            downloading = false;
        }

        @Override
        public void run() {
            // With no stored ID the thread ends immediately without querying.
            if (getDownloadID() != -1) {
                long bytes_downloaded;
                final DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
                // The expected size is read once, so a later saveDownloadSize does not affect a
                // thread already running.
                long download_size = getDownloadSize();
                while (downloading) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Logger.e(TAG, "DOWNLOAD PROGRESS ERROR: ", e, true);
                        // An interrupt ends polling without notifying listeners.
                        return;
                    }
                    final DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(getDownloadID());
                    final Cursor cursor = downloadManager.query(q);
                    if (cursor != null && cursor.moveToFirst()) {
                        bytes_downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        // Terminal statuses stop the loop without publishing; the final success or
                        // failure comes from the receiver instead.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            Logger.d(TAG, "DOWNLOAD PROGRESS STATUS_SUCCESSFUL : " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)));
                            downloading = false;
                        }
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            Logger.d(TAG, "DOWNLOAD PROGRESS FAILED : " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)));
                            downloading = false;
                        }
                        if (downloading) {
                            Logger.d(TAG, " DOWNLOAD bytes_downloaded:" + bytes_downloaded + " bytes_total:" + download_size + "  ID:" + getDownloadID());
                            long dl_progress = 0;
                            try {
                                // Percent is bytes divided by one hundredth of the expected size:
                                // for 5,000,000 expected and 1,250,000 downloaded the divisor is
                                // 50,000, giving 25. An expected size under 100 makes the divisor
                                // 0; the ArithmeticException is caught and progress stays 0.
                                dl_progress = (int) bytes_downloaded / (download_size / 100);
                            } catch (Exception e) {
                                Logger.e(TAG, "DOWNLOAD PROGRESS ERROR: ", e, true);
                            }
                            publishProgress((int) dl_progress);
                        }
                    } else {
                        // No row means the download was removed, for example by clearEverything,
                        // so polling stops.
                        Logger.d(TAG, " DOWNLOAD TASK CANCELED!!!");
                        downloading = false;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }


    /**
     * getHTML Base64-decodes the Catalan and Spanish defaults below when no text has been saved
     * for that language.
     */
    public static final String HTML_UPDATE_INFO_CA_DEFAULT = "PHA+PGI+SSBhcmEgYW1iIG5vdmVzIGZ1bmNpb25zOjwvYj48L3A+DQo8cD4tIENyZWFyIGkgaW5pY2lhciBzZXNzacOzIGFsIHRldSBjb21wdGUgZCd1c3VhcmkuPGJyPg0KLSBEaXBvc2l0YXIgaSByZXRpcmFyIGRpbmVycyBhIHRyYXbDqXMgZGVsIGNvbXB0ZSBtb25lZGVyLjxicj4NCi0gQ29tcHJhciBiaXRsbGV0cyBkZWxzIGpvY3Mgc29ydGVqYXRzOiBMYSBHcm9zc2EsIExvdHRvIDYvNDksIFRyaW8gaSBTdXBlciAxMC48YnI+DQotIENvbnN1bHRhciBsJ2hpc3RvcmlhbCBkJ2Fwb3N0ZXMgaSB0cmFuc2FjY2lvbnMgcmVhbGl0emFkZXMuPC9wPg0KICAgICAgICA8L3VsPg0KPHA+PGI+SW5mb3JtYWNpw7MgYWRkaWNpb25hbDo8L2I+PC9wPg0KPHA+QWN0dWFsbWVudCBHb29nbGUgUGxheSBwZXJtZXQgcXVlIGxlcyBhcGxpY2FjaW9ucyBkZSBqb2MgZXMgcHVndWluIGRlc2NhcnJlZ2FyIGRlcyBkZSBsYSBib3RpZ2Egbm9tw6lzIGFsIFJlZ25lIFVuaXQsIElybGFuZGEgaSBGcmFuw6dhLiA8YSBocmVmPSJodHRwczovL3BsYXkuZ29vZ2xlLmNvbS9pbnRsL2NhL2Fib3V0L3Jlc3RyaWN0ZWQtY29udGVudC9nYW1ibGluZy9pbmRleC5odG1sIj5MbGVnZWl4IG3DqXM8L2E+LjwvcD4NCjxwPlBlciBpbnN0YWzCt2xhciBs4oCZYXBsaWNhY2nDsyBkZSBMb3RlcmlhIGRlIENhdGFsdW55YSBoYXMgZGUgZmVyIGFsZ3VucyBwYXNzb3MgYWRkaWNpb25hbHMuIFBlcsOyIG5vIGV0IHByZW9jdXBpcywgc2VndWVpeCBsZXMgc2Vnw7xlbnRzIGluc3RydWNjaW9uczo8L3A+DQoNCjEuIERlc2NhcnJlZ2HigJl0IGwnYXBsaWNhY2nDsy48YnI+DQoNCjIuIEEgY29udGludWFjacOzLCBwZXJtZXQgcXVlIGxlcyBpbnN0YWzCt2xhY2lvbnMgZCdhcGxpY2FjaW9ucyBwcm92aW5ndWluIGRlIGZvbnRzIGRpZmVyZW50cyBhIEdvb2dsZSBQbGF5IFN0b3JlLjxicj4NCg0KMy4gSSwgZmluYWxtZW50LCBpbnN0YWzCt2xhIGwnYXBsaWNhY2nDsy48YnI+";
    public static final String HTML_UPDATE_INFO_ES_DEFAULT = "PHA+PGI+WSBhaG9yYSBjb24gbnVldmFzIGZ1bmNpb25lczo8L2I+PC9wPg0KPHA+LSBDcmVhciBlIGluaWNpYXIgc2VzacOzbiBlbiB0dSBjdWVudGEgZGUgdXN1YXJpby48YnI+DQotIERlcG9zaXRhciB5IHJldGlyYXIgZGluZXJvIGEgdHJhdsOpcyBkZSBsYSBjdWVudGEgbW9uZWRlcm8uPGJyPg0KLSBDb21wcmFyIGJpbGxldGVzIGRlIGp1ZWdvcyBzb3J0ZWFkb3M6IExhIEdyb3NzYSwgTG90dG8gNi80OSwgVHJpbyB5IFN1cGVyIDEwLjxicj4NCi0gQ29uc3VsdGFyIGVsIGhpc3RvcmlhbCBkZSBhcHVlc3RhcyB5IHRyYW5zYWNjaW9uZXMgcmVhbGl6YWRhcy48L3A+DQogICAgICAgIDwvdWw+DQo8cD48Yj5JbmZvcm1hY2nDs24gYWRpY2lvbmFsOjwvYj48L3A+DQo8cD5BY3R1YWxtZW50ZSBHb29nbGUgUGxheSBwZXJtaXRlIHF1ZSBsYXMgYXBsaWNhY2lvbmVzIGRlIGp1ZWdvIHNlIHB1ZWRhbiBkZXNjYXJnYXIgZGVzZGUgbGEgdGllbmRhIHPDs2xvIGVuIGVsIFJlaW5vIFVuaWRvLCBJcmxhbmRhIHkgRnJhbmNpYS4gPGEgaHJlZj0iaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vaW50bC9lcy9hYm91dC9yZXN0cmljdGVkLWNvbnRlbnQvZ2FtYmxpbmcvaW5kZXguaHRtbCI+TGVlIG3DoXM8L2E+LjwvcD4NCjxwPlBhcmEgaW5zdGFsYXIgbGEgYXBsaWNhY2nDs24gZGUgTG90ZXJpYSBkZSBDYXRhbHVueWEgZGViZXMgaGFjZXIgYWxndW5vcyBwYXNvcyBhZGljaW9uYWxlcy4gUGVybyBubyB0ZSBwcmVvY3VwZXMsIHNpZ3VlIGxhcyBzaWd1aWVudGVzIGluc3RydWNjaW9uZXM6PC9wPg0KDQoxLiBEZXNjw6FyZ2F0ZSBsYSBhcGxpY2FjacOzbi48YnI+DQoNCjIuIEEgY29udGludWFjacOzbiwgcGVybWl0ZSBxdWUgbGFzIGluc3RhbGFjaW9uZXMgZGUgYXBsaWNhY2lvbmVzIHByb3ZlbmdhbiBkZSBmdWVudGVzIGRpc3RpbnRhcyBhIEdvb2dsZSBQbGF5IFN0b3JlLjxicj4NCg0KMy4gWSwgZmluYWxtZW50ZSwgaW5zdGFsYSBsYSBhcGxpY2FjacOzbi48YnI+";
    public static final String HTML_UPDATE_INFO_EN_DEFAULT = "PHA+PGI+V2hhdCdzIG5ldzo8L2I+PC9wPg0KPHA+LSBDcmVhdGUgYW5kIGxvZyBpbiB0byB5b3VyIHBlcnNvbmFsIGFjY291bnQuPGJyPg0KLSBEZXBvc2l0IGFuZCB3aXRoZHJhdyBtb25leSB0aHJvdWdoIHRoZSBlLXdhbGxldC48YnI+DQotIFB1cmNoYXNlIHRpY2tldHMgZm9yIHlvdXIgZmF2b3JpdGUgbnVtYmVyIGdhbWVzOiBMYSBHcm9zc2EsIExvdHRvIDYvNDksIFN1cGVyIDEwIGFuZCBUcmlvLjxicj4NCi0gVmlldyB0aGUgaGlzdG9yeSBvZiBib3VnaHQgd2FnZXJzLjxicj4NCi0gVmlldyB5b3VyIHRyYW5zYWN0aW9uIGhpc3RvcnkuPC9wPg0KICAgICAgICA8L3VsPg0KPHA+PGI+QWRkaXRpb25hbCBpbmZvcm1hdGlvbjo8L2I+PC9wPg0KPHA+R29vZ2xlIFBsYXkgY3VycmVudGx5IHBlcm1pdHMgZ2FtYmxpbmcgYXBwcyB0byBiZSBkb3dubG9hZGFibGUgZnJvbSB0aGUgc3RvcmUgb25seSBpbiB0aGUgVUssIElyZWxhbmQgYW5kIEZyYW5jZS4gPGEgaHJlZj0iaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vYWJvdXQvcmVzdHJpY3RlZC1jb250ZW50L2dhbWJsaW5nLyI+UmVhZCBtb3JlPC9hPi48L3A+DQo8cD5UaHVzLCB5b3Ugd2lsbCBoYXZlIHRvIGdvIHRocm91Z2ggZmV3IGFkZGl0aW9uYWwgc3RlcHMgdG8gaW5zdGFsbCB0aGUgYXBwIGZyb20gYExvdGVyaWEgZGUgQ2F0YWx1bnlhIG1vYmlsZSBhcHAuIEJ1dCBkb24ndCB3b3JyeSwgd2UncmUgaGVyZSB0byBoZWxwIHlvdSEgSnVzdCBmb2xsb3cgdGhlIGluc3RydWN0aW9ucy48L3A+DQoNCjEuIFRoZSBmaXJzdCBzdGVwIGlzIHRvIGRvd25sb2FkIHRoZSBhcHAuPGJyPg0KDQoyLiBUaGVuIHRvIGFsbG93IGluc3RhbGxhdGlvbnMgb2YgYXBwcyBmcm9tIHNvdXJjZXMgb3RoZXIgdGhhbiBHb29nbGUgUGxheSBTdG9yZS48YnI+DQoNCjMuIEFuZCBsYXN0bHksIHRvIGluc3RhbGwgdGhlIGFwcC48YnI+";
}

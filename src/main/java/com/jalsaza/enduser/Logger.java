package com.jalsaza.enduser;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Wraps android.util.Log. Only error logs can reach Crashlytics, and only when crashlytics is
 * true.
 */
public class Logger {

    private static final String DEFAULT_ERROR_MESSAGE = "ERROR!";

    /**
     * An Error log. This log should be used when a unexpected error occurs and the user could be noticed.
     *
     * For example, an exception thrown by an SDK, or because of an unexpected situation
     * (the app cannot normally work because of that, or at least its behavior is unpredicted from this moment)
     *
     * @param tag used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs
     * @param message The message you would like logged.
     * @param crashlytics Whether or not the message should be reported to CrashLytics
     */
    public static void e(String tag, @Nullable String message, boolean crashlytics){
        Log.e(tag, deNullMessage(message));
        // The breadcrumb reads "E/tag: message", like logcat, and is only sent along with a later
        // crash or non-fatal report.
        if(crashlytics) FirebaseCrashlytics.getInstance().log("E/" + tag + ": " + deNullMessage(message));
    }

    public static void e(String tag, @Nullable String message, @Nullable Throwable tr, boolean crashlytics){
        // With crashlytics on, the text goes as a breadcrumb and tr is recorded as a non-fatal via
        // recordException.
        Log.e(tag, deNullMessage(message), tr);
        if(crashlytics) {
            FirebaseCrashlytics.getInstance().log("E/" + tag + ": " + deNullMessage(message));
            FirebaseCrashlytics.getInstance().log("E/" + tag + ": " + deNullMessage(message));
            FirebaseCrashlytics.getInstance().recordException(tr);
        }
    }

    public static void w(String tag, @Nullable String message ){
        Log.w(tag, deNullMessage(message));
    }
    public static void w(String tag, @Nullable String message, Throwable tr){
        Log.w(tag, deNullMessage(message), tr);
    }

    public static void i(String tag, @Nullable String message ){
        Log.i(tag, deNullMessage(message));
    }
    public static void i(String tag, @Nullable String message, Throwable tr){
        Log.i(tag, deNullMessage(message), tr);
    }

    // Debug and verbose logs are no-ops
    public static void d(String tag, @Nullable String message ){
    }
    public static void d(String tag, @Nullable String message, Throwable tr){
    }

    /**
     * Anything passed to d or v is discarded, so it never shows in logcat.
     */
    public static void v(String tag, @Nullable String message ){
    }
    public static void v(String tag, @Nullable String message, Throwable tr){
    }

    /**
     * Every level passes through here, so a null message is logged as "ERROR!" and never reaches
     * Log as null.
     */
    private static String deNullMessage(@Nullable String message){
        if(message != null) {
            return message;
        } else {
            return DEFAULT_ERROR_MESSAGE;
        }
    }
}

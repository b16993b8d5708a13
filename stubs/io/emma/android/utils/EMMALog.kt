// Stand-in for io.emma.android.utils.EMMALog (EMMA SDK logger): writes to logcat under the tag "EMMA".
package io.emma.android.utils

import android.util.Log

object EMMALog {
    private const val TAG = "EMMA"

    fun d(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun w(message: String?) {
        Log.w(TAG, message.toString())
    }

    fun w(message: String?, throwable: Throwable?) {
        Log.w(TAG, message.toString(), throwable)
    }

    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message.toString(), throwable)
    }

    fun e(message: String?, throwable: Throwable?) {
        Log.e(TAG, message.toString(), throwable)
    }
}

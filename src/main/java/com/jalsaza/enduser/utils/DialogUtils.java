/*
 * Shows alert dialogs and toasts for a given Context. Both dialogs are non-cancelable, so they
 * close only through their buttons. In the confirmation dialog, the callback runs only when the
 * positive button is pressed.
 */
package com.jalsaza.enduser.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

@Deprecated
public class DialogUtils {

    /**
     * Callback for the confirmation dialog's positive button.
     */
    public interface OnClickListenerPositive {
        void onClickPositive();
    }

    public static void showError(final Context ctx, final String text, final String title) {
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(text).setCancelable(false).setPositiveButton("ok", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        }).create().show();
    }

    /**
     * Dismisses the dialog before invoking the callback. Cancel only dismisses and does not call
     * any listener.
     */
    public static void showConfirmation(final Context ctx, final String text, final String title, final OnClickListenerPositive onClickListenerPositive) {
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(text).setCancelable(false).setPositiveButton("ok", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            onClickListenerPositive.onClickPositive();
        }).setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        }).create().show();
    }

    public static void showToast(Context ctx, int stringResId, int duration) {
        Toast.makeText(ctx, stringResId, duration).show();
    }

}

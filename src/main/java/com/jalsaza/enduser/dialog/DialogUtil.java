/*
 * Shows the given text as a short Android toast over the given activity.
 */
package com.jalsaza.enduser.dialog;

import android.app.Activity;
import android.widget.Toast;

public class DialogUtil {
    public static void showToast(Activity activityContext, String text) {
        Toast.makeText(activityContext, text, Toast.LENGTH_SHORT).show();
    }
}

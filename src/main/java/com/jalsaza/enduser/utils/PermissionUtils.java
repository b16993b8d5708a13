/*
 * Starts a runtime permission request, first showing a rationale dialog when the system says one
 * is due, and reads the result arrays for a single permission.
 */
package com.jalsaza.enduser.utils;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.PermissionRequest;
import com.jalsaza.enduser.PermissionRequestExecutor;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;

public abstract class PermissionUtils {
    /**
     * activity must also implement FragmentController because of the cast below. When a rationale
     * is due, the request is submitted only after the dialog listener fires; otherwise it goes
     * straight to client.
     */
    public static void requestPermission(final AppCompatActivity activity, final PermissionRequestExecutor client, final PermissionRequest request) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, request.permission())) {
            DialogActionListener listener = () -> {
                client.submitPermissionRequest(request);
            };

            ((FragmentController)activity).getDialogManager().permissionDialog(activity.getResources().getString(request.permissionRationaleDialogTitle()),
                    activity.getResources().getString(request.permissionRationaleDialogDescription()),
                    null,
                    listener);
        }
        else {
            client.submitPermissionRequest(request);
        }
    }

    /**
     * permissions and grantResults are parallel arrays. The first match decides, and a permission
     * absent from the list counts as not granted.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }

        return false;
    }
}

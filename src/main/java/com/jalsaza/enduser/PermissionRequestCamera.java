/*
 * Fills in the camera-specific parts of PermissionRequest: the CAMERA permission, its request
 * code, and the rationale and denied dialog strings. It stays abstract because permissionResult is
 * left to subclasses, which decide what happens once the user answers.
 */
package com.jalsaza.enduser;

import android.Manifest;

public abstract class PermissionRequestCamera implements PermissionRequest {

    @Override
    public String permission() {
        return Manifest.permission.CAMERA;
    }

    @Override
    public int requestID() {
        return RequestCodes.CAMERA_PERMISSION_REQUEST_CODE;
    }

    @Override
    public int permissionRationaleDialogDescription() {
        return R.string.camera_permission_dialog_description;
    }

    @Override
    public int permissionRationaleDialogTitle() {
        return R.string.camera_permission_dialog_title;
    }

    @Override
    public int permissionDeniedDialogDescription() {
        return R.string.denied_camera_permission_dialog_description;
    }

    @Override
    public int permissionDeniedDialogTitle() {
        return R.string.permission_denied_dialog_title;
    }

}

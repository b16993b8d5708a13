/*
 * Describes a request for the fine-location permission by returning the permission name, its
 * request code and the string resource IDs for the rationale and denied dialogs. It is abstract,
 * so callers use it through a subclass.
 */
package com.jalsaza.enduser;

import android.Manifest;

public abstract class PermissionRequestFineLocation implements PermissionRequest {

    @Override
    public int permissionRationaleDialogTitle() {
        return R.string.permission_grant_dialog_title;
    }

    @Override
    public int permissionRationaleDialogDescription() {
        return R.string.permission_rationale_location;
    }

    @Override
    public int permissionDeniedDialogTitle() {
        return R.string.permission_denied_dialog_title;
    }

    @Override
    public int permissionDeniedDialogDescription() {
        return R.string.location_permission_denied;
    }

    @Override
    public String permission() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    @Override
    public int requestID() {
        // This gives code 1, which differs from the camera code 2 in RequestCodes.
        return RequestCodes.LOCATION_PERMISSION_REQUEST_CODE;
    }

}

package com.jalsaza.enduser;

/**
 * Describes a runtime permission request and the dialogs shown for it.
 */
public interface PermissionRequest {

    /**
     * The required permission to be requested to the user.
     *
     * @return the permission name (e.g.: "android.permission.CAMERA")
     */
    String permission();

    /**
     * The permission request id.
     *
     * @return an arbitrary int value
     */
    int requestID();

    /**
     * The permission-rationale description to show to the user.
     *
     * @return the string resource id (Android resource id)
     */
    int permissionRationaleDialogDescription();

    /**
     * The permission-rationale title to show to the user.
     *
     * @return the string resource id (Android resource id)
     */
    int permissionRationaleDialogTitle();

    /**
     * The permission-denied description to show to the user.
     *
     * @return the string resource id (Android resource id)
     */
    int permissionDeniedDialogDescription();

    /**
     * The permission-denied title to show to the user.
     *
     * @return the string resource id (Android resource id)
     */
    int permissionDeniedDialogTitle();

    /**
     * Called to notify the result of the requested permission.
     *
     * @param permissionGranted <code>true</code> if the permission has been granted
     */
    void permissionResult(boolean permissionGranted);
}

/*
 * Fixed integer codes that tell permission requests apart, so each value must stay distinct.
 */
package com.jalsaza.enduser;

public class RequestCodes {
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;
}

/*
 * Declares the single operation that hands a PermissionRequest to whatever carries it out.
 */
package com.jalsaza.enduser;

public interface PermissionRequestExecutor {


    void submitPermissionRequest(PermissionRequest permissionRequest);
}

/*
 * Contract for fetching update metadata asynchronously: the listener receives the parsed
 * UpdateInfo or an error, and the returned Task lets the caller end the request.
 */
package com.jalsaza.enduser.appmain;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.appmain.updater.UpdateInfo;

public interface MainInteractor {
    
    Task getUpdateInfo(UpdateInfoListener onUpdateInfoListener);

    interface UpdateInfoListener extends PresenterCallbackErrorHandler, PresenterCallbackOnResult<UpdateInfo> {

    }
    
}

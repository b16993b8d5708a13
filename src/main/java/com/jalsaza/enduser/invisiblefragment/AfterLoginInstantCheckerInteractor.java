/*
 * Contract for a cancellable Task that calls its listener back to start the loading animation.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.Task;

public interface AfterLoginInstantCheckerInteractor {
    Task createLoadingAnimationTask(LoadingAnimationTaskListener listener);

    interface LoadingAnimationTaskListener {
        void startLoading();
    }

}

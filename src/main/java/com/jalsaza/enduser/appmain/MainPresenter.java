/*
 * Presenter contract that drives update checks, download and install navigation, lifecycle hooks
 * and tester mode.
 */
package com.jalsaza.enduser.appmain;

public interface MainPresenter {
    void onPause();

    void onStop();

    void onResume();

    void downloadUpdate();

    void installUpdate();

    void checkVersion();

    void onDestroy();

    void onStart();

    void setUserIsTester(boolean isUserTester);

}

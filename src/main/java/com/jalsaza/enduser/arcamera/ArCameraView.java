/*
 * Callbacks the presenter uses to show HTML, a loading state or an error.
 */
package com.jalsaza.enduser.arcamera;

public interface ArCameraView {

    void loadData (String data);

    void showLoader(boolean loading);

    void showError(int stringIdRes);

}

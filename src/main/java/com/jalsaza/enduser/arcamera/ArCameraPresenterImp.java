/*
 * Builds HTML text for the AR camera screen from a string resource and gives it to the view:
 * setView calls getText, which fills the resource's placeholder tokens, then passes the result to
 * the view's loadData, while onDestroy does nothing.
 */
package com.jalsaza.enduser.arcamera;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;

/**
 * Implements augmented reality presenter
 */
public class ArCameraPresenterImp implements ArCameraPresenter {

    /**
     * Literal placeholder tokens searched for in the description resource; getText swaps each one
     * for a fixed value.
     */
    private static final String BODY_STYLE_ATTRIBUTE_VALUE = "BODY_STYLE_ATTRIBUTE_VALUE";
    private static final String BG_COLOR = "BG_COLOR";
    private static final String AR_CAMERA_GOOGLE_URL_VALUE = "AR_CAMERA_GOOGLE_URL_VALUE";
    private static final String AR_CAMERA_APPLE_URL_VALUE = "AR_CAMERA_APPLE_URL_VALUE";
    private static final String AR_CAMERA_GOOGLE_URL = "https://play.google.com/store/apps/details?id=com.example.app";
    private static final String AR_CAMERA_APPLE_URL = "https://apps.apple.com/es/app/example-app/id0000000000";

    private ResourceGetter resourceGetter;
    private ArCameraView view;

    ArCameraPresenterImp(ArCameraView view, ResourceGetter resourceGetter) {

        this.view = view;
        this.resourceGetter = resourceGetter;
    }

    /**
     * Each replace works on the output of the one before, so an inserted value must not contain a
     * later token's name; every occurrence of a token is replaced, and a token absent from the
     * resource leaves the text unchanged.
     */
    private String getText() {

        return resourceGetter.getString(R.string.ar_camera_description).replace(BODY_STYLE_ATTRIBUTE_VALUE, "text-align: left; color:#002163; font-size: 18px; margin: 20px;").
                replace(BG_COLOR, "#ebd6c5").replace(AR_CAMERA_GOOGLE_URL_VALUE, AR_CAMERA_GOOGLE_URL).replace(AR_CAMERA_APPLE_URL_VALUE, AR_CAMERA_APPLE_URL);


    }

    // Show on view
    @Override
    public void setView() {

        view.loadData(getText());
    }

    @Override
    public void onDestroy() {

    }
}

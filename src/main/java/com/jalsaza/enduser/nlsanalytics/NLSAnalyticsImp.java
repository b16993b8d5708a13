/*
 * Implements NLSAnalytics by sending the generic, content, share and custom events to Firebase
 * Analytics and the user and order calls to EMMA. Only the Firebase instance is held in a field.
 * EMMA is reached through EMMA.getInstance() on each call, and ModuleNLSAnalytics starts its
 * session when the module is built.
 */
package com.jalsaza.enduser.nlsanalytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.emma.android.EMMA;

import java.util.Map;

public class NLSAnalyticsImp implements NLSAnalytics {


    private FirebaseAnalytics firebaseAnalytics;

    public NLSAnalyticsImp(Context context) {
        // FirebaseAnalytics.getInstance returns the shared instance for this context's
        // application, so several NLSAnalyticsImp objects log to the same place.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String tag, Bundle bundle) {
        firebaseAnalytics.logEvent(tag, bundle);
    }

    @Override
    public void loginUserEMMA(String id, String email) {
        EMMA.getInstance().loginUser(id, email);
    }

    @Override
    public void registerUserEMMA(String id, String email) {
        EMMA.getInstance().registerUser(id, email);
    }

    @Override
    public void startOrderEMMA(String key, String type, float total, String currency, Map<String, String> map, String price) {
        EMMA.getInstance().startOrder(key, type, total, currency, map);
    }

    @Override
    public void addProductEMMA(String id, String type, float price, float quantity, Map<String, String> map) {
        EMMA.getInstance().addProduct(id, type, price, quantity, map);
    }

    @Override
    public void trackOrderEMMA() {
        EMMA.getInstance().trackOrder();
    }

    @Override
    public void sendContentEvent(String screenName, String contentType, String contentId) {
        // Builds a VIEW_ITEM event: contentType and contentId go under Firebase's standard
        // content-type and item-id keys, and screenName goes under the literal key screen_name.
        // For example, ("home", "ticket", "42") yields three string parameters with those values.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    @Override
    public void sendShareEvent(String screenName, String contentType, String contentId, String method) {
        // Uses the same three parameters as the content event and adds the share method under
        // Firebase's METHOD key.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        bundle.putString("screen_name", screenName);
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    @Override
    public void sendCustomEvent(String screenName, String contentType) {
        // Only the content type and screen name are sent; no item id is included.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }
}

/*
 * Declares the app's analytics calls: a generic tagged event with a Bundle; content, share and
 * custom events keyed by screen and content type; and user login, registration and order-tracking
 * calls.
 */
package com.jalsaza.enduser.nlsanalytics;

import android.os.Bundle;

import java.util.Map;

public interface NLSAnalytics {
    /**
     * In NLSAnalyticsImp, tag and bundle are passed unchanged to FirebaseAnalytics.logEvent.
     */
    void logEvent(String tag, Bundle bundle);
    void loginUserEMMA(String id, String email);
    void registerUserEMMA(String id, String email);
    void startOrderEMMA(String key, String type, float total, String currency, Map<String, String> map, String price);
    void addProductEMMA(String id, String type, float price, float quantity, Map<String, String> map);
    void trackOrderEMMA();
    void sendContentEvent(String screenName, String contentType, String contentId);
    void sendShareEvent(String screenName, String contentType, String contentId, String method);
    void sendCustomEvent(String screenName, String contentType);
}

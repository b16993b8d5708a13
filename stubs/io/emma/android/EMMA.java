// Stand-in for io.emma.android.EMMA (EMMA marketing SDK facade): records every call it is given,
// in order, and sends nothing.
package io.emma.android;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EMMA {
    private static final EMMA INSTANCE = new EMMA();

    private final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());

    private EMMA() {
    }

    public static EMMA getInstance() {
        return INSTANCE;
    }

    private void record(Object... call) {
        // Each entry is an unmodifiable copy of the argument list, but the arguments are still the
        // caller's own objects, so a later change to an extras map shows in the record.
        calls.add(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(call))));
    }

    public void startSession(Application application) {
        record("startSession", application);
    }

    public void loginUser(String userId, String email) {
        record("loginUser", userId, email);
    }

    public void registerUser(String userId, String email) {
        record("registerUser", userId, email);
    }

    public void startOrder(String key, String type, float total, String currency, Map<String, String> extras) {
        record("startOrder", key, type, total, currency, extras);
    }

    public void addProduct(String id, String type, float price, float quantity, Map<String, String> extras) {
        record("addProduct", id, type, price, quantity, extras);
    }

    public void trackOrder() {
        record("trackOrder");
    }

    public void checkForRichPushUrl() {
        record("checkForRichPushUrl");
    }

    public void onNewNotification(Intent intent, boolean checkRichPush) {
        record("onNewNotification", intent, checkRichPush);
    }

    /** Each call so far as [method name, arguments...], oldest first (stand-in only, for tests). */
    public List<List<Object>> getRecordedCalls() {
        return new ArrayList<>(calls);
    }
}

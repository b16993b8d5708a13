// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics SDK): keeps
// breadcrumbs and non-fatal reports in memory and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void recordException(Throwable throwable) {
        // A null throwable is stored here, while the real SDK ignores it with a warning.
        exceptions.add(throwable);
    }

    /** Breadcrumbs logged so far (stand-in only, for tests). */
    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    /** Non-fatal exceptions recorded so far (stand-in only, for tests). */
    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(exceptions);
    }
}

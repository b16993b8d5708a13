/*
 * Helpers that let tests act on ActivityMain as a user would and read what is shown. Every tap
 * goes through click or clickInDialog, which settle afterwards so the resulting fragment
 * transactions have run. dialog finds the dialog fragment that dialogText and clickInDialog act
 * on. answerPermission plays the system's permission dialog, and lastStartedActivity empties
 * Robolectric's queue of started intents, so a later call sees only newer starts.
 */
package com.jalsaza.enduser.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.App;
import com.jalsaza.enduser.AppHost;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.dialog.Dialog;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import java.time.Duration;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** What a user sees and taps in ActivityMain: the screen on top, the dialog on show. */
public final class Screens {

    private Screens() {
    }

    /** The dialog fragment on show, or null. */
    public static Dialog dialog(ActivityMain activity) {
        // Only the activity's top-level fragments are searched, and the first Dialog found wins if
        // several are present.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Dialog) {
                return (Dialog) f;
            }
        }
        return null;
    }

    public static String dialogText(ActivityMain activity, int id) {
        // With no dialog showing, dialog returns null and this throws NullPointerException, so
        // callers wait for a dialog first.
        return ((TextView) dialog(activity).getView().findViewById(id)).getText().toString();
    }

    public static void clickInDialog(ActivityMain activity, int id) {
        dialog(activity).getView().findViewById(id).performClick();
        AppHost.settle();
    }

    public static void click(ActivityMain activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    /** The activity the app started last (the system's permission requests count too). */
    public static Intent lastStartedActivity() {
        Intent last = null;
        // Each read removes the intent from the queue, so the loop leaves it empty and returns
        // null if nothing was started.
        for (Intent next = shadowOf(App.get()).getNextStartedActivity(); next != null;
                next = shadowOf(App.get()).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /** Starts the app; the location it asks for a second after the start is refused and the notice closed. */
    public static ActivityController<ActivityMain> launchDenyingLocation() {
        ActivityController<ActivityMain> controller = AppHost.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answerPermission(controller, false);
        clickInDialog(controller.get(), R.id.dialog_button);
        // Empties the queue of starts made during launch, so a test's later read sees only what
        // the test itself triggers.
        lastStartedActivity();
        return controller;
    }

    /** Answers the permission request on show as the system's dialog does: pause, result, resume. */
    public static void answerPermission(ActivityController<ActivityMain> controller, boolean granted) {
        // Must run while a request is recorded; with none, request is null and the next line
        // throws.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer, so a partial grant cannot be expressed.
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            // Also granted in the app, so later permission checks see it and not only the result
            // callback.
            shadowOf(App.get()).grantPermissions(request.requestedPermissions);
        }
        controller.pause();
        // the system's answer also ends the activity's request, so it may ask again
        ReflectionHelpers.setField(controller.get(), "mHasCurrentPermissionsRequest", false);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.resume();
        AppHost.settle();
    }

    public static String screen(ActivityMain activity) {
        return AppHost.current(activity).getClass().getName();
    }
}

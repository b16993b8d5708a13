/*
 * Tracks the app's foreground sessions and current activity from Android activity lifecycle
 * callbacks, forwarding each callback to a private handler that updates the shared EMMAController.
 * Starting an activity may record a screen event and counts as a started reference. Stopping
 * decrements that count and may move a pending in-app plugin off a closing web view. Resume and
 * pause share the mPaused and mIsForeground flags and a delayed main-thread check: a pause
 * schedules a session end 500 ms later, and a resume inside that window cancels it, so moving
 * between activities does not end the session.
 */
package io.emma.android.appbehavior

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.emma.android.activities.EMMAInternalPushActivity
import io.emma.android.activities.EMMAWebViewActivity
import io.emma.android.activities.PermissionsActivity
import io.emma.android.controllers.EMMAConfig
import io.emma.android.controllers.EMMAController
import io.emma.android.utils.EMMALog

class EMMAActivityLifecycleCallbacks(private val emmaController: EMMAController) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Incremented in onStarted and decremented in onStopped, so it counts activities currently
     * started; onStopped reads it to know whether another activity is still started.
     */
    private var activityReferences = 0
    private var isActivityChangingConfigurations = false

    /**
     * Runs when the callbacks are constructed, so a start time exists before the first
     * endSessionTime; initSessionTime keeps any time already set.
     */
    init {
        emmaController.sessionController.initSessionTime()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var mPaused = true
    private var mIsForeground = false
    /**
     * The pending session-end check posted by onPaused, kept so the next pause or resume can
     * remove it from the handler before it runs.
     */
    private var check: Runnable? = null

    companion object {
        private const val CHECK_DELAY = 500 // in ms
    }

    private fun trackActivityView(activity: Activity?): Boolean {
        // A null activity counts as trackable; otherwise screen events must be enabled in
        // EMMAConfig and the activity must not be one of the SDK's own activities.
        return activity == null || (EMMAConfig.getInstance(activity).trackScreenEvents() && !isSdkActivity(
            activity
        ))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {
        onPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        onStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopped(activity)
    }

    private fun onCreated(activity: Activity) {
        if (activity is EMMAWebViewActivity) {
            emmaController.campaignController.webViewController.currentWebViewActivity = activity
        }

        emmaController.currentActivity = activity

        if (!isSdkActivity(activity)) {
            emmaController.eventController.sendStartSessionEventIfNeeded()
        }
    }

    private fun onStarted(activity: Activity) {
        emmaController.campaignController.cleanRules()

        if (trackActivityView(emmaController.currentActivity)) {
            // The tracking decision above reads emmaController.currentActivity, while the screen
            // name comes from the started activity's title when it has one.
            var screenName = this.javaClass.simpleName
            if (activity.title != null) {
                screenName = activity.title.toString()
            }
            val eventData = HashMap<String, Any?>()
            eventData["e_event_type"] = "e_screen_event"
            eventData["e_screen_name"] = screenName

            emmaController.eventController.trackEvent("emma_auto_event", eventData, true)
        }

        // Activity classes listed in systemActivities do not replace currentActivity here,
        // although onCreated and onResumed set it for any activity.
        if (!emmaController.systemActivities.contains(activity.javaClass))
            emmaController.currentActivity = activity

        activityReferences++
    }

    private fun onResumed(activity: Activity) {
        mPaused = false
        // Example: if A pauses and B resumes 100 ms later, mIsForeground is still true, so
        // wasBackground is false and the start time is kept; only a resume after the check has run
        // restarts timing.
        val wasBackground = !mIsForeground
        mIsForeground = true

        check?.let {
            handler.removeCallbacks(it)
        }

        if (wasBackground) {
            emmaController.sessionController.resetSessionTime()
        }

        emmaController.currentActivity = activity
    }

    private fun onPaused(activity: Activity) {
        mPaused = true

        check?.let {
            handler.removeCallbacks(it)
        }

        // Runs 500 ms after the pause and acts only if no resume has cleared mPaused since;
        // clearing mIsForeground first makes the next resume reset the session start time.
        check = Runnable {
            // Send Session end event and flush queue events
            if (mIsForeground && mPaused) {
                mIsForeground = false

                try {
                    emmaController.sessionController.endSessionTime()
                    emmaController.operationsQueue.flush()
                } catch (e: Exception) {
                    EMMALog.e("Error sending app session event", e)
                }
            }
        }

        handler.postDelayed(check!!, CHECK_DELAY.toLong())
    }

    private fun onStopped(activity: Activity) {
        activityReferences--
        isActivityChangingConfigurations = activity.isChangingConfigurations

        if (activity is EMMAWebViewActivity) {
            emmaController.campaignController.webViewController.setWebViewVisible(false)
            if (emmaController.inAppPluginController.temporaryPluginStorage != null) {
                // The stored plugin is shown on the current activity only while another activity
                // is still started; otherwise it stays stored.
                if (activityReferences > 0) {
                    emmaController.inAppPluginController.showPlugin(
                        emmaController.currentActivity,
                        emmaController.inAppPluginController.temporaryPluginStorage
                    )
                    emmaController.inAppPluginController.temporaryPluginStorage = null
                }
            }
        }
    }

    private fun isSdkActivity(activity: Activity?): Boolean {
        activity ?: return false

        return activity.javaClass == EMMAWebViewActivity::class.java ||
                activity.javaClass == PermissionsActivity::class.java ||
                activity.javaClass == EMMAInternalPushActivity::class.java
    }
}

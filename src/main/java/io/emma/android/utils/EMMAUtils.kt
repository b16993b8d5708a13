package io.emma.android.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Process
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability

import io.emma.android.exceptions.EMMASessionKeyException

import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.JvmStatic

object EMMAUtils {

    /**
     * Extracts the API key part (the last 9 characters) of a session key.
     *
     * @param sessionKey The session key to read
     * @return The API key for this session key
     */
    @JvmStatic
    @Throws(EMMASessionKeyException::class)
    fun getApiKeyFromSessionKey(sessionKey: String): String? {
        if (isValidSessionKey(sessionKey)) {
            // The API key is always the last 9 characters. For example, "abc123456789" gives
            // "123456789". Validation guarantees at least 10 characters, so this never underflows.
            return sessionKey.substring(sessionKey.length - 9)
        }
        return null
    }

    /**
     * Extracts the API user part (everything but the last 9 characters)
     * of a session key.
     *
     * @param sessionKey The session key to read
     * @return The API user for this session key
     */
    @JvmStatic
    @Throws(EMMASessionKeyException::class)
    fun getApiUserFromSessionKey(sessionKey: String): String? {
        if (isValidSessionKey(sessionKey)) {
            // This is the complement of getApiKeyFromSessionKey, and the two parts concatenate
            // back to the full key. For "abc123456789" it gives "abc". The 10-character minimum
            // leaves at least one character here.
            return sessionKey.substring(0, sessionKey.length - 9)
        }
        return null
    }

    /**
     * Returns true if a sessionKey is valid in size, and
     * throws [EMMASessionKeyException] if it's too short.
     *
     * @param sessionKey The session key to check
     * @return True if the sessionKey is valid, otherwise
     * throws [EMMASessionKeyException] if it's too short.
     */
    @Throws(EMMASessionKeyException::class)
    fun isValidSessionKey(sessionKey: String): Boolean {
        // A key of exactly 10 characters passes. This method never returns false; it either
        // returns true or throws.
        if (sessionKey.length < 10) {
            throw EMMASessionKeyException("SessionKey must be more than 10 chars long")
        }
        return true
    }

    /**
     * Returns true/false if the device is a tablet or not.
     *
     * @param context The calling activity's context
     * @return True if it's a tablet, false if it's a phone
     */
    @JvmStatic
    fun isTabletDevice(context: Context): Boolean {
        // Only extra-large layouts can qualify. Densities not listed below, such as LOW or
        // XXXHIGH, return false even on an extra-large screen.
        if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

            when (metrics.densityDpi) {
                DisplayMetrics.DENSITY_DEFAULT,
                DisplayMetrics.DENSITY_MEDIUM,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH,
                DisplayMetrics.DENSITY_XXHIGH -> {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Get in pixels the screen's width from the activity
     *
     * @param ctx The caller [Activity] context
     */
    @JvmStatic
    fun getScreenWidth(ctx: Activity): Int {
        val display: Display = ctx.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Get in pixels the screen's height from the activity
     *
     * @param ctx The caller [Activity] context
     */
    @JvmStatic
    fun getScreenHeight(ctx: Activity): Int {
        val display: Display = ctx.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    /**
     * Check to see if the device is online or not.
     *
     * @param context The caller [Activity] context
     */
    @JvmStatic
    fun isOnline(context: Context?): Boolean {
        // Any null step (no context, no service, wrong type, no active network) gives false.
        // Networks that are still connecting count as online.
        return context
                ?.getSystemService(Context.CONNECTIVITY_SERVICE)
                ?.let { it as? ConnectivityManager }
                ?.activeNetworkInfo
                ?.isConnectedOrConnecting ?: false

    }

    /**
     * Converts a resource integer to its entry name.
     *
     * @param c  app activity
     * @param id resource identifier
     * @return [String]
     */
    fun resourceIdToString(c: Context, id: Int): String {
        return c.resources.getResourceEntryName(id)
    }

    /**
     * Converts a drawable string to int
     *
     * @param c   app activity
     * @param res drawable name
     * @return the drawable identifier
     */
    fun resourceStringToId(c: Context, res: String?): Int {
        // This only looks up the drawable type in the app's own package. getIdentifier returns 0
        // when nothing matches.
        return c.resources.getIdentifier(res, "drawable", c.packageName)
    }

    /**
     * Converts a raw resource string to int.
     *
     * @param c   app activity
     * @param res raw resource name
     * @return the raw resource identifier, or 0 if it failed
     */
    fun resourceRawStringToId(c: Context, res: String): Int {
        // Resource id 0 is never valid, so it serves as "not found" for both a failed lookup and a
        // caught exception.
        var id = 0
        try {
            id = c.resources.getIdentifier(res, "raw", c.packageName)
        } catch (e: Exception) {
            EMMALog.w("Invalid sound resource name: $res")
        }
        return id
    }

    /**
     * Converts a raw resource int to [Uri].
     *
     * @param c       app activity
     * @param soundId raw resource id
     * @return [Uri]
     */
    fun resourceRawIntToUri(c: Context, soundId: Int): Uri? {
        try {
            if (soundId > 0) {
                return Uri.parse("android.resource://" + c.packageName + "/" + soundId)
            }
        } catch (e: Exception) {
            EMMALog.w("Invalid sound resource id:$soundId")
        }
        return null
    }

    /**
     * Retrieves a local resource sound from a string and returns the [Uri]
     * representing it, or returns null.
     *
     * @param c   app activity
     * @param res raw resource name to retrieve
     * @return [Uri]
     */
    @JvmStatic
    fun getResourceSound(c: Context, res: String?): Uri? {
        if (res == null) {
            return null
        }
        val resourceId = resourceRawStringToId(c, res)
        return if (resourceId > 0) {
            resourceRawIntToUri(c, resourceId)
        } else {
            null
        }
    }

    /**
     * Loads a [Drawable] from a URL. Returns null if it failed to load
     * the resource.
     *
     * @param context The context to use for getting the drawable through resources
     * @param src     The stringified URL identifying the resource
     * @return [Drawable] or null if it failed to load
     */
    fun getDrawableFromURL(context: Context, src: String?): Drawable? =
        try {
            // This is a blocking network call. On the main thread Android rejects it, so it lands
            // in the catch and yields null. A null or malformed src also yields null.
            val httpConn = URL(src).openConnection() as HttpURLConnection
            httpConn.doInput = true
            httpConn.connect()
            // decodeStream returns null for data it cannot decode, in which case no BitmapDrawable
            // is built.
            BitmapFactory
                .decodeStream(httpConn.inputStream)
        } catch (e: Exception) {
            null
        }?.let {
            BitmapDrawable(context.resources, it)
        }

    /**
     * Use this method e.g. in the case of checking for internet connection.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Unlike isOnline, this accepts any active network, whether or not it is connected.
        return networkInfo != null
    }

    /**
     * Returns the application name from the build tool. Returns an empty
     * string if the operation fails for some reason.
     *
     * @param context The context to use for getting the resources
     * @return string
     */
    @JvmStatic
    fun getApplicationLabel(context: Context): String {
        return try {
            val resources = context.resources
            // A missing "app_name" makes getIdentifier return 0. getText then throws, and the
            // catch turns that into an empty string.
            resources.getText(resources
                    .getIdentifier("app_name", "string", context.packageName)).toString()
        } catch (e: Exception) {
            "";
        }
    }

    /**
     * Checks if a string is numeric or alpha
     *
     * @param str The string to check
     * @return Boolean
     */
    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        // The pattern takes an optional sign, optional integer digits, an optional dot, then at
        // least one digit. "-1", "+.5" and "3.14" match, while "1.", "1e5" and "" do not.
        return str?.matches("[-+]?\\d*\\.?\\d+".toRegex()) ?: false
    }

    /**
     * Returns a [DisplayMetrics] object with the screen metrics
     *
     * @param activity The activity to check the metrics from.
     * @return [DisplayMetrics]
     */
    fun getScreenSize(activity: Activity): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * Returns whether an activity is running in full screen mode or not.
     *
     * @param activity The activity to check
     * @return True if full screen is declared, otherwise false
     */
    @JvmStatic
    fun isFullScreen(activity: Activity): Boolean {
        // Only the window's FLAG_FULLSCREEN flag is read.
        return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    /**
     * Converts a value in dp to pixels
     *
     * @param context The context to use for getting the display metrics
     * @param dp      The value in dp
     * @return the value in pixels
     */
    fun convertDpToPx(context: Context, dp: Float): Float {
        // At density 2.625, 16dp gives 42px.
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Checks if an activity is properly declared
     *
     * @param context  The context to use for getting the package manager
     * @param activity The class to check if it is declared
     */
    fun checkIfActivityIsDeclared(context: Context, activity: Class<*>?): Boolean {
        val pm = context.packageManager
        try {
            // An activity that is declared but disabled reports false. An undeclared one throws
            // NameNotFoundException, which also gives false.
            val activityDetails = pm.getActivityInfo(ComponentName(context, activity!!), 0)
            return activityDetails.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    @JvmStatic
    fun substringBetween(str: String?, open: String?, close: String?): String? {
        // ("a[b]c", "[", "]") gives "b", and "[]" gives an empty string. Only the first occurrence
        // of open is used. The search for close starts after it, so earlier close markers are
        // ignored.
        if (str == null || open == null || close == null) {
            return null
        }
        val start = str.indexOf(open)
        if (start != -1) {
            val end = str.indexOf(close, start + open.length)
            if (end != -1) {
                return str.substring(start + open.length, end)
            }
        }
        return null
    }

    /**
     * Returns the activity list
     *
     * @param context The context to use for getting the package manager
     * @return The activity array
     */
    fun getActivityList(context: Context): Array<ActivityInfo>? {
        val pm = context.packageManager
        return try {
            // Without GET_ACTIVITIES, the activities array comes back null.
            val activityDetails = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            activityDetails.activities
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Returns whether the activity being looked for is the initial one.
     *
     * @param context The context to use for getting the package manager
     * @return boolean
     */
    fun isInitialActivity(context: Context): Boolean {
        val activities = getActivityList(context)
        // This is true when package info cannot be read or the package declares exactly one
        // activity.
        return activities == null || activities.size == 1
    }

    /**
     * Determines whether an activity is currently shown or not, given the
     * three flavours in which an activity can be checked at runtime.
     *
     * @param activity The current object inheriting from [Activity]
     * @return True if not finishing, destroyed and not null
     */
    @JvmStatic
    fun isValidActivityAtRuntime(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Determines whether a class is declared at runtime or not
     *
     * return boolean
     * @param className  The string that identifies the class
     */
    @JvmStatic
    fun existClass(className: String) : Boolean {
        return try {
            // When the class is found, forName also runs its static initializers.
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun checkHuaweiPlayServices(context: Context?): Boolean {
        // Checking for the class first matters because a missing Huawei SDK raises
        // NoClassDefFoundError. That is an Error, not an Exception, so the catch below would let
        // it through.
        if (!existClass("com.huawei.hms.api.HuaweiApiAvailability")) {
            return false
        }
        return try {
            HuaweiApiAvailability
                    .getInstance()
                    .isHuaweiMobileServicesAvailable(context) == 0
        } catch (exception: Exception) {
            EMMALog.e(exception)
            false
        }
    }

    @JvmStatic
    fun checkGooglePlayServices(context: Context?): Boolean {
        // The class check guards the optional Play Services dependency in the same way. A result
        // of 0 is the success code, and any other status means unavailable.
        if (!existClass("com.google.android.gms.common.GoogleApiAvailabilityLight")) {
            return false
        }
        return try {
            GoogleApiAvailabilityLight
                    .getInstance()
                    .isGooglePlayServicesAvailable(context!!) == 0
        } catch (exception: Exception) {
            EMMALog.e(exception)
            false
        }
    }

    fun getProcessName(context: Context?): String? {
        context?.let {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The current process is found by pid. Null is returned when there is no context or no
            // entry matches.
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    @JvmStatic
    fun hasMethod(invoker: Any, methodName: String?): Boolean {
        return try {
            // getMethod only finds public methods, inherited ones included, that take no
            // parameters.
            invoker.javaClass.getMethod(methodName)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    inline fun <reified T : Enum<T>> safeEnumValueOf(type: String, defaultEnum: T): T {
        return try {
            // The name must match a constant exactly, including case. Otherwise defaultEnum is
            // returned.
            enumValueOf<T>(type)
        } catch (e: Exception) {
            defaultEnum
        }
    }

    @JvmStatic
    fun getTargetSdkVersion(context: Context): Int {
        return try {
            val pkgName: String? = context.packageName
            val appInfo = context.packageManager.getApplicationInfo(pkgName!!,0)
            appInfo.targetSdkVersion
        } catch (e: Exception) {
            EMMALog.e(e)
            19
        }
    }

    @JvmStatic
    @SuppressLint("ObsoleteSdkInt")
    fun areNotificationsEnabled(context: Context): Boolean {
        return try {
            val manager = NotificationManagerCompat.from(context)
            manager.areNotificationsEnabled()
        } catch (e: Throwable) {
            EMMALog.e(e)
            true
        }
    }

    @JvmStatic
    fun isAppLaunchedInBackgroundProcess(context: Context) : Boolean {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (activityManager != null) {
                for (processInfo in activityManager.runningAppProcesses) {
                    if (processInfo.pid == Process.myPid()) {
                        // Any importance other than foreground, including visible or
                        // foreground-service, counts as background. Both an unmatched pid and an
                        // error return false.
                        return processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        } catch (e: Throwable) {
            EMMALog.e(e)
        }
        return false
    }
}

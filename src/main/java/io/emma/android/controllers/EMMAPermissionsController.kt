/*
 * Runs runtime permission requests one at a time through PermissionsActivity and reports results
 * to each caller's EMMAPermissionInterface. checkPermission answers directly when the permission
 * is already granted or needs a rationale; otherwise it stores the caller's listener and, if no
 * request is in flight, registers this controller with PermissionsActivity and starts it. Results
 * come back through the interface overrides, which forward them to the stored listener and then
 * start the next waiting request. The in-flight flag and listener map live in the companion
 * object, so all instances share them, and checkPermission and the result callbacks lock
 * syncObject.
 */
package io.emma.android.controllers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.emma.android.activities.PermissionsActivity
import io.emma.android.interfaces.EMMAPermissionInterface
import io.emma.android.utils.EMMALog
import java.util.concurrent.ConcurrentHashMap

class EMMAPermissionsController(emmaController: EMMAController) :
    EMMABaseController(emmaController),
    EMMAPermissionInterface {
    companion object {
        /**
         * Set when PermissionsActivity is launched and cleared by a granted, denied or rationale
         * result; while set, new requests only wait in permissionsRequest.
         */
        private var isWaitingForExecution = false
        private val syncObject = Object()
        /**
         * Keyed by permission name, so a second request for the same permission replaces the
         * earlier listener.
         */
        private val permissionsRequest = ConcurrentHashMap<String, EMMAPermissionInterface>()

        fun isPermissionGranted(
            context: Context,
            permission: String
        ): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun shouldPermissionRationale(
            activity: Activity,
            permission: String
        ): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

    }

    fun checkPermission(permission: String, permissionInterface: EMMAPermissionInterface) {
        synchronized(syncObject)
        {
            try {
                val context = mainController.applicationContext

                if (isPermissionGranted(context, permission)) {
                    permissionInterface.onPermissionGranted(permission, false)
                    EMMALog.d("Permission $permission is already granted")
                    return
                }

                val activity = mainController.currentActivity

                // With no usable activity the request is dropped after logging, and the listener
                // gets no callback.
                if (activity == null || activity.isFinishing) {
                    EMMALog.w("Execution permission method must be on activity main thread")
                    return
                } else if (shouldPermissionRationale(
                        activity,
                        permission
                    )
                ) {
                    // Returns before the listener is stored, so this result does not occupy the
                    // queue.
                    permissionInterface.onPermissionShouldShowRequestPermissionRationale(permission)
                    EMMALog.d("Permission $permission shouldPermissionRationale")

                    return
                }

                permissionsRequest[permission] = permissionInterface
                // Avoid permission overlap if invoke many permission requests at same time
                if (isWaitingForExecution) {
                    EMMALog.d("Executing permission. Waiting for $permission")
                    return
                }
                isWaitingForExecution = true

                // Registered before the launch so PermissionsActivity's results come back to this
                // controller.
                PermissionsActivity.setPermissionControllerListener(this)

                activity.startActivity(
                    PermissionsActivity.createIntent(
                        activity,
                        permission
                    )
                )

            } catch (e: Throwable) {
                EMMALog.e(e)
            }

        }
    }

    private fun checkIfPendingPermissionRequests(lastPermission: String) {
        // Clears the flag and the finished entry, then takes whichever entry the map's iteration
        // lists last, which for ConcurrentHashMap is not insertion order. It is removed first
        // because checkPermission stores it again only if it launches or queues it. The nested
        // checkPermission runs while the caller holds syncObject, which works because Java
        // monitors are reentrant.
        isWaitingForExecution = false
        permissionsRequest.remove(lastPermission)

        if (permissionsRequest.isNotEmpty()) {
            val lastValue = permissionsRequest.entries.last()
            permissionsRequest.remove(lastValue.key)
            checkPermission(lastValue.key, lastValue.value)
        }

    }

    override fun onPermissionGranted(permission: String, isFirstTime: Boolean) {
        try {
            synchronized(syncObject)
            {
                val emmaPermissionInterface = permissionsRequest[permission]
                // The listener is read before checkIfPendingPermissionRequests removes it; a
                // missing entry skips the callback but still advances the queue.
                emmaPermissionInterface?.onPermissionGranted(permission, isFirstTime)

                checkIfPendingPermissionRequests(permission)
            }
        } catch (t: Throwable) {
            EMMALog.e("Error removing pending permission request")
        }
    }

    override fun onPermissionDenied(permission: String) {
        try {
            synchronized(syncObject)
            {
                val emmaPermissionInterface = permissionsRequest[permission]
                emmaPermissionInterface?.onPermissionDenied(permission)
                checkIfPendingPermissionRequests(permission)
            }
        } catch (t: Throwable) {
            EMMALog.e("Error removing pending permission request")
        }
    }

    override fun onPermissionWaitingForAction(permission: String) {
        try {
            synchronized(syncObject)
            {
                val emmaPermissionInterface = permissionsRequest[permission]
                // This result leaves the flag set and the entry in place, so waiting requests stay
                // queued until a granted, denied or rationale result arrives.
                emmaPermissionInterface?.onPermissionWaitingForAction(permission)
            }
        } catch (t: Throwable) {
            EMMALog.e("Error removing pending permission request")
        }
    }

    override fun onPermissionShouldShowRequestPermissionRationale(permission: String) {
        try {
            synchronized(syncObject)
            {
                val emmaPermissionInterface = permissionsRequest[permission]
                emmaPermissionInterface?.onPermissionShouldShowRequestPermissionRationale(permission)
                checkIfPendingPermissionRequests(permission)
            }
        } catch (t: Throwable) {
            EMMALog.e("Error removing pending permission request")
        }
    }

}

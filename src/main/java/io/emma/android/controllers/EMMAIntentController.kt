/*
 * Builds PendingIntents that open EMMAInternalPushActivity with a marshalled EMMANotification, for
 * a notification tap and for each action button. The action variant adds its button data to the
 * same base intent and then goes through getNotificationBaseIntent, so both share the flags and
 * request-code handling.
 */
package io.emma.android.controllers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import io.emma.android.activities.EMMAInternalPushActivity
import io.emma.android.model.EMMAPushActionButton
import io.emma.android.model.internal.EMMANotification
import io.emma.android.utils.EMMAParcelableUtils
import java.security.SecureRandom

class EMMAIntentController {
    companion object {

        private fun getNotificationIntentToExecute(ctx: Context, notificationData: EMMANotification): Intent {
            val intentToExecute = Intent(ctx.applicationContext, EMMAInternalPushActivity::class.java).apply {
                putExtra("EMMANotification", EMMAParcelableUtils.marshall(notificationData))
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY) // Keep it out of the history stack
                addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION) // Not started by a user action
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Open in NEW task
            }

            return intentToExecute
        }

        /**
         * Creates a pending intent with a random request code.
         *
         * @return The pending intent.
         */
        @JvmStatic
        fun getNotificationBaseIntent(ctx: Context, notificationData: EMMANotification, intentToExecute: Intent? = null): PendingIntent {
            // A supplied intent is used as is; otherwise the default push intent is built from
            // notificationData.
            val intent = intentToExecute ?: getNotificationIntentToExecute(ctx, notificationData)

            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get
            // FLAG_UPDATE_CURRENT alone.
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags or PendingIntent.FLAG_IMMUTABLE
            } else {
                flags
            }

            // A random request code keeps PendingIntents for different notifications from matching
            // one another, since under FLAG_UPDATE_CURRENT a match would overwrite the earlier
            // one's extras.
            val pendingIntent = PendingIntent.getActivity(
                ctx, SecureRandom().nextInt(), intent, flags
            )

            return pendingIntent
        }

        @JvmStatic
        fun getNotificationActionIntent(ctx: Context, notificationData: EMMANotification, actionIndex: Int, actionButton: EMMAPushActionButton): PendingIntent {
            val intentToExecute = getNotificationIntentToExecute(ctx, notificationData)
            // The action string takes part in intent matching, so each button index yields a
            // distinct PendingIntent; the button id travels as an extra.
            intentToExecute.action = actionIndex.toString()
            intentToExecute.putExtra("EMMAPushActionId", actionButton.id)

            return getNotificationBaseIntent(ctx, notificationData, intentToExecute)
        }
    }
}

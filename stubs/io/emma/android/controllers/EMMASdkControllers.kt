// Stand-ins for io.emma.android.controllers.EMMAConfig (session configuration), EMMAKeysController
// (names of the values sent to the server) and EMMALinkController (opens deep links and web links)
// of the EMMA SDK.
package io.emma.android.controllers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.emma.android.utils.EMMALog

class EMMAConfig private constructor() {
    /** The SDK's default; the app's session sets no other. */
    private val trackScreenEvents = true

    fun trackScreenEvents(): Boolean = trackScreenEvents

    companion object {
        private val instance = EMMAConfig()

        fun getInstance(context: Context): EMMAConfig = instance
    }
}

class EMMAKeysController private constructor() {
    enum class ServerKey { SESSION_TIME, SESSION_START_TIME, SESSION_END_TIME }

    fun getKey(key: ServerKey): String = key.name.lowercase()

    companion object {
        private val instance = EMMAKeysController()

        fun getInstance(): EMMAKeysController = instance
    }
}

class EMMALinkController(private val context: Context) {
    /** A deep link opens in this app when it handles it, otherwise in whatever app does. */
    fun execute(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        open(if (intent.resolveActivity(context.packageManager) != null) intent else intent.setPackage(null))
    }

    fun openUrlInBrowser(url: String) {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    private fun open(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            EMMALog.w("No activity can open ${intent.data}")
        }
    }
}

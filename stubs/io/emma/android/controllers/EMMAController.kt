// Stand-in for io.emma.android.controllers.EMMAController and the controllers it holds
// (EMMABaseController, data, event, campaign, web view, in-app plugin, user and app controllers, and
// the operations queue) of the EMMA SDK. Everything meant for the EMMA servers is kept in the
// operations queue; flushing it sends nothing.
package io.emma.android.controllers

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.emma.android.activities.EMMAInternalPushActivity
import io.emma.android.activities.EMMAWebViewActivity
import io.emma.android.activities.PermissionsActivity
import io.emma.android.data.EMMADataStoreController
import io.emma.android.messaging.EMMAStripView
import io.emma.android.model.EMMAInstallAttribution
import io.emma.android.model.EMMAStripCampaign

class EMMAController(val applicationContext: Context) {
    var currentActivity: Activity? = null

    /** The SDK's own activities. */
    val systemActivities: List<Class<*>> = listOf(
        EMMAWebViewActivity::class.java, PermissionsActivity::class.java, EMMAInternalPushActivity::class.java
    )

    val dataController = EMMADataController(applicationContext)
    val operationsQueue = EMMAOperationsQueue()
    val eventController = EMMAEventController(this)
    val sessionController = EMMASessionController(this)
    val campaignController = EMMACampaignController(this)
    val inAppPluginController = EMMAInAppPluginController(this)
    val userController = EMMAUserController(this)
    val appController = EMMAAppController(this)

    /** The device's ANDROID_ID. */
    val device: String
        get() = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

abstract class EMMABaseController(protected val mainController: EMMAController)

class EMMADataController(context: Context) {
    val store = EMMADataStoreController(context)

    val installAttrCampaign: EMMAInstallAttribution?
        get() = store.getInstallAttrCampaign()?.let { Gson().fromJson(it, EMMAInstallAttribution::class.java) }

    val averageSessionTime: Float
        get() = store.getFloatValueFromKey("kAverageSessionTime_1")

    val numSessions: Int
        get() = store.getIntValueFromKey("kNumSessions_1", 0)

    fun saveInstallAttrCampaign(attribution: JsonObject) = store.saveInstallAttrCampaign(attribution.toString())

    fun saveAverageSessionTime(time: Float) = store.saveAverageSessionTime(time)

    fun saveNumSessions(numSessions: Int) = store.saveNumSessions(numSessions)
}

class EMMAOperationsQueue {
    private val pending = mutableListOf<Any>()
    private val flushed = mutableListOf<Any>()

    @Synchronized
    fun addObjectToQueue(operation: Any) {
        pending.add(operation)
    }

    /** Moves the pending operations to the flushed ones; nothing goes over the network. */
    @Synchronized
    fun flush() {
        flushed.addAll(pending)
        pending.clear()
    }

    /** Pending and flushed operations, oldest first. */
    @Synchronized
    fun operations(): List<Any> = flushed + pending
}

class EMMAEvent(val name: String, val data: Map<String, Any?>, val internal: Boolean)

class EMMAEventController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    private var startSessionSent = false

    fun sendStartSessionEventIfNeeded() {
        if (!startSessionSent) {
            startSessionSent = true
            trackEvent("emma_start_session", emptyMap(), true)
        }
    }

    fun trackEvent(name: String, data: Map<String, Any?>, internal: Boolean) {
        mainController.operationsQueue.addObjectToQueue(EMMAEvent(name, HashMap(data), internal))
    }
}

class EMMAWebViewController {
    var currentWebViewActivity: EMMAWebViewActivity? = null
    private var webViewVisible = false

    fun setWebViewVisible(visible: Boolean) {
        webViewVisible = visible
    }
}

class EMMACampaignController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    val webViewController = EMMAWebViewController()

    /** Campaigns on screen since the rules were last cleaned. */
    private val shownCampaigns = mutableSetOf<Int>()

    fun cleanRules() {
        shownCampaigns.clear()
    }

    fun invokeShownInAppMessage(campaign: EMMAStripCampaign) {
        shownCampaigns.add(campaign.getCampaignID())
    }

    fun invokeHideInAppMessage(campaign: EMMAStripCampaign) {
        shownCampaigns.remove(campaign.getCampaignID())
    }

    fun sendImpression(communicationType: Int, campaign: EMMAStripCampaign) {
        mainController.eventController.trackEvent(
            "emma_impression", mapOf("communication_type" to communicationType, "campaign_id" to campaign.getCampaignID()), true
        )
    }
}

/** Holds a campaign that is waiting for the web view activity to close, and shows it as a strip. */
class EMMAInAppPluginController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    var temporaryPluginStorage: EMMAStripCampaign? = null

    fun showPlugin(activity: Activity?, campaign: EMMAStripCampaign?) {
        if (activity != null && campaign != null) {
            EMMAStripView(mainController, activity, campaign).show()
        }
    }
}

class EMMAUserController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    /** The id the user logged in with, or null. */
    val user: String?
        get() = mainController.dataController.store.getStringValueFromKey("eMMa_UserID", null)?.ifEmpty { null }
}

class EMMAAppController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    val statusBarHeight: Int
        get() {
            val resources = mainController.applicationContext.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
}

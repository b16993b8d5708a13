/*
 * Delivers install attribution to an EMMAInstallAttributionInterface, either from a stored
 * campaign or by queuing a request whose JSON response is passed to parseInstallAttributionInfo.
 * The listener lives in one field shared by both entry points, so the latest caller's listener
 * receives later results. Results reach the listener through a post to the main thread.
 */
package io.emma.android.controllers

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.emma.android.interfaces.EMMAInstallAttributionInterface
import io.emma.android.model.EMMAInstallAttribution
import io.emma.android.model.internal.EMMAInternalAttrInfoRequest
import io.emma.android.utils.EMMALog
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class EMMAInstallAttributionController(emmaController: EMMAController) : EMMABaseController(emmaController) {
    /**
     * Default delay, in seconds, before the scheduled lookup runs.
     */
    private val WAIT_FOR_ATTRIBUTION_INFO : Long = 10L
    private var attributionInfoInterface: EMMAInstallAttributionInterface? = null

    private fun getInstallAttributionInfo() {
        val emmaInternalAttrInfoRequest = EMMAInternalAttrInfoRequest(mainController.userController.user, mainController.device)
        // A failure reading the stored campaign is logged and treated like having none, which
        // falls through to queuing a request.
        val attribution = try {
            mainController.dataController.installAttrCampaign
        } catch (e:Exception) {
            EMMALog.e("Error getting saved attribution info", e)
            null
        }

        if (attribution != null) {
            Handler(Looper.getMainLooper()).post {
                attributionInfoInterface?.onAttributionReceived(attribution)
            }
        } else {
            mainController.operationsQueue.addObjectToQueue(emmaInternalAttrInfoRequest)
        }
    }

    fun getInstallAttributionInfoGlobal(attributionInfoInterface: EMMAInstallAttributionInterface?, waitForAttributionRequest: Int?) {
        // A null listener schedules nothing; otherwise the lookup runs once on a new single-thread
        // scheduler after waitForAttributionRequest seconds, or 10 seconds when that is null.
        attributionInfoInterface?.let { emmaInterface ->
            this.attributionInfoInterface = emmaInterface

            val scheduler = Executors.newSingleThreadScheduledExecutor()
            scheduler.schedule({
                getInstallAttributionInfo()
            }, waitForAttributionRequest?.toLong() ?: WAIT_FOR_ATTRIBUTION_INFO, TimeUnit.SECONDS)
        }
    }

    fun getInstallAttributionInfo(attributionInfoInterface: EMMAInstallAttributionInterface?) {
        this.attributionInfoInterface = attributionInfoInterface

        getInstallAttributionInfo()
    }

    fun parseInstallAttributionInfo(attributionInfo: JsonObject) {
        val attribution = try {
            val gson = Gson()
            gson.fromJson(attributionInfo, EMMAInstallAttribution::class.java)
        } catch (e:Exception) {
            EMMALog.e("Error parsing attribution info", e)
            null
        }

        if (attribution != null) {
            // A pending status reaches the listener but is not saved, so a later lookup still
            // finds no stored campaign and queues another request.
            if (attribution.status != "pending") {
                mainController.dataController.saveInstallAttrCampaign(attributionInfo)
            }

            Handler(Looper.getMainLooper()).post {
                attributionInfoInterface?.onAttributionReceived(attribution)
            }
        }
    }
}

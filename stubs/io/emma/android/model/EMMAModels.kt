// Stand-ins for the EMMA SDK models io.emma.android.model.EMMAClickMode, EMMAInstallAttribution,
// EMMAPushActionButton, EMMAPushOptions and EMMAStripCampaign, with the fields the SDK code reads.
package io.emma.android.model

import java.io.Serializable

/** When a web campaign counts a click: on a deep link, on reaching ctaUrl, or on any URL change. */
class EMMAClickMode(val type: Type, val ctaUrl: String?) {
    enum class Type { DEEPLINK, CUSTOM_URL, CHANGE_URL }
}

/** Install attribution as the server sends it (parsed with Gson); "pending" until resolved. */
class EMMAInstallAttribution {
    var status: String? = null
}

class EMMAPushActionButton(val id: String)

/** Saved to a file with Java serialization. */
class EMMAPushOptions : Serializable

class EMMAStripCampaign(
    private val campaignID: Int,
    val message: String,
    private val backgroundColor: String,
    private val textColor: String,
    /** Milliseconds; 0 or less keeps the strip until it is closed. */
    private val shownTime: Int,
    private val campaignUrl: String?
) {
    fun getCampaignID() = campaignID

    fun getBackgroundColor() = backgroundColor

    fun getTextColor() = textColor

    fun getShownTime() = shownTime

    fun getCampaignUrl() = campaignUrl
}

/*
 * Measures foreground session length, keeps a running average and session count in the data
 * controller, and reports each counted session as an emma_app_session event. initSessionTime or
 * resetSessionTime must run before endSessionTime, which reads the start time with a non-null
 * assertion.
 */
package io.emma.android.controllers

import io.emma.android.utils.EMMADateUtils
import io.emma.android.utils.EMMALog

class EMMASessionController(emmaController: EMMAController) :
    EMMABaseController(emmaController) {
    private var startSessionTime: Double? = null
    private val MINIMUM_SESSION_DURATION = 10
    private val MAXIMUN_SESSION_DURATION = Int.MAX_VALUE

    fun initSessionTime() {
        // Keeps an existing start time, so only the first call sets it.
        if (startSessionTime == null) startSessionTime = System.currentTimeMillis().toDouble()
    }

    fun resetSessionTime() {
        startSessionTime = System.currentTimeMillis().toDouble()
    }

    fun endSessionTime() {
        val endSessionTime = System.currentTimeMillis().toDouble()

        var sessionTime: Double = (endSessionTime - startSessionTime!!)
        val sessionTimeWithoutMS = sessionTime / 1000

        // Sessions under 10 seconds are discarded without touching the stored average or count;
        // for example 8000 ms gives 8.0 and returns here.
        if (sessionTimeWithoutMS < MINIMUM_SESSION_DURATION || sessionTimeWithoutMS >= MAXIMUN_SESSION_DURATION) return

        val oldAverageTime = mainController.dataController.averageSessionTime
        var numSessions = mainController.dataController.numSessions
        // Folds this session into the mean in milliseconds: an old average of 20000 over 3
        // sessions plus a 40000 ms session gives (60000 + 40000) / 4 = 25000, reported as 25.0
        // seconds.
        val averageTime = ((oldAverageTime * numSessions) + sessionTime) / (numSessions + 1)
        numSessions++
        val averageTimeWithoutMS = averageTime / 1000

        EMMALog.d("Num total sessions: $numSessions")
        EMMALog.d("Average session time: $averageTimeWithoutMS")

        val bundle: MutableMap<String, Any> = HashMap()

        // An infinite average restarts the stored statistics from this session
        if (averageTimeWithoutMS.isInfinite()) {
            numSessions = 1
        } else {
            // Otherwise the new average, not this session's length, is what gets saved below.
            sessionTime = averageTime
        }
        // Rounds to one decimal place: 25.04 seconds becomes 250.4, rounds to 250 and is reported
        // as 25.0.
        val roundedSessionTime = Math.round(averageTimeWithoutMS * 10).toDouble() / 10
        val sessionKey =
            EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SESSION_TIME)
        bundle[sessionKey] = roundedSessionTime

        val sessionStartDateKey =
            EMMAKeysController.getInstance()
                .getKey(EMMAKeysController.ServerKey.SESSION_START_TIME)
        bundle[sessionStartDateKey] =
            EMMADateUtils.timestampToDateString(startSessionTime!!.toLong())

        val sessionEndDateKey =
            EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.SESSION_END_TIME)
        bundle[sessionEndDateKey] =
            EMMADateUtils.timestampToDateString(endSessionTime.toLong())

        // Saved in milliseconds as a Float, together with the incremented count.
        mainController.dataController.saveAverageSessionTime(sessionTime.toFloat())
        mainController.dataController.saveNumSessions(numSessions)

        mainController.eventController.trackEvent("emma_app_session", bundle, false)
    }
}

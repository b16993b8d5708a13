/*
 * Static date helpers built on SimpleDateFormat, converting between Date, formatted text and epoch
 * seconds. Each call creates its own formatter. Parse failures are logged and fall back to the
 * input date or to the current time.
 */
package io.emma.android.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object EMMADateUtils {
    const val DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT_TZ: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    @JvmStatic
    fun utcDateToTimestamp(utcDate: Date): Long {
        val dateFormatUTC = SimpleDateFormat(DATE_FORMAT_TZ)
        dateFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // The date is written in the default zone with the TZ pattern and read back as UTC.
            // The milliseconds are divided by 1000 to give seconds. A null parse or a
            // ParseException falls back to utcDate.time / 1000.
            return dateFormatUTC.parse(dateToString(utcDate, DATE_FORMAT_TZ))?.time?.div(1000)
                ?: (utcDate.time / 1000)
        } catch (e: ParseException) {
            EMMALog.e("Error parsing date", e)
        }
        return utcDate.time / 1000
    }

    @Throws(ParseException::class)
    fun stringToDate(date: String, format: String?): Date {
        val dateFormat = SimpleDateFormat(format)
        try {
            // A null parse or an unparsable string yields the current time instead of throwing.
            return dateFormat.parse(date) ?: Date()
        } catch (e: ParseException) {
            EMMALog.e("Error parsing date", e)
        }
        return Date()
    }

    @JvmStatic
    @JvmOverloads
    fun dateToString(date: Date, format: String? = DATE_FORMAT): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    @JvmStatic
    fun timestampToDateString(timestamp: Long): String {
        return dateToString(Date(timestamp))
    }

    @JvmStatic
    val defaultDate: Date
        get() {
            val timeZone = TimeZone.getTimeZone("UTC")
            return getDateWithTimeZone(timeZone)
        }

    /**
     * Gives a Date whose local wall clock shows the time in timeZone: with the device at UTC+2 at
     * 12:00 local, the first formatter writes 10:00 and the second, in the default zone, reads it
     * as 10:00 local.
     */
    private fun getDateWithTimeZone(timeZone: TimeZone): Date {
        val dateFormat = SimpleDateFormat(DATE_FORMAT)
        dateFormat.timeZone = timeZone
        val date = Date()
        val string = dateFormat.format(date)
        val dateFormat2 = SimpleDateFormat(DATE_FORMAT)
        try {
            return dateFormat2.parse(string) ?: date
        } catch (e: ParseException) {
            EMMALog.e("Error parsing date", e)
        }
        return date
    }

    @JvmStatic
    fun addHoursToDate(currentDate: Date, hoursToAdd: Int): Date {
        val currentTimeInMillis = currentDate.time
        // A negative hoursToAdd moves the date back; e.g. -2 subtracts 7,200,000 ms.
        return Date(currentTimeInMillis + TimeUnit.HOURS.toMillis(hoursToAdd.toLong()))
    }

    @JvmStatic
    val timeZone: String
        get() = TimeZone.getDefault().id

    @JvmStatic
    val timeStamp: String
        get() {
            val date = Date()
            val dateFormat = SimpleDateFormat(DATE_FORMAT)
            return dateFormat.format(date)
        }
}

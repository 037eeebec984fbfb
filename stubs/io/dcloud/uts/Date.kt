// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript Date in local time (epoch milliseconds;
// an unparsable text gives an invalid date whose getTime() is NaN).
package io.dcloud.uts

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds a JavaScript-style time as epoch milliseconds in a Double, with NaN marking an invalid
 * date. The field getters read a Calendar in the default time zone. Parsing tries fixed local
 * patterns before the UTC ones.
 */
class Date {
    private val ms: Double

    constructor() {
        ms = System.currentTimeMillis().toDouble()
    }

    constructor(time: Number) {
        ms = jsNum(time).toDouble()
    }

    constructor(text: String) {
        ms = parseMillis(text)
    }

    private fun field(f: Int): Number {
        if (ms.isNaN()) return Double.NaN
        val c = Calendar.getInstance()
        c.timeInMillis = ms.toLong()
        return c.get(f)
    }

    fun getTime(): Number = if (ms.isNaN()) Double.NaN else ms.toLong()

    fun getFullYear(): Number = field(Calendar.YEAR)

    fun getMonth(): Number = field(Calendar.MONTH)

    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)

    fun getDay(): Number = if (ms.isNaN()) Double.NaN else field(Calendar.DAY_OF_WEEK).toInt() - 1

    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)

    fun getMinutes(): Number = field(Calendar.MINUTE)

    fun getSeconds(): Number = field(Calendar.SECOND)

    fun getMilliseconds(): Number = field(Calendar.MILLISECOND)

    @get:JvmName("monthProperty")
    val month: Number
        get() = getMonth()

    @get:JvmName("dateProperty")
    val date: Number
        get() = getDate()

    @get:JvmName("dayProperty")
    val day: Number
        get() = getDay()

    @get:JvmName("hoursProperty")
    val hours: Number
        get() = getHours()

    @get:JvmName("minutesProperty")
    val minutes: Number
        get() = getMinutes()

    /** JS format, e.g. "Thu Mar 14 2024". */
    fun toDateString(): String =
        if (ms.isNaN()) "Invalid Date" else SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(java.util.Date(ms.toLong()))

    /**
     * An invalid date is formatted here as the start of the epoch, because NaN converts to 0,
     * whereas JavaScript's toISOString throws a RangeError.
     */
    fun toISOString(): String {
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(ms.toLong()))
    }

    companion object {
        fun now(): Number = System.currentTimeMillis()

        fun parse(text: String): Number = parseMillis(text).let { if (it.isNaN()) it else it.toLong() }

        private val LOCAL_FORMATS = arrayOf(
            "EEE MMM dd yyyy HH:mm:ss", "EEE MMM dd yyyy", "yyyy/MM/dd HH:mm:ss.SSS", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy/MM", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"
        )
        private val UTC_FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd", "yyyy-MM")

        private fun tryParse(text: String, pattern: String, utc: Boolean): Double? {
            val f = SimpleDateFormat(pattern, Locale.US)
            f.isLenient = false
            if (utc) f.timeZone = TimeZone.getTimeZone("UTC")
            val pos = ParsePosition(0)
            val d = f.parse(text, pos) ?: return null
            return if (pos.index == text.length) d.time.toDouble() else null
        }

        private fun parseMillis(text: String): Double {
            val t = text.trim()
            for (p in LOCAL_FORMATS) tryParse(t, p, false)?.let { return it }
            for (p in UTC_FORMATS) tryParse(t, p, true)?.let { return it }
            return Double.NaN
        }
    }
}

package uni.UNI18D705E

import io.dcloud.uts.UTSObject

/**
 * Date/time format options; a null field keeps the formatter's default.
 */
open class DateTimeFormat (
    open var localeMatcher: String? = null,
    open var local: String? = null,
    open var dateSeparator: String? = null,
    open var calendar: String? = null,
    open var numberingSystem: String? = null,
    open var timeZone: String? = null,
    open var hour12: Boolean? = null,
    open var hourCycle: String? = null,
    open var formatMatcher: String? = null,
    open var weekday: String? = null,
    open var era: String? = null,
    open var year: String? = null,
    open var month: String? = null,
    open var day: String? = null,
    open var dayPeriod: String? = null,
    open var hour: String? = null,
    open var minute: String? = null,
    open var second: String? = null,
    open var fractionalSecondDigits: Number? = null,
    open var timeZoneName: String? = null,
    open var dateStyle: String? = null,
    open var timeStyle: String? = null
) : UTSObject()

package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Date/time format options with every field resolved ("" means the part is left out).
 */
open class DateTimeFormatReal (
    @JsonNotNull open var localeMatcher: String,
    @JsonNotNull open var local: String,
    @JsonNotNull open var dateSeparator: String,
    @JsonNotNull open var calendar: String,
    @JsonNotNull open var numberingSystem: String,
    @JsonNotNull open var timeZone: String,
    @JsonNotNull open var hour12: Boolean,
    @JsonNotNull open var hourCycle: String,
    @JsonNotNull open var formatMatcher: String,
    @JsonNotNull open var weekday: String,
    @JsonNotNull open var era: String,
    @JsonNotNull open var year: String,
    @JsonNotNull open var month: String,
    @JsonNotNull open var day: String,
    @JsonNotNull open var dayPeriod: String,
    @JsonNotNull open var hour: String,
    @JsonNotNull open var minute: String,
    @JsonNotNull open var second: String,
    @JsonNotNull open var fractionalSecondDigits: Number,
    @JsonNotNull open var timeZoneName: String,
    @JsonNotNull open var dateStyle: String,
    @JsonNotNull open var timeStyle: String
) : UTSObject()

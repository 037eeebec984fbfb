/*
 * Bundles localized date texts: full and short weekday and month name arrays, a meridiem callback
 * and an xDateI18nTypeRelativeTime phrase table, all set once through the constructor.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class xDateI18nType : UTSObject {
    @JsonNotNull
    open var weekdays: UTSArray<String>
    @JsonNotNull
    open var weekdaysShort: UTSArray<String>
    @JsonNotNull
    open var months: UTSArray<String>
    @JsonNotNull
    open var monthsShort: UTSArray<String>
    open var meridiem: Function3<Number, Number, Boolean, String>
    @JsonNotNull
    open var relativeTime: xDateI18nTypeRelativeTime
    constructor(weekdays: UTSArray<String>, weekdaysShort: UTSArray<String>, months: UTSArray<String>, monthsShort: UTSArray<String>, meridiem: Function3<Number, Number, Boolean, String>, relativeTime: xDateI18nTypeRelativeTime) : super() {
        this.weekdays = weekdays
        this.weekdaysShort = weekdaysShort
        this.months = months
        this.monthsShort = monthsShort
        this.meridiem = meridiem
        this.relativeTime = relativeTime
    }
}

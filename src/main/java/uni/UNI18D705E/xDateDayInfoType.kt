/*
 * Holds one date split into numeric year, month, day, hours, minutes, seconds, weeks and week,
 * plus the weekCn and date strings.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class xDateDayInfoType : UTSObject {
    @JsonNotNull
    open var year: Number
    @JsonNotNull
    open var month: Number
    @JsonNotNull
    open var day: Number
    @JsonNotNull
    open var hours: Number
    @JsonNotNull
    open var minutes: Number
    @JsonNotNull
    open var seconds: Number
    @JsonNotNull
    open var weeks: Number
    @JsonNotNull
    open var week: Number
    @JsonNotNull
    open var weekCn: String
    @JsonNotNull
    open var date: String
    open var isRender: Boolean? = null
    /**
     * Stores each argument as given with no checks, so date and the numeric parts agree only if
     * the caller builds them that way.
     */
    constructor(year: Number, month: Number, day: Number, hours: Number, minutes: Number, seconds: Number, weeks: Number, week: Number, weekCn: String, date: String, isRender: Boolean? = null) : super() {
        this.year = year
        this.month = month
        this.day = day
        this.hours = hours
        this.minutes = minutes
        this.seconds = seconds
        this.weeks = weeks
        this.week = week
        this.weekCn = weekCn
        this.date = date
        this.isRender = isRender
    }
}

/*
 * Holds one quarter as a number plus start and end strings, all required and stored by the
 * constructor without checking.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class xDateTypeQuarter : UTSObject {
    @JsonNotNull
    open var quarter: Number
    @JsonNotNull
    open var start: String
    @JsonNotNull
    open var end: String
    constructor(quarter: Number, start: String, end: String) : super() {
        this.quarter = quarter
        this.start = start
        this.end = end
    }
}

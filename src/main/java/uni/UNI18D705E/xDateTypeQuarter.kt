package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Quarter number with start and end strings, all required.
 */
open class xDateTypeQuarter(quarter: Number, start: String, end: String) : UTSObject() {
    @JsonNotNull
    open var quarter: Number
    @JsonNotNull
    open var start: String
    @JsonNotNull
    open var end: String
    init{
        this.quarter = quarter
        this.start = start
        this.end = end
    }
}

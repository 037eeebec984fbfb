/*
 * Plain data holder pairing a unit string with a numeric value; neither may be null.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BestTimeTYpe: UTSObject {
    @JsonNotNull
    open var unit: String
    @JsonNotNull
    open var value: Number
    constructor(unit: String, value: Number) : super() {
        this.unit = unit
        this.value = value
    }
}

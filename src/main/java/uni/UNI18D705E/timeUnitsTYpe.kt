/*
 * Holds a time unit's name, its length in milliseconds and a threshold, all required in JSON.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class timeUnitsTYpe (
    @JsonNotNull
    open var unit: String,
    @JsonNotNull
    open var ms: Number,
    @JsonNotNull
    open var threshold: Number
) : UTSObject()

/*
 * Result holding a residence time and an overtime flag that defaults to false.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResidenceTimeReturn(

    @JsonNotNull
    open var residenceTime: Number,

    @JsonNotNull
    open var overtime: Boolean = false
) : UTSObject()

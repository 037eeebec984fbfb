/*
 * Request body made of usv, t and a requests string, all of them required and non-null.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestData(
    @JsonNotNull
    open var usv: String,

    @JsonNotNull
    open var t: Number,

    @JsonNotNull
    open var requests: String
) : UTSObject()

/*
 * Page fields for reporting; urlref and urlref_ts are marked JsonNotNull and must be given at
 * construction, while the others may stay null.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PageParams(

    open var url: String? = null,

    open var ttpj: String? = null,

    open var ttn: String? = null,

    open var ttc: String? = null,

    open var ttct: String? = null,

    @JsonNotNull
    open var urlref: String,

    @JsonNotNull
    open var urlref_ts: Number,

    open var urlref_tt: String? = null
) : UTSObject()

/*
 * Success result of a report, carrying only a required errMsg.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReportSuccess(
    @JsonNotNull
    open var errMsg: String
) : UTSObject()

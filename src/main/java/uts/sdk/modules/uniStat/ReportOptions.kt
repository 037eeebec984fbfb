/*
 * Arguments for a report call: a required name, an optional payload, and optional success, fail
 * and complete callbacks.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReportOptions(
    @JsonNotNull
    open var name: String,

    open var options: Any? = null,

    open var success: ((res: ReportSuccess) -> Unit)? = null,

    open var fail: ((err: ReportError) -> Unit)? = null,

    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

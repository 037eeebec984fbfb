/*
 * Debugger connection details: a list of addresses, a serve port and the initial launch type, all
 * required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniCloudDebuggerInfo (
    @JsonNotNull
    open var address: UTSArray<String>,
    @JsonNotNull
    open var servePort: Number,
    @JsonNotNull
    open var initialLaunchType: String,
) : UTSObject()

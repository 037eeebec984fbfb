/*
 * Access-control settings: an enable flag that defaults to false, plus a free-form JSON object
 * held in function.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UniCloudSecureNetworkConfigAccessControl(
    @JsonNotNull
    open var enable: Boolean = false,
    @JsonNotNull
    open var function: UTSJSONObject
) : UTSObject()

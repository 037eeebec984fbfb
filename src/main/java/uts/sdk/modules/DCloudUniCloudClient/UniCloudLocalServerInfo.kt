/*
 * Host and port of a local server; both are required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudLocalServerInfo (
    @JsonNotNull
    open var host: String,
    @JsonNotNull
    open var port: Number,
) : UTSObject()

/*
 * Event payload for when login is needed: an error code, a message and a uniIdRedirectUrl, all
 * required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudNeedLoginEvent (
    @JsonNotNull
    open var errCode: String,
    @JsonNotNull
    open var errMsg: String,
    @JsonNotNull
    open var uniIdRedirectUrl: String,
) : UTSObject()

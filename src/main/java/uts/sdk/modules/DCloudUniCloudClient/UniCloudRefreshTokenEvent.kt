/*
 * Refresh-token event carrying a token and a tokenExpired number, both required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudRefreshTokenEvent (
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var tokenExpired: Number,
) : UTSObject()

/*
 * User details in which uid may be null, while the role and permission string arrays and the
 * numeric tokenExpired are required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniCloudUserInfo(
    open var uid: String? = null,
    @JsonNotNull
    open var role: UTSArray<String>,
    @JsonNotNull
    open var permission: UTSArray<String>,
    @JsonNotNull
    open var tokenExpired: Number
) : UTSObject()

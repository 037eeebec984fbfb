/*
 * Result of a database update: an updated count and an optional request ID.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudDBUpdateResult (
    @JsonNotNull
    open var updated: Number,
    open var requestId: String? = null,
) : UTSObject()

/*
 * Result of a database remove: a deleted count and an optional request ID.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudDBRemoveResult (
    @JsonNotNull
    open var deleted: Number,
    open var requestId: String? = null,
) : UTSObject()

/*
 * SSE message with a required numeric ID and an optional message of any type.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudSSEMessage (
    @JsonNotNull
    open var messageId: Number,
    open var message: Any? = null,
) : UTSObject()

/*
 * Progress event passed to upload callbacks, giving the amount loaded and the total.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudUploadProgress(
    @JsonNotNull
    open var loaded: Number,
    @JsonNotNull
    open var total: Number
) : UTSObject()

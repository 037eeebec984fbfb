/*
 * Pairs a file ID with its temporary file URL; both fields are required.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudGetTempFileURLResultItem (
    @JsonNotNull
    open var fileID: String,
    @JsonNotNull
    open var tempFileURL: String,
) : UTSObject()

/*
 * Upload result carrying the file URL and file ID, both as non-null strings.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudUploadFileResult(
    @JsonNotNull
    open var fileURL: String,
    @JsonNotNull
    open var fileID: String
) : UTSObject()

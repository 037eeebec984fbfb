/*
 * Upload options with required local and cloud paths, while cloudPathAsRealPath and the progress
 * callback stay null unless set.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniCloudUploadFileOptions(
    @JsonNotNull
    open var filePath: String,
    @JsonNotNull
    open var cloudPath: String,
    open var cloudPathAsRealPath: Boolean? = null,
    open var onUploadProgress: ((progressEvent: UniCloudUploadProgress) -> Any)? = null
) : UTSObject()

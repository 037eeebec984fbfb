/*
 * Upload options naming a target url, extra formData, a name and a local filePath, plus an
 * optional callback that receives UniCloudUploadProgress events.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UploadToOssOptions(
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var formData: UTSJSONObject,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var filePath: String,
    open var onUploadProgress: ((progressEvent: UniCloudUploadProgress) -> Any)? = null
) : UTSObject()

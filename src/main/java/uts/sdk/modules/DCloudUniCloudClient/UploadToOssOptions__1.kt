/*
 * Same shape as UploadToOssOptions without the name field: url, formData and filePath are
 * required, and the progress callback defaults to null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UploadToOssOptions__1(
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var formData: UTSJSONObject,
    @JsonNotNull
    open var filePath: String,
    open var onUploadProgress: ((progressEvent: UniCloudUploadProgress) -> Any)? = null
) : UTSObject()

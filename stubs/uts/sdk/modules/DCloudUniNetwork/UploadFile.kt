// Stand-in for the uni-app x module DCloudUniNetwork: the types of uploadFile (a multipart POST of one file under
// the field `name`, with formData as extra fields), sent by NetworkManager.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UploadFileOptions(
    var url: String,
    var filePath: String,
    var name: String,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var timeout: Number? = null,
    var success: ((res: UploadFileSuccess) -> Unit)? = null,
    var fail: ((res: UploadFileFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UploadFileSuccess(var data: String, var statusCode: Number) : UTSObject()

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

open class OnProgressUpdateResult(
    var progress: Number,
    var totalBytesSent: Number,
    var totalBytesExpectedToSend: Number
) : UTSObject()

interface UploadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit)
}

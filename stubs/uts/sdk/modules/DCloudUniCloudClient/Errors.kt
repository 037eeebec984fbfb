// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): error codes and the
// helpers that build UniCloudError values.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniSecureNetwork.SecureNetworkFail

const val ERROR_SUBJECT = "uni-cloud"
const val SYSTEM_ERROR_CODE = "SYSTEM_ERROR"

val ERROR_CODE: UTSJSONObject = _uO(
    "SYSTEM_ERROR" to "SYSTEM_ERROR",
    "NETWORK_ERROR" to "NETWORK_ERROR",
    "UPLOAD_FAILED" to "UPLOAD_FAILED"
)

val ERROR_MESSAGE: UTSJSONObject = _uO(
    "SYSTEM_ERROR" to "系统错误",
    "NETWORK_ERROR" to "网络错误",
    "UPLOAD_FAILED" to "文件上传失败"
)

fun createUniCloudError(message: String, code: String, options: UTSJSONObject? = null): UniCloudError =
    UniCloudError(message, code, ERROR_SUBJECT, options ?: UTSJSONObject())

fun createUniCloudError__1(err: SecureNetworkFail): UniCloudError =
    UniCloudError(err.errMsg, err.errCode, err.errSubject)

// Stand-in for the uni-app x module DCloudUniNetwork: downloadFile and its types. The file is fetched with GET
// on a background thread into the app's cache directory (by NetworkManager); progress and the result are
// handed to the main looper. Any HTTP answer succeeds with its statusCode; no answer fails (600003, 600004 aborted).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class DownloadFileOptions(
    var url: String,
    var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    var fail: ((res: DownloadFileFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number) : UTSObject()

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)

open class OnProgressDownloadResult(
    var progress: Number,
    var totalBytesWritten: Number,
    var totalBytesExpectedToWrite: Number
) : UTSObject()

interface DownloadTask {
    /** Stops the download; its fail callback gets errCode 600004. */
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}

fun downloadFile(options: DownloadFileOptions): DownloadTask? = NetworkManager.getInstance().downloadFile(options)

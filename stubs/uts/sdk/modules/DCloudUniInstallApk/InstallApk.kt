// Stand-in for the uni-app x module DCloudUniInstallApk: installApk hands the package file to the system's
// installer (an ACTION_VIEW intent for the file with the package-archive type). success means the system took
// the intent; fail (errCode -1) when no file is there or nothing handles it.
package uts.sdk.modules.DCloudUniInstallApk

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject
import java.io.File

open class InstallApkOptions(
    var filePath: String,
    var success: ((res: InstallApkSuccess) -> Unit)? = null,
    var fail: ((err: InstallApkFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class InstallApkSuccess(var errMsg: String) : UTSObject()

open class InstallApkFail(errCode: Number, errMsg: String) : UniError("uni-installApk", errCode, errMsg)

fun installApk(options: InstallApkOptions) {
    val file = File(UTSAndroid.convert2AbsFullPath(options.filePath))
    try {
        if (!file.isFile) throw java.io.FileNotFoundException(file.path)
        val ctx = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ctx.startActivity(intent)
    } catch (e: Exception) {
        val err = InstallApkFail(-1, "installApk:fail " + (e.message ?: e.javaClass.simpleName))
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    val res = InstallApkSuccess("installApk:ok")
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

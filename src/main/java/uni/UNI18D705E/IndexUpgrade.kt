package uni.UNI18D705E

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

/**
 * 升级中心的版本检查接口（升级中心 checkVersion）。可用系统属性 tatami.upgrade.url 覆盖。
 */
val UPGRADE_CENTER_URL: String = System.getProperty("tatami.upgrade.url") ?: (API_HOME_URL + "/uni-upgrade-center/checkVersion")

/**
 * 检查结果在本地存储里的键；升级弹窗页按 onLoad 参数 local_storage_key 读取
 */
val UPGRADE_STORAGE_KEY: String = "__uni_upgrade_center_result"

val UPGRADE_POPUP_URL: String = "/uni_modules/uni-upgrade-center-app/pages/uni-app-x/upgrade-popup"

/**
 * 版本升级检查（"版本升级"一栏调用）。有新版本（code > 0）时把结果存进本地存储、打开升级弹窗并 resolve 结果；
 * 没有新版本或检查失败时 reject {code, message}：code 0 表示已是最新版本。
 */
fun logout(): UTSPromise<Any?> {
    return UTSPromise<Any?>(fun(resolve, reject) {
        val body = _uO(
            "action" to "checkVersion",
            "appid" to getAppBaseInfo(null).appId,
            "appVersion" to getSystemInfoSync().appVersion,
            "platform" to "android"
        )
        uni_request<Any>(RequestOptions(
            url = UPGRADE_CENTER_URL,
            method = "POST",
            header = _uO("Content-Type" to "application/json"),
            data = JSON.stringify(body),
            success = fun(res) {
                val json = getJson(res.data)
                val code = json?.getNumber("code")
                if (json == null || code == null || res.statusCode.toInt() != 200) {
                    reject(_uO("code" to -1, "message" to "检查更新失败"))
                    return
                }
                if (code.toInt() > 0) {
                    setStorageSync(UPGRADE_STORAGE_KEY, json)
                    twnav(UPGRADE_POPUP_URL + "?local_storage_key=" + UPGRADE_STORAGE_KEY)
                    resolve(json)
                    return
                }
                reject(_uO("code" to code, "message" to (json.getString("message") ?: "")))
            },
            fail = fun(err) {
                reject(_uO("code" to -1, "message" to "检查更新失败：" + err.errMsg))
            }
        ))
    })
}

// -------------------------------------------------------------------------------------------------
// 临时替身（settings helper 写，见报告）：运行时替身里还没有 downloadFile / installApk，
// 升级包的下载与安装暂用下面的最小实现；运行时有了这两个接口后换成它们。
// -------------------------------------------------------------------------------------------------

/**
 * 升级包下载任务；abort() 之后不再回调
 */
class UpgradeDownloadTask : DownloadTask {
    @Volatile
    var aborted: Boolean = false
    fun abort() {
        aborted = true
    }
}

/**
 * 把 url 下载到应用缓存目录：进度 (百分比, 已下载字节, 总字节) 与结果都在主线程回调
 */
fun upgradeDownloadFile(url: String, onProgress: (percent: Number, written: Number, total: Number) -> Unit, success: (tempFilePath: String) -> Unit, fail: (errMsg: String) -> Unit): UpgradeDownloadTask {
    val task = UpgradeDownloadTask()
    val main = Handler(Looper.getMainLooper())
    val dir = UTSAndroid.getAppContext()!!.cacheDir
    Thread {
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            if (conn.responseCode != 200) {
                throw java.io.IOException("HTTP " + conn.responseCode)
            }
            val total = conn.contentLengthLong
            val name = url.substringBefore("?").substringAfterLast("/").ifEmpty { "package.apk" }
            val file = File(dir, "upgrade-" + System.currentTimeMillis() + "-" + name)
            var written = 0L
            conn.inputStream.use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (!task.aborted) {
                        val n = input.read(buf)
                        if (n < 0) {
                            break
                        }
                        out.write(buf, 0, n)
                        written += n
                        val w = written
                        main.post {
                            if (!task.aborted) {
                                onProgress(if (total > 0) (w * 100 / total).toInt() else 0, w, if (total > 0) total else w)
                            }
                        }
                    }
                }
            }
            main.post {
                if (!task.aborted) {
                    success(file.absolutePath)
                }
            }
        } catch (e: Throwable) {
            main.post {
                if (!task.aborted) {
                    fail("downloadFile:fail " + (e.message ?: e.toString()))
                }
            }
        }
    }.start()
    return task
}

/**
 * 打开安装包（系统安装界面）；返回是否已交给系统
 */
fun upgradeInstallApk(filePath: String): Boolean {
    return try {
        val ctx = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ctx.startActivity(intent)
        true
    } catch (e: Throwable) {
        twlog("安装失败:", e.message)
        false
    }
}

/**
 * 用系统打开一个应用商店链接（scheme）；没有能处理它的应用时为 false
 */
fun upgradeOpenSchema(url: String): UTSPromise<Boolean> {
    return UTSPromise<Boolean>(fun(resolve, reject) {
        try {
            val ctx = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(ctx.packageManager) == null) {
                resolve(false)
                return
            }
            ctx.startActivity(intent)
            resolve(true)
        } catch (e: Throwable) {
            resolve(false)
        }
    })
}

/*
 * Checks for app updates and opens app store links. checkUpdate sends the app id, app version and
 * platform to the uni-upgrade-center cloud function. When the server reports a newer version, the
 * result is saved under UPGRADE_STORAGE_KEY, and then the popup page is opened with that key in
 * its query string, so the page can read the result. upgradeOpenSchema starts a system VIEW intent
 * and reports whether it could. It resolves false on failure and never calls reject.
 */
package uni.UNI18D705E

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError
import uts.sdk.modules.DCloudUniCloudClient.uniCloud

/**
 * 检查结果在本地存储里的键；升级弹窗页按 onLoad 参数 local_storage_key 读取
 */
val UPGRADE_STORAGE_KEY: String = "__uni_upgrade_center_result"

/**
 * The query string ?local_storage_key=... is appended to this path when the page is opened.
 */
val UPGRADE_POPUP_URL: String = "/uni_modules/uni-upgrade-center-app/pages/uni-app-x/upgrade-popup"

/**
 * 版本升级检查（"版本升级"一栏调用）：调用云函数 uni-upgrade-center（action checkVersion）。有新版本（code > 0）时
 * 把结果存进本地存储、打开升级弹窗并 resolve 结果；没有新版本或检查失败时 reject {code, message}：code 0 表示已是最新版本。
 */
fun checkUpdate(): UTSPromise<Any?> {
    return UTSPromise<Any?>(fun(resolve, reject) {
        uniCloud.callFunction(UniCloudCallFunctionOptions(name = "uni-upgrade-center", data = _uO(
            "action" to "checkVersion",
            "appid" to getAppBaseInfo(null).appId,
            "appVersion" to getSystemInfoSync().appVersion,
            "platform" to "android"
        ))).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>) {
            val json = res.result
            // If the result has no numeric code, it is treated as a failed check and rejected with
            // code -1.
            val code = json.getNumber("code")
            if (code == null) {
                reject(_uO("code" to -1, "message" to "检查更新失败"))
                return
            }
            // Code 0 or any negative code is rejected with that code and the server message. For
            // example, code 0 with message "latest" rejects {code: 0, message: "latest"}.
            if (code.toInt() > 0) {
                // The result must be stored before navigating, or the popup page finds nothing
                // under the key.
                setStorageSync(UPGRADE_STORAGE_KEY, json)
                twnav(UPGRADE_POPUP_URL + "?local_storage_key=" + UPGRADE_STORAGE_KEY)
                resolve(json)
                return
            }
            reject(_uO("code" to code, "message" to (json.getString("message") ?: "")))
        }, fun(err: Any?) {
            // A failed call also rejects with -1, using the uniCloud errMsg when there is one and
            // toString otherwise.
            reject(_uO("code" to -1, "message" to "检查更新失败：" + ((err as? UniCloudError)?.errMsg ?: err.toString())))
        })
    })
}

/**
 * 用系统打开一个应用商店链接（scheme）；没有能处理它的应用时为 false
 */
fun upgradeOpenSchema(url: String): UTSPromise<Boolean> {
    return UTSPromise<Boolean>(fun(resolve, reject) {
        try {
            // Falls back to the application context when no activity is available.
            val ctx = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext()!!
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no app able to handle the URL, the promise resolves false before startActivity
            // can throw.
            if (intent.resolveActivity(ctx.packageManager) == null) {
                resolve(false)
                return
            }
            ctx.startActivity(intent)
            resolve(true)
        } catch (e: Throwable) {
            // Any exception, such as a null context or a malformed URI, also resolves false.
            resolve(false)
        }
    })
}

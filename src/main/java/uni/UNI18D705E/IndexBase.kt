/*
 * Small helpers shared across pages that keep no state of their own. getErrorMessage reduces an
 * error value of any kind to a message string, which showError logs and shows as a toast. Local
 * image files are named, located and removed through plain java.io.File under the app's files
 * directory.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.FileSystemManager
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.io.File

/**
 * 调试日志
 */
fun twlog(vararg args: Any?) {
    console.log(*args)
}

/**
 * 打开页面（url 以 /pages/ 开头，可带参数）
 */
fun twnav(url: String) {
    navigateTo(NavigateToOptions(url = url))
}

/**
 * 取出错误信息：Throwable 的 message、字符串本身、或对象的 errMsg / message
 */
fun getErrorMessage(err: Any?): String {
    if (err == null) {
        return "未知错误"
    }
    if (err is Throwable) {
        // A Throwable with no message falls back to toString, which includes the class name.
        return err.message ?: err.toString()
    }
    if (err is String) {
        return err
    }
    // errMsg is checked before message. If neither is present, the whole object is stringified.
    if (err is UTSJSONObject) {
        return err.getString("errMsg") ?: err.getString("message") ?: JSON.stringify(err)
    }
    return err.toString()
}

/**
 * 错误提示（底部 toast），同时记录日志
 */
fun showError(err: Any?) {
    val msg = getErrorMessage(err)
    console.error("❌", msg)
    showToast(ShowToastOptions(
        title = msg,
        icon = "none",
        position = "bottom"
    ))
}

/**
 * 截断文本：超过 maxLength 个字符时截断并加 "…"
 */
val truncateText: (text: String, maxLength: Number) -> String = fun(text: String, maxLength: Number): String {
    val max = maxLength.toInt()
    // Length is counted in UTF-16 units. For example, 12 characters with maxLength 10 gives the
    // first 10 plus "…", 11 characters in all.
    if (text.length <= max) {
        return text
    }
    return text.substring(0, max) + "…"
}

/**
 * 应用私有的图片目录（以 / 结尾），不存在时创建
 */
fun getImagesDirectory(fs: FileSystemManager): String {
    // The !! throws if no app context is available.
    val dir = File(UTSAndroid.getAppContext()!!.filesDir, "images")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    // The trailing slash lets callers append a file name directly.
    return dir.absolutePath + "/"
}

/**
 * 随机字符串（文件名用）
 */
fun generateRandomString(length: Number = 16): String {
    val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    val sb = StringBuilder()
    // Each character is drawn independently from the 62 symbols above. A length of 0 gives "".
    for (i in 0 until length.toInt()) {
        sb.append(chars[kotlin.random.Random.nextInt(chars.length)])
    }
    return sb.toString()
}

/**
 * 文件扩展名（含点，如 ".jpg"）；没有扩展名时返回 ""
 */
fun getFileExt(path: String): String {
    // For "/a/b/photo.jpg?x=1", the query is dropped, the name becomes "photo.jpg" and the result
    // is ".jpg". A name like ".hidden" gives "" because its dot is at index 0.
    val clean = path.substringBefore("?")
    val name = clean.substring(clean.lastIndexOf("/") + 1)
    val dot = name.lastIndexOf(".")
    if (dot <= 0) {
        return ""
    }
    return name.substring(dot)
}

/**
 * 删除本地文件；空路径、应用自带的 /static/ 资源和不存在的文件都忽略
 */
fun rmFile(path: String) {
    if (path == "" || path.startsWith("/static/")) {
        return
    }
    try {
        val file = File(path)
        // isFile is false for directories and missing paths, so those are left alone. A delete
        // that returns false is not logged; only thrown exceptions are.
        if (file.isFile) {
            file.delete()
        }
    } catch (e: Throwable) {
        twlog("删除文件失败:", path, e.message)
    }
}

/**
 * 把请求返回的数据统一成对象：对象原样返回，字符串按 JSON 解析，其它返回 null
 */
fun getJson(data: Any?): UTSJSONObject? {
    if (data is UTSJSONObject) {
        return data
    }
    if (data is String) {
        return JSON.parseObject(data)
    }
    // Numbers, arrays and any other values give null.
    return null
}

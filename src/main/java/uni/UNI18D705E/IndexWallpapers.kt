/*
 * Manages one wallpaper per appearance zone, "light" or "dark". Each is stored as a DB record that
 * points to an image file in the app's images directory. After every change, setWallpaper and
 * clearWallpaper call loadWallpaper, which refreshes globalStore.selectedWallpaper for the current
 * zone.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.getFileSystemManager
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile

/**
 * 当前外观对应的壁纸区域："dark" 或 "light"
 */
fun currentWallpaperZone(): String {
    // Any xConfig.dark value other than "dark" maps to "light".
    return if (xConfig.dark == "dark") "dark" else "light"
}

/**
 * 按当前外观把壁纸放进 globalStore.selectedWallpaper
 */
val loadWallpaper: () -> Unit = fun() {
    // If the zone has no record, the wallpaper becomes the empty string.
    globalStore.selectedWallpaper = DB.getWallpaper(currentWallpaperZone())?.data ?: ""
}

/**
 * 把选好的图片复制到应用目录并设为某个区域（"light"/"dark"）的壁纸
 */
val setWallpaper: (zoneId: String, imageFile: ChooseImageTempFile) -> SetWallpaperResult = fun(zoneId: String, imageFile: ChooseImageTempFile): SetWallpaperResult {
    try {
        val fs = getFileSystemManager.invoke()
        // The new file name is a random string plus the original file's extension.
        val targetPath = "${getImagesDirectory(fs)}${generateRandomString()}${getFileExt(imageFile.path)}"
        fs.copyFileSync(imageFile.path, targetPath)
        // The old record is read before saving, so its file can be deleted once the new path is
        // stored. If saving fails, the copy is removed and the old wallpaper stays.
        val old = DB.getWallpaper(zoneId)
        if (!DB.saveWallpaper(zoneId, "image", targetPath)) {
            rmFile(targetPath)
            return SetWallpaperResult(false, "")
        }
        // The path check keeps the newly saved file from being deleted.
        if (old != null && old.data != targetPath) {
            rmFile(old.data)
        }
        loadWallpaper()
        return SetWallpaperResult(true, targetPath)
    } catch (err: Throwable) {
        twlog("设置壁纸失败:", err.message)
        return SetWallpaperResult(false, "")
    }
}

/**
 * 清除某个区域的壁纸（删除记录和文件）
 */
val clearWallpaper: (zoneId: String) -> Boolean = fun(zoneId: String): Boolean {
    val old = DB.getWallpaper(zoneId)
    // If the record cannot be deleted, the file is kept and false is returned.
    if (!DB.deleteWallpaper(zoneId)) {
        return false
    }
    if (old != null) {
        rmFile(old.data)
    }
    loadWallpaper()
    return true
}

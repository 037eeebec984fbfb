/*
 * Declares function types for loading, setting and clearing per-zone wallpapers, and exposes the
 * package-level implementations through the Wallpapers companion.
 */
package uni.UNI18D705E

import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile

typealias LoadWallpaper = () -> Unit;

typealias SetWallpaper = (zoneId: String, imageFile: ChooseImageTempFile) -> SetWallpaperResult;

typealias ClearWallpaper = (zoneId: String) -> Boolean;

open class Wallpapers {
    companion object {
        // static handles to the package-level wallpaper functions
        var loadWallpaper: LoadWallpaper = uni.UNI18D705E.loadWallpaper
        /**
         * These handles are vars, so reassigning one changes what callers going through Wallpapers
         * run.
         */
        var setWallpaper: SetWallpaper = uni.UNI18D705E.setWallpaper
        var clearWallpaper: ClearWallpaper = uni.UNI18D705E.clearWallpaper
    }
}

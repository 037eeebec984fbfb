// Stand-in for the uni-app x module DCloudUniGetSystemInfo: getSystemInfoSync and getWindowInfo, read from the
// host's DisplayMetrics and resources and from the app's BuildConfig. Sizes are in CSS px (Android dp).
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSObject

open class GetSystemInfoResult(var appVersion: String) : UTSObject()

open class SafeAreaInsets(var left: Number, var right: Number, var top: Number, var bottom: Number) : UTSObject()

open class GetWindowInfoResult(
    var pixelRatio: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var safeAreaInsets: SafeAreaInsets
) : UTSObject()

val getSystemInfoSync: () -> GetSystemInfoResult = {
    GetSystemInfoResult(appVersion = ltd.yuejie.tatami.BuildConfig.VERSION_NAME)
}

/**
 * Sides and bottom fixed at 0; uni-app reports cutout and navigation-bar insets.
 */
val getWindowInfo: () -> GetWindowInfoResult = {
    val res = UTSAndroid.getAppContext()!!.resources
    val metrics = res.displayMetrics
    val density = metrics.density.toDouble()
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id != 0) res.getDimensionPixelSize(id) / density else 0.0
    GetWindowInfoResult(
        pixelRatio = density,
        windowWidth = metrics.widthPixels / density,
        windowHeight = metrics.heightPixels / density,
        statusBarHeight = statusBar,
        safeAreaInsets = SafeAreaInsets(left = 0, right = 0, top = statusBar, bottom = 0)
    )
}

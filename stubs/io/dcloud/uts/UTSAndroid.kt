// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSAndroid, the bridge to the Android host. The application
// is the process's current one (android.app.ActivityThread), else the one the host sets in `application`; the host
// also sets `activity` (and forwards onRequestPermissionsResult).
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import io.dcloud.uniapp.runtime.UniActivityLifeCycleCallback
import io.dcloud.uniapp.runtime.UniActivityParams
import java.io.File

object UTSAndroid {
    /** The Application, set by the host at start. */
    @JvmStatic
    var application: Application? = null

    /** The host Activity showing the app, set by the host. */
    @JvmStatic
    var activity: Activity? = null

    /** The app id; the app's package is uni.UNI18D705E. */
    @get:JvmName("appIdProperty")
    @set:JvmName("appIdProperty")
    var appId: String = "__UNI__18D705E"

    /** Where app-relative resource paths (`/static/...`) live; defaults to the application's files directory. */
    @JvmStatic
    var resourceRoot: String? = null

    fun `typeof`(value: Any?): String = when (value) {
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    @get:JvmName("appContextProperty")
    val appContext: Context?
        get() = getAppContext()

    fun getAppContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: Exception) {
        null
    } ?: application ?: activity?.application

    fun getUniActivity(): Activity? = activity

    fun getAppId(): String = appId

    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("file://")) return path.substring(7)
        if (path.startsWith("/") && File(path).exists()) return path
        val root = resourceRoot ?: getAppContext()?.filesDir?.path ?: "."
        return File(root, path.trimStart('/')).path
    }

    fun convertToNativeColor(color: String, defaultColor: Int): Int {
        val c = color.trim().lowercase()
        try {
            if (c.startsWith("#")) {
                val h = c.substring(1)
                val full = when (h.length) {
                    3, 4 -> h.map { "$it$it" }.joinToString("")
                    6, 8 -> h
                    else -> return defaultColor
                }
                // Alpha is read last in #rgba and #rrggbbaa, as in CSS, unlike Color.parseColor,
                // which takes #aarrggbb.
                val rgb = full.substring(0, 6).toLong(16).toInt()
                val a = if (full.length == 8) full.substring(6, 8).toInt(16) else 255
                return (a shl 24) or rgb
            }
            val m = Regex("^rgba?\\(([^)]*)\\)$").find(c)
            if (m != null) {
                val parts = m.groupValues[1].split(',').map { it.trim() }
                if (parts.size < 3) return defaultColor
                val r = parts[0].toDouble().toInt().coerceIn(0, 255)
                val g = parts[1].toDouble().toInt().coerceIn(0, 255)
                val b = parts[2].toDouble().toInt().coerceIn(0, 255)
                val a = if (parts.size > 3) (parts[3].toDouble() * 255 + 0.5).toInt().coerceIn(0, 255) else 255
                return (a shl 24) or (r shl 16) or (g shl 8) or b
            }
            if (c == "transparent") return 0
            return android.graphics.Color.parseColor(c)
        } catch (e: IllegalArgumentException) {
            return defaultColor
        }
    }

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    private val permissionRequests = HashMap<Int, (Array<out String>, IntArray) -> Unit>()
    private var nextRequestCode = 0x5a00

    fun requestSystemPermission(
        activity: Activity,
        permissions: UTSArray<String>,
        success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
        fail: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit
    ) {
        if (checkSystemPermissionGranted(activity, permissions)) {
            success(true, UTSArray.fromNative(permissions))
            return
        }
        val code = nextRequestCode++
        permissionRequests[code] = { names, results ->
            val granted = UTSArray<String>()
            for (i in names.indices) if (results.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(names[i])
            if (granted.isNotEmpty()) {
                success(granted.size == permissions.size, granted)
            } else {
                fail(names.any { !activity.shouldShowRequestPermissionRationale(it) }, granted)
            }
        }
        activity.requestPermissions(permissions.toTypedArray(), code)
    }

    /** The host Activity forwards its onRequestPermissionsResult here. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionRequests.remove(requestCode)?.invoke(permissions, grantResults)
    }

    private val activityCallbacks = LinkedHashMap<UniActivityLifeCycleCallback, String>()
    private var forwardingApp: Application? = null

    private fun forward(activity: Activity, step: (UniActivityLifeCycleCallback, UniActivityParams) -> Unit) {
        if (activity !== this.activity) return
        for (cb in ArrayList(activityCallbacks.keys)) step(cb, UniActivityParams())
    }

    /** Forwards the host Activity's start/resume/pause/stop/destroy to [callback] (registered by the page [route]). */
    fun onActivityCallback(callback: UniActivityLifeCycleCallback, route: String) {
        activityCallbacks[callback] = route
        val app = getAppContext() as? Application ?: return
        if (forwardingApp === app) return
        forwardingApp = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) = forward(activity) { cb, p -> cb.onStart(p) }
            override fun onActivityResumed(activity: Activity) = forward(activity) { cb, p -> cb.onResume(p) }
            override fun onActivityPaused(activity: Activity) = forward(activity) { cb, p -> cb.onPause(p) }
            override fun onActivityStopped(activity: Activity) = forward(activity) { cb, p -> cb.onStop(p) }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = forward(activity) { cb, p -> cb.onDestroy(p) }
        })
    }

    fun offActivityCallback(callback: UniActivityLifeCycleCallback) {
        activityCallbacks.remove(callback)
    }
}

// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript console, writing to logcat.
package io.dcloud.uts

import android.util.Log

/**
 * This stub has only log, warn and error, while the runtime's console also offers info and debug.
 */
object console {
    private const val TAG = "console"

    private fun format(msg: Array<out Any?>): String = msg.joinToString(" ") {
        when (it) {
            null -> "null"
            is String -> it
            is Number -> jsNumberToString(it)
            is Throwable -> Log.getStackTraceString(it).ifEmpty { it.toString() }
            is Boolean, is Function<*> -> it.toString()
            else -> try {
                JSON.stringify(it)
            } catch (e: Exception) {
                it.toString()
            }
        }
    }

    fun log(vararg msg: Any?) {
        Log.i(TAG, format(msg))
    }

    fun warn(vararg msg: Any?) {
        Log.w(TAG, format(msg))
    }

    fun error(vararg msg: Any?) {
        Log.e(TAG, format(msg))
    }
}

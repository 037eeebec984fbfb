// Stand-in for the uni-app x runtime (io.dcloud.uniapp.util): UniUtil, unit conversion and map coercion for native components.
package io.dcloud.uniapp.util

import android.content.res.Resources
import io.dcloud.uts.Map

object UniUtil {
    /** CSS px to device px. */
    fun value2px(value: Number): Number = value.toFloat() * Resources.getSystem().displayMetrics.density

    /** The value as a uts Map (a copy of any other map), or null when it is not a map. */
    fun getMap(value: Any?): Map<String, Any?>? {
        if (value is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return value as Map<String, Any?>
        }
        if (value is kotlin.collections.Map<*, *>) {
            val m = Map<String, Any?>()
            for ((k, v) in value) m.put(k.toString(), v)
            return m
        }
        return null
    }
}

// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): display-string, style and class
// normalisers and JS truthiness used by the render functions.
@file:Suppress("FunctionName")

package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

/** toDisplayString: null is "", numbers in JS form, objects and arrays as JSON. */
fun _tD(value: Any?): String = when (value) {
    null, Unit -> ""
    is String -> value
    is Number -> toString_number_nullable(value)
    is Boolean -> value.toString()
    is List<*>, is kotlin.collections.Map<*, *>, is UTSJSONObject -> JSON.stringify(value) ?: ""
    else -> value.toString()
}

/** normalizeStyle: a map, or an array of maps merged in order. */
fun _nS(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (value) {
        is kotlin.collections.Map<*, *> -> for ((k, v) in value) out[k.toString()] = v
        is List<*> -> for (v in value) out.putAll(_nS(v))
        is String -> for (part in value.split(';')) {
            val i = part.indexOf(':')
            if (i > 0) out[part.substring(0, i).trim()] = part.substring(i + 1).trim()
        }
    }
    return out
}

/** normalizeClass: strings, nested arrays, and maps of class to condition. */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> ""
}

/** JS truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null, Unit -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript String methods with Number arguments
// (clamping substring, negative slice indices, split into a UTSArray, RegExp replace with `$n` references).
package io.dcloud.uts

private fun String.clampIndex(n: Number?, default: Int): Int {
    if (n == null) return default
    val d = jsNum(n).toDouble()
    if (d.isNaN()) return 0
    return java.lang.Math.max(0.0, java.lang.Math.min(d, length.toDouble())).toInt()
}

private fun String.relativeIndex(n: Number?, default: Int): Int {
    if (n == null) return default
    val d = jsNum(n).toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) java.lang.Math.max(0.0, length + d) else java.lang.Math.min(d, length.toDouble())
    return i.toInt()
}

fun String.substring(start: Number, end: Number? = null): String {
    val a = clampIndex(start, 0)
    val b = clampIndex(end, length)
    return if (a <= b) subSequence(a, b).toString() else subSequence(b, a).toString()
}

fun String.slice(start: Number, end: Number? = null): String {
    val a = relativeIndex(start, 0)
    val b = relativeIndex(end, length)
    return if (a < b) subSequence(a, b).toString() else ""
}

fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts: List<String> = if (separator.isEmpty()) map { it.toString() } else (this as CharSequence).split(separator)
    val result = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    for (p in parts) {
        if (result.size >= max) break
        result.add(p)
    }
    return result
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val target = targetLength.toInt()
    if (target <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < target - length) fill.append(padString)
    return fill.substring(0, target - length) + this
}

fun String.indexOf(searchString: String, position: Number? = null): Number =
    (this as CharSequence).indexOf(searchString, clampIndex(position, 0))

fun String.includes(searchString: String, position: Number? = null): Boolean =
    (this as CharSequence).indexOf(searchString, clampIndex(position, 0)) >= 0

fun String.charAt(pos: Number): String {
    val i = jsNum(pos).toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].toString() else ""
}

fun String.repeat(count: Number): String {
    val n = count.toInt()
    val sb = StringBuilder()
    for (i in 0 until n) sb.append(this)
    return sb.toString()
}

fun String.toLowerCase(): String = lowercase()

fun String.toUpperCase(): String = uppercase()

/** Expands the JS replacement patterns `$$`, `$&` and `$n` for one match. */
private fun expandReplacement(m: java.util.regex.Matcher, replacement: String): String {
    val sb = StringBuilder()
    var i = 0
    while (i < replacement.length) {
        val c = replacement[i]
        if (c == '$' && i + 1 < replacement.length) {
            val n = replacement[i + 1]
            when {
                n == '$' -> {
                    sb.append('$'); i += 2; continue
                }
                n == '&' -> {
                    sb.append(m.group()); i += 2; continue
                }
                n.isDigit() -> {
                    var end = i + 2
                    if (end < replacement.length && replacement[end].isDigit() &&
                        (replacement.substring(i + 1, end + 1).toInt() <= m.groupCount())) end++
                    val g = replacement.substring(i + 1, end).toInt()
                    if (g in 1..m.groupCount()) {
                        sb.append(m.group(g) ?: ""); i = end; continue
                    }
                }
            }
        }
        sb.append(c)
        i++
    }
    return sb.toString()
}

private fun String.replaceMatches(pattern: UTSRegExp, replacer: (java.util.regex.Matcher) -> String): String {
    val m = pattern.pattern.matcher(this)
    val sb = StringBuilder()
    var last = 0
    while (m.find()) {
        sb.append(this, last, m.start())
        sb.append(replacer(m))
        last = m.end()
        if (!pattern.global) break
    }
    sb.append(this, last, length)
    return sb.toString()
}

fun String.replace(pattern: UTSRegExp, replacement: String): String =
    replaceMatches(pattern) { expandReplacement(it, replacement) }

fun String.replace(pattern: UTSRegExp, replacer: (match: String, p1: String, offset: Number, source: String) -> String): String =
    replaceMatches(pattern) { m -> replacer(m.group(), if (m.groupCount() >= 1) m.group(1) ?: "" else "", m.start(), this) }

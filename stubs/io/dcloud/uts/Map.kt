// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript Map as a java.util.LinkedHashMap, and the
// `_uM` / `utsMapOf` map literals. Open (members too) so that reactive maps can subclass it.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<out UTSArray<*>>?) : super() {
        if (entries != null) for (entry in entries) put(entry[0] as K, entry[1] as V)
    }

    @Suppress("UNCHECKED_CAST")
    open operator fun set(key: K, value: V?): Map<K, V> {
        put(key, value as V)
        return this
    }

    open fun has(key: K): Boolean = containsKey(key)

    open fun delete(key: K): Boolean {
        if (!containsKey(key)) return false
        remove(key)
        return true
    }

    /** JS argument order: value first, then key. */
    open fun forEach(callback: (value: V, key: K) -> Unit) {
        // This runs over a copy, so unlike JavaScript, added entries are skipped and deleted ones
        // are still visited.
        for (entry in ArrayList(entries)) callback(entry.value, entry.key)
    }

    override fun toString(): String = JSON.stringify(this)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val result = Map<K, V>()
    for ((k, v) in pairs) result.put(k, v)
    return result
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

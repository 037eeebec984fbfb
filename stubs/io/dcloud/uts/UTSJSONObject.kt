// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSJSONObject, the dynamic JavaScript object, and the `_uO`
// object literal. The declared fields of a subclass are keys of the object, next to the entries added by `set`.
package io.dcloud.uts

open class UTSJSONObject : Iterable<String> {
    // Nullable, because typed JSON.parse may allocate a subclass without running its constructors.
    private var _entries: LinkedHashMap<String, Any?>? = null
    private val _dyn: LinkedHashMap<String, Any?>
        get() = _entries ?: LinkedHashMap<String, Any?>().also { _entries = it }

    constructor()

    constructor(obj: Any?) {
        when (obj) {
            is UTSJSONObject -> _dyn.putAll(obj.toMap())
            is kotlin.collections.Map<*, *> -> for ((k, v) in obj) _dyn[k.toString()] = v
        }
    }

    open operator fun get(key: String): Any? {
        if (_dyn.containsKey(key)) return _dyn[key]
        val f = UTSReflect.field(javaClass, key) ?: return null
        return f.get(this)
    }

    open operator fun set(key: String, value: Any?) {
        val f = UTSReflect.field(javaClass, key)
        if (f != null && UTSReflect.trySet(this, f, value)) {
            _dyn.remove(key)
            return
        }
        _dyn[key] = value
    }

    fun getString(key: String): String? = get(key) as? String

    fun getNumber(key: String): Number? = (get(key) as? Number)?.let { jsNum(it) }

    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    fun getJSON(key: String): UTSJSONObject? = when (val v = get(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *> -> UTSJSONObject(v).also { set(key, it) }
        else -> null
    }

    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getArray_withType")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> (UTSArray.fromNative(v) as UTSArray<T>).also { set(key, it) }
        else -> null
    }

    fun getAny(key: String): Any? = get(key)

    /** The value at a dotted key path (`a.b.0` or `a.b[0]`). */
    fun resolveKeyPath(path: String): Any? {
        var current: Any? = this
        for (part in path.replace("[", ".").replace("]", "").split('.')) {
            if (part.isEmpty()) continue
            current = when (current) {
                is UTSJSONObject -> current[part]
                is List<*> -> part.toIntOrNull()?.let { current.getOrNull(it) }
                is kotlin.collections.Map<*, *> -> current[part]
                else -> return null
            }
        }
        return current
    }

    /** Snapshot of the keys and values: declared fields, then the entries added by `set`. */
    fun toMap(): Map<String, Any?> {
        val result = UTSReflect.toMap(this)
        for ((k, v) in _dyn) result.put(k, v)
        return result
    }

    fun toJSONString(): String = JSON.stringify(this)

    override fun iterator(): Iterator<String> = toMap().keys.toList().iterator()

    override fun toString(): String = JSON.stringify(this)

    companion object {
        fun assign(vararg sources: UTSJSONObject): UTSJSONObject {
            val target = sources[0]
            for (i in 1 until sources.size) for ((k, v) in sources[i].toMap()) target[k] = v
            return target
        }

        fun keys(obj: UTSJSONObject): UTSArray<String> = UTSArray.fromNative(obj.toMap().keys.toList())
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val result = UTSJSONObject()
    for ((k, v) in pairs) result[k] = v
    return result
}

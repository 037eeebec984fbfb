// Stand-in for the uni-app x runtime (io.dcloud.uts): field reflection shared by UTSJSONObject, UTSObject and
// JSON (declared fields of a class chain are the object's keys).
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

internal object UTSReflect {
    private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

    /**
     * The instance fields of [cls] and its superclasses below UTSJSONObject / UTSObject / Any, base class first.
     * Static, synthetic, compiler-named (`$`) and reactive bookkeeping (`__v_`) fields are not keys.
     */
    fun fields(cls: Class<*>): List<Field> = fieldCache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != UTSJSONObject::class.java && c != Any::class.java && !c.name.startsWith("java.")) {
            chain.add(0, c)
            c = c.superclass
        }
        val result = ArrayList<Field>()
        val seen = HashSet<String>()
        for (k in chain) {
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                if (f.name.contains('$') || f.name.startsWith("__v_")) continue
                if (!seen.add(f.name)) continue
                try {
                    f.isAccessible = true
                } catch (e: RuntimeException) {
                    continue
                }
                result.add(f)
            }
        }
        result
    }

    fun field(cls: Class<*>, name: String): Field? = fields(cls).firstOrNull { it.name == name }

    /** Sets a field; false when the value does not fit the field's type. */
    fun trySet(target: Any, f: Field, value: Any?): Boolean {
        val v = fitNumber(f.type, value)
        if (v == null && f.type.isPrimitive) return false
        return try {
            f.set(target, v)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun fitNumber(type: Class<*>, value: Any?): Any? {
        if (value !is Number) return value
        return when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> value.toShort()
            Number::class.java -> jsNum(value)
            else -> value
        }
    }

    /** The object's keys and values: fields first, then (for UTSJSONObject) the dynamic entries. */
    fun toMap(obj: Any): Map<String, Any?> {
        val result = Map<String, Any?>()
        for (f in fields(obj.javaClass)) result.put(f.name, f.get(obj))
        return result
    }
}

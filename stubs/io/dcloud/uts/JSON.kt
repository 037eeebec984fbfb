// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript JSON object. parseObject/parseArray build
// UTSJSONObject / UTSArray trees with Int (Long) for integral numbers; typed parse fills classes by reflection
// and honours @JsonNotNull; stringify writes objects through toJSON(), their fields or their entries.
package io.dcloud.uts

import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.json.IJsonStringify
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.declaredMemberProperties

object JSON {
    fun parseObject(text: String): UTSJSONObject? = try {
        JsonReader(text).readDocument() as? UTSJSONObject
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmName("parseObjectWithType")
    inline fun <reified T> parseObject(text: String): T? = parseType(text, object : TypeToken<T>() {}.type)

    fun parseArray(text: String): UTSArray<Any?>? = try {
        @Suppress("UNCHECKED_CAST")
        JsonReader(text).readDocument() as? UTSArray<Any?>
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmName("parseArrayWithType")
    inline fun <reified T> parseArray(text: String): UTSArray<T>? = parseType(text, object : TypeToken<UTSArray<T>>() {}.type)

    inline fun <reified T> parse(text: String): T? = parseType(text, object : TypeToken<T>() {}.type)

    /** Typed parse into [type]; null on invalid text, a type mismatch or a missing @JsonNotNull field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> parseType(text: String, type: Type): T? = try {
        JsonConvert.convert(JsonReader(text).readDocument(), type) as T?
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: ClassCastException) {
        null
    } catch (e: ReflectiveOperationException) {
        null
    }

    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        JsonWriter.write(sb, value)
        return sb.toString()
    }
}

internal class JsonReader(private val s: String) {
    private var i = 0

    fun readDocument(): Any? {
        val v = readValue()
        skipWs()
        if (i != s.length) fail()
        return v
    }

    private fun fail(): Nothing = throw IllegalArgumentException("invalid JSON at $i")

    private fun skipWs() {
        while (i < s.length && s[i].isWhitespace()) i++
    }

    private fun readValue(): Any? {
        skipWs()
        if (i >= s.length) fail()
        return when (s[i]) {
            '{' -> readObject()
            '[' -> readArray()
            '"' -> readString()
            't' -> literal("true", true)
            'f' -> literal("false", false)
            'n' -> literal("null", null)
            else -> readNumber()
        }
    }

    private fun literal(word: String, value: Any?): Any? {
        if (!s.startsWith(word, i)) fail()
        i += word.length
        return value
    }

    private fun readObject(): UTSJSONObject {
        val obj = UTSJSONObject()
        i++
        skipWs()
        if (i < s.length && s[i] == '}') {
            i++
            return obj
        }
        while (true) {
            skipWs()
            if (i >= s.length || s[i] != '"') fail()
            val key = readString()
            skipWs()
            if (i >= s.length || s[i] != ':') fail()
            i++
            obj[key] = readValue()
            skipWs()
            if (i >= s.length) fail()
            if (s[i] == ',') {
                i++
                continue
            }
            if (s[i] == '}') {
                i++
                return obj
            }
            fail()
        }
    }

    private fun readArray(): UTSArray<Any?> {
        val arr = UTSArray<Any?>()
        i++
        skipWs()
        if (i < s.length && s[i] == ']') {
            i++
            return arr
        }
        while (true) {
            arr.add(readValue())
            skipWs()
            if (i >= s.length) fail()
            if (s[i] == ',') {
                i++
                continue
            }
            if (s[i] == ']') {
                i++
                return arr
            }
            fail()
        }
    }

    /**
     * Raw control characters inside a string are kept here, whereas JavaScript's JSON.parse
     * rejects them.
     */
    private fun readString(): String {
        val sb = StringBuilder()
        i++
        while (true) {
            if (i >= s.length) fail()
            val c = s[i++]
            when (c) {
                '"' -> return sb.toString()
                '\\' -> {
                    if (i >= s.length) fail()
                    when (val e = s[i++]) {
                        '"', '\\', '/' -> sb.append(e)
                        'b' -> sb.append('\b')
                        'f' -> sb.append('\u000C')
                        'n' -> sb.append('\n')
                        'r' -> sb.append('\r')
                        't' -> sb.append('\t')
                        'u' -> {
                            if (i + 4 > s.length) fail()
                            sb.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail())
                            i += 4
                        }
                        else -> fail()
                    }
                }
                else -> sb.append(c)
            }
        }
    }

    /**
     * Number text such as "01", "+1", "1." or ".5" is accepted here, although JavaScript's
     * JSON.parse rejects it. Integral text becomes an Int or a Long rather than a double as in
     * JavaScript.
     */
    private fun readNumber(): Number {
        val start = i
        if (i < s.length && s[i] == '-') i++
        while (i < s.length && (s[i].isDigit() || s[i] == '.' || s[i] == 'e' || s[i] == 'E' || s[i] == '+' || s[i] == '-')) i++
        val t = s.substring(start, i)
        if (t.isEmpty() || t == "-") fail()
        if (t.none { it == '.' || it == 'e' || it == 'E' }) {
            t.toIntOrNull()?.let { return it }
            t.toLongOrNull()?.let { return it }
        }
        return t.toDoubleOrNull() ?: fail()
    }
}

internal object JsonWriter {
    private val toJsonMethods = ConcurrentHashMap<Class<*>, Any>()
    private val NONE = Any()

    private fun toJsonMethod(cls: Class<*>): Method? {
        val m = toJsonMethods.getOrPut(cls) {
            try {
                cls.getMethod("toJSON").takeIf { it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) } ?: NONE
            } catch (e: NoSuchMethodException) {
                NONE
            }
        }
        return m as? Method
    }

    private fun reactiveRaw(obj: Any): Any? = try {
        obj.javaClass.getMethod("get__v_raw").invoke(obj)
    } catch (e: NoSuchMethodException) {
        null
    }

    fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        sb.append('"')
    }

    private fun skipped(v: Any?): Boolean = v is Function<*>

    private fun writeObject(sb: StringBuilder, entries: Iterable<kotlin.collections.Map.Entry<*, *>>) {
        sb.append('{')
        var first = true
        for ((k, v) in entries) {
            if (skipped(v)) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, if (k is Number) jsNumberToString(k) else k.toString())
            sb.append(':')
            write(sb, v)
        }
        sb.append('}')
    }

    /**
     * A value that contains itself recurses here until the stack overflows, whereas JavaScript's
     * JSON.stringify throws a TypeError.
     */
    fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null, is Unit -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Number -> {
                val n = jsNum(v)
                if (n is Double && (n.isNaN() || n.isInfinite())) sb.append("null") else sb.append(jsNumberToString(n))
            }
            is IJsonStringify -> write(sb, v.toJSON())
            is UTSJSONObject -> writeObject(sb, v.toMap().entries)
            is UTSEnumInt -> sb.append(v.value)
            is Enum<*> -> quote(sb, v.name)
            is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries)
            is Iterable<*> -> {
                sb.append('[')
                var first = true
                for (item in v) {
                    if (!first) sb.append(',')
                    first = false
                    write(sb, if (skipped(item)) null else item)
                }
                sb.append(']')
            }
            is Array<*> -> write(sb, v.asList())
            is Date -> quote(sb, v.toISOString())
            is UTSRegExp, is ArrayBuffer, is Function<*> -> sb.append("{}")
            else -> {
                val raw = reactiveRaw(v)
                if (raw != null && raw !== v) return write(sb, raw)
                val m = toJsonMethod(v.javaClass)
                if (m != null) return write(sb, m.invoke(v))
                writeObject(sb, UTSReflect.toMap(v).entries)
            }
        }
    }
}

/** Typed conversion of a parsed tree into a Java/Kotlin type. */
internal object JsonConvert {
    private val notNullCache = ConcurrentHashMap<Class<*>, Set<String>>()

    private fun notNullNames(cls: Class<*>): Set<String> = notNullCache.getOrPut(cls) {
        val names = HashSet<String>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java && !c.name.startsWith("java.")) {
            for (f in c.declaredFields) if (f.isAnnotationPresent(JsonNotNull::class.java)) names.add(f.name)
            try {
                val k = c.kotlin
                for (p in k.declaredMemberProperties) if (p.annotations.any { it is JsonNotNull }) names.add(p.name)
                for (ctor in k.constructors) for (p in ctor.parameters) {
                    if (p.name != null && p.annotations.any { it is JsonNotNull }) names.add(p.name!!)
                }
            } catch (e: Throwable) {
                // classes kotlin-reflect cannot read keep their field annotations only
            }
            c = c.superclass
        }
        names
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawClass(type.upperBounds[0])
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
        else -> Any::class.java
    }

    private fun typeArg(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) ?: Any::class.java

    private fun allocate(cls: Class<*>): Any {
        try {
            val ctor = cls.getDeclaredConstructor()
            ctor.isAccessible = true
            return ctor.newInstance()
        } catch (e: NoSuchMethodException) {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val f = unsafeClass.getDeclaredField("theUnsafe")
            f.isAccessible = true
            return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(f.get(null), cls)
        }
    }

    fun convert(value: Any?, type: Type): Any? {
        if (type is WildcardType) return convert(value, type.upperBounds[0])
        if (value == null) return null
        val cls = rawClass(type)
        return when {
            cls == Any::class.java || type is java.lang.reflect.TypeVariable<*> -> value
            cls == String::class.java -> when (value) {
                is String -> value
                is Number -> jsNumberToString(value)
                is Boolean -> value.toString()
                else -> throw IllegalArgumentException("not a string")
            }
            cls == Number::class.java -> value as Number
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> (value as Number).toInt()
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> (value as Number).toLong()
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> (value as Number).toDouble()
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> (value as Number).toFloat()
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> value as Boolean
            cls == UTSJSONObject::class.java -> value as UTSJSONObject
            List::class.java.isAssignableFrom(cls) || cls == Iterable::class.java || cls == Collection::class.java -> {
                val result = if (cls.isAssignableFrom(UTSArray::class.java)) UTSArray<Any?>() else {
                    @Suppress("UNCHECKED_CAST")
                    allocate(cls) as MutableList<Any?>
                }
                for (item in value as List<*>) result.add(convert(item, typeArg(type, 0)))
                result
            }
            kotlin.collections.Map::class.java.isAssignableFrom(cls) -> {
                val result = if (cls.isAssignableFrom(Map::class.java)) Map<Any?, Any?>() else {
                    @Suppress("UNCHECKED_CAST")
                    allocate(cls) as MutableMap<Any?, Any?>
                }
                val keyType = rawClass(typeArg(type, 0))
                for ((k, v) in (value as UTSJSONObject).toMap()) {
                    val key: Any? = if (keyType == String::class.java || keyType == Any::class.java) k else parseFloat(k)
                    result[key] = convert(v, typeArg(type, 1))
                }
                result
            }
            cls.isEnum -> cls.enumConstants.firstOrNull {
                if (it is UTSEnumInt) numberEquals(it.value, value) else (it as Enum<*>).name == value
            }
            else -> convertObject(value as UTSJSONObject, cls)
        }
    }

    private fun convertObject(json: UTSJSONObject, cls: Class<*>): Any? {
        if (cls.isInterface || Modifier.isAbstract(cls.modifiers)) throw IllegalArgumentException("abstract $cls")
        val obj = allocate(cls)
        val fields: List<Field> = UTSReflect.fields(cls)
        val keys = HashSet<String>()
        for (f in fields) {
            keys.add(f.name)
            val v = json[f.name] ?: continue
            f.set(obj, UTSReflect.fitNumber(f.type, convert(v, f.genericType)))
        }
        for (name in notNullNames(cls)) {
            val f = fields.firstOrNull { it.name == name } ?: continue
            if (f.get(obj) == null) return null
        }
        if (obj is UTSJSONObject) for (k in json) if (k !in keys) obj[k] = json[k]
        return obj
    }
}

// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): reactivity (effects with dependency
// tracking, ref, reactive arrays/maps, reactive-object proxies, computed, watch, watchEffect, _tRG/_tRS).
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.json.IJsonStringify
import java.util.IdentityHashMap
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.function.UnaryOperator

// ---------------------------------------------------------------- effects

internal typealias Dep = LinkedHashSet<ReactiveEffect>

internal class ReactiveEffect(val fn: () -> Unit, var scheduler: (() -> Unit)? = null) {
    val deps = ArrayList<Dep>()
    var active = true

    fun run() {
        if (!active) { fn(); return }
        cleanup()
        val prev = activeEffect
        activeEffect = this
        try { fn() } finally { activeEffect = prev }
    }

    fun cleanup() {
        for (d in deps) d.remove(this)
        deps.clear()
    }

    fun stop() { cleanup(); active = false }
}

internal var activeEffect: ReactiveEffect? = null

/** Runs [block] without recording dependencies for the running effect. */
internal fun <T> untracked(block: () -> T): T {
    val prev = activeEffect
    activeEffect = null
    try { return block() } finally { activeEffect = prev }
}

internal fun trackDep(dep: Dep) {
    val e = activeEffect ?: return
    if (dep.add(e)) e.deps.add(dep)
}

internal fun triggerDep(dep: Dep) {
    for (e in ArrayList(dep)) {
        if (e === activeEffect) continue
        val s = e.scheduler
        if (s != null) s() else e.run()
    }
}

private val targetDeps = IdentityHashMap<Any, HashMap<String, Dep>>()

internal fun track(target: Any, key: String) {
    if (activeEffect == null) return
    trackDep(targetDeps.getOrPut(target) { HashMap() }.getOrPut(key) { Dep() })
}

internal fun trigger(target: Any, key: String) {
    targetDeps[target]?.get(key)?.let { triggerDep(it) }
}

internal fun hasChanged(a: Any?, b: Any?): Boolean {
    if (a === b) return false
    if (a is Number && b is Number) return a.toDouble() != b.toDouble()
    if (a is String || a is Boolean || a is Char) return a != b
    return true
}

// ---------------------------------------------------------------- reactive conversion

private val proxyCache = IdentityHashMap<Any, Any>()
private val readonlyProxyCache = IdentityHashMap<Any, Any>()
/**
 * A plain UTSArray is copied into a new ReactiveArray rather than wrapped, so changes made later
 * through the original array reach no tracker, whereas Vue's reactive() proxies the same array.
 */
private val arrayCache = IdentityHashMap<Any, ReactiveArray<*>>()

/** The reactive form of [value]: arrays become tracking arrays, reactive data objects their proxies. */
internal fun toReactive(value: Any?, readonly: Boolean = false): Any? = when (value) {
    null -> null
    is ReactiveArray<*>, is ReactiveMap<*, *>, is IUTSReactive<*> -> value
    is UTSReactiveObject -> {
        val cache = if (readonly) readonlyProxyCache else proxyCache
        cache.getOrPut(value) { value.__v_create(readonly, false, false) }
    }
    is UTSArray<*> -> arrayCache.getOrPut(value) { ReactiveArray(value as UTSArray<Any?>) }
    else -> value
}

internal fun toRaw(value: Any?): Any? = if (value is IUTSReactive<*>) value.__v_raw else value

/** Replaces a plain array stored in field [key] of [raw] by its tracking copy, so later writes land in one place. */
private fun writeBack(raw: Any?, key: String, value: Any?) {
    if (raw == null) return
    var c: Class<*>? = raw.javaClass
    while (c != null && c != Any::class.java) {
        try {
            val f = c.getDeclaredField(key)
            f.isAccessible = true
            if (f.get(raw) !== value) f.set(raw, value)
            return
        } catch (_: NoSuchFieldException) {
        } catch (_: Exception) { return }
        c = c.superclass
    }
}

// ---------------------------------------------------------------- reactive array

/** A UTSArray whose reads are tracked and whose writes trigger; elements are read in their reactive form. */
class ReactiveArray<E> internal constructor(source: Collection<E>) : UTSArray<E>() {
    internal val dep = Dep()
    private var ready = false

    init {
        for (e in source) super.add(toRaw(e) as E)
        ready = true
    }

    private fun t() { if (ready) trackDep(dep) }
    private fun fire() { if (ready) triggerDep(dep) }
    private fun wrap(i: Int, e: E): E {
        val r = toReactive(e)
        if (r is ReactiveArray<*> && r !== e) super.set(i, r as E)
        return r as E
    }

    override val length: Number get() { t(); return super.length }
    override fun isEmpty(): Boolean { t(); return super.isEmpty() }
    override fun get(index: Int): E { t(); return wrap(index, super.get(index)) }
    override fun contains(element: E): Boolean { t(); return super.contains(toRaw(element) as E) }
    override fun indexOf(element: E): Int { t(); return super.indexOf(toRaw(element) as E) }
    override fun lastIndexOf(element: E): Int { t(); return super.lastIndexOf(toRaw(element) as E) }
    override fun iterator(): MutableIterator<E> = listIterator(0)
    override fun listIterator(): MutableListIterator<E> = listIterator(0)
    override fun listIterator(index: Int): MutableListIterator<E> {
        t()
        val arr = this
        return object : MutableListIterator<E> {
            var cursor = index
            var last = -1
            override fun hasNext() = cursor < arr.rawSize()
            override fun hasPrevious() = cursor > 0
            override fun next(): E { last = cursor; cursor++; return arr.wrap(last, arr.rawGet(last)) }
            override fun previous(): E { cursor--; last = cursor; return arr.wrap(last, arr.rawGet(last)) }
            override fun nextIndex() = cursor
            override fun previousIndex() = cursor - 1
            override fun remove() { arr.removeAt(last); cursor = last; last = -1 }
            override fun set(element: E) { arr[last] = element }
            override fun add(element: E) { arr.add(cursor++, element); last = -1 }
        }
    }
    private fun rawSize(): Int = super.length.toInt()
    private fun rawGet(i: Int) = super.get(i)
    override fun includes(searchElement: E): Boolean {
        t()
        val raw = toRaw(searchElement)
        for (i in 0 until rawSize()) {
            val e = rawGet(i)
            if (e == raw || io.dcloud.uts.numberEquals(e, raw)) return true
        }
        return false
    }
    override fun forEach(action: Consumer<in E>) { for (e in this) action.accept(e) }
    override fun toArray(): Array<Any?> { t(); return super.toArray() }
    override fun <T> toArray(a: Array<T>): Array<T> { t(); return super.toArray(a) }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> { t(); return super.subList(fromIndex, toIndex) }

    override fun add(element: E): Boolean { val r = super.add(toRaw(element) as E); fire(); return r }
    override fun add(index: Int, element: E) { super.add(index, toRaw(element) as E); fire() }
    override fun addAll(elements: Collection<E>): Boolean { val r = super.addAll(elements.map { toRaw(it) as E }); fire(); return r }
    override fun addAll(index: Int, elements: Collection<E>): Boolean { val r = super.addAll(index, elements.map { toRaw(it) as E }); fire(); return r }
    override fun set(index: Int, element: E): E { val r = super.set(index, toRaw(element) as E); fire(); return r }
    override fun removeAt(index: Int): E { val r = super.removeAt(index); fire(); return r }
    override fun remove(element: E): Boolean { val r = super.remove(toRaw(element) as E); if (r) fire(); return r }
    override fun removeAll(elements: Collection<E>): Boolean { val r = super.removeAll(elements.map { toRaw(it) as E }.toSet()); if (r) fire(); return r }
    override fun retainAll(elements: Collection<E>): Boolean { val r = super.retainAll(elements.map { toRaw(it) as E }.toSet()); if (r) fire(); return r }
    override fun removeIf(filter: Predicate<in E>): Boolean { val r = super.removeIf(filter); if (r) fire(); return r }
    override fun clear() { super.clear(); fire() }
    override fun removeRange(fromIndex: Int, toIndex: Int) { super.removeRange(fromIndex, toIndex); fire() }
    override fun sort(c: Comparator<in E>?) { super.sort(c); fire() }
    override fun replaceAll(operator: UnaryOperator<E>) { super.replaceAll(operator); fire() }
}

// ---------------------------------------------------------------- reactive map ($props, $data, reactive(Map))

/** An io.dcloud.uts.Map with per-key tracking; values are read in their reactive form. */
class ReactiveMap<K, V> internal constructor() : Map<K, V>() {
    /**
     * ReactiveMap overrides only get, containsKey and forEach for tracking, so reading size or
     * iterating keys, values or entries adds no dependency of its own, whereas Vue's reactive Map
     * tracks those reads.
     */
    private val keyDeps = HashMap<Any?, Dep>()
    private val iterDep = Dep()

    private fun keyDep(key: Any?) = keyDeps.getOrPut(key) { Dep() }

    internal fun rawGet(key: K): V? = super.get(key)
    internal fun rawContains(key: K): Boolean = super.containsKey(key)

    override fun get(key: K): V? {
        trackDep(keyDep(key))
        val v = super.get(key)
        val r = toReactive(v)
        if (r is ReactiveArray<*> && r !== v) super.put(key, r as V)
        return r as V?
    }
    override fun containsKey(key: K): Boolean { trackDep(keyDep(key)); return super.containsKey(key) }
    override fun put(key: K, value: V): V? {
        val had = super.containsKey(key)
        val old = super.put(key, value)
        if (!had) { keyDeps[key]?.let { triggerDep(it) }; triggerDep(iterDep) }
        else if (hasChanged(old, value)) keyDeps[key]?.let { triggerDep(it) }
        return old
    }
    override fun putAll(from: kotlin.collections.Map<out K, V>) { for ((k, v) in from) put(k, v) }
    override fun remove(key: K): V? {
        if (!super.containsKey(key)) return null
        val old = super.remove(key)
        keyDeps[key]?.let { triggerDep(it) }
        triggerDep(iterDep)
        return old
    }
    override fun clear() {
        val deps = keyDeps.values.toList()
        super.clear()
        deps.forEach { triggerDep(it) }
        triggerDep(iterDep)
    }
    override fun forEach(callback: (value: V, key: K) -> Unit) { trackDep(iterDep); super.forEach(callback) }
}

// ---------------------------------------------------------------- reactive data classes

/** Base of the generated reactive data classes; __v_create builds the class's proxy. */
open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

/** Implemented by the generated *ReactiveObject proxies; reads go through _tRG, writes through _tRS. */
interface IUTSReactive<T> : IJsonStringify {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = (__v_raw as Any?) != null && !__v_isReadonly

    /** Serialises the raw object: the proxy's own fields are stale copies. */
    override fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw

    /** Member forms of the tracked read: the proxies call it with no, one or two type arguments. */
    fun <V> _tRG(raw: UTSReactiveObject, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V =
        trackedGet(raw, key, value, isReadonly, isShallow)

    fun <R, V> _tRG(raw: R, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V =
        trackedGet(raw, key, value, isReadonly, isShallow)

    /** Member forms of the triggering write. */
    fun <V> _tRS(raw: UTSReactiveObject, key: String, oldValue: V, newValue: V) = triggeredSet(raw, key, oldValue, newValue)

    fun <R, V> _tRS(raw: R, key: String, oldValue: V, newValue: V) = triggeredSet(raw, key, oldValue, newValue)
}

internal fun <V> trackedGet(raw: Any?, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V {
    if (raw != null) track(raw, key)
    if (isShallow) return value
    val r = toReactive(value, isReadonly)
    if (r is ReactiveArray<*> && r !== value) writeBack(raw, key, r)
    return r as V
}

internal fun <V> triggeredSet(raw: Any?, key: String, oldValue: V, newValue: V) {
    if (raw != null && hasChanged(oldValue, newValue)) trigger(raw, key)
}

/** Tracked read of field [key] of [raw]; returns [value] in its reactive form unless shallow. */
fun <R, T> _tRG(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T =
    trackedGet(raw, key, value, isReadonly, isShallow)

/** Triggering write of field [key] of [raw]. */
fun <R, T> _tRS(raw: R, key: String, oldValue: T, newValue: T) = triggeredSet(raw, key, oldValue, newValue)

// ---------------------------------------------------------------- refs

open class Ref<T> internal constructor(initial: T) {
    internal val dep = Dep()
    internal var raw: T = convert(initial)

    private fun convert(v: T): T {
        val r = toReactive(v)
        return (if (r is ReactiveArray<*>) r else toRaw(v)) as T
    }

    open var value: T
        get() {
            trackDep(dep)
            return toReactive(raw) as T
        }
        set(v) {
            val n = convert(v)
            if (hasChanged(raw, n)) {
                raw = n
                triggerDep(dep)
            }
        }

    override fun toString(): String = "Ref(" + raw + ")"
}

class ComputedRef<T> internal constructor(private val getter: () -> T) : Ref<T>(null as T) {
    private var dirty = true
    private var cached: T? = null
    private val effect = ReactiveEffect({ cached = getter() }) {
        if (!dirty) {
            dirty = true
            triggerDep(dep)
        }
    }

    override var value: T
        get() {
            trackDep(dep)
            if (dirty) {
                dirty = false
                effect.run()
            }
            return cached as T
        }
        set(_) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> reactive(target: T): T {
    // A map is copied entry by entry into a new ReactiveMap, so later writes to the original map
    // are not seen, whereas Vue's reactive() returns a proxy over the same object.
    if (target is kotlin.collections.Map<*, *> && target !is ReactiveMap<*, *>) {
        val m = ReactiveMap<Any?, Any?>()
        for ((k, v) in target) m.put(k, v)
        return m as T
    }
    return toReactive(target) as T
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

fun setRefValue(target: Any?, key: String, value: Any?) {
    if (target !is MutableMap<*, *>) return
    val m = target as MutableMap<String, Any?>
    val cur = m[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else m[key] = value
}

// ---------------------------------------------------------------- watch

class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null, var flush: String? = null)

private fun traverse(v: Any?, seen: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())) {
    if (v == null || !seen.add(v)) return
    when (v) {
        is ReactiveArray<*> -> for (e in v) traverse(e, seen)
        is ReactiveMap<*, *> -> for (e in v.values) traverse(e, seen)
        is IUTSReactive<*> -> {
            var c: Class<*>? = v.__v_raw?.javaClass
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    if (java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
                    try {
                        val getter = v.javaClass.getMethod("get" + f.name.replaceFirstChar { it.uppercase() })
                        traverse(getter.invoke(v), seen)
                    } catch (_: Exception) {}
                }
                c = c.superclass
            }
        }
    }
}

private fun <T> doWatch(source: () -> T, deep: Boolean, cb: (T, T) -> Unit, options: WatchOptions?): () -> Unit {
    var old: Any? = null
    lateinit var effect: ReactiveEffect
    val job = Job(-1) {
        if (!effect.active) return@Job
        var nv: Any? = null
        runEffect(effect) { nv = source(); if (deep) traverse(nv) }
        if (deep || hasChanged(old, nv)) {
            val o = old
            old = nv
            cb(nv as T, o as T)
        }
    }
    // WatchOptions.flush is never read: every watcher, and every watchEffect, reruns as a
    // pre-flush job, whereas Vue honours flush 'post' and 'sync'.
    effect = ReactiveEffect({}) { Scheduler.queueJob(job, pre = true) }
    runEffect(effect) { old = source(); if (deep) traverse(old) }
    // With immediate, the first callback gets the current value as both the new and the old value,
    // whereas Vue passes undefined as the old value on that first call.
    if (options?.immediate == true) cb(old as T, old as T)
    currentInstance?.effects?.add(effect)
    return { effect.stop() }
}

/** Runs [block] as [effect]'s body, re-recording its dependencies. */
internal fun runEffect(effect: ReactiveEffect, block: () -> Unit) {
    effect.cleanup()
    val prev = activeEffect
    activeEffect = effect
    try { block() } finally { activeEffect = prev }
}

fun <T> watch(source: () -> T, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, options?.deep == true, { _, _ -> callback() }, options)

fun <T> watch(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, options?.deep == true, { n, _ -> callback(n) }, options)

fun <T> watch(source: () -> T, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, options?.deep == true, callback, options)

fun <T> watch(source: Ref<T>, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, options?.deep == true, { _, _ -> callback() }, options)

fun <T> watch(source: Ref<T>, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, options?.deep == true, { n, _ -> callback(n) }, options)

fun <T> watch(source: Ref<T>, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, options?.deep == true, callback, options)

fun watchEffect(effect: () -> Unit): () -> Unit {
    lateinit var e: ReactiveEffect
    val job = Job(-1) { if (e.active) e.run() }
    e = ReactiveEffect(effect) { Scheduler.queueJob(job, pre = true) }
    e.run()
    currentInstance?.effects?.add(e)
    return { e.stop() }
}

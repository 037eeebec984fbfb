// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): component instances, component descriptors,
// the main-looper job scheduler, lifecycle hooks, provide/inject and emit.
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

// ---------------------------------------------------------------- scheduler

internal class Job(val id: Int, val run: () -> Unit)

/** Batches component updates and watcher runs; the batch runs on the main looper. */
internal object Scheduler {
    private val queue = ArrayList<Job>()
    private val post = ArrayList<() -> Unit>()
    private var pending = false
    private var flushing = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Called after each batch (the renderer relinks the element tree there). */
    var afterJobs: (() -> Unit)? = null

    fun queueJob(job: Job, pre: Boolean = false) {
        if (!queue.contains(job)) queue.add(job)
        schedule()
    }

    fun remove(job: Job) { queue.remove(job) }

    /** Drops pending work (a new app start on a fresh main looper). */
    fun reset() {
        queue.clear()
        post.clear()
        pending = false
        flushing = false
    }

    fun queuePost(cb: () -> Unit) { post.add(cb); schedule() }

    private fun schedule() {
        if (!pending && !flushing) {
            pending = true
            handler.post { flush() }
        }
    }

    fun flush() {
        pending = false
        if (flushing) return
        flushing = true
        var rounds = 0
        try {
            while ((queue.isNotEmpty() || post.isNotEmpty()) && rounds++ < 100) {
                while (queue.isNotEmpty()) {
                    queue.sortBy { it.id }
                    val j = queue.removeAt(0)
                    guarded { j.run() }
                }
                afterJobs?.invoke()
                val cbs = ArrayList(post)
                post.clear()
                for (cb in cbs) guarded(cb)
            }
        } finally {
            flushing = false
        }
        if (queue.isNotEmpty() || post.isNotEmpty()) schedule()
    }
}

internal fun guarded(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        System.err.println("[runtime] uncaught: $e")
        e.printStackTrace()
    }
}

fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> =
    UTSPromise { resolve, _ -> Scheduler.queuePost { fn?.invoke(); resolve(Unit) } }

/** The form called with a type argument (`nextTick<Unit>(fun(){ ... })`). */
@JvmName("nextTickTyped")
fun <T> nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> = nextTick(fn)

// ---------------------------------------------------------------- descriptors

/** Options of a component, page or app, built lazily by the descriptor's options factory. */
open class VueComponentOptions(
    var name: String? = null,
    var inheritAttrs: Boolean = true,
    var hasSetup: Boolean = false,
    var type: String = "component",
    var inject: kotlin.collections.Map<String, out kotlin.collections.Map<String, out Any?>> = Map(),
    var props: kotlin.collections.Map<String, out kotlin.collections.Map<String, out Any?>> = Map(),
    var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    var emits: kotlin.collections.Map<String, out Any?> = Map(),
    var components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    var styles: kotlin.collections.Map<String, out kotlin.collections.Map<String, out kotlin.collections.Map<String, out Any?>>> = Map(),
    var setup: Function<Any?>? = null
)

/** A component or page descriptor: the class, its options factory and its instance factory. */
open class CreateVueComponent(
    val componentClass: Class<*>,
    private val optionsFactory: () -> VueComponentOptions,
    val instanceFactory: (instance: ComponentInternalInstance, renderer: String) -> VueComponent
) {
    val options: VueComponentOptions by lazy { optionsFactory() }
}

/** The app descriptor (GenApp). */
open class CreateVueAppComponent(
    componentClass: Class<*>,
    optionsFactory: () -> VueComponentOptions,
    instanceFactory: (instance: ComponentInternalInstance, renderer: String) -> VueComponent
) : CreateVueComponent(componentClass, optionsFactory, instanceFactory)

// ---------------------------------------------------------------- instances

private var nextUid = 0

open class ComponentInternalInstance internal constructor(
    internal val type: CreateVueComponent,
    internal var vnode: VNode,
    val parent: ComponentInternalInstance?
) {
    internal val uid = nextUid++
    internal val options: VueComponentOptions get() = type.options
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    internal val props = ReactiveMap<String, Any?>()
    internal val data = ReactiveMap<String, Any?>()
    internal var slots: Map<String, Any?> = Map()
    internal val exposed = Map<String, Any?>()
    internal var provides: HashMap<String, Any?> = parent?.provides ?: HashMap()
    internal val hooks = HashMap<String, ArrayList<Any>>()
    internal val effects = ArrayList<ReactiveEffect>()
    internal var render: (() -> Any?)? = null
    internal var subTree: VNode? = null
    internal var effect: ReactiveEffect? = null
    internal var job: Job? = null
    internal var isMounted = false
    internal var isUnmounted = false
    internal var route: String = parent?.route ?: ""

    /** Calls the parent's on<Event> listener with the arguments, trimmed to the listener's arity. */
    fun emit(event: String, vararg args: Any?) {
        val h = vnode.props?.get(toHandlerKey(event)) ?: return
        invokeHandler(h, *args)
    }

    internal fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { ArrayList() }.add(hook) }

    internal fun callHook(name: String, vararg args: Any?) {
        hooks[name]?.let { list -> for (h in ArrayList(list)) guarded { invokeHandler(h, *args) } }
    }
}

typealias GenericComponentInstance = ComponentInternalInstance

class SetupContext internal constructor(private val ins: ComponentInternalInstance) {
    val expose: (Map<String, Any?>) -> Unit = { m -> ins.exposed.putAll(m) }
    val attrs: Map<String, Any?> get() = Map()
    val slots: Map<String, Any?> get() = ins.slots
    fun emit(event: String, vararg args: Any?) = ins.emit(event, *args)
}

/** Base class of generated components (and of pages and the app). */
open class VueComponent(__ins: ComponentInternalInstance) {
    val __ins: ComponentInternalInstance = __ins
    val `$`: ComponentInternalInstance get() = __ins
    val `$props`: Map<String, Any?> get() = __ins.props
    val `$data`: Map<String, Any?> get() = __ins.data
    val `$slots`: Map<String, Any?> get() = __ins.slots
    val `$exposed`: Map<String, Any?> get() = __ins.exposed
    val `$parent`: VueComponent? get() = __ins.parent?.proxy
    val `$options`: VueComponentOptions get() = __ins.options
    val `$el`: UniElement? get() = __ins.subTree?.let { firstElement(it) }

    init {
        __ins.proxy = this
    }

    open fun data(): kotlin.collections.Map<String, out Any?> = Map()

    open fun `$render`(): Any? = null
}

// ---------------------------------------------------------------- current instance, hooks, provide/inject

@get:JvmName("currentInstanceField")
@set:JvmName("currentInstanceField")
internal var currentInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

internal fun hookTarget(target: ComponentInternalInstance?): ComponentInternalInstance? = target ?: currentInstance

fun onBeforeMount(hook: () -> Unit, target: GenericComponentInstance? = null) { hookTarget(target)?.addHook("bm", hook) }
fun onMounted(hook: () -> Unit, target: GenericComponentInstance? = null) { hookTarget(target)?.addHook("m", hook) }
fun onBeforeUnmount(hook: () -> Unit, target: GenericComponentInstance? = null) { hookTarget(target)?.addHook("bum", hook) }
fun onUnmounted(hook: () -> Unit, target: GenericComponentInstance? = null) { hookTarget(target)?.addHook("um", hook) }

fun provide(key: String, value: Any?) {
    val ins = currentInstance ?: return
    if (ins.provides === (ins.parent?.provides)) ins.provides = HashMap(ins.provides)
    ins.provides[key] = value
}

fun <T> inject(key: String, default: T): T {
    val ins = currentInstance ?: return default
    val from = ins.parent?.provides ?: return default
    return if (from.containsKey(key)) from[key] as T else default
}

fun useSlots(): Map<String, Any?> = currentInstance?.slots ?: Map()

// ---------------------------------------------------------------- handlers

/** "item-click" -> "onItemClick", "update:show" -> "onUpdate:show". */
internal fun toHandlerKey(event: String): String {
    val c = camelize(event)
    return "on" + c.replaceFirstChar { it.uppercase() }
}

internal fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (ch in s) {
        if (ch == '-') { up = true; continue }
        sb.append(if (up) ch.uppercaseChar() else ch)
        up = false
    }
    return sb.toString()
}

/** Calls a handler with the arguments it takes (extra ones dropped, missing ones null). */
fun invokeHandler(h: Any?, vararg args: Any?): Any? {
    fun a(i: Int) = if (i < args.size) args[i] else null
    return when (h) {
        null -> null
        is Function0<*> -> h()
        is Function1<*, *> -> (h as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (h as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (h as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (h as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        is List<*> -> h.forEach { invokeHandler(it, *args) }
        else -> null
    }
}

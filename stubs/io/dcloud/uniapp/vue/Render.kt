// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): virtual nodes, the render helpers the generated
// render functions call, and the renderer that turns them into a tree of UniElementImpl elements (component
// instances and elements are kept across re-renders by type and key).
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package io.dcloud.uniapp.vue

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// ---------------------------------------------------------------- vnodes

internal object TextType
internal object CommentType
internal object FragmentType

val Fragment: Any = FragmentType
@get:JvmName("getLowerFragment")
val fragment: Any = FragmentType
val vShow: Any = "vShow"

open class VNode internal constructor(val type: Any?, props: kotlin.collections.Map<String, Any?>?, internal val children: Any?) {
    internal var props: kotlin.collections.Map<String, Any?>? = props
    internal val key: Any? = props?.get("key")
    internal var el: UniElementImpl? = null
    internal var component: ComponentInternalInstance? = null
    internal var show = true
    internal val owner: ComponentInternalInstance? = currentRenderingInstance
    internal var fallSheet: Any? = null
    internal val kids: List<VNode> = if (type === TextType || type is CreateVueComponent) emptyList() else normalizeChildren(children)
    internal val text: String? get() = if (type === TextType) children as String else null
}

internal var currentRenderingInstance: ComponentInternalInstance? = null

internal fun normalizeChildren(children: Any?): List<VNode> {
    val out = ArrayList<VNode>()
    fun add(c: Any?) {
        when (c) {
            null, Unit -> {}
            is VNode -> out.add(c)
            is List<*> -> out.add(VNode(FragmentType, null, c))
            is String -> out.add(VNode(TextType, null, c))
            is Number, is Boolean -> out.add(VNode(TextType, null, io.dcloud.uniapp.vue.shared._tD(c)))
            else -> out.add(VNode(TextType, null, c.toString()))
        }
    }
    if (children is List<*>) for (c in children) add(c) else add(children)
    return out
}

/**
 * patchFlag and dynamicProps are ignored, so every patch reapplies all props and children in full,
 * whereas Vue uses them to diff only the dynamic parts; _cC likewise ignores asBlock.
 */
fun _cE(type: Any, props: kotlin.collections.Map<String, out Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props as kotlin.collections.Map<String, Any?>?, children)

fun _cV(type: Any?, props: kotlin.collections.Map<String, out Any?>? = null, slots: kotlin.collections.Map<String, out Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val t = unref(type)
    if (t is String) return VNode(t, props as kotlin.collections.Map<String, Any?>?, null)
    return VNode(t, props as kotlin.collections.Map<String, Any?>?, slots)
}

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(CommentType, null, text)

fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component

fun resolveComponent(name: String): Any =
    currentRenderingInstance?.options?.components?.get(name) ?: extComponents[name] ?: name

/** Components registered by name (registerExtApiComponent). */
val extComponents = HashMap<String, CreateVueComponent>()

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        var i = 0
        for (item in source) { out.add(renderItem(item, i, i, null)); i++ }
        return out
    }

    fun <K, V> renderList(source: kotlin.collections.Map<K, V>, renderItem: (UTSArray<Any?>, Number, Number, Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        var i = 0
        for ((k, v) in source) { out.add(renderItem(UTSArray<Any?>(k, v), i, i, null)); i++ }
        return out
    }

    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

/** A slot function bound to the component whose render created it. */
fun withSlotCtx(fn: () -> Any?): () -> Any? {
    val owner = currentRenderingInstance
    return {
        val prev = currentRenderingInstance
        currentRenderingInstance = owner
        try { fn() } finally { currentRenderingInstance = prev }
    }
}

/** A scoped slot: the provider's props map is handed over as it is, or turned into a SlotData class. */
inline fun <reified T> withScopedSlotCtx(noinline fn: (T) -> Any?): (Any?) -> Any? {
    val cls = T::class.java
    return scopedSlot(cls) { p -> fn(p as T) }
}

@PublishedApi
internal fun scopedSlot(cls: Class<*>, fn: (Any?) -> Any?): (Any?) -> Any? {
    val owner = currentRenderingInstance
    return { props ->
        val prev = currentRenderingInstance
        currentRenderingInstance = owner
        try { fn(convertSlotProps(cls, props)) } finally { currentRenderingInstance = prev }
    }
}

private fun convertSlotProps(cls: Class<*>, props: Any?): Any? {
    val m: kotlin.collections.Map<String, Any?> = when (props) {
        is kotlin.collections.Map<*, *> -> props as kotlin.collections.Map<String, Any?>
        is UTSJSONObject -> props.toMap()
        else -> return props
    }
    if (cls.isInstance(m) || !SlotData::class.java.isAssignableFrom(cls)) return if (cls.isInstance(m)) m else Map<String, Any?>().apply { putAll(m) }
    val o = cls.getDeclaredConstructor().newInstance()
    for ((k, v) in m) {
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            val f = try { c.getDeclaredField(k) } catch (_: NoSuchFieldException) { null }
            if (f != null) { f.isAccessible = true; try { f.set(o, v) } catch (_: Exception) {}; break }
            c = c.superclass
        }
    }
    return o
}

/** Base of the generated scoped-slot data classes. */
open class SlotData : io.dcloud.uts.UTSObject()

fun renderSlot(slots: kotlin.collections.Map<String, out Any?>?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val fn = slots?.get(name)
    /**
     * The fallback runs only when no slot function is registered, whereas Vue also falls back when
     * the slot function returns no valid content.
     */
    val content = if (fn != null) invokeHandler(fn, props ?: Map<String, Any?>()) else fallback?.invoke()
    return VNode(FragmentType, null, content)
}

fun createSlots(slots: kotlin.collections.Map<String, out Any?>, dynamicSlots: UTSArray<out Any?>): Map<String, Any?> {
    val out = Map<String, Any?>()
    out.putAll(slots)
    fun add(d: Any?) {
        when (d) {
            is List<*> -> d.forEach { add(it) }
            is kotlin.collections.Map<*, *> -> out[d["name"] as String] = d["fn"]
        }
    }
    dynamicSlots.forEach { add(it) }
    return out
}

fun withDirectives(vnode: VNode, directives: UTSArray<out Any?>): VNode {
    for (d in directives) {
        val l = d as? List<*> ?: continue
        // Only vShow is honoured and any other directive in the list is skipped, whereas Vue calls
        // the lifecycle hooks of custom directives.
        if (l.getOrNull(0) === vShow) vnode.show = io.dcloud.uniapp.vue.shared.isTrue(l.getOrNull(1))
    }
    return vnode
}

fun withModifiers(handler: Any, modifiers: UTSArray<String>): (Any?) -> Any? = { e ->
    if (e is io.dcloud.uniapp.runtime.UniEvent) {
        // Only the stop and prevent modifiers act here; others such as self, once or key modifiers
        // are ignored, and the handler always runs.
        if (modifiers.contains("stop")) e.stopPropagation()
        if (modifiers.contains("prevent")) e.preventDefault()
    }
    invokeHandler(handler, e)
}

fun _nP(props: kotlin.collections.Map<String, out kotlin.collections.Map<String, out Any?>>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) out[k] = Map<String, Any?>().apply { putAll(v) }
    return out
}

/** A rule with no ancestor qualifier, stored under the "" key. */
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = Map<String, Map<String, V>>().apply { put("", style) }

/** Merges style sheets; earlier sheets win over later ones for the same class and qualifier. */
fun <V> _nCS(vararg sheets: UTSArray<out kotlin.collections.Map<String, out kotlin.collections.Map<String, out kotlin.collections.Map<String, out Any?>>>>): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (list in sheets.reversed()) for (sheet in list.reversed()) {
        for ((cls, rules) in sheet) {
            val target = out.getOrPut(cls) { Map() }
            for ((q, decl) in rules) {
                val t = target.getOrPut(q) { Map() }
                t.putAll(decl as kotlin.collections.Map<String, V>)
            }
        }
    }
    return out
}

// ---------------------------------------------------------------- renderer

internal object Renderer {
    /** Page roots to relink after each batch. */
    val roots = ArrayList<Pair<UniElementImpl, ComponentInternalInstance>>()

    init {
        Scheduler.afterJobs = { relinkAll() }
    }

    fun sameType(a: VNode, b: VNode): Boolean = a.type == b.type && a.key == b.key

    fun patch(n1: VNode?, n2: VNode, parent: ComponentInternalInstance?) {
        val t = n2.type
        when {
            t === TextType || t === CommentType -> {}
            t === FragmentType -> patchChildren(n1?.kids ?: emptyList(), n2.kids, parent)
            t is CreateVueComponent -> if (n1 == null) mountComponent(n2, parent) else updateComponentVNode(n1, n2)
            t is String -> {
                val el = n1?.el ?: UniSDKEngine.createElement(t)
                n2.el = el
                applyProps(el, n2)
                patchChildren(n1?.kids ?: emptyList(), n2.kids, parent)
                val r = n2.props?.get("ref")
                if (r is Ref<*> && (n1 == null || n1.props?.get("ref") !== r)) {
                    (r as Ref<Any?>).value = el
                }
            }
        }
    }

    fun patchChildren(old: List<VNode>, new: List<VNode>, parent: ComponentInternalInstance?) {
        val used = BooleanArray(old.size)
        val keyed = HashMap<Any, Int>()
        old.forEachIndexed { i, o -> if (o.key != null) keyed[o.key] = i }
        new.forEachIndexed { i, n ->
            var m = -1
            if (n.key != null) {
                val j = keyed[n.key]
                if (j != null && !used[j] && sameType(old[j], n)) m = j
            } else if (i < old.size && !used[i] && old[i].key == null && sameType(old[i], n)) m = i
            if (m >= 0) {
                used[m] = true
                patch(old[m], n, parent)
            } else patch(null, n, parent)
        }
        old.forEachIndexed { j, o -> if (!used[j]) unmount(o) }
    }

    fun unmount(v: VNode) {
        val c = v.component
        if (c != null) { unmountComponent(c); return }
        (v.el?.component as? io.dcloud.uniapp.ui.component.BasicComponent<*>)?.destroy()
        for (k in v.kids) unmount(k)
        val r = v.props?.get("ref")
        if (v.el != null && r is Ref<*> && r.raw === v.el) (r as Ref<Any?>).value = null
    }

    fun applyProps(el: UniElementImpl, v: VNode) {
        el.attributes.clear(); el.listeners.clear(); el.classList.clear(); el.inlineStyle.clear(); el.sheets.clear()
        val all = LinkedHashMap<String, Any?>()
        v.props?.let { all.putAll(it) }
        v.component?.let {} // elements only
        for ((k, value) in all) {
            when {
                k == "class" -> addClasses(el, value)
                k == "style" -> putStyle(el, value)
                k == "key" || k == "ref" || k == "ref_key" -> {}
                k.length > 2 && k.startsWith("on") && (k[2].isUpperCase() || k[2] == ':') -> el.listeners[k] = value
                else -> el.attributes[k] = value
            }
        }
        v.owner?.options?.styles?.let { el.sheets.add(it) }
        v.fallSheet?.let { el.sheets.add(it) }
        el.shown = v.show
        val sb = StringBuilder()
        collectText(v.kids, sb)
        el.text = if (sb.isEmpty()) null else sb.toString()
        (el.component as? io.dcloud.uniapp.ui.component.BasicComponent<*>)?.let { c -> for ((k, x) in el.attributes) c.setAttrProperty(k, x) }
        if (all.containsKey("modelValue")) el.value = all["modelValue"]?.toString()
        else if (all.containsKey("value")) el.value = all["value"]?.toString()
    }

    private fun addClasses(el: UniElementImpl, value: Any?) {
        for (c in _nC(value).split(' ', '\t', '\n')) if (c.isNotEmpty()) el.classList.add(c)
    }

    private fun putStyle(el: UniElementImpl, value: Any?) {
        val s = if (value is String) parseStyleString(value) else _nS(value)
        for ((k, x) in s) el.inlineStyle[camelize(k)] = x
    }

    private fun parseStyleString(s: String): Map<String, Any?> {
        val m = Map<String, Any?>()
        for (part in s.split(';')) {
            val i = part.indexOf(':')
            if (i > 0) m[part.substring(0, i).trim()] = part.substring(i + 1).trim()
        }
        return m
    }

    private fun collectText(kids: List<VNode>, sb: StringBuilder) {
        for (k in kids) {
            if (k.type === TextType) sb.append(k.text)
            else if (k.type === FragmentType) collectText(k.kids, sb)
        }
    }

    // ---------------------------------------------------------------- components

    fun createInstance(v: VNode, parent: ComponentInternalInstance?, route: String? = null): ComponentInternalInstance {
        val def = v.type as CreateVueComponent
        val ins = ComponentInternalInstance(def, v, parent)
        if (route != null) ins.route = route
        v.component = ins
        ins.slots = slotsOf(v)
        val prev = currentInstance
        currentInstance = ins
        try {
            def.instanceFactory(ins, "")
            setProps(ins, v)
            val proxy = ins.proxy!!
            val r = when (val s = def.options.setup) {
                is Function2<*, *, *> -> (s as Function2<Any?, Any?, Any?>)(proxy, SetupContext(ins))
                is Function1<*, *> -> (s as Function1<Any?, Any?>)(proxy)
                else -> null
            }
            for ((k, x) in proxy.data()) ins.data.put(k, x)
            ins.render = if (r is Function0<*>) r as () -> Any? else ({ proxy.`$render`() })
        } finally {
            currentInstance = prev
        }
        return ins
    }

    fun mountComponent(v: VNode, parent: ComponentInternalInstance?) {
        val ins = createInstance(v, parent)
        setupRenderEffect(ins)
    }

    fun setupRenderEffect(ins: ComponentInternalInstance) {
        val job = Job(ins.uid) { ins.effect?.let { if (it.active) it.run() } }
        ins.job = job
        val effect = ReactiveEffect({ componentUpdate(ins) }) { Scheduler.queueJob(job) }
        ins.effect = effect
        effect.run()
    }

    private fun componentUpdate(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        if (!ins.isMounted) ins.callHook("bm")
        val tree = renderRoot(ins)
        val old = ins.subTree
        ins.subTree = tree
        untracked { patch(old, tree, ins) }
        if (!ins.isMounted) {
            ins.isMounted = true
            val r = ins.vnode.props?.get("ref")
            if (r is Ref<*>) (r as Ref<Any?>).value = ins.proxy
            Scheduler.queuePost { if (!ins.isUnmounted) ins.callHook("m") }
        }
    }

    private fun renderRoot(ins: ComponentInternalInstance): VNode {
        val prev = currentRenderingInstance
        currentRenderingInstance = ins
        val result = try { ins.render!!() } finally { currentRenderingInstance = prev }
        val root = when (result) {
            is VNode -> result
            else -> VNode(FragmentType, null, result)
        }
        applyFallthrough(ins, root)
        return root
    }

    /** class, style and undeclared listeners/attributes given to a component land on its root. */
    private fun applyFallthrough(ins: ComponentInternalInstance, root: VNode) {
        val opts = ins.options
        if (!opts.inheritAttrs) return
        val vp = ins.vnode.props ?: return
        val emitKeys = opts.emits.keys.map { toHandlerKey(it) }.toSet()
        val attrs = LinkedHashMap<String, Any?>()
        for ((k, x) in vp) {
            val ck = camelize(k)
            if (ck == "key" || ck == "ref" || ck == "ref_key") continue
            if (opts.props.containsKey(ck)) continue
            if (ck in emitKeys) continue
            attrs[k] = x
        }
        if (attrs.isEmpty()) return
        val merged = LinkedHashMap<String, Any?>()
        root.props?.let { merged.putAll(it) }
        for ((k, x) in attrs) {
            // An on* listener passed from the parent replaces the root's listener of the same
            // name, whereas Vue merges both so each handler runs; only class and style are
            // combined here.
            merged[k] = when (k) {
                "class" -> _nC(UTSArray<Any?>(merged["class"], x))
                "style" -> _nS(UTSArray<Any?>(merged["style"], x))
                else -> x
            }
        }
        root.props = merged
        if (root.type is String) root.fallSheet = ins.vnode.owner?.options?.styles
    }

    private fun slotsOf(v: VNode): Map<String, Any?> {
        val m = Map<String, Any?>()
        (v.children as? kotlin.collections.Map<String, Any?>)?.forEach { (k, x) -> if (k != "_") m[k] = x }
        return m
    }

    fun setProps(ins: ComponentInternalInstance, v: VNode) {
        val given = HashMap<String, Any?>()
        v.props?.forEach { (k, x) -> given[camelize(k)] = x }
        for ((name, def) in ins.options.props) {
            val type = def["type"]
            val value = if (given[name] != null) castProp(given[name], type) else {
                val d = def["default"]
                when {
                    d is Function0<*> && type != "Function" -> d()
                    d != null -> d
                    type == "Boolean" -> false
                    else -> null
                }
            }
            if (!ins.props.rawContains(name) || hasChanged(ins.props.rawGet(name), value)) ins.props.put(name, value)
        }
    }

    private fun castProp(x: Any?, type: Any?): Any? = when {
        type == "Number" && x is String -> x.toDoubleOrNull()?.let { if (it % 1.0 == 0.0 && Math.abs(it) < Int.MAX_VALUE) it.toInt() else it } ?: x
        type == "String" && x is Number -> io.dcloud.uniapp.vue.shared._tD(x)
        type == "Boolean" && x is String -> x == "" || x == "true"
        else -> x
    }

    private fun updateComponentVNode(n1: VNode, n2: VNode) {
        val ins = n1.component!!
        n2.component = ins
        ins.vnode = n2
        ins.slots = slotsOf(n2)
        setProps(ins, n2)
        ins.job?.let { Scheduler.remove(it) }
        // The child re-renders on every parent update, even when its props and slots are
        // unchanged, whereas Vue skips the update in that case; the queued job is removed first so
        // that it does not render twice.
        ins.effect?.run()
    }

    fun unmountComponent(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("bum")
        ins.effect?.stop()
        ins.effects.forEach { it.stop() }
        ins.job?.let { Scheduler.remove(it) }
        ins.subTree?.let { unmount(it) }
        ins.isUnmounted = true
        val r = ins.vnode.props?.get("ref")
        if (r is Ref<*> && r.raw === ins.proxy) (r as Ref<Any?>).value = null
        ins.callHook("um")
    }

    /** [ins] and every component instance mounted under it, parents first. */
    fun collectInstances(ins: ComponentInternalInstance, out: MutableList<ComponentInternalInstance>) {
        out.add(ins)
        fun walk(v: VNode) {
            val c = v.component
            if (c != null) { collectInstances(c, out); return }
            for (k in v.kids) walk(k)
        }
        ins.subTree?.let { walk(it) }
    }

    // ---------------------------------------------------------------- element tree

    fun relinkAll() {
        for ((root, ins) in ArrayList(roots)) relink(root, ins)
        io.dcloud.uniapp.runtime.UniResizeObserver.checkAll()
    }

    /** Rebuilds the children/parent links under [root] from the component's current vnode tree. */
    fun relink(root: UniElementImpl, ins: ComponentInternalInstance) {
        root.childNodes.clear()
        ins.subTree?.let { collect(it, root) }
        resolveStyles(root, ArrayList())
    }

    private fun collect(v: VNode, parent: UniElementImpl) {
        val t = v.type
        when {
            t is String -> {
                val el = v.el ?: return
                el.parent = parent
                parent.childNodes.add(el)
                el.childNodes.clear()
                for (k in v.kids) collect(k, el)
            }
            t === FragmentType -> for (k in v.kids) collect(k, parent)
            t is CreateVueComponent -> v.component?.subTree?.let { collect(it, parent) }
        }
    }

    private fun resolveStyles(el: UniElementImpl, ancestors: ArrayList<UniElementImpl>) {
        el.style.clear()
        for ((k, x) in el.defaultStyle) el.style[camelize(k)] = x
        for (cls in el.classList) {
            for (sheet in el.sheets) {
                val rules = (sheet as kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>>)[cls] ?: continue
                for ((q, decl) in rules) {
                    if (q.isBlank() || qualifierMatches(q, ancestors)) for ((k, x) in decl) el.style[camelize(k)] = x
                }
            }
        }
        el.style.putAll(el.inlineStyle)
        ancestors.add(el)
        for (c in el.childNodes) resolveStyles(c, ancestors)
        ancestors.removeAt(ancestors.size - 1)
    }

    private fun qualifierMatches(q: String, ancestors: List<UniElementImpl>): Boolean {
        // Combinators and order are dropped: the qualifier only needs each named class on some
        // ancestor, so a '>' rule also matches deeper descendants, and ancestors in any order
        // pass, unlike CSS.
        val need = q.split('.', ' ', '>').filter { it.isNotBlank() }
        return need.all { n -> ancestors.any { it.classList.contains(n) } }
    }
}

internal fun newVNode(type: Any?): VNode = VNode(type, null, null)

internal fun firstElement(v: VNode): UniElementImpl? {
    if (v.el != null) return v.el
    v.component?.subTree?.let { return firstElement(it) }
    for (k in v.kids) firstElement(k)?.let { return it }
    return null
}

/** The top-level elements a component renders. */
fun componentElements(c: VueComponent): List<UniElementImpl> {
    val out = ArrayList<UniElementImpl>()
    fun walk(v: VNode) {
        val el = v.el
        if (el != null) { out.add(el); return }
        v.component?.subTree?.let { walk(it); return }
        for (k in v.kids) walk(k)
    }
    c.__ins.subTree?.let { walk(it) }
    return out
}

// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, page and app hooks, the page stack,
// the route table and app start (createSSRApp / VueApp.mount).
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName")

package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.extComponents
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.guarded
import io.dcloud.uniapp.vue.newVNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import java.net.URLDecoder

// ---------------------------------------------------------------- pages

/** Base of the generated pages. */
open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    /** The page path without a leading slash. */
    val route: String get() = __ins.route
}

/** Base the app's GenApp may extend. */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

val Page.`$vm`: VueComponent? get() = this

/** Marker of built-in component elements. */
interface UniBuiltInComponent

typealias OnLoadOptions = Map<String, String?>

open class OnPageScrollOptions(var scrollTop: Number = 0)
open class OnResizeOptions(var size: Map<String, Number>? = null)
open class OnLaunchOptions(var path: String = "", var query: Map<String, String?> = Map())
open class OnShowOptions(var path: String = "", var query: Map<String, String?> = Map())

private fun target(t: GenericComponentInstance?): ComponentInternalInstance? = t ?: getCurrentInstance()

fun onLoad(hook: (OnLoadOptions) -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onLoad", hook) }
fun onPageShow(hook: () -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onPageShow", hook) }
fun onPageHide(hook: () -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onPageHide", hook) }
fun onReady(hook: () -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onReady", hook) }
fun onUnload(hook: () -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onUnload", hook) }
fun onResize(hook: (OnResizeOptions) -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onResize", hook) }
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onPageScroll", hook) }
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onLaunch", hook) }
fun onAppShow(hook: (OnShowOptions) -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onAppShow", hook) }
fun onAppHide(hook: () -> Unit, target: GenericComponentInstance? = null) { target(target)?.addHook("onAppHide", hook) }

/** Registers a component under [name]; its class's companion `registerComponent()`, if any, binds the native tags it renders. */
fun registerExtApiComponent(name: String, component: CreateVueComponent) {
    extComponents[name] = component
    val companion = try { component.componentClass.getField("Companion").get(null) } catch (_: NoSuchFieldException) { null } ?: return
    companion.javaClass.methods.firstOrNull { it.name == "registerComponent" && it.parameterCount == 0 }?.invoke(companion)
}

// ---------------------------------------------------------------- routes and app start

class UniPageRoute(val path: String, val component: CreateVueComponent, val style: Map<String, Any?> = _uM())

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

class VueApp internal constructor(private val app: CreateVueAppComponent) {
    /** Creates the app instance, runs onLaunch then onShow, and opens the first route. */
    fun mount() {
        val ins = Renderer.createInstance(newVNode(app), null)
        PageStack.app = ins
        val first = __uniRoutes.firstOrNull()?.path ?: ""
        ins.callHook("onLaunch", OnLaunchOptions(first))
        ins.callHook("onAppShow", OnShowOptions(first))
        if (__uniRoutes.isNotEmpty()) PageStack.open("/" + first)
    }
}

fun createSSRApp(app: CreateVueAppComponent): VueApp = VueApp(app)

fun getCurrentPages(): UTSArray<Page> {
    val out = UTSArray<Page>()
    for (e in PageStack.entries) (e.ins.proxy as? Page)?.let { out.add(it) }
    return out
}

// ---------------------------------------------------------------- page stack

class PageEntry internal constructor(val route: String, val ins: ComponentInternalInstance, val root: UniElementImpl)

/** The open pages, bottom to top, and the operations of the router. */
object PageStack {
    val entries = ArrayList<PageEntry>()
    var app: ComponentInternalInstance? = null
    val top: PageEntry? get() = entries.lastOrNull()

    private fun parse(url: String): Pair<String, OnLoadOptions> {
        val u = url.trim()
        val q = u.indexOf('?')
        val path = (if (q >= 0) u.substring(0, q) else u).trimStart('/')
        val query: OnLoadOptions = Map()
        if (q >= 0) for (part in u.substring(q + 1).split('&')) {
            if (part.isEmpty()) continue
            val i = part.indexOf('=')
            val k = if (i >= 0) part.substring(0, i) else part
            val v = if (i >= 0) part.substring(i + 1) else ""
            query[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
        return path to query
    }

    /** Creates the page of [url] on top of the stack: onLoad, onPageShow, mount, onMounted, then onReady. */
    fun open(url: String): PageEntry? {
        val (path, query) = parse(url)
        val route = __uniRoutes.find { r: UniPageRoute -> r.path == path }
        // An unknown path is only logged and gives null, and the router functions that called it
        // still report "<api>:ok" to success and complete, whereas uni-app x reports the missing
        // page to the fail callback.
        if (route == null) {
            System.err.println("[router] no page for $url")
            return null
        }
        val v = newVNode(route.component)
        val root = UniElementImpl("page")
        val ins = Renderer.createInstance(v, app, path)
        val entry = PageEntry(path, ins, root)
        entries.add(entry)
        ins.callHook("onLoad", query)
        fire(entry, "onPageShow")
        Renderer.setupRenderEffect(ins)
        Renderer.roots.add(root to ins)
        Renderer.relink(root, ins)
        Scheduler.queuePost { if (!ins.isUnmounted) fire(entry, "onReady") }
        return entry
    }

    /** Calls hook [name] on the page and on every component inside it. */
    fun fire(entry: PageEntry, name: String, vararg args: Any?) {
        val all = ArrayList<ComponentInternalInstance>()
        Renderer.collectInstances(entry.ins, all)
        for (i in all) i.callHook(name, *args)
    }

    private fun close(entry: PageEntry) {
        fire(entry, "onUnload")
        entries.remove(entry)
        Renderer.roots.removeIf { it.first === entry.root }
        Renderer.unmountComponent(entry.ins)
    }

    fun navigateTo(url: String) {
        top?.let { fire(it, "onPageHide") }
        open(url)
    }

    fun redirectTo(url: String) {
        top?.let { close(it) }
        open(url)
    }

    fun reLaunch(url: String) {
        while (entries.isNotEmpty()) close(entries.last())
        open(url)
    }

    fun navigateBack(delta: Int) {
        // With one page or none open, this returns without closing anything, and navigateBack in
        // the router still reports "navigateBack:ok" to success, whereas uni-app x reports that
        // the first page cannot go back to fail.
        if (entries.size <= 1) return
        var n = Math.max(1, delta)
        while (n-- > 0 && entries.size > 1) close(entries.last())
        top?.let { fire(it, "onPageShow") }
    }

    /** Runs a router operation as a task of the main looper (as the device does). */
    fun later(op: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { guarded(op) }
    }
}

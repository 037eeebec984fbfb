/*
 * Builds a page that shows a full-screen background image with a welcome text from globalStore,
 * and calls loadAll(true) once the page is ready. The constructor registers lifecycle hooks that
 * re-emit page events, record scroll position, load options and ready state in xProvitae, and
 * report load, show, hide and unload to stat_instance. The companion's setup returns the render
 * function. The styles merge the page's own rules with GenApp.styles.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexLaunch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Saves the scroll offset to xProvitae, then emits it with the route of the top page on
        // the stack. It returns early on an empty stack, so pages[length - 1] is never read at
        // index -1.
        onPageScroll(fun(options: OnPageScrollOptions) {
            var top = options.scrollTop
            xProvitae.scrollTop = top
            var pages = getCurrentPages()
            if (numberEquals(pages.length, 0)) {
                return
            }
            var page = pages[pages.length - 1]
            `$emit`("onPageScroll", _uO("top" to top, "page" to page.route))
        }, this.__ins)
        onResize(fun(options: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, this.__ins)
        onLoad(fun(options: OnLoadOptions) {
            // The options are turned into a UTSJSONObject by a stringify and parse round trip. If
            // the parse yields null, an empty object is stored instead.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun() {})
        }, this.__ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, this.__ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // pageReady is set only after onReady has been emitted.
            xProvitae.pageReady = true
        }, this.__ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, this.__ins)
        // A second set of hooks for the same events is registered on the same instance, so load,
        // show and hide each have two handlers: one emits the event and one updates stat_instance.
        onLoad(fun(option: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, this.__ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, this.__ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, this.__ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, this.__ins)
    }

    /**
     * Backed by the $data map, and the getter casts on every read, so a value of another type
     * stored under "i18n" throws ClassCastException.
     */
    open var i18n: Tmui4xI18nTml
        get() {
            return this.`$data`["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.`$data`["i18n"] = value
        }

    override fun `data`(): Map<String, Any?> {
        // The initial component data holds xConfig.i18n.
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("USELESS_CAST")
        @JvmStatic
        var setup: (__props: GenPagesIndexLaunch) -> Any? = fun(__props: GenPagesIndexLaunch): Any {
            // setup must run during component setup; outside it, getCurrentInstance() returns null
            // and the !! throws.
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenPagesIndexLaunch
            val `$setup` = instance.renderCache
            // Held in a ref, so the image src stays reactive; the render passes patch flag 8 with
            // "src" so only that prop is diffed.
            var screenUrl = ref("/static/images/screen.png")
            var welcome = computed(fun(): String {
    // Re-evaluates when globalStore.launchText changes, and the text node shows the new value.
    return globalStore.launchText
})
            onReady(fun() {
                // nextTick pushes loadAll(true) past the render flush that follows onReady.
                nextTick(fun(){
                    loadAll(true)
                })
            })
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                // The wallpaper view sits behind everything through zIndex -1, and the message
                // strip is pinned 100rpx above the bottom.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("view", _uM("class" to "wallpaper"), _uA(
                        _cE("image", _uM("class" to "fulled fulled-height", "mode" to "aspectFill", "src" to unref(screenUrl)), null, 8, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", _uM("class" to "fulled messages"), _uA(
                        _cV(_component_x_text, _uM("_class" to "fulled message"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA<Any>(
                                _tD(unref(welcome))
                            )
                        }), "_" to 1))
                    ))
                ), 4)
            }
        }
        /**
         * Built lazily and once: the page's styles0 merged with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        @JvmStatic
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // This getter builds a new map on each access; styles reads it a single time.
                return _uM("wallpaper" to _pS(_uM("position" to "fixed", "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to -1)), "messages" to _pS(_uM("position" to "fixed", "bottom" to "100rpx")), "message" to _pS(_uM("textAlign" to "center")))
            }
        var inheritAttrs = true
        /**
         * The component declares no injects, emits, props or local components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Shows a swipeable list of Persona entries, with a navbar icon for adding a new one and a
 * confirm-guarded delete button on each row. The constructor wires page hooks that broadcast
 * global events (onPageScroll, onLoad, onShow, onHide, onReady, onResize) and report the page to
 * stat_instance. setup owns a reactive personas array, filled from DB.personas once the page is
 * ready. Tapping a row or the add icon calls twnav with the /pages/chat/persona route. Updates
 * arrive through the global persona.save event, which onSave merges into the array, and deletions
 * go through Personas.deletePersona before the row is removed.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.`$off` as off
import io.dcloud.uniapp.extapi.`$on` as on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * Page component whose instance data holds only i18n; the persona list lives in setup's closure
 * rather than on the instance.
 */
open class GenPagesChatPersonas : Page {
    /**
     * Every hook is registered against __ins, so it fires for this page only. onLoad, onPageShow
     * and onPageHide each get two hooks: one broadcasts a global event, the other reports the page
     * to stat_instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        val __ins = __ins as GenericComponentInstance
        onPageScroll(fun(__evt: OnPageScrollOptions) {
            // The scroll position is recorded before the page-stack check, so xProvitae.scrollTop
            // updates even when the event is not emitted.
            xProvitae.scrollTop = __evt.scrollTop
            val pages = getCurrentPages()
            // An empty stack has no page to name, and reading pages[length - 1] would then ask for
            // index -1, so the event is skipped.
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last entry of the stack is the topmost page, and its route tags the event; a
            // scroll to 120 emits top 120 with that route as page.
            val page = (pages[pages.length - 1])
            val route = page.route
            emit("onPageScroll", _uO("top" to __evt.scrollTop, "page" to route))
        }
        , __ins)
        onResize(fun(__evt: OnResizeOptions) {
            // The payload is an empty function, so these lifecycle broadcasts, like onLoad,
            // onHide, onReady and onShow below, carry no values.
            emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(__evt: OnLoadOptions) {
            // Round-trips the load options through JSON stringify and parse to get a
            // UTSJSONObject; a null parse result is replaced by an empty object, so onLoadOpts is
            // not left null by this hook.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(__evt)!!) ?: UTSJSONObject()
            emit("onLoad", fun(){})
        }
        , __ins)
        onPageHide(fun() {
            emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun() {
            emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            emit("onShow", fun(){})
        }
        , __ins)
        // Captured so each stat_instance call below receives this page instance.
        val _self = this
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(_self)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(_self)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(_self)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(_self)
        }
        , __ins)
    }
    /**
     * Delegates to the component's $data map, so reads and writes go through the data seeded by
     * data().
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Seeds i18n from the shared xConfig.i18n; the as cast throws at runtime if that value is
        // not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per component instance; the state and handlers declared here are closed over
         * by the returned render function, which runs again on each re-render.
         */
        var setup: (__props: GenPagesChatPersonas) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatPersonas
            val _cache = __ins.renderCache
            // Reactive, so the push and splice calls below update the rendered list; it starts
            // empty and is filled from onReady.
            val personas = reactive(UTSArray<Persona>())
            val onSelect = fun(id: String?) {
                // A null id opens the route with no query; otherwise the id is appended, e.g. id
                // p7 gives /pages/chat/persona?id=p7.
                twnav("/pages/chat/persona" + (if (id != null) "?id=" + id else ""))
            }
            val loadPersonas = fun() {
                // Copies each entry of DB.personas into the reactive list in order; nothing is
                // cleared first, and onReady is the only caller here.
                for (p in DB.personas) {
                    personas.push(p)
                }
            }
            val onDelete = fun(id: String) {
                // The row is removed locally only when deletePersona returns true, so a failed
                // delete leaves the list unchanged.
                if (Personas.deletePersona(id)) {
                    val idx = personas.findIndex(fun(p: Persona): Boolean {
                        return p.id == id
                    }
                    )
                    // findIndex gives -1 when no row has this id, and the splice is skipped then;
                    // only the first matching row is removed.
                    if (idx >= 0) {
                        personas.splice(idx, 1)
                    }
                }
            }
            val onSave = fun(param: Any?) {
                // The event payload is untyped; anything that is not a Persona is ignored.
                if (param is Persona) {
                    val idx = personas.findIndex(fun(p: Persona): Boolean {
                        return p.id == param.id
                    }
                    )
                    // replace an existing entry in place, otherwise append
                    if (idx >= 0) {
                        // Removing and then inserting at the same index keeps the row's position:
                        // with [A, B, C] and a saved B' sharing B's id, idx is 1, giving [A, C]
                        // and then [A, B', C].
                        personas.splice(idx, 1)
                        personas.splice(idx, 0, param)
                    } else {
                        personas.push(param)
                    }
                }
            }
            onMounted(fun(){
                // on and off get the same onSave reference, which off needs to detach exactly this
                // listener; pairing mount with unmount keeps one live listener per page instance.
                on("persona.save", onSave)
            }
            )
            onUnmounted(fun(){
                off("persona.save", onSave)
            }
            )
            onReady(fun(){
                // Loading waits for onReady, so the list renders empty until then.
                loadPersonas()
            }
            )
            // The render function reads personas through unref inside renderList, so changes to
            // the array lead to re-renders.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass)
                val _component_x_switch_slider = resolveEasyComponent("x-switch-slider", GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                // The navbar carries the add icon in its right slot, followed by a scroll view
                // whose sheet holds one swipe row per persona.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "我的身份"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex flex-row flex-row-center-end pa-16"), _uA(
                                _cV(_component_x_icon, _uM("name" to "add-fill", "fontSize" to "22", "onClick" to fun(){
                                    // Passing null takes the create path, opening the route
                                    // without an id.
                                    onSelect(null)
                                }
                                ), null, 8, _uA("onClick"))
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cE("view", null, _uA(
                            _cV(_component_x_sheet, _uM("padding" to _uA(
                                "18"
                            ), "margin" to _uA(
                                "0"
                            ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(personas), fun(p, __key, __index, _cached): Any {
                                        // Rows are keyed by p.id, so ids need to be unique for the
                                        // splice-based updates to line up with the right rows.
                                        return _cV(_component_x_switch_slider, _uM("key" to p.id, "height" to "140rpx", "onClick" to fun(){
                                            onSelect(p.id)
                                        }
                                        ), _uM("menu" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "flex flex-row flex-row-center-end", "style" to _nS(_uM("height" to "100%"))), _uA(
                                                    _cV(_component_tw_modal, _uM("showTitle" to false, "onConfirm" to fun(){
                                                        onDelete(p.id)
                                                    }
                                                    ), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cV(_component_x_button, _uM("width" to "110px", "height" to "140rpx", "bgColor" to "red", "round" to "0", "skin" to "text", "fontColor" to "white", "fontDarkColor" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "删除"
                                                                )
                                                            }
                                                            ), "_" to 1))
                                                        )
                                                    }
                                                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cV(_component_x_text, _uM("_style" to "width:100%;text-align:center;margin-top:36rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    "确定要删除身份" + _tD(p.name) + "吗？"
                                                                )
                                                            }
                                                            ), "_" to 2), 1024)
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA("onConfirm"))
                                                ), 4)
                                            )
                                        }
                                        ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_cell, _uM("leftSize" to "84rpx", "color" to "light.bg", "darkColor" to "dark.bg", "minHeight" to "140rpx", "showBottomBorder" to false, "card" to false, "title" to p.name, "link" to false, "icon" to p.avatarUrl), _uM("avatar" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "chat_avatar"), _uA(
                                                            _cE("image", _uM("class" to "chat_avatar_item", "src" to p.avatarUrl), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        ))
                                                    )
                                                }
                                                ), "desc" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_x_text, _uM("lines" to 1, "fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(unref(truncateText)(if (p.description != "") {
                                                                    p.description
                                                                } else {
                                                                    "暂无描述"
                                                                }
                                                                , 50))
                                                            )
                                                        }
                                                        ), "_" to 2), 1024)
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA("title", "icon"))
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA("onClick"))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                )
                            }
                            ), "_" to 1))
                        ))
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
            ;
        }
        /**
         * Computed once, on first access, from this page's styles0 together with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // chat_avatar is an 84rpx square with an 84rpx radius on every corner and a 1rpx
                // translucent border, which makes a circular frame; chat_avatar_item sits under a
                // .chat_avatar key, so its 100% sizing is tied to that parent.
                return _uM("chat_avatar" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)")), "chat_avatar_item" to _uM(".chat_avatar " to _uM("width" to "100%", "height" to "100%")))
            }
        /**
         * Component options: no injections, emits, props or registered components are declared;
         * child components are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

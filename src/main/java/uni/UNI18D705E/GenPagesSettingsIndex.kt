/*
 * Builds the settings screen as a uni-app page: a navbar over a scroll view with three card groups
 * of cells, four of which link to sub-pages and one of which shows the app version and starts an
 * update check when tapped. The constructor forwards each page lifecycle event to a global event
 * bus and to stat_instance, and records scroll position, load options and readiness in xProvitae.
 * The companion's setup builds the reactive state (theme-derived values, the appearance label and
 * the version string), fills label and version once the page is ready, and returns the render
 * function that reads them.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose lifecycle wiring happens in the constructor, while its state and view come
 * from the companion's setup function and the static option fields below it.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesSettingsIndex : Page {
    /**
     * Every hook is registered against __ins, so the callbacks are tied to this page instance.
     * Some events get two registrations, one for the event bus and one for statistics, and each of
     * them runs when the event fires.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _ctx = this
        // The scroll offset is stored before the early return, so xProvitae.scrollTop stays
        // current even when the page stack is empty and no event is emitted.
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            val currentPages = getCurrentPages()
            // An empty page stack has no last element to index, so the handler stops here.
            if (numberEquals(currentPages.length, 0)) {
                return
            }
            // The last entry in getCurrentPages is the page on top of the stack. Its route goes
            // into the payload so listeners can tell which page scrolled, for example top 120 with
            // that page's route.
            val currentPage = currentPages.get(currentPages.length - 1)
            val route = currentPage.route
            uni__emit("onPageScroll", _uO("top" to options.scrollTop, "page" to route))
        }, __ins)
        onResize(fun(options: OnResizeOptions){
            // Only the event name matters for this bus event, because the payload is an empty
            // function and carries no data.
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            // Converting the options to a JSON string and parsing it back turns them into a
            // UTSJSONObject. If parsing yields null, an empty object is stored, so onLoadOpts
            // never ends up null.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            uni__emit("onLoad", fun(){})
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady emit call returns, so it turns true after
            // listeners have been notified.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
        // This second onLoad registration passes the page itself to stat_instance, kept apart from
        // the event-bus handler above.
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(_ctx)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(_ctx)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(_ctx)
        }, __ins)
        // Unload reaches only stat_instance, because no bus event is emitted for it.
        onUnload(fun(){
            stat_instance.onUnload(_ctx)
        }, __ins)
    }
    /**
     * The page's data holds just i18n, read from xConfig and cast to Tmui4xI18nTml. The cast
     * throws if that value has another type.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun data(): Map<String, Any?> {
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    /**
     * Reads and writes of i18n go through the component's $data map, which is filled from data().
     */
    open var i18n: Tmui4xI18nTml by `$data`
    companion object {
        /**
         * Runs once per page instance and returns the render closure. The computed values and refs
         * created here are captured by that closure and by the handlers.
         */
        var setup = fun(__props: GenPagesSettingsIndex): (() -> Any?) {
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenPagesSettingsIndex
                val _cache = __ins.renderCache
                // The page counts as dark only when xStore.xConfig.dark equals the exact string
                // "dark". Any other value selects the light theme.
                val isDark = computed(fun(): Boolean {
                    return xStore.xConfig.dark == "dark";
                }
                )
                // A fixed four-sided value of 2rpx. It does not depend on reactive state, so it
                // never recomputes.
                val margin = computed(fun(): UTSArray<String> {
                    return _uA(
                        "2rpx",
                        "2rpx",
                        "2rpx",
                        "2rpx"
                    )
                }
                )
                // Picks a theme colour key rather than a literal colour. For example, a dark
                // config yields "dark.input.border".
                val border = computed(fun(): String {
                    return if (isDark.value) {
                        "dark.input.border"
                    } else {
                        "light.input.border"
                    }
                }
                )
                // Repeats the current border key once per side, so it recomputes whenever isDark
                // changes.
                val borderRadius = computed(fun(): UTSArray<String> {
                    return _uA(
                        border.value,
                        border.value,
                        border.value,
                        border.value
                    )
                }
                )
                // label and version stay empty strings until onReady fills them, so the first
                // render shows blank labels.
                var label: Ref<String> = ref("")
                var version: Ref<String> = ref("")
                // Handler for the version row. It only calls checkUpdate and reports a failure.
                val upgrade = fun () {
                    // Only rejections of checkUpdate are handled here. Errors that are not a
                    // UTSJSONObject are ignored without any feedback.
                    checkUpdate().`catch`(fun(err: Any?) {
                        if (err is UTSJSONObject) {
                            // A missing code defaults to 0 and a missing message to the empty
                            // string.
                            val code: Number = err.getNumber("code") ?: 0
                            val msg = err.getString("message") ?: ""
                            // No toast appears when the message is empty. A code of 0 shows the
                            // success icon and any other code shows the error icon, so code 0 with
                            // message "latest" shows a success toast at the bottom.
                            if (msg != "") {
                                showToast(ShowToastOptions(title = msg, icon = if (numberEquals(code, 0)) {
                                    "success"
                                } else {
                                    "error"
                                }, position = "bottom"))
                            }
                        }
                    })
                }
                // The label comes from GenPagesSettingsIndexCompanionSetupAppsClosure1x1x1 keyed
                // by DB.appearance. The non-null assertion throws if that key is missing. The
                // version is the appVersion reported by getSystemInfoSync.
                onReady(fun(){
                    label.value = GenPagesSettingsIndexCompanionSetupAppsClosure1x1x1().getString(DB.appearance)!!
                    version.value = getSystemInfoSync().appVersion
                }
                )
                // Rebuilds the whole view tree on every render, using the current values of label
                // and version.
                return fun(): Any? {
                    // Component classes are resolved by tag name on each render call.
                    val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                    val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                    val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                    val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                    val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                    // The flag 64 on the root Fragment marks its children as a fixed sequence, so
                    // updates compare them in place rather than by key.
                    return _cE(Fragment, null, _uA(
                        _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "设置")),
                        _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                            _cV(_component_x_sheet, _uM("padding" to _uA(
                                "0"
                            ), "margin" to _uA(
                                "20rpx",
                                "20rpx",
                                "20rpx",
                                "0"
                            ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The first card groups three cells that navigate to their url
                                // when tapped. Only the appearance cell has a label bound to
                                // state.
                                return _uA(
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "url" to "/pages/settings/appearance", "label" to unref(label)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Each cell's default slot lays out an icon and bold title
                                        // text in one row, and the other cells repeat the same
                                        // shape.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_phone", "code" to "e71c", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The slot returns a plain string, which becomes the
                                                    // text content of x-text.
                                                    return _uA(
                                                        "外观设置"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    )),
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "url" to "/pages/settings/audio"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The audio cell passes no label, so it has no dynamic
                                        // props and receives no patch flag.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_horn", "code" to "e71a", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "音效设置"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "url" to "/pages/settings/wallpaper"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The wallpaper cell follows the same static pattern,
                                        // differing only in its url, icon and title.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_picture", "code" to "e71d", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "壁纸设置"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_x_sheet, _uM("padding" to _uA(
                                "0"
                            ), "margin" to _uA(
                                "20rpx",
                                "20rpx",
                                "20rpx",
                                "0"
                            ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The second card holds a single cell that links to the API
                                // settings page.
                                return _uA(
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "url" to "/pages/settings/api"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Same icon-and-title row as the other cells, with its own
                                        // icon glyph.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_link", "code" to "e718", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "API设置"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_x_sheet, _uM("padding" to _uA(
                                "0"
                            ), "margin" to _uA(
                                "20rpx",
                                "20rpx",
                                "20rpx",
                                "0"
                            ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The third card combines a navigation cell for the about page
                                // with the version cell, which has no url and acts through onClick
                                // instead.
                                return _uA(
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "url" to "/pages/settings/about"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The row inside the about cell is static, so it needs no
                                        // patch flag.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_duck", "code" to "e719", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Title text for the about cell.
                                                    return _uA(
                                                        "关于TatamiAI"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_x_cell, _uM("titleSize" to "14", "card" to false, "color" to "transparent", "darkColor" to "transparent", "label" to unref(version), "onClick" to upgrade), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Tapping this cell calls upgrade. The flag 8 with
                                        // ["label"] marks label as its only dynamic prop, so a
                                        // version change updates just that prop.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-row flex-row-start-start"), _uA(
                                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_notice", "code" to "e717", "fontFamily" to "tw", "fontSize" to "28")),
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Title text for the version-upgrade cell.
                                                    return _uA(
                                                        "版本升级"
                                                    )
                                                }
                                                ), "_" to 1))
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "label"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        ))
                    ), 64)
                }
            }
        /**
         * The component options declare no props, injections, emits or local component
         * registrations, and attributes fall through to the root.
         */
        var inheritAttrs: Boolean = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * _nP normalises the empty props map into the form the framework expects.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * The styles are built on first access from the app-wide GenApp.styles, because this page
         * adds no style sheet of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { ->
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}

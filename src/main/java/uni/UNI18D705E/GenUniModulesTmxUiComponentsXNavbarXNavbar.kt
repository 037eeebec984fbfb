/*
 * Renders a one-row bar with three parts: a left cell (a back icon by default), a centred bold
 * title and a right slot. setup derives the background and title colours from the props and
 * xConfig, and decides once whether the back icon is offered. It then returns the render function
 * that lays out the row. Tapping the icon calls navigateBack; nothing is emitted to the parent.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesTmxUiComponentsXNavbarXNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Drawn on a single line, since the title style sets lines to 1.
     */
    open var title: String by `$props`
    /**
     * Ignored when staticTransparent is true.
     */
    open var bgColor: String by `$props`
    open var showNavBack: Boolean by `$props`
    open var staticTransparent: Boolean by `$props`
    companion object {
        var name = "xNavbar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page's own title bar. The left slot defaults to a back icon that leaves the page; it
         * is left out on the first page and when showNavBack is false. staticTransparent draws the
         * bar without background.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "light.nav.bg"), "showNavBack" to _uM("type" to "Boolean", "default" to true), "staticTransparent" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "title",
            "bgColor",
            "showNavBack",
            "staticTransparent"
        )
        /**
         * Empty: the back tap navigates directly and tells the parent nothing.
         */
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per navbar. The computed values and canBack are captured by the render
         * function it returns.
         */
        var setup: (__props: GenUniModulesTmxUiComponentsXNavbarXNavbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXNavbarXNavbar
            val _cache = __ins.renderCache
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            val bgColor = computed(fun(): String {
                // Transparency takes priority over both bgColor and dark mode.
                if (__props.staticTransparent) {
                    return "rgba(0,0,0,0)"
                }
                // A light theme key has its dark twin ("light.nav.bg" -> "dark.nav.bg").
                if (isDark.value && __props.bgColor.startsWith("light.")) {
                    // substring(6) drops the six characters of "light.". A key without that prefix
                    // reaches getDefaultColor unchanged in both modes.
                    return getDefaultColor("dark." + __props.bgColor.substring(6))
                }
                return getDefaultColor(__props.bgColor)
            })
            val titleColor = computed(fun(): String {
                // Only the exact string "dark" in xConfig.dark picks the dark font colour.
                return getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
            })
            // The page stack is read once: a navbar lives as long as its page.
            val canBack = __props.showNavBack && getCurrentPages().length.toInt() > 1
            // Bound only to the default back icon; a custom left slot has to navigate on its own.
            val goBack = fun() {
                navigateBack(null)
            }
            return fun(): Any? {
                // The icon is looked up by tag name, with its component class passed alongside.
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                return _cE("view", _uM("class" to "xNavbar", "style" to _nS(_uM("backgroundColor" to bgColor.value))), _uA(
                    _cE("view", _uM("class" to "xNavbarLeft"), _uA(
                        renderSlot(_ctx.`$slots`, "left", UTSJSONObject(), fun(): UTSArray<Any> {
                            return _uA(
                                if (canBack) {
                                    _cV(_component_x_icon, _uM("key" to 0, "name" to "arrow-left-s-line", "fontSize" to "24", "onClick" to goBack))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        })
                    )),
                    _cE("text", _uM("class" to "xNavbarTitle", "style" to _nS(_uM("color" to titleColor.value))), _tD(__props.title), 5),
                    _cE("view", _uM("class" to "xNavbarRight"), _uA(
                        renderSlot(_ctx.`$slots`, "right")
                    ))
                ), 4)
            }
        }
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The left and right cells both keep a minWidth of 44, so the flex:1 title between them
         * stays centred when one side is empty.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xNavbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 44, "width" to "100%")), "xNavbarLeft" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 44)), "xNavbarTitle" to _pS(_uM("flex" to 1, "textAlign" to "center", "fontSize" to 17, "fontWeight" to "bold", "lines" to 1)), "xNavbarRight" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "minWidth" to 44)))
            }
    }
}

/**
 * Registers the navbar. Its options come from the companion fields, and setup is called with the
 * component cast to this class.
 */
val GenUniModulesTmxUiComponentsXNavbarXNavbarClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXNavbarXNavbar::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXNavbarXNavbar.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXNavbarXNavbar.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXNavbarXNavbar.inject,
            props = GenUniModulesTmxUiComponentsXNavbarXNavbar.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXNavbarXNavbar.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXNavbarXNavbar.emits,
            components = GenUniModulesTmxUiComponentsXNavbarXNavbar.components,
            styles = GenUniModulesTmxUiComponentsXNavbarXNavbar.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXNavbarXNavbar.setup
                setup(component as GenUniModulesTmxUiComponentsXNavbarXNavbar)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXNavbarXNavbar(instance)
    }
)

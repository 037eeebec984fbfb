/*
 * A grid container component that takes sixteen props, stores the global i18n object from xConfig
 * in its data, and in setup turns the props plus xConfig into computed values that it hands to
 * descendants through provide under fixed string keys. Children read column count, item height,
 * item background, icon and text styling, and border settings from those keys, so the key strings
 * must match on both sides. The render function draws one wrapping flex row view styled with
 * width, background, border and radius, and places the default slot inside it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesTmxUiComponentsXGridXGrid : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var col: Number by `$props`
    open var itemHeight: String by `$props`
    open var itemBgColor: String by `$props`
    open var bgColor: String by `$props`
    open var darkBgColor: String by `$props`
    open var width: String by `$props`
    open var iconColor: String by `$props`
    open var darkIconColor: String by `$props`
    open var textColor: String by `$props`
    open var textDarkColor: String by `$props`
    open var fontSize: String by `$props`
    open var iconSize: String by `$props`
    open var showBorder: Boolean by `$props`
    open var borderColor: String by `$props`
    open var borderDarkColor: String by `$props`
    open var round: String by `$props`
    /**
     * Filled once by data() from xConfig.i18n; the cast there throws if that object is not a
     * Tmui4xI18nTml.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n);
    }
    companion object {
        var name = "xGrid"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every prop is marked required yet also has a default; the defaults take effect when a
         * parent omits the prop.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("col" to _uM("type" to "Number", "required" to true, "default" to 3), "itemHeight" to _uM("type" to "String", "required" to true, "default" to "70"), "itemBgColor" to _uM("type" to "String", "required" to true, "default" to "white"), "bgColor" to _uM("type" to "String", "required" to true, "default" to "transparent"), "darkBgColor" to _uM("type" to "String", "required" to true, "default" to "transparent"), "width" to _uM("type" to "String", "required" to true, "default" to "auto"), "iconColor" to _uM("type" to "String", "required" to true, "default" to "#333333"), "darkIconColor" to _uM("type" to "String", "required" to true, "default" to "#FFFFFF"), "textColor" to _uM("type" to "String", "required" to true, "default" to "#888888"), "textDarkColor" to _uM("type" to "String", "required" to true, "default" to ""), "fontSize" to _uM("type" to "String", "required" to true, "default" to "13"), "iconSize" to _uM("type" to "String", "required" to true, "default" to "25"), "showBorder" to _uM("type" to "Boolean", "required" to true, "default" to true), "borderColor" to _uM("type" to "String", "required" to true, "default" to "#f5f5f5"), "borderDarkColor" to _uM("type" to "String", "required" to true, "default" to "#333333"), "round" to _uM("type" to "String", "required" to true, "default" to "0")))
        /**
         * Lists all sixteen props, matching the keys declared in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "col",
            "itemHeight",
            "itemBgColor",
            "bgColor",
            "darkBgColor",
            "width",
            "iconColor",
            "darkIconColor",
            "textColor",
            "textDarkColor",
            "fontSize",
            "iconSize",
            "showBorder",
            "borderColor",
            "borderDarkColor",
            "round"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access from styles0, so the style map is normalized once per class
         * rather than per instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The flexWrap wrap lets slotted items flow onto new rows instead of overflowing one line.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("xGrid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "flex-start", "flexWrap" to "wrap")))
        var setup: (__props: GenUniModulesTmxUiComponentsXGridXGrid) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXGridXGrid): Any? {
            // Throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXGridXGrid
            val _cache = __ins.renderCache
            // Wrapped in computed so that children injecting xGridCol see later changes to col.
            val colItem = computed(fun(): Number {
                return __props.col
            }
            )
            val heightItem = computed(fun(): String {
                // Size props such as "70" go through checkIsCssUnit with the global xConfig.unit
                // before use as CSS.
                return checkIsCssUnit(__props.itemHeight, xConfig.unit)
            }
            )
            val widthItem = computed(fun(): String {
                return checkIsCssUnit(__props.width, xConfig.unit)
            }
            )
            val bgColorItem = computed(fun(): String {
                return getDefaultColor(__props.itemBgColor)
            }
            )
            val bgColorGrid = computed(fun(): String {
                // Dark mode applies only when xConfig.dark equals "dark"; if darkBgColor is empty,
                // xConfig.sheetDarkColor is used instead.
                if (xConfig.dark == "dark") {
                    var bgColor = __props.darkBgColor
                    if (bgColor != "") {
                        bgColor = __props.darkBgColor
                    } else {
                        bgColor = xConfig.sheetDarkColor
                    }
                    return getDefaultColor(bgColor)
                }
                return getDefaultColor(__props.bgColor)
            }
            )
            // Bundles the icon and font settings into one XGRID_ITEM_INFO, so children inject a
            // single object, which is rebuilt whenever any of the six props changes.
            val propItem = computed(fun(): XGRID_ITEM_INFO {
                val item = XGRID_ITEM_INFO(iconSize = checkIsCssUnit(__props.iconSize, xConfig.unit), fontSize = checkIsCssUnit(__props.fontSize, xConfig.unit), iconColor = getDefaultColor(__props.iconColor), fontColor = getDefaultColor(__props.textColor), fontDarkColor = getDefaultColor(__props.textDarkColor), darkIconColor = getDefaultColor(__props.darkIconColor))
                return item
            }
            )
            val roundCSS = computed(fun(): String {
                return checkIsCssUnit(__props.round, xConfig.unit)
            }
            )
            // Provides the computed refs themselves, not their current values, so injected values
            // stay reactive; provide only works while setup is running.
            provide("xGridCol", colItem)
            provide("xGridHeight", heightItem)
            provide("xGridItemBgColor", bgColorItem)
            provide("xGridItemGlobalProptype", propItem)
            // Uses the same fallback as the grid background: in dark mode an empty borderDarkColor
            // gives way to xConfig.inputDarkColor.
            val borderColorItem = computed(fun(): String {
                if (xConfig.dark == "dark") {
                    var borderColor = __props.borderDarkColor
                    if (borderColor != "") {
                        borderColor = __props.borderDarkColor
                    } else {
                        borderColor = xConfig.inputDarkColor
                    }
                    return getDefaultColor(borderColor)
                }
                return getDefaultColor(__props.borderColor)
            }
            )
            val showBorderItem = computed(fun(): Boolean {
                return __props.showBorder
            }
            )
            // Children read these two keys to draw their own borders in the same color as the
            // outer grid.
            provide("showBorder", showBorderItem)
            provide("borderColor", borderColorItem)
            // Reads the computed values on each render, so changing a prop or the dark setting
            // restyles the grid.
            return fun(): Any? {
                // With showBorder true the border becomes "1px solid " plus the resolved color,
                // otherwise "none"; the STYLE patch flag tells the renderer that only the style
                // binding is dynamic.
                return _cE("view", _uM("class" to "xGrid", "style" to _nS(_uM("width" to widthItem.value, "backgroundColor" to bgColorGrid.value, "border" to "" + (if (showBorderItem.value) "1px solid " + borderColorItem.value else "none"), "borderRadius" to roundCSS.value))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4 /* STYLE */)
            }
        }
    }
}

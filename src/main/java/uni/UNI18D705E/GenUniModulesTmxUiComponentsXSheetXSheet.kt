/*
 * Draws a view whose inline style is computed from the props: background colour, width, and
 * per-side padding, margin, corner radius, border width and border colour. sides expands each
 * shorthand list into top, right, bottom and left values, and sheetStyle writes them one side at a
 * time. Touch start sets isHover and touch end or cancel clears it, which dims the sheet while
 * pressed; a click emits click. Dark mode, read from xConfig.dark, switches the background and,
 * when given, the border colours.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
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

/**
 * A panel. padding, margin, round, border and the border colours are lists in CSS shorthand order:
 * one value for all sides, two for vertical and horizontal, four for top, right, bottom, left.
 */
open class GenUniModulesTmxUiComponentsXSheetXSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var padding: UTSArray<String> by `$props`
    open var margin: UTSArray<String> by `$props`
    open var round: UTSArray<String> by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var width: String by `$props`
    open var border: UTSArray<String> by `$props`
    open var borderColor: UTSArray<String> by `$props`
    open var darkBorderColor: UTSArray<String> by `$props`
    companion object {
        var name = "xSheet"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Array defaults are factory functions, so each instance gets its own list rather than
         * sharing one.
         */
        var props = _nP(_uM("padding" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("16")
        }), "margin" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            // Default margin in shorthand order: 16 on top, bottom and left, 0 on the right.
            return _uA("16", "0", "16", "16")
        }), "round" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("0")
        }), "color" to _uM("type" to "String", "default" to "light.bg"), "darkColor" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "String", "default" to "auto"), "border" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("0")
        }), "borderColor" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA("transparent")
        }), "darkBorderColor" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        })))
        var propsNeedCastKeys = _uA(
            "padding",
            "margin",
            "round",
            "color",
            "darkColor",
            "width",
            "border",
            "borderColor",
            "darkBorderColor"
        )
        /**
         * click is emitted with no payload.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // Pressed state: set on touch start, cleared on touch end and cancel.
        fun setup_lambda_17_gen_mst_fn(sheet: GenUniModulesTmxUiComponentsXSheetXSheet, isHover: Ref<Boolean>) {
            isHover.value = true
        }
        fun setup_lambda_17_gen_mend_fn(sheet: GenUniModulesTmxUiComponentsXSheetXSheet, isHover: Ref<Boolean>) {
            isHover.value = false
        }
        fun setup_lambda_17_gen_mendcel_fn(sheet: GenUniModulesTmxUiComponentsXSheetXSheet, isHover: Ref<Boolean>) {
            isHover.value = false
        }
        fun setup_lambda_17_gen_onclick_fn(sheet: GenUniModulesTmxUiComponentsXSheetXSheet, instance: ComponentInternalInstance) {
            instance.emit("click")
        }
        // Shorthand list -> [top, right, bottom, left], each with the configured unit.
        fun sides(list: UTSArray<String>): UTSArray<String> {
            val v = list.map(fun(s: String): String {
                return checkIsCssUnit(s, xConfig.unit)
            })
            // Examples: ["8"] gives 8 on every side; ["8","4"] gives 8, 4, 8, 4; ["8","4","2"]
            // gives 8, 4, 2, 4. Entries past the fourth are ignored.
            return when (v.size) {
                // An empty list gives 0px on every side without going through checkIsCssUnit.
                0 -> _uA("0px", "0px", "0px", "0px")
                1 -> _uA(v[0], v[0], v[0], v[0])
                2 -> _uA(v[0], v[1], v[0], v[1])
                3 -> _uA(v[0], v[1], v[2], v[1])
                else -> _uA(v[0], v[1], v[2], v[3])
            }
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXSheetXSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXSheetXSheet
            val _cache = __ins.renderCache
            val isHover = ref(false)
            // Each handler closes over the same isHover ref, so all three touch handlers toggle
            // one shared pressed flag.
            val mst = GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMstClosure1x1(__props, isHover)
            val mend = GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMendClosure1x1(__props, isHover)
            val mendcel = GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMendcelClosure1x1(__props, isHover)
            val onclick = GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupOnclickClosure1x1(__props, __ins)
            // Only xConfig.dark equal to "dark" counts as dark; any other value uses the light
            // colours.
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            val sheetStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                // In dark mode an empty darkColor falls back to the configured sheet colour.
                val bg = if (isDark.value) (if (__props.darkColor != "") __props.darkColor else xConfig.sheetDarkColor) else __props.color
                style.set("backgroundColor", getDefaultColor(bg))
                style.set("width", checkIsCssUnit(__props.width, xConfig.unit))
                val p = sides(__props.padding)
                val m = sides(__props.margin)
                // The radius list is applied through corners below, so its order is top-left,
                // top-right, bottom-right, bottom-left. For example, ["8","0"] rounds the top-left
                // and bottom-right corners.
                val r = sides(__props.round)
                val b = sides(__props.border)
                val names = _uA("Top", "Right", "Bottom", "Left")
                val corners = _uA("borderTopLeftRadius", "borderTopRightRadius", "borderBottomRightRadius", "borderBottomLeftRadius")
                // darkBorderColor defaults to an empty list, so dark mode keeps borderColor unless
                // dark colours are given.
                val colorList = if (isDark.value && __props.darkBorderColor.size > 0) __props.darkBorderColor else __props.borderColor
                for (i in 0 until 4) {
                    style.set("padding" + names[i], p[i])
                    style.set("margin" + names[i], m[i])
                    style.set(corners[i], r[i])
                    style.set("border" + names[i] + "Width", b[i])
                    // Border colours are not expanded by sides. Side i uses entry i or, past the
                    // end, the last entry: ["red","blue"] gives red on top and blue on right,
                    // bottom and left.
                    if (colorList.size > 0) {
                        style.set("border" + names[i] + "Color", getDefaultColor(colorList[if (i < colorList.size) i else colorList.size - 1]))
                        // A border style is set only together with a colour. With an empty colour
                        // list, no style is written even when widths are.
                        style.set("border" + names[i] + "Style", "solid")
                    }
                }
                // The computed reads isHover, so the style is rebuilt on press and again on
                // release.
                if (isHover.value) {
                    style.set("opacity", 0.8)
                }
                return style
            })
            return fun(): Any? {
                // Handlers sit on the same view, so a tap both toggles isHover and emits click.
                return _cE("view", _uM("class" to "xSheet", "style" to _nS(sheetStyle.value), "onTouchstart" to mst, "onTouchend" to mend, "onTouchcancel" to mendcel, "onClick" to onclick), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 44, _uA("onTouchstart", "onTouchend", "onTouchcancel", "onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // overflow hidden clips the slot content to the sheet's box, including its rounded
                // corners.
                return _uM("xSheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")))
            }
    }
}

/**
 * Registers the sheet with the runtime: the options come from the companion, and setup casts the
 * created component to this class.
 */
val GenUniModulesTmxUiComponentsXSheetXSheetClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXSheetXSheet::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXSheetXSheet.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXSheetXSheet.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXSheetXSheet.inject,
            props = GenUniModulesTmxUiComponentsXSheetXSheet.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXSheetXSheet.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXSheetXSheet.emits,
            components = GenUniModulesTmxUiComponentsXSheetXSheet.components,
            styles = GenUniModulesTmxUiComponentsXSheetXSheet.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXSheetXSheet.setup
                setup(component as GenUniModulesTmxUiComponentsXSheetXSheet)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXSheetXSheet(instance)
    }
)

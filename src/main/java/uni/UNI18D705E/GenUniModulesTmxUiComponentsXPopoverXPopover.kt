/*
 * Shows a trigger slot and, once tapped, a full-screen mask plus an absolutely positioned menu
 * next to the trigger. A single show ref drives both: open and close set it, and the render
 * function adds the mask and menu only while it is true. menuColor paints both the content box and
 * the optional triangle. The menu's offsets, the triangle's place before or after the content, and
 * the triangle's border colours all come from the position string.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A pop-up menu anchored to its trigger (default slot). A tap on the trigger opens the menu slot
 * over a mask; a tap on the mask, or on anything in the menu, closes it. position names the
 * corner the menu drops from: "b"/"t" below or above, then "l"/"c"/"r" for its alignment.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXPopoverXPopover : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The default is fully transparent, so the mask catches taps without dimming the page.
     */
    open var maskBgColor: String by `$props`
    open var showTriangle: Boolean by `$props`
    open var position: String by `$props`
    open var triangleColor: String by `$props`
    /**
     * When empty, dark mode falls back to xConfig.sheetDarkColor.
     */
    open var triangleDarkColor: String by `$props`
    companion object {
        var name = "xPopover"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * position is read only by its first and last characters. "tr" opens above and
         * right-aligned. Anything not starting with "t" opens below. A last character other than
         * "l" or "r" centres the menu.
         */
        var props = _nP(_uM("maskBgColor" to _uM("type" to "String", "default" to "rgba(0,0,0,0)"), "showTriangle" to _uM("type" to "Boolean", "default" to true), "position" to _uM("type" to "String", "default" to "bc"), "triangleColor" to _uM("type" to "String", "default" to "white"), "triangleDarkColor" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "maskBgColor",
            "showTriangle",
            "position",
            "triangleColor",
            "triangleDarkColor"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesTmxUiComponentsXPopoverXPopover) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXPopoverXPopover
            val _cache = __ins.renderCache
            // Neither exposed nor emitted, so only taps inside the component open or close the
            // menu.
            val show = ref(false)
            // Returns early when already open, so repeated taps on the trigger change nothing.
            val open = fun() {
                if (show.value) {
                    return
                }
                show.value = true
            }
            // Returns early when already closed.
            val close = fun() {
                if (!show.value) {
                    return
                }
                show.value = false
            }
            // In dark mode the dark prop or the configured sheet colour is used; in light mode
            // only triangleColor.
            val menuColor = computed(fun(): String {
                if (xConfig.dark == "dark") {
                    return getDefaultColor(if (__props.triangleDarkColor != "") __props.triangleDarkColor else xConfig.sheetDarkColor)
                }
                return getDefaultColor(__props.triangleColor)
            })
            // Where the menu sits against the trigger.
            val menuPos = computed(fun(): Map<String, Any?> {
                val pos = Map<String, Any?>()
                val p = __props.position
                // Opening upward anchors the menu's bottom edge to the trigger's top (bottom
                // 100%); otherwise its top edge sits at the trigger's bottom.
                if (p.startsWith("t")) {
                    pos.set("bottom", "100%")
                } else {
                    pos.set("top", "100%")
                }
                // For example, "bc" gives top 100%, left 50% and translateX(-50%), which centres
                // the menu under the trigger.
                if (p.endsWith("r")) {
                    pos.set("right", 0)
                } else if (p.endsWith("l")) {
                    pos.set("left", 0)
                } else {
                    pos.set("left", "50%")
                    pos.set("transform", "translateX(-50%)")
                }
                return pos
            })
            return fun(): Any? {
                // Re-read on each render, so a changed position prop moves the triangle and menu
                // on the next render.
                val up = __props.position.startsWith("t")
                // Built once per render. Only the border facing away from the content gets
                // menuColor, and the opposite one is transparent, so the zero-size box shows a
                // single arrow pointing at the trigger. alignSelf follows the same last-character
                // rule as menuPos.
                val triangle = if (__props.showTriangle) {
                    _cE("view", _uM("key" to 0, "class" to "xPopoverTriangle", "style" to _nS(_uM("alignSelf" to if (__props.position.endsWith("r")) "flex-end" else if (__props.position.endsWith("l")) "flex-start" else "center", "borderBottomColor" to if (up) "rgba(0,0,0,0)" else menuColor.value, "borderTopColor" to if (up) menuColor.value else "rgba(0,0,0,0)"))), null, 4)
                } else {
                    _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "xPopover"), _uA(
                    _cE("view", _uM("class" to "xPopoverTrigger", "onClick" to open), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 8, _uA("onClick")),
                    if (show.value) {
                        // A fixed, full-screen layer at zIndex 90, just under the menu's 91, so a
                        // tap anywhere outside the menu lands here and closes it.
                        _cE("view", _uM("key" to 0, "class" to "xPopoverMask", "style" to _nS(_uM("backgroundColor" to __props.maskBgColor)), "onClick" to close), null, 12, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (show.value) {
                        // The triangle goes before the content when the menu opens downward and
                        // after it when it opens upward, keeping the arrow on the side nearest the
                        // trigger.
                        _cE("view", _uM("key" to 1, "class" to "xPopoverMenu", "style" to _nS(menuPos.value), "onClick" to close), _uA(
                            if (up) _cC("v-if", true) else triangle,
                            _cE("view", _uM("class" to "xPopoverContent", "style" to _nS(_uM("backgroundColor" to menuColor.value))), _uA(
                                renderSlot(_ctx.`$slots`, "menu")
                            ), 4),
                            if (up) triangle else _cC("v-if", true)
                        ), 12, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The triangle is a zero-size box with 6-wide borders. Its 12 margins keep the
                // arrow that far in from the menu edge when it is aligned left or right.
                return _uM("xPopover" to _pS(_uM("position" to "relative")), "xPopoverMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 90)), "xPopoverMenu" to _pS(_uM("position" to "absolute", "display" to "flex", "flexDirection" to "column", "zIndex" to 91)), "xPopoverContent" to _pS(_uM("borderRadius" to 8, "overflow" to "hidden", "minWidth" to 140)), "xPopoverTriangle" to _pS(_uM("width" to 0, "height" to 0, "marginLeft" to 12, "marginRight" to 12, "borderLeftWidth" to 6, "borderRightWidth" to 6, "borderTopWidth" to 6, "borderBottomWidth" to 6, "borderStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)")))
            }
    }
}

/**
 * Registers the popover. Its options come from the companion fields, and setup is called with the
 * component cast to this class.
 */
val GenUniModulesTmxUiComponentsXPopoverXPopoverClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXPopoverXPopover::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXPopoverXPopover.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXPopoverXPopover.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXPopoverXPopover.inject,
            props = GenUniModulesTmxUiComponentsXPopoverXPopover.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXPopoverXPopover.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXPopoverXPopover.emits,
            components = GenUniModulesTmxUiComponentsXPopoverXPopover.components,
            styles = GenUniModulesTmxUiComponentsXPopoverXPopover.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXPopoverXPopover.setup
                setup(component as GenUniModulesTmxUiComponentsXPopoverXPopover)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXPopoverXPopover(instance)
    }
)

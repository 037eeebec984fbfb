/*
 * Setup injects two values a surrounding x-collapse may provide: the list of open names and a
 * toggle function. Wherever one of them is missing it uses a local selfOpen ref, reading selfOpen
 * when the list is absent and flipping it when the toggle is absent. isOpen comes from whichever
 * source applies and only switches the body's display between flex and none, so the body's slot
 * content is built even while closed. Background, title and border colours are recomputed from
 * xConfig's dark setting through getDefaultColor.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * One panel of an x-collapse: a title bar (title slot, else the title text, and a right slot)
 * and a body (default slot) shown while name is among the collapse's open names. A tap on the
 * title bar opens or closes it. Outside an x-collapse the panel keeps its own open state.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var title: String by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var showBottomLine: Boolean by `$props`
    companion object {
        var name = "xCollapseItem"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * darkColor defaults to empty, which the background reads as "use the theme's
         * sheetDarkColor"; showBottomLine defaults to true, so panels are separated by a line
         * unless it is turned off.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "title" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "white"), "darkColor" to _uM("type" to "String", "default" to ""), "showBottomLine" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "name",
            "title",
            "color",
            "darkColor",
            "showBottomLine"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem
            val _cache = __ins.renderCache
            // The null default means a panel outside an x-collapse gets null here rather than a
            // list, which sends isOpen to selfOpen.
            val activeList = inject<ComputedRef<UTSArray<String>>?>("xCollapseActive", null)
            val toggle = inject<((String) -> Unit)?>("xCollapseToggle", null)
            // Starts false, so a standalone panel begins closed.
            val selfOpen = ref(false)
            val isOpen = computed(fun(): Boolean {
                if (activeList == null) {
                    return selfOpen.value
                }
                // Matching is by name, so panels that share a name, including several left at the
                // empty default, open and close together.
                return activeList.value.includes(__props.name)
            })
            val onTitleClick = fun() {
                if (toggle == null) {
                    selfOpen.value = !selfOpen.value
                    return
                }
                // The panel does not change its own state here: the collapse emits a new list, and
                // this panel opens or closes only once that list comes back through the collapse's
                // modelValue.
                toggle(__props.name)
            }
            val bgColor = computed(fun(): String {
                if (xConfig.dark == "dark") {
                    // In dark mode an empty darkColor falls back to the theme's sheetDarkColor;
                    // the light colour always comes from color, which is white by default.
                    return getDefaultColor(if (__props.darkColor != "") __props.darkColor else xConfig.sheetDarkColor)
                }
                return getDefaultColor(__props.color)
            })
            val titleColor = computed(fun(): String {
                return getDefaultColor(if (xConfig.dark == "dark") xConfig.fontDarkColor else xConfig.fontColor)
            })
            return fun(): Any? {
                // Read once per render so the body's display follows isOpen.
                val open = isOpen.value
                // The bottom border is none when showBottomLine is false. Otherwise it is a 1px
                // line in inputDarkColor for dark mode or #f5f5f5 for light, both passed through
                // getDefaultColor.
                return _cE("view", _uM("class" to "xCollapseItem", "style" to _nS(_uM("backgroundColor" to bgColor.value, "borderBottom" to if (__props.showBottomLine) "1px solid " + getDefaultColor(if (xConfig.dark == "dark") xConfig.inputDarkColor else "#f5f5f5") else "none"))), _uA(
                    _cE("view", _uM("class" to "xCollapseItemTitle", "onClick" to onTitleClick), _uA(
                        _cE("view", _uM("class" to "xCollapseItemTitleLeft"), _uA(
                            renderSlot(_ctx.`$slots`, "title", _uM<String, Any?>(), fun(): UTSArray<Any> {
                                // Fallback content for the title slot: the title text in the
                                // theme's font colour, used only when no title slot is given.
                                return _uA(
                                    _cE("text", _uM("style" to _nS(_uM("color" to titleColor.value))), _tD(__props.title), 5)
                                )
                            })
                        )),
                        renderSlot(_ctx.`$slots`, "right")
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "xCollapseItemBody", "style" to _nS(_uM("display" to if (open) "flex" else "none"))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title bar is a centred row with space-between, and its left part takes the
                // free width (flex 1), so the right slot sits at the far end.
                return _uM("xCollapseItemTitle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingBottom" to 12, "paddingLeft" to 16, "paddingRight" to 16)), "xCollapseItemTitleLeft" to _pS(_uM("flex" to 1)), "xCollapseItemBody" to _pS(_uM("flexDirection" to "column")))
            }
    }
}

/**
 * Registers the item with the runtime, building its options from the companion and an instance for
 * each use.
 */
val GenUniModulesTmxUiComponentsXCollapseItemXCollapseItemClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.inject,
            props = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.emits,
            components = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.components,
            styles = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem.setup
                setup(component as GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem(instance)
    }
)

/*
 * Wraps the default slot and puts a red mark on its top-right corner, either a fixed dot or a text
 * label. A watch on label recomputes the label's horizontal padding into a ref that the render
 * reads. The render turns offset into right and top pixel values and picks one of three branches:
 * dot, label or no mark.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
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
 * A mark on the top-right corner of its default slot: a dot, or a label such as a count. offset is
 * [right, top] in px, moving the mark out of the corner.
 */
open class GenUniModulesTmxUiComponentsXBadgeXBadge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var dot: Boolean by `$props`
    /**
     * null and "" both mean no label.
     */
    open var label: String? by `$props`
    open var offset: UTSArray<Number> by `$props`
    companion object {
        var name = "xBadge"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The default is a function, so each instance gets its own array.
         */
        var props = _nP(_uM("dot" to _uM("type" to "Boolean", "default" to false), "label" to _uM("type" to "String", "default" to ""), "offset" to _uM("type" to "Array", "default" to fun(): UTSArray<Number> {
            return _uA<Number>(0, 0)
        })))
        var propsNeedCastKeys = _uA(
            "dot",
            "label",
            "offset"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        // A one-character label sits in a round mark; a longer one gets side padding.
        fun genGetNodeInfoFn(proxy: VueComponent, padding: Ref<String>) {
            // A null label is treated as "".
            val label = (proxy as GenUniModulesTmxUiComponentsXBadgeXBadge).label ?: ""
            // For example, "9" gives "0px" and "99" gives "0px 5px".
            padding.value = if (label.length > 1) "0px 5px" else "0px"
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXBadgeXBadge) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXBadgeXBadge
            val _cache = __ins.renderCache
            val padding = ref("0px")
            val getNodeInfo = GenUniModulesTmxUiComponentsXBadgeXBadgeCompanionSetupGetNodeInfoClosure1x1(_ctx, padding)
            // The watch does not run at setup, so the call below sets the first padding.
            watch(fun(): String {
                return __props.label ?: ""
            }, fun() {
                getNodeInfo()
            })
            getNodeInfo()
            return fun(): Any? {
                val label = __props.label ?: ""
                // Missing entries count as 0, so an empty offset puts the mark at right "0px", top
                // "0px".
                val right = (if (__props.offset.size > 0) __props.offset[0] else 0).toString() + "px"
                val top = (if (__props.offset.size > 1) __props.offset[1] else 0).toString() + "px"
                return _cE("view", _uM("class" to "xBadge"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (__props.dot) {
                        _cE("view", _uM("key" to 0, "class" to "xBadgeDot", "style" to _nS(_uM("right" to right, "top" to top))), null, 4)
                    } else if (label != "") {
                        // The keys 0 and 1 keep the dot and label branches apart when switching
                        // between them.
                        _cE("text", _uM("key" to 1, "class" to "xBadgeLabel", "style" to _nS(_uM("right" to right, "top" to top, "padding" to padding.value))), _tD(label), 5)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The dot is 8 by 8 with radius 4, so it is a circle; the label is 16 high with
                // radius 8 and at least 16 wide, so one character gives a circle.
                return _uM("xBadge" to _pS(_uM("position" to "relative", "overflow" to "visible")), "xBadgeDot" to _pS(_uM("position" to "absolute", "width" to 8, "height" to 8, "borderRadius" to 4, "backgroundColor" to "#ff4d4f")), "xBadgeLabel" to _pS(_uM("position" to "absolute", "minWidth" to 16, "height" to 16, "borderRadius" to 8, "fontSize" to 10, "lineHeight" to "16px", "textAlign" to "center", "color" to "#ffffff", "backgroundColor" to "#ff4d4f")))
            }
    }
}

/**
 * Registers the component with its companion options and a factory that builds one instance per
 * internal instance.
 */
val GenUniModulesTmxUiComponentsXBadgeXBadgeClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXBadgeXBadge::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXBadgeXBadge.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXBadgeXBadge.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXBadgeXBadge.inject,
            props = GenUniModulesTmxUiComponentsXBadgeXBadge.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXBadgeXBadge.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXBadgeXBadge.emits,
            components = GenUniModulesTmxUiComponentsXBadgeXBadge.components,
            styles = GenUniModulesTmxUiComponentsXBadgeXBadge.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXBadgeXBadge.setup
                setup(component as GenUniModulesTmxUiComponentsXBadgeXBadge)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXBadgeXBadge(instance)
    }
)

/*
 * Lays its default slot out as a wrapping flex row and shares a column count with its descendants.
 * The col prop is provided under xRowCol inside a computed. Because of that, a descendant that
 * injects the key reads the current count even after col changes on the parent. The row sets no
 * widths itself.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Its only prop is col and it declares no events, so it never talks back to the page that uses it.
 */
open class GenUniModulesTmxUiComponentsXRowXRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var col: Number by `$props`
    companion object {
        var name = "xRow"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * col is the number of grid columns a row is divided into; each x-col takes span of them.
         */
        var props = _nP(_uM("col" to _uM("type" to "Number", "default" to 12)))
        var propsNeedCastKeys = _uA(
            "col"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesTmxUiComponentsXRowXRow) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXRowXRow
            val _cache = __ins.renderCache
            // x-col injects this key; a computed keeps the columns following the prop.
            provide("xRowCol", computed(fun(): Number {
                return __props.col
            }))
            // The render only wraps the default slot; col reaches children solely through the
            // provided computed.
            return fun(): Any? {
                return _cE("view", _uM("class" to "xRow"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexWrap lets children that do not fit move to the next line, and flex-start
                // keeps each child at its own height instead of stretching it to the tallest.
                return _uM("xRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start")))
            }
    }
}

/**
 * Registers the row with the runtime: the options come from the companion, and setup casts the
 * created component to this class before running it.
 */
val GenUniModulesTmxUiComponentsXRowXRowClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXRowXRow::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXRowXRow.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXRowXRow.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXRowXRow.inject,
            props = GenUniModulesTmxUiComponentsXRowXRow.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXRowXRow.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXRowXRow.emits,
            components = GenUniModulesTmxUiComponentsXRowXRow.components,
            styles = GenUniModulesTmxUiComponentsXRowXRow.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXRowXRow.setup
                setup(component as GenUniModulesTmxUiComponentsXRowXRow)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXRowXRow(instance)
    }
)

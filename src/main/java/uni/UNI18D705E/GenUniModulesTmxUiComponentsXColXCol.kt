/*
 * Renders one column whose width is a share of a column count taken from an ancestor row. Setup
 * injects that count under the key xRowCol, turns span into a percentage string in a computed
 * value, and returns a render function. That function wraps the default slot in a view carrying
 * the xCol class, any extra _class and that width. The companion object holds the options that the
 * registration value at the end of the file hands to the runtime.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesTmxUiComponentsXColXCol : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var span: Number by `$props`
    open var _class: String by `$props`
    companion object {
        var name = "xCol"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * With no span a column takes one share, e.g. 1 of the default 12 is about 8.33 percent;
         * _class defaults to empty and adds no class.
         */
        var props = _nP(_uM("span" to _uM("type" to "Number", "default" to 1), "_class" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "span",
            "_class"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesTmxUiComponentsXColXCol) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXColXCol
            val _cache = __ins.renderCache
            // Outside an x-row a column spans the 12 columns of the default row.
            val xRowCol = inject("xRowCol", computed(fun(): Number {
                // This default is used only when no ancestor provides xRowCol; a provided count
                // replaces it.
                return 12
            }))
            // span of col columns as a share of the row, e.g. span 3 of 12 is "25%".
            val width = computed(fun(): String {
                val col = xRowCol.value.toDouble()
                // A count of zero or below yields full width instead of being divided by, and the
                // result is capped at 100, so span 18 of 12 gives 100 rather than 150.
                val share = if (col > 0) Math.min(100.0, __props.span.toDouble() * 100.0 / col) else 100.0
                // The Double is joined as it is, so the text carries a decimal part, e.g. 25.0%.
                return "" + share + "%"
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("xCol", __props._class)), "style" to _nS(_uM("width" to width.value))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6)
            }
        }
        /**
         * Built once, on first access, from styles0; the only rule hides overflow on the xCol
         * class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCol" to _pS(_uM("overflow" to "hidden")))
            }
    }
}

/**
 * Registers the component: the first lambda builds the options from the companion, and the second
 * creates an instance for each use.
 */
val GenUniModulesTmxUiComponentsXColXColClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXColXCol::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXColXCol.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXColXCol.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXColXCol.inject,
            props = GenUniModulesTmxUiComponentsXColXCol.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXColXCol.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXColXCol.emits,
            components = GenUniModulesTmxUiComponentsXColXCol.components,
            styles = GenUniModulesTmxUiComponentsXColXCol.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXColXCol.setup
                setup(component as GenUniModulesTmxUiComponentsXColXCol)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXColXCol(instance)
    }
)

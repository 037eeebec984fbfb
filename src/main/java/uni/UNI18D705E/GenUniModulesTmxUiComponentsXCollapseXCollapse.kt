/*
 * Keeps no open state of its own: activeList is a computed view of modelValue. Setup provides it
 * and toggle under the keys xCollapseActive and xCollapseToggle, which descendant x-collapse-item
 * panels inject. A toggle builds a new list and emits it, so panels change only after the parent
 * writes the list back into modelValue. The render function only wraps the default slot in a
 * column view.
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A set of x-collapse-item panels. v-model holds the names of the open panels; a tap on a
 * panel's title opens or closes it and reports the new list through update:modelValue and change.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXCollapseXCollapse : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: UTSArray<String> by `$props`
    companion object {
        var name = "xCollapse"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The default is a factory, so each instance gets its own empty array and every panel
         * starts closed.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        })))
        var propsNeedCastKeys = _uA(
            "modelValue"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenUniModulesTmxUiComponentsXCollapseXCollapse) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXCollapseXCollapse
            val _cache = __ins.renderCache
            val activeList = computed(fun(): UTSArray<String> {
                return __props.modelValue
            })
            // Items read the open names and ask for a toggle through these keys.
            val toggle = fun(name: String) {
                // Works on a copy made with concat, so the array held by the prop is not changed
                // in place. For example, with [a, b] a toggle of a emits [b] and a toggle of c
                // emits [a, b, c].
                val list = UTSArray<String>().concat(activeList.value)
                val index = list.indexOf(name)
                if (index >= 0) {
                    // Only the first match is removed, so with a duplicated name such as [a, a], a
                    // toggle of a emits [a] and that panel stays open.
                    list.splice(index, 1)
                } else {
                    list.push(name)
                }
                // Both events carry the same new array; the parent has to write it back for the
                // panels to change.
                __ins.emit("update:modelValue", list)
                __ins.emit("change", list)
            }
            // The computed itself is provided, not its current value, so panels see later changes
            // to modelValue.
            provide("xCollapseActive", activeList)
            provide("xCollapseToggle", toggle)
            return fun(): Any? {
                return _cE("view", _uM("class" to "xCollapse"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCollapse" to _pS(_uM("display" to "flex", "flexDirection" to "column")))
            }
    }
}

/**
 * Registers the collapse with the runtime, building its options from the companion and an instance
 * for each use.
 */
val GenUniModulesTmxUiComponentsXCollapseXCollapseClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXCollapseXCollapse::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXCollapseXCollapse.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXCollapseXCollapse.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXCollapseXCollapse.inject,
            props = GenUniModulesTmxUiComponentsXCollapseXCollapse.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXCollapseXCollapse.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXCollapseXCollapse.emits,
            components = GenUniModulesTmxUiComponentsXCollapseXCollapse.components,
            styles = GenUniModulesTmxUiComponentsXCollapseXCollapse.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXCollapseXCollapse.setup
                setup(component as GenUniModulesTmxUiComponentsXCollapseXCollapse)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXCollapseXCollapse(instance)
    }
)

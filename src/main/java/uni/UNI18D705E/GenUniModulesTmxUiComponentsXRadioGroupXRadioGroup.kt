/*
 * Keeps one shared value for a set of x-radio children and marks each registered child as checked
 * or unchecked from it. The group provides that value and its disabled flag for children to
 * inject. Each child calls the exposed pushData when it mounts and on each tap, and calls
 * removeData before it unmounts. pushData records the child by id, takes a tapped child's value as
 * the group value, re-marks the list, then emits. A new modelValue from outside replaces the
 * shared value through a watch and re-marks the list the same way.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Holds a set of x-radio children and binds the value of the checked one with v-model. A tapped
 * radio becomes the group's value and every other radio is unchecked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Any? by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var name = "xRadioGroup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Any", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "disabled"
        )
        /**
         * Both events carry the group value and fire only for a tap reported through pushData,
         * never when modelValue changes from outside.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // Every known radio takes its value when it matches the group's value, else its unchecked one.
        fun `setup$lambda$12$gen_setOldCheckboxValue_fn`(oldvalueList: Ref<UTSArray<XRADIO_LISTITEM_TYPE>>, checkvaluelist: Ref<Any>) {
            oldvalueList.value.forEach(fun(item: XRADIO_LISTITEM_TYPE) {
                // Example: with group value "b", an entry with value "a" and unvalue "n" gets
                // nowvalue "n", and one with value "b" gets "b".
                item.data.nowvalue = if (GenUniModulesTmxUiComponentsXCheckboxXCheckbox.equalsValue(item.data.value, checkvaluelist.value)) item.data.value else item.data.unvalue
            })
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup
            val _cache = __ins.renderCache
            // Registered radios, one entry per id; a radio that never called pushData is not in
            // this list and is not re-marked.
            val oldvalueList = ref(UTSArray<XRADIO_LISTITEM_TYPE>()) as Ref<UTSArray<XRADIO_LISTITEM_TYPE>>
            // A null modelValue becomes an empty string. The same ref is provided to the children,
            // so they see every later write to it.
            val checkvaluelist = ref<Any>(__props.modelValue ?: "")
            val setOldCheckboxValue = SetOldCheckboxValueFn(oldvalueList, checkvaluelist)
            val disabled = computed(fun(): Boolean {
                return __props.disabled
            })
            // Children look these keys up by string, so they must match the keys x-radio injects.
            provide("xRadioGroupValue", checkvaluelist)
            provide("xRadioGroupDisabled", disabled)
            // A watch without the immediate option runs only on later changes; the first value
            // comes from the ref's initial value above.
            watch(fun(): Any? {
                return __props.modelValue
            }, fun(val_: Any?) {
                checkvaluelist.value = val_ ?: ""
                setOldCheckboxValue()
            })
            // A radio registers itself (change false) and reports each tap (change true).
            val pushData = fun(item: XRADIO_LISTITEM_TYPE, change: Boolean) {
                val index = oldvalueList.value.findIndex(fun(el: XRADIO_LISTITEM_TYPE): Boolean {
                    return el.id == item.id
                })
                // A repeated id replaces the stored entry, so its value and unvalue stay current.
                if (index < 0) {
                    oldvalueList.value.push(item)
                } else {
                    oldvalueList.value[index] = item
                }
                // A registration (change false) leaves the group value alone, so mounting a radio
                // never changes the selection.
                if (change) {
                    checkvaluelist.value = item.data.value
                }
                // This also runs for registrations, so a new entry gets its nowvalue from the
                // current group value at once.
                setOldCheckboxValue()
                if (change) {
                    // Emitted after re-marking. The parent's v-model update then returns through
                    // the watch above with the same value.
                    __ins.emit("update:modelValue", checkvaluelist.value)
                    __ins.emit("change", checkvaluelist.value)
                }
            }
            val removeData = fun(id: String) {
                val index = oldvalueList.value.findIndex(fun(el: XRADIO_LISTITEM_TYPE): Boolean {
                    return el.id == id
                })
                // An unknown id is ignored, so a second removal or a radio that never registered
                // changes nothing.
                if (index >= 0) {
                    oldvalueList.value.splice(index, 1)
                }
            }
            _ctx.`$exposed`.set("pushData", pushData)
            _ctx.`$exposed`.set("removeData", removeData)
            return fun(): Any? {
                return _cE("view", _uM("class" to "xRadioGroup"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xRadioGroup" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")))
            }
    }
}

val GenUniModulesTmxUiComponentsXRadioGroupXRadioGroupClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.inject,
            props = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.emits,
            components = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.components,
            styles = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.setup
                setup(component as GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup(instance)
    }
)

/*
 * Keeps two lists in step with the v-model array: records of the registered boxes, and the values
 * that are checked. Boxes find the group by walking up their parents and call its exposed pushData
 * and removeData. The checked list and the disabled flag reach the boxes through provide. A
 * registration (change false) only aligns the records with the current selection. A tap (change
 * true) rebuilds the selection from the records, enforces max, and emits update:modelValue and
 * change with a copy. A new modelValue from outside replaces the selection and is pushed into the
 * records.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.showToast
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
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Holds a set of x-checkbox children and binds the list of their checked values with v-model.
 * Each box reports itself (and every tap) to the group; the group's selection flows back to the
 * boxes. With max above 0 a tap that would select more boxes is undone and a toast says so.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: UTSArray<Any> by `$props`
    open var max: Number by `$props`
    open var disabled: Boolean by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * i18n is held as data so the over-max toast can look up its text through it.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xCheckboxGroup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * modelValue's default is a function, so each instance gets its own empty array. max
         * defaults to 0, which the tap check treats as no limit.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }), "max" to _uM("type" to "Number", "default" to 0), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "max",
            "disabled"
        )
        /**
         * Both events carry the same copied array, and they fire only after a tap that stays
         * within max.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // The checked values are the values of the boxes whose current value is their value.
        fun `setup$lambda$17$gen_getcheckvaluelist_fn`(oldValueList: Ref<UTSArray<XCHECKBOX_LISTITEM_TYPE>>, checkValueList: Ref<UTSArray<Any>>) {
            val list = UTSArray<Any>()
            oldValueList.value.forEach(fun(item: XCHECKBOX_LISTITEM_TYPE) {
                // For example, a record with value "a" and nowvalue "a" adds "a", while a record
                // whose nowvalue is its unvalue adds nothing. The result follows record order, not
                // tap order.
                if (GenUniModulesTmxUiComponentsXCheckboxXCheckbox.equalsValue(item.data.nowvalue, item.data.value)) {
                    list.push(item.data.value)
                }
            })
            // A new array is assigned rather than the old one mutated. This keeps pushData's
            // before intact and gives injecting boxes a new value.
            checkValueList.value = list
        }
        // Brings every known box's current value in line with the checked list.
        fun `setup$lambda$17$gen_setOldCheckboxValue_fn`(oldValueList: Ref<UTSArray<XCHECKBOX_LISTITEM_TYPE>>, checkValueList: Ref<UTSArray<Any>>) {
            oldValueList.value.forEach(fun(item: XCHECKBOX_LISTITEM_TYPE) {
                val inList = checkValueList.value.some(fun(v: Any): Boolean {
                    return GenUniModulesTmxUiComponentsXCheckboxXCheckbox.equalsValue(v, item.data.value)
                })
                // For example, with checked ["a"], record a gets nowvalue "a" and record b gets
                // its unvalue.
                item.data.nowvalue = if (inList) item.data.value else item.data.unvalue
            })
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup
            val _cache = __ins.renderCache
            // Holds one record per box id, in the order the boxes first registered.
            val oldValueList = ref(UTSArray<XCHECKBOX_LISTITEM_TYPE>()) as Ref<UTSArray<XCHECKBOX_LISTITEM_TYPE>>
            // A copy of modelValue, so changes made by the group never write into the parent's
            // array.
            val checkValueList = ref(UTSArray<Any>().concat(__props.modelValue)) as Ref<UTSArray<Any>>
            val getcheckvaluelist = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroupCompanionSetupGetcheckvaluelistClosure1x1(oldValueList, checkValueList)
            val setOldCheckboxValue = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroupCompanionSetupSetOldCheckboxValueClosure1x1(oldValueList, checkValueList)
            val disabled = computed(fun(): Boolean {
                return __props.disabled
            })
            // Boxes inject these keys. A box that finds the selection follows it instead of its
            // own modelValue.
            provide("xCheckboxGroupSelected", checkValueList)
            provide("xCheckboxGroupDisabled", disabled)
            // An outside change replaces the selection with a copy and aligns the records; nothing
            // is emitted.
            watch(fun(): UTSArray<Any> {
                return __props.modelValue
            }, fun(val_: UTSArray<Any>) {
                checkValueList.value = UTSArray<Any>().concat(val_)
                setOldCheckboxValue()
            })
            // A box registers itself (change false) and reports each tap (change true).
            val pushData = fun(item: XCHECKBOX_LISTITEM_TYPE, change: Boolean) {
                val index = oldValueList.value.findIndex(fun(el: XCHECKBOX_LISTITEM_TYPE): Boolean {
                    return el.id == item.id
                })
                // Registration path: adds or refreshes the record and aligns it with the current
                // selection, without emitting.
                if (!change) {
                    if (index < 0) {
                        oldValueList.value.push(item)
                    } else {
                        oldValueList.value[index] = item
                    }
                    setOldCheckboxValue()
                    return
                }
                // Holds the selection from before this tap. It stays valid because
                // getcheckvaluelist assigns a new array instead of changing this one.
                val before = checkValueList.value
                if (index < 0) {
                    oldValueList.value.push(item)
                } else {
                    oldValueList.value[index] = item
                }
                getcheckvaluelist()
                // For example, max 2 with ["a","b"] checked and a tap on c: the rebuilt list
                // ["a","b","c"] has length 3 > 2, so the earlier two are restored. With max 0 this
                // check is skipped.
                if (__props.max.toDouble() > 0 && checkValueList.value.length.toDouble() > __props.max.toDouble()) {
                    // Too many: restore the earlier selection and tell the boxes.
                    checkValueList.value = before
                    setOldCheckboxValue()
                    showToast(ShowToastOptions(title = _ctx.i18n.t("tmui4x.checkbox.tips"), icon = "none"))
                    return
                }
                // The emitted array is a copy, so the parent's bound array and checkValueList
                // never share one instance.
                val out = UTSArray<Any>().concat(checkValueList.value)
                __ins.emit("update:modelValue", out)
                __ins.emit("change", out)
            }
            // Called when a box unmounts, and an unknown id is ignored. The selection is not
            // rebuilt here.
            val removeData = fun(id: String) {
                val index = oldValueList.value.findIndex(fun(el: XCHECKBOX_LISTITEM_TYPE): Boolean {
                    return el.id == id
                })
                if (index >= 0) {
                    oldValueList.value.splice(index, 1)
                }
            }
            // Exposed so that a box, once it finds this group among its parents, can call these
            // through $exposed.
            _ctx.`$exposed`.set("pushData", pushData)
            _ctx.`$exposed`.set("removeData", removeData)
            return fun(): Any? {
                return _cE("view", _uM("class" to "xCheckboxGroup"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCheckboxGroup" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")))
            }
    }
}

val GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroupClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.inject,
            props = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.emits,
            components = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.components,
            styles = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.setup
                setup(component as GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup(instance)
    }
)

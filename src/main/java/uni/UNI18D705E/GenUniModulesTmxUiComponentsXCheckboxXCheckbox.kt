/*
 * Holds the box's current value in nowValue, and the box counts as checked when that equals value.
 * Outside a group, nowValue follows modelValue. Inside one, detected through injected keys, it
 * follows the group's selected list instead. In that case the box also registers on mount, reports
 * each tap, and removes itself before unmount, each time by walking up $parent to the component
 * named xCheckboxGroup. Every change to nowValue is followed by setAni, which writes the checked
 * attribute to the native checkbox element. The box is disabled by its own prop or by the group's.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

/**
 * A check box. It is checked while its value equals value; a tap switches between value and
 * unCheckValue and reports the new one through update:modelValue and change. Inside an
 * x-checkbox-group the group's selection decides the state and the box reports its taps to it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXCheckboxXCheckbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * These three take any type, and their defaults (false, true, false) make a plain box a
     * boolean toggle.
     */
    open var modelValue: Any? by `$props`
    open var value: Any? by `$props`
    open var unCheckValue: Any? by `$props`
    open var color: String by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var name = "xCheckbox"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Any", "default" to false), "value" to _uM("type" to "Any", "default" to true), "unCheckValue" to _uM("type" to "Any", "default" to false), "color" to _uM("type" to "String", "default" to "primary"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "color",
            "disabled"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Numbers go through numberEquals rather than ==, because Kotlin's == on boxed numbers of
         * different types, such as Int 1 and Double 1.0, is false. All other values use ==.
         */
        fun equalsValue(a: Any?, b: Any?): Boolean {
            if (a is Number && b is Number) {
                return numberEquals(a, b)
            }
            return a == b
        }
        // A tap flips between value and unCheckValue; the group, if any, hears of it as a change.
        fun `setup$lambda$21$gen_boxClick_fn`(disabled: ComputedRef<Boolean>, isCheck: ComputedRef<Boolean>, props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, undefaultCheck: Ref<Boolean>, nowValue: Ref<Any?>, pushDataToParent: KFunction<Unit>, setAni: KFunction<Unit>, ins: ComponentInternalInstance) {
            if (disabled.value) {
                return
            }
            undefaultCheck.value = true
            // For example, with value "a" and unCheckValue "", a checked box (nowValue "a")
            // becomes "", and an unchecked one becomes "a".
            nowValue.value = if (isCheck.value) props.unCheckValue else props.value
            (setAni as Function0<Unit>).invoke()
            // Both events fire even inside a group, and the group is then told with change true.
            // If max is exceeded, the group restores its selection, which reaches this box again
            // through the injected list.
            ins.emit("update:modelValue", nowValue.value)
            ins.emit("change", nowValue.value)
            (pushDataToParent as Function1<Boolean, Unit>).invoke(true)
        }
        // Tells the nearest x-checkbox-group about this box; checked marks a user change.
        fun `setup$lambda$21$gen_pushDataToParent_fn`(proxy: VueComponent, boxId: Ref<String>, nowValue: Ref<Any?>, props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, checked: Boolean) {
            // Only the nearest ancestor named xCheckboxGroup counts, and without one the call does
            // nothing.
            var parent = proxy.`$parent`
            while (parent != null) {
                if (parent.`$options`.name == "xCheckboxGroup") {
                    break
                }
                parent = parent.`$parent`
            }
            if (parent == null) {
                return
            }
            // Null values are stored as "" in the record, so the group compares such a box's value
            // as "".
            val item = XCHECKBOX_LISTITEM_TYPE(id = boxId.value, data = CHECKBOX_ITEM_INFO(id = boxId.value, nowvalue = nowValue.value ?: "", value = props.value ?: "", unvalue = props.unCheckValue ?: ""))
            (parent.`$exposed`["pushData"] as? (XCHECKBOX_LISTITEM_TYPE, Boolean) -> Unit)?.invoke(item, checked)
        }
        // The box element carries the checked state; it is written straight to the element, as
        // the animation step would.
        fun `setup$lambda$21$gen_setAni_fn`(props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, isDestroy: Ref<Boolean>, checkboxBoxIconRef: Ref<UniElement?>, isCheck: ComputedRef<Boolean>) {
            // Once unmount has begun, the element may be gone, so any later call does nothing.
            if (isDestroy.value) {
                return
            }
            // Nothing is written until the first render has bound the ref.
            checkboxBoxIconRef.value?.setAttribute("checked", isCheck.value)
        }
        // The group's selection decides the state of a box inside it.
        fun `setup$lambda$21$gen_setSelected_fn`(props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox, nowValue: Ref<Any?>, setAni: KFunction<Unit>, selected: UTSArray<Any?>) {
            // For example, selected ["a","b"] with value "b" sets nowValue to "b", and selected []
            // sets it to unCheckValue.
            val inList = selected.some(fun(v: Any?): Boolean {
                return equalsValue(v, props.value)
            })
            nowValue.value = if (inList) props.value else props.unCheckValue
            (setAni as Function0<Unit>).invoke()
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXCheckboxXCheckbox) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXCheckboxXCheckbox
            val _cache = __ins.renderCache
            // Identifies this box's record in the group across registering, tapping and removal.
            val boxId = ref(getUid__1())
            // Starts from modelValue, but inside a group it is overwritten at once by the group's
            // selection.
            val nowValue = ref<Any?>(__props.modelValue)
            val undefaultCheck = ref(false)
            val isDestroy = ref(false)
            val checkboxBoxIconRef = ref<UniElement?>(null)
            // Set by an enclosing x-checkbox-group: its selected values and its disabled state.
            val groupSelected = inject<Ref<UTSArray<Any>>?>("xCheckboxGroupSelected", null)
            val groupDisabled = inject<ComputedRef<Boolean>?>("xCheckboxGroupDisabled", null)
            // Either disabled flag blocks taps in boxClick and dims the row.
            val disabled = computed(fun(): Boolean {
                return __props.disabled || (groupDisabled?.value ?: false)
            })
            val isCheck = computed(fun(): Boolean {
                // Checked means nowValue equals value, so any other value reads as unchecked, not
                // only unCheckValue.
                return equalsValue(nowValue.value, __props.value)
            })
            // These local wrappers bind the shared state to the companion functions so they can be
            // passed by reference to boxClick and setSelected.
            fun gen_setAni_fn() {
                GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupSetAniClosure1x1(__props, isDestroy, checkboxBoxIconRef, isCheck).invoke()
            }
            fun gen_pushDataToParent_fn(checked: Boolean) {
                GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupPushDataToParentClosure1x1(_ctx, boxId, nowValue, __props).invoke(checked)
            }
            fun gen_setSelected_fn(selected: UTSArray<Any?>) {
                GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupSetSelectedClosure1x1(__props, nowValue, ::gen_setAni_fn).invoke(selected)
            }
            val boxClick = GenUniModulesTmxUiComponentsXCheckboxXCheckboxCompanionSetupBoxClickClosure1x1(disabled, isCheck, __props, undefaultCheck, nowValue, ::gen_pushDataToParent_fn, ::gen_setAni_fn, __ins)
            // Inside a group, the selection is applied once now and again on every change, and
            // modelValue is not watched in that case.
            if (groupSelected != null) {
                gen_setSelected_fn(groupSelected.value as UTSArray<Any?>)
                watch(fun(): UTSArray<Any> {
                    return groupSelected.value
                }, fun(list: UTSArray<Any>) {
                    gen_setSelected_fn(list as UTSArray<Any?>)
                })
            } else {
                watch(fun(): Any? {
                    return __props.modelValue
                }, fun(val_: Any?) {
                    nowValue.value = val_
                    gen_setAni_fn()
                })
            }
            // Registers with change false, so the group only aligns its record and emits nothing.
            onMounted(fun() {
                gen_pushDataToParent_fn(false)
            })
            // isDestroy is set first so that later setAni calls stop touching the element; the
            // record is then removed by id.
            onBeforeUnmount(fun() {
                isDestroy.value = true
                var parent = _ctx.`$parent`
                while (parent != null && parent.`$options`.name != "xCheckboxGroup") {
                    parent = parent.`$parent`
                }
                (parent?.`$exposed`?.get("removeData") as? (String) -> Unit)?.invoke(boxId.value)
            })
            val boxColor = computed(fun(): String {
                return getDefaultColor(__props.color)
            })
            return fun(): Any? {
                val checked = isCheck.value
                // The whole row is the tap target, and disabled dims it to 0.5 opacity. A checked
                // box uses the resolved color for its border and fill; an unchecked one has a grey
                // border and a transparent fill. The label slot receives checked, and value with
                // null passed as "".
                return _cE("view", _uM("class" to "xCheckbox", "style" to _nS(_uM("opacity" to if (disabled.value) 0.5 else 1)), "onClick" to boxClick), _uA(
                    _cE("checkbox", _uM("class" to "xCheckboxBox", "ref_key" to "checkboxBoxIconRef", "ref" to checkboxBoxIconRef, "checked" to checked, "style" to _nS(_uM("borderColor" to if (checked) boxColor.value else "#bbbbbb", "backgroundColor" to if (checked) boxColor.value else "rgba(0,0,0,0)"))), null, 12, _uA("checked")),
                    renderSlot(_ctx.`$slots`, "label", GenUniModulesTmxUiComponentsXCheckboxXCheckboxSlotDataLabel(checked = checked, value = __props.value ?: ""))
                ), 12, _uA("onClick"))
            }
        }
        /**
         * The style table is built from styles0 once, on first use, and then shared by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCheckbox" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "xCheckboxBox" to _pS(_uM("width" to 20, "height" to 20, "borderRadius" to 4, "borderWidth" to 1, "borderStyle" to "solid")))
            }
    }
}

/**
 * Registers the component. The options are taken from the companion's fields, and setup casts the
 * generic component back to this class.
 */
val GenUniModulesTmxUiComponentsXCheckboxXCheckboxClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXCheckboxXCheckbox::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.inject,
            props = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.emits,
            components = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.components,
            styles = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXCheckboxXCheckbox.setup
                setup(component as GenUniModulesTmxUiComponentsXCheckboxXCheckbox)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXCheckboxXCheckbox(instance)
    }
)

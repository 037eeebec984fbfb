/*
 * A single radio that keeps its current value in nowValue and counts as checked while that value
 * equals its value prop. Outside a group it follows modelValue. Inside an x-radio-group, found
 * through the injected keys and by walking up the parents, it follows the group's value instead,
 * registers on mount and deregisters before unmount. A tap runs boxClick, which writes nowValue,
 * sets the checked attribute on the circle element, emits the new value and reports the tap to the
 * group. The render draws the circle and a label slot that receives the checked flag and the
 * value.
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

/**
 * A radio button. It is checked while its value equals value. A tap checks it (update:modelValue
 * and change carry value); a checked radio outside a group that has an unCheckValue is unchecked
 * by a tap. Inside an x-radio-group the group's value decides which radio is checked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXRadioXRadio : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Any? by `$props`
    open var value: Any? by `$props`
    open var unCheckValue: Any? by `$props`
    open var color: String by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var name = "xRadio"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * unCheckValue has no default: without it a tap never unchecks the radio.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Any", "default" to ""), "value" to _uM("type" to "Any", "default" to true), "unCheckValue" to _uM("type" to "Any"), "color" to _uM("type" to "String", "default" to "primary"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "color",
            "disabled"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns the nearest ancestor whose options name is xRadioGroup, or null if there is
         * none. The string must match the group component's name.
         */
        fun findGroup(proxy: VueComponent): VueComponent? {
            var parent = proxy.`$parent`
            while (parent != null) {
                if (parent.`$options`.name == "xRadioGroup") {
                    return parent
                }
                parent = parent.`$parent`
            }
            return null
        }
        fun `setup$lambda$18$gen_boxClick_fn`(disabled: ComputedRef<Boolean>, proxy: VueComponent, props: GenUniModulesTmxUiComponentsXRadioXRadio, isCheck: ComputedRef<Boolean>, undefaultCheck: Ref<Boolean>, nowValue: Ref<Any>, pushDataToParent: KFunction<Unit>, setAni: KFunction<Unit>, ins: ComponentInternalInstance) {
            // disabled already combines the radio's own prop with the group's flag, so either one
            // stops the tap here.
            if (disabled.value) {
                return
            }
            // Unchecking needs an unCheckValue and no enclosing group. Inside a group, a checked
            // radio stays checked until another radio is tapped.
            if (isCheck.value) {
                val unCheck = props.unCheckValue
                if (unCheck == null || findGroup(proxy) != null) {
                    return
                }
                // Example outside a group: value "a", unCheckValue "n", nowValue "a". A tap sets
                // nowValue to "n", isCheck turns false, and "n" is emitted.
                nowValue.value = unCheck
            } else {
                nowValue.value = props.value ?: ""
            }
            // setAni runs after nowValue is written, so it reads the new isCheck before any
            // re-render.
            undefaultCheck.value = true
            (setAni as Function0<Unit>).invoke()
            // The radio emits its own events even inside a group; the group then emits its own
            // events from pushData.
            ins.emit("update:modelValue", nowValue.value)
            ins.emit("change", nowValue.value)
            (pushDataToParent as Function1<Boolean, Unit>).invoke(true)
        }
        // Tells the enclosing x-radio-group about this radio; change marks a user tap.
        fun `setup$lambda$18$gen_pushDataToParent_fn`(proxy: VueComponent, boxId: Ref<String>, nowValue: Ref<Any>, props: GenUniModulesTmxUiComponentsXRadioXRadio, change: Boolean) {
            // Outside a group this does nothing. If the group's $exposed has no usable pushData,
            // the as? cast yields null and the call is skipped.
            val group = findGroup(proxy) ?: return
            // A null unCheckValue is sent as an empty string, the same fallback fromGroup writes
            // for an unchecked radio.
            val item = XRADIO_LISTITEM_TYPE(id = boxId.value, data = RADIO_ITEM_INFO(id = boxId.value, nowvalue = nowValue.value, value = props.value ?: "", unvalue = props.unCheckValue ?: ""))
            (group.`$exposed`["pushData"] as? (XRADIO_LISTITEM_TYPE, Boolean) -> Unit)?.invoke(item, change)
        }
        // The circle element carries the checked state, written straight to the element.
        fun `setup$lambda$18$gen_setAni_fn`(props: GenUniModulesTmxUiComponentsXRadioXRadio, isDestroy: Ref<Boolean>, checkboxBoxIconRef: Ref<UniElement>, isCheck: ComputedRef<Boolean>) {
            // Once onBeforeUnmount has set isDestroy, the element is no longer written.
            if (isDestroy.value) {
                return
            }
            (checkboxBoxIconRef as Ref<UniElement?>).value?.setAttribute("checked", isCheck.value)
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXRadioXRadio) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXRadioXRadio
            val _cache = __ins.renderCache
            // The id the group uses to match this radio's entry in pushData and removeData.
            val boxId = ref(getUid__1())
            val nowValue = ref<Any>(__props.modelValue ?: "")
            val undefaultCheck = ref(false)
            val isDestroy = ref(false)
            // Bound to the circle element by the ref in the render and null before mount, which is
            // why setAni reads it with ?.
            val checkboxBoxIconRef = ref<UniElement?>(null) as Ref<UniElement>
            // Set by an enclosing x-radio-group: its value and its disabled state.
            val groupValue = inject<Ref<Any>?>("xRadioGroupValue", null)
            // Both injects default to null, and that null is what marks the radio as standing
            // outside a group.
            val groupDisabled = inject<ComputedRef<Boolean>?>("xRadioGroupDisabled", null)
            val disabled = computed(fun(): Boolean {
                return __props.disabled || (groupDisabled?.value ?: false)
            })
            // Checked is derived and never stored, so a change to either nowValue or the value
            // prop re-evaluates it.
            val isCheck = computed(fun(): Boolean {
                return GenUniModulesTmxUiComponentsXCheckboxXCheckbox.equalsValue(nowValue.value, __props.value)
            })
            // These local functions exist so boxClick can receive them as function references
            // alongside the refs they close over.
            fun gen_setAni_fn() {
                SetAniFn(__props, isDestroy, checkboxBoxIconRef, isCheck).invoke()
            }
            fun gen_pushDataToParent_fn(change: Boolean) {
                `setup$lambda$18$gen_pushDataToParent_fn`(_ctx, boxId, nowValue, __props, change)
            }
            val boxClick = BoxClickFn(disabled, _ctx, __props, isCheck, undefaultCheck, nowValue, ::gen_pushDataToParent_fn, ::gen_setAni_fn, __ins)
            // Maps a group value onto this radio. Example: value "a", unCheckValue "n". Group
            // value "a" gives nowValue "a" (checked); group value "b" gives "n" (unchecked).
            val fromGroup = fun(v: Any?) {
                nowValue.value = if (GenUniModulesTmxUiComponentsXCheckboxXCheckbox.equalsValue(v, __props.value)) (__props.value ?: "") else (__props.unCheckValue ?: "")
                gen_setAni_fn()
            }
            // Inside a group, modelValue is never watched. The group value is applied once now and
            // again on each change.
            if (groupValue != null) {
                fromGroup(groupValue.value)
                watch(fun(): Any? {
                    return groupValue.value
                }, fun(v: Any?) {
                    fromGroup(v)
                })
            } else {
                // Outside a group, only later modelValue changes reach nowValue; the first one was
                // taken when nowValue was created.
                watch(fun(): Any? {
                    return __props.modelValue
                }, fun(val_: Any?) {
                    nowValue.value = val_ ?: ""
                    gen_setAni_fn()
                })
            }
            // Registration waits for mount, and change false only records the radio and re-marks
            // the group's list.
            onMounted(fun() {
                gen_pushDataToParent_fn(false)
            })
            // isDestroy is set before removal, so a setAni that arrives late leaves the element
            // alone.
            onBeforeUnmount(fun() {
                isDestroy.value = true
                (findGroup(_ctx)?.`$exposed`?.get("removeData") as? (String) -> Unit)?.invoke(boxId.value)
            })
            val boxColor = computed(fun(): String {
                return getDefaultColor(__props.color)
            })
            return fun(): Any? {
                val checked = isCheck.value
                // A disabled radio is drawn at half opacity, but the click handler stays bound;
                // boxClick returns early instead.
                return _cE("view", _uM("class" to "xRadio", "style" to _nS(_uM("opacity" to if (disabled.value) 0.5 else 1)), "onClick" to boxClick), _uA(
                    _cE("radio", _uM("class" to "xRadioBox", "ref_key" to "checkboxBoxIconRef", "ref" to checkboxBoxIconRef, "checked" to checked, "style" to _nS(_uM("borderColor" to if (checked) boxColor.value else "#bbbbbb", "borderWidth" to if (checked) 6 else 1))), null, 12, _uA("checked")),
                    renderSlot(_ctx.`$slots`, "label", GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel(checked = checked, value = __props.value ?: ""))
                ), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xRadio" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "xRadioBox" to _pS(_uM("width" to 20, "height" to 20, "borderRadius" to 10, "borderStyle" to "solid")))
            }
    }
}

val GenUniModulesTmxUiComponentsXRadioXRadioClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXRadioXRadio::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXRadioXRadio.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXRadioXRadio.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXRadioXRadio.inject,
            props = GenUniModulesTmxUiComponentsXRadioXRadio.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXRadioXRadio.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXRadioXRadio.emits,
            components = GenUniModulesTmxUiComponentsXRadioXRadio.components,
            styles = GenUniModulesTmxUiComponentsXRadioXRadio.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXRadioXRadio.setup
                setup(component as GenUniModulesTmxUiComponentsXRadioXRadio)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXRadioXRadio(instance)
    }
)

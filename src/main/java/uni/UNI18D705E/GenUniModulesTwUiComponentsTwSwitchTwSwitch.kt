/*
 * Builds an on/off switch whose state lives in opened, which starts from modelValue and is
 * resynced by a watch whenever the parent changes it. A tap goes through onClick, which returns
 * early while loading or disabled. Otherwise it flips opened and emits the new value as both
 * update:modelValue and change. getNodes works out the box size from the size prop: the height is
 * the size and the width is double, both as plain px numbers. getNodes runs once during setup and
 * again whenever size changes, and the inner native switch fills that box.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * An on/off switch bound with v-model. A tap, unless disabled or loading, flips it and emits
 * update:modelValue and change with the new state.
 */
@Suppress("UNUSED_VARIABLE")
open class GenUniModulesTwUiComponentsTwSwitchTwSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    /**
     * Height as a string. Only its digits and dots are used for the box size.
     */
    open var size: String by `$props`
    companion object {
        var name = "twSwitch"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * size is the height of the switch; it is twice as wide.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "size" to _uM("type" to "String", "default" to "28")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "disabled",
            "loading",
            "size"
        )
        /**
         * Both events carry the new Boolean state.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // Box size in px from the size strings.
        fun getNodesFn(sizeWidth: ComputedRef<String>, size: ComputedRef<String>, boxWidth: Ref<Number>, boxHeight: Ref<Number>) {
            // Everything but digits and dots is stripped, so any unit is dropped. For example,
            // "56px" gives 56, "28rpx" gives 28 used as px, and "" or "1.2.3" fail to parse and
            // give 0.
            boxWidth.value = sizeWidth.value.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0
            boxHeight.value = size.value.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0
        }
        /**
         * Flips the local state first, so both events carry the new value. The parent's write-back
         * through the modelValue watch then sets that same value again.
         */
        fun onClickFn(opened: Ref<Boolean>, loading: ComputedRef<Boolean>, disabled: ComputedRef<Boolean>, ins: ComponentInternalInstance) {
            if (loading.value || disabled.value) {
                return
            }
            opened.value = !opened.value
            ins.emit("update:modelValue", opened.value)
            ins.emit("change", opened.value)
        }
        var setup: (__props: GenUniModulesTwUiComponentsTwSwitchTwSwitch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwSwitchTwSwitch
            val _cache = __ins.renderCache
            val opened = ref(__props.modelValue)
            val boxWidth = ref<Number>(0)
            val boxHeight = ref<Number>(0)
            // Computed wrappers let the click closure read the current props each time it runs.
            val loading = computed(fun(): Boolean {
                return __props.loading
            })
            val disabled = computed(fun(): Boolean {
                return __props.disabled
            })
            val size = computed(fun(): String {
                return checkIsCssUnit(__props.size, "px")
            })
            // The width is twice the numeric part of size. For example, "28" gives 28.0 * 2 =
            // 56.0, so "56.0" is passed to checkIsCssUnit. A size that does not parse counts as 0
            // and gives a zero-sized box.
            val sizeWidth = computed(fun(): String {
                val n = __props.size.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0.0
                return checkIsCssUnit("" + (n * 2), "px")
            })
            val getNodes = GenUniModulesTwUiComponentsTwSwitchTwSwitchCompanionSetupGetNodesClosure1x1(sizeWidth, size, boxWidth, boxHeight)
            val onClick = GenUniModulesTwUiComponentsTwSwitchTwSwitchCompanionSetupOnClickClosure1x1(opened, loading, disabled, __ins)
            watch(fun(): Boolean {
                return __props.modelValue
            }, fun(val_: Boolean) {
                opened.value = val_
            })
            // Re-measures only when size changes. The modelValue watch above does not touch the
            // box.
            watch(size, fun() {
                getNodes()
            })
            // Called once during setup, so the first render already has the box size.
            getNodes()
            return fun(): Any? {
                val on = opened.value
                // borderRadius equals the height, which rounds the ends fully. The whole box is
                // dimmed while disabled or loading.
                return _cE("view", _uM("class" to "twSwitch", "style" to _nS(_uM("width" to (boxWidth.value.toString() + "px"), "height" to (boxHeight.value.toString() + "px"), "borderRadius" to (boxHeight.value.toString() + "px"), "opacity" to if (disabled.value || loading.value) 0.5 else 1)), "onClick" to onClick), _uA(
                    _cE("switch", _uM("class" to "twSwitchBox", "checked" to on, "disabled" to (disabled.value || loading.value), "color" to getDefaultColor("primary")), null, 8, _uA("checked", "disabled", "color"))
                ), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The native switch fills the outer box at 100% in both directions.
                return _uM("twSwitch" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "twSwitchBox" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
    }
}

/**
 * Registers the component with the runtime. Options come from the companion, and each instance is
 * created through the constructor above.
 */
val GenUniModulesTwUiComponentsTwSwitchTwSwitchClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwSwitchTwSwitch::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwSwitchTwSwitch.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwSwitchTwSwitch.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwSwitchTwSwitch.inject,
            props = GenUniModulesTwUiComponentsTwSwitchTwSwitch.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwSwitchTwSwitch.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwSwitchTwSwitch.emits,
            components = GenUniModulesTwUiComponentsTwSwitchTwSwitch.components,
            styles = GenUniModulesTwUiComponentsTwSwitchTwSwitch.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwSwitchTwSwitch.setup
                setup(component as GenUniModulesTwUiComponentsTwSwitchTwSwitch)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwSwitchTwSwitch(instance)
    }
)

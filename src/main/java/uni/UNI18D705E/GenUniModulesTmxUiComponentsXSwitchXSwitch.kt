/*
 * Draws a pill-shaped on/off switch whose box size comes from the size prop, with a round knob
 * that sits at the left when off and at the right when on. The companion setup keeps the shown
 * state in the opened ref, which starts from modelValue and follows it through a watch. It also
 * measures the box into the boxwidth and boxheight refs, once during setup and again whenever size
 * changes. A tap hands the work to the onClick closure, which receives opened, loading, disabled,
 * isWait, the props and the instance. The render function draws from opened, disabled and the two
 * box refs.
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * An on/off switch bound with v-model. A tap asks beforeChange with the new state and applies it
 * only when that resolves true; it then emits update:modelValue and, one tick later, change.
 */
open class GenUniModulesTmxUiComponentsXSwitchXSwitch : VueComponent {
    /**
     * Only the primary constructor runs here; per-instance state lives in refs created by the
     * companion setup rather than in data.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    open var size: String by `$props`
    open var beforeChange: (value: Boolean) -> UTSPromise<Boolean> by `$props`
    companion object {
        var name = "xSwitch"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * size is the height of the switch; it is twice as wide.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "size" to _uM("type" to "String", "default" to "28"), "beforeChange" to _uM("type" to "Function", "default" to fun(value: Boolean): UTSPromise<Boolean> {
            // The default resolves true at once, so a switch given no beforeChange accepts every
            // tap.
            return UTSPromise.resolve(true)
        })))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "disabled",
            "loading",
            "size",
            "beforeChange"
        )
        var emits: Map<String, Any?> = _uM("click" to null, "update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Sends event through the given instance with the switch state as its one payload; the
         * caller picks update:modelValue or change by name.
         */
        fun setupEmits(ins: ComponentInternalInstance, event: String, value: Boolean) {
            ins.emit(event, value)
        }
        // Box size in px from the size strings (units dropped).
        fun setupGetNodesFn(sizeWidth: ComputedRef<String>, size: ComputedRef<String>, boxwidth: Ref<Number>, boxheight: Ref<Number>) {
            // Every character other than a digit or a dot is stripped before parsing, so "56.0px"
            // gives 56.0 and "28rpx" gives 28 with no unit conversion. A string that still fails
            // to parse, such as "1.2.3", gives 0 and the box collapses.
            boxwidth.value = sizeWidth.value.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0
            boxheight.value = size.value.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXSwitchXSwitch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXSwitchXSwitch
            val _cache = __ins.renderCache
            // A local copy of modelValue that holds the shown state; the first watch below
            // overwrites it whenever the parent changes the prop.
            val opened = ref(__props.modelValue)
            val isWait = ref(false)
            val boxwidth = ref<Number>(0)
            val boxheight = ref<Number>(0)
            val loading = computed(fun(): Boolean {
                return __props.loading
            })
            val disabled = computed(fun(): Boolean {
                return __props.disabled
            })
            val size = computed(fun(): String {
                return checkIsCssUnit(__props.size, "px")
            })
            val sizeWidth = computed(fun(): String {
                // Width is twice the number in size: for "28", n is 28.0, and the Kotlin string of
                // 56.0 is "56.0", which is what checkIsCssUnit receives along with "px".
                val n = __props.size.replace(Regex("[^0-9.]"), "").toDoubleOrNull() ?: 0.0
                return checkIsCssUnit("" + (n * 2), "px")
            })
            val getNodes = GenUniModulesTmxUiComponentsXSwitchXSwitchCompanionSetupGetNodesClosure1x1(sizeWidth, size, boxwidth, boxheight)
            val onClick = GenUniModulesTmxUiComponentsXSwitchXSwitchCompanionSetupOnClickClosure1x1x1(opened, loading, disabled, isWait, __props, __ins)
            watch(fun(): Boolean {
                return __props.modelValue
            }, fun(val_: Boolean) {
                opened.value = val_
            })
            // Re-measures when size changes, because boxwidth and boxheight are plain refs that
            // the computed strings do not update on their own.
            watch(size, fun() {
                getNodes()
            })
            // The first measurement happens here because the watch above fires only on later
            // changes; without it, the box would render at 0 by 0.
            getNodes()
            return fun(): Any? {
                val on = opened.value
                // The knob is 4px smaller than the box height. For size "28" the box is 56 by 28
                // and the knob 24; its margin is 2px when off and 56 - 24 - 2 = 30px when on,
                // leaving 2px at either end.
                val knob = boxheight.value.toDouble() - 4
                return _cE("view", _uM("class" to "xSwitch", "style" to _nS(_uM("width" to (boxwidth.value.toString() + "px"), "height" to (boxheight.value.toString() + "px"), "borderRadius" to (boxheight.value.toString() + "px"), "backgroundColor" to if (on) getDefaultColor("primary") else "#dddddd", "opacity" to if (disabled.value) 0.5 else 1)), "onClick" to fun() {
                    // Starts onClick through wrapUTSPromise and returns without waiting for it to
                    // finish.
                    wrapUTSPromise<Unit>(onClick)
                }), _uA(
                    _cE("text", _uM("class" to "xSwitchKnob", "style" to _nS(_uM("width" to ("" + knob + "px"), "height" to ("" + knob + "px"), "borderRadius" to ("" + knob + "px"), "marginLeft" to if (on) ("" + (boxwidth.value.toDouble() - knob - 2) + "px") else "2px"))), if (on) "[on]" else "[off]", 4)
                ), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xSwitch" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "xSwitchKnob" to _pS(_uM("backgroundColor" to "#ffffff", "fontSize" to 10, "textAlign" to "center")))
            }
    }
}

/**
 * Registers the component with hasSetup true, so the options call the companion setup with the new
 * instance cast to this class.
 */
val GenUniModulesTmxUiComponentsXSwitchXSwitchClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXSwitchXSwitch::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXSwitchXSwitch.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXSwitchXSwitch.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXSwitchXSwitch.inject,
            props = GenUniModulesTmxUiComponentsXSwitchXSwitch.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXSwitchXSwitch.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXSwitchXSwitch.emits,
            components = GenUniModulesTmxUiComponentsXSwitchXSwitch.components,
            styles = GenUniModulesTmxUiComponentsXSwitchXSwitch.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXSwitchXSwitch.setup
                setup(component as GenUniModulesTmxUiComponentsXSwitchXSwitch)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXSwitchXSwitch(instance)
    }
)

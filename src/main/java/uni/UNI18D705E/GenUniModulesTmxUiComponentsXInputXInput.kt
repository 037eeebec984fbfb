/*
 * Renders either a single-line input or a textarea inside a styled frame, and keeps a local copy
 * of the bound text in step with v-model. setup creates two refs, nowValue and isFocus, and hands
 * them to every event handler it builds. Each input event writes nowValue first, then emits
 * update:modelValue and input with it. Focus and blur flip isFocus, which the computed boxStyle
 * reads to add the focus border, and blur also runs the form-item check. The companion's gen_*_fn
 * functions receive all the state they touch as parameters and read no instance fields.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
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
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * A text field (type "textarea": a multi-line one) bound with v-model. leftText is a label before
 * the field, the inputRight slot sits after it. While focused the frame takes focusBorder
 * ([width, style, light colour, dark colour]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXInputXInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The component never assigns modelValue itself; every change leaves as an update:modelValue
     * event.
     */
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    open var type: String by `$props`
    open var password: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var height: String by `$props`
    open var fontSize: String by `$props`
    open var leftText: String by `$props`
    /**
     * With fewer than three entries, after the fallback to the configured border, no border is
     * drawn on focus.
     */
    open var focusBorder: UTSArray<String> by `$props`
    open var adjustPosition: Boolean by `$props`
    /**
     * Read once from xConfig.i18n in data(); the placeholder computed calls t on it.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xInput"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * An empty placeholder shows the locale's placeholder text; an empty focusBorder uses the
         * configured one.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "password" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "height" to _uM("type" to "String", "default" to "44"), "fontSize" to _uM("type" to "String", "default" to "16"), "leftText" to _uM("type" to "String", "default" to ""), "focusBorder" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }), "adjustPosition" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "placeholder",
            "type",
            "password",
            "disabled",
            "height",
            "fontSize",
            "leftText",
            "focusBorder",
            "adjustPosition"
        )
        /**
         * linechange is only wired on the textarea branch; the single-line input has no
         * line-change handler.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "confirm" to null, "clear" to null, "focus" to null, "blur" to null, "click" to null, "rightClick" to null, "linechange" to null, "keyboardheightchange" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Clears the local copy before emitting, so the field renders empty even when the parent
         * does not bind v-model. clear is sent after update:modelValue.
         */
        fun gen_clearHandler_fn(nowValue: Ref<String>, instance: ComponentInternalInstance) {
            nowValue.value = ""
            instance.emit("update:modelValue", "")
            instance.emit("clear")
        }
        /**
         * The payload goes through getTrimAfterValue. That function returns its argument, so "ab "
         * is sent as "ab ".
         */
        fun gen_confirm_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, instance: ComponentInternalInstance) {
            instance.emit("confirm", (getTrimAfterValue as (String) -> String).invoke(nowValue.value))
        }
        // The value is passed on as typed: no caller asks for trimming.
        fun gen_getTrimAfterValue_fn(props: GenUniModulesTmxUiComponentsXInputXInput, p0: String): String {
            return p0
        }
        /**
         * nowValue is set before either emit, so both events carry the same string. If the parent
         * writes it back to modelValue, the watch in setup stores an equal value.
         */
        fun gen_inputHndler_fn(nowValue: Ref<String>, getTrimAfterValue: KFunction<String>, instance: ComponentInternalInstance, p0: UniInputEvent) {
            nowValue.value = (getTrimAfterValue as (String) -> String).invoke(p0.detail.value)
            instance.emit("update:modelValue", nowValue.value)
            instance.emit("input", nowValue.value)
        }
        /**
         * Clears isFocus, which drops the focus border, and invokes valid before blur is emitted.
         */
        fun gen_onAreaBlur_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, valid: KFunction<Unit>, instance: ComponentInternalInstance, p0: UniTextareaBlurEvent) {
            isFocus.value = false
            (valid as () -> Unit).invoke()
            instance.emit("blur", p0)
        }
        /**
         * Setting isFocus makes boxStyle recompute and add the focus border.
         */
        fun gen_onAreaFocus_fn(isFocus: Ref<Boolean>, instance: ComponentInternalInstance, p0: UniTextareaFocusEvent) {
            isFocus.value = true
            instance.emit("focus", p0)
        }
        /**
         * Same steps as the textarea blur, for the single-line input's event type.
         */
        fun gen_onBlur_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, valid: KFunction<Unit>, instance: ComponentInternalInstance, p0: UniInputBlurEvent) {
            isFocus.value = false
            (valid as () -> Unit).invoke()
            instance.emit("blur", p0)
        }
        /**
         * Bound on the outer frame view; emits click with no payload.
         */
        fun gen_onClick_fn(instance: ComponentInternalInstance) {
            instance.emit("click")
        }
        fun gen_onFocus_fn(isFocus: Ref<Boolean>, instance: ComponentInternalInstance, p0: UniInputFocusEvent) {
            isFocus.value = true
            instance.emit("focus", p0)
        }
        fun gen_onLinechange_fn(instance: ComponentInternalInstance, p0: UniTextareaLineChangeEvent) {
            instance.emit("linechange", p0)
        }
        /**
         * Bound on both the input and the textarea branches.
         */
        fun gen_onkeyboardheightchange_fn(instance: ComponentInternalInstance, p0: UniInputKeyboardHeightChangeEvent) {
            instance.emit("keyboardheightchange", p0)
        }
        /**
         * Bound to the view that wraps the inputRight slot. It sends the current text, not the tap
         * event.
         */
        fun gen_raightCellClick_fn(nowValue: Ref<String>, instance: ComponentInternalInstance) {
            instance.emit("rightClick", nowValue.value)
        }
        // Inside an x-form-item the item re-checks the value when the field loses focus.
        fun gen_valid_fn(findParent: AtomicReference<((VueComponent) -> VueComponent)?>, proxy: VueComponent, nowValue: Ref<String>) {
            // No finder stored: nothing is checked.
            val find = findParent.get() ?: return
            val item = find(proxy)
            // The finder returns its argument when no xFormItem ancestor exists, so identity means
            // the field is not inside a form item.
            if (item === proxy) {
                return
            }
            (item.`$exposed`["valid"] as? (Any?) -> Any?)?.invoke(nowValue.value)
        }
        /**
         * Runs once per instance. The refs and handlers made here are captured by the returned
         * render function, which runs on every re-render.
         */
        var setup: (__props: GenUniModulesTmxUiComponentsXInputXInput) -> Any? = fun(__props): Any? {
            // The current instance is only available while setup runs, so it is read first.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXInputXInput
            val _cache = __ins.renderCache
            // The local copy is what the field renders as its value. The field therefore shows
            // typed text even if the parent never updates modelValue.
            val nowValue = ref(__props.modelValue)
            val isFocus = ref(false)
            // Fires only on changes; the starting value comes from the ref initialiser above.
            watch(fun(): String {
                return __props.modelValue
            }, fun(val_: String) {
                nowValue.value = val_
            })
            // Walks $parent links up to the first ancestor whose options name is xFormItem. If
            // there is none, it returns the component it was given. gen_valid_fn reads the
            // reference with get() and does nothing when it holds null.
            val findParent = AtomicReference<((VueComponent) -> VueComponent)?>(fun(component: VueComponent): VueComponent {
                var parent = component.`$parent`
                while (parent != null) {
                    if (parent.`$options`.name == "xFormItem") {
                        return parent
                    }
                    parent = parent.`$parent`
                }
                return component
            })
            // Local wrappers exist so that function references of them
            // (::gen_getTrimAfterValue_fn, ::gen_valid_fn) can be passed as the KFunction
            // parameters the handlers take.
            fun gen_getTrimAfterValue_fn(p0: String): String {
                return GenUniModulesTmxUiComponentsXInputXInputCompanionSetupGetTrimAfterValueClosure1x1(__props).invoke(p0)
            }
            fun gen_valid_fn() {
                GenUniModulesTmxUiComponentsXInputXInputCompanionSetupValidClosure1x1(findParent, _ctx, nowValue).invoke()
            }
            // Every handler is given the same nowValue and isFocus refs. A write by one is
            // therefore seen by boxStyle, the render function and the others.
            val inputHndler = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupInputHndlerClosure1x1(nowValue, ::gen_getTrimAfterValue_fn, __ins)
            val confirm = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupConfirmClosure1x1(::gen_getTrimAfterValue_fn, nowValue, __ins)
            val onFocus = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnFocusClosure1x1(isFocus, __ins)
            val onBlur = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnBlurClosure1x1(::gen_getTrimAfterValue_fn, nowValue, isFocus, ::gen_valid_fn, __ins)
            val onAreaFocus = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnAreaFocusClosure1x1(isFocus, __ins)
            val onAreaBlur = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnAreaBlurClosure1x1(::gen_getTrimAfterValue_fn, nowValue, isFocus, ::gen_valid_fn, __ins)
            val onLinechange = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnLinechangeClosure1x1(__ins)
            val onkeyboardheightchange = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnkeyboardheightchangeClosure1x1(__ins)
            val onClick = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnClickClosure1x1(__ins)
            val raightCellClick = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupRaightCellClickClosure1x1(nowValue, __ins)
            val clearHandler = GenUniModulesTmxUiComponentsXInputXInputCompanionSetupClearHandlerClosure1x1(nowValue, __ins)
            // Only the exact string "dark" counts as dark mode.
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            val boxStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("backgroundColor", getDefaultColor(if (isDark.value) xConfig.inputDarkColor else xConfig.inputBgColor))
                style.set("borderRadius", checkIsCssUnit(xConfig.inputRadius, xConfig.unit))
                style.set("minHeight", checkIsCssUnit(__props.height, xConfig.unit))
                val fb = if (__props.focusBorder.size > 0) __props.focusBorder else xConfig.inputFocusBorder
                // Needs at least width, style and colour. An unfocused field, or a list of two
                // entries, sets no border key.
                if (isFocus.value && fb.size >= 3) {
                    // The fourth entry is used only in dark mode and only when it is non-empty.
                    // For example, ["2", "solid", "blue", ""] in dark mode still gives
                    // checkIsCssUnit("2", unit) + " solid " + getDefaultColor("blue").
                    val color = if (isDark.value && fb.size > 3 && fb[3] != "") fb[3] else fb[2]
                    style.set("border", checkIsCssUnit(fb[0], xConfig.unit) + " " + fb[1] + " " + getDefaultColor(color))
                }
                return style
            })
            val placeholder = computed(fun(): String {
                return if (__props.placeholder != "") __props.placeholder else _ctx.i18n.t("tmui4x.input.placeholder")
            })
            return fun(): Any? {
                // Font size and text colour are worked out afresh on every render, not cached in a
                // computed.
                val fontSize = checkIsCssUnit(__props.fontSize, xConfig.unit)
                val color = getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                return _cE("view", _uM("class" to "xInput", "style" to _nS(boxStyle.value), "onClick" to onClick), _uA(
                    if (__props.leftText != "") {
                        _cE("text", _uM("key" to 0, "class" to "xInputLeftText", "style" to _nS(_uM("fontSize" to fontSize, "color" to color))), _tD(__props.leftText), 5)
                    } else {
                        _cC("v-if", true)
                    },
                    if (__props.type == "textarea") {
                        // The textarea also gets the height as its own height. The single-line
                        // input relies only on the frame's minHeight.
                        _cE("textarea", _uM("key" to 1, "class" to "xInputField", "value" to nowValue.value, "placeholder" to placeholder.value, "disabled" to __props.disabled, "adjust-position" to __props.adjustPosition, "style" to _nS(_uM("fontSize" to fontSize, "color" to color, "height" to checkIsCssUnit(__props.height, xConfig.unit))), "onInput" to inputHndler, "onFocus" to onAreaFocus, "onBlur" to onAreaBlur, "onConfirm" to confirm, "onLinechange" to onLinechange, "onKeyboardheightchange" to onkeyboardheightchange), null, 44, _uA("value", "placeholder", "disabled", "onInput", "onFocus", "onBlur", "onConfirm", "onLinechange", "onKeyboardheightchange"))
                    } else {
                        // Masking is on if either the prop is true or type is "password". For
                        // example, type "password" with password false still masks.
                        _cE("input", _uM("key" to 2, "class" to "xInputField", "value" to nowValue.value, "placeholder" to placeholder.value, "password" to (__props.password || __props.type == "password"), "type" to __props.type, "disabled" to __props.disabled, "adjust-position" to __props.adjustPosition, "style" to _nS(_uM("fontSize" to fontSize, "color" to color)), "onInput" to inputHndler, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to confirm, "onKeyboardheightchange" to onkeyboardheightchange), null, 44, _uA("value", "placeholder", "password", "type", "disabled", "onInput", "onFocus", "onBlur", "onConfirm", "onKeyboardheightchange"))
                    },
                    _cE("view", _uM("class" to "xInputRight", "onClick" to raightCellClick), _uA(
                        renderSlot(_ctx.`$slots`, "inputRight")
                    ), 8, _uA("onClick"))
                ), 12, _uA("onClick"))
            }
        }
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new map; only the lazy styles value keeps one.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xInput" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 12, "paddingRight" to 12)), "xInputLeftText" to _pS(_uM("marginRight" to 8)), "xInputField" to _pS(_uM("flex" to 1)), "xInputRight" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")))
            }
    }
}

/**
 * Registers the component. Its options come from the companion fields, the second lambda makes a
 * new instance per use, and the setup option casts the component before calling the companion
 * setup.
 */
val GenUniModulesTmxUiComponentsXInputXInputClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXInputXInput::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXInputXInput.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXInputXInput.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXInputXInput.inject,
            props = GenUniModulesTmxUiComponentsXInputXInput.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXInputXInput.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXInputXInput.emits,
            components = GenUniModulesTmxUiComponentsXInputXInput.components,
            styles = GenUniModulesTmxUiComponentsXInputXInput.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXInputXInput.setup
                setup(component as GenUniModulesTmxUiComponentsXInputXInput)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXInputXInput(instance)
    }
)

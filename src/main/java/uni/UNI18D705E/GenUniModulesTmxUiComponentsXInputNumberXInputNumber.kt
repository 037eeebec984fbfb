/*
 * Implements a numeric field whose visible text, nowValue, is kept apart from the bound number.
 * modelValue flows in through a watch that rewrites nowValue, and numbers flow out through
 * "update:modelValue". Each keystroke passes through getTrimAfterValue, then getDien, then
 * toNumber, and the result is emitted capped at max only. Blur runs the same chain with full
 * min/max clamping, rewrites the text itself, emits, and then asks the nearest xFormItem ancestor
 * to re-validate. isFocus, set by focus and blur, drives both the focus border in boxStyle and the
 * clear icon.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * A number field bound with v-model (a Number). What is typed is cut to a number (type "number":
 * a whole one, else at most decimalLen decimals) and kept between min and max; an empty field is
 * 0 and shows the placeholder. leftIcon is an icon before the field in iconColor; while focused
 * the frame takes focusBorder ([width, style, light colour, dark colour]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXInputNumberXInputNumber : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * modelValue is the v-model number. min and max bound it on blur, and decimalLen caps the
     * decimals when type is "digit".
     */
    open var modelValue: Number by `$props`
    open var type: String by `$props`
    open var inputmode: String by `$props`
    open var placeholder: String by `$props`
    open var leftIcon: String by `$props`
    open var iconColor: String by `$props`
    open var focusBorder: UTSArray<String> by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var decimalLen: Number by `$props`
    /**
     * i18n is taken from xConfig when data is built and is used only for the placeholder fallback
     * key.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xInputNumber"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * By default, type "digit" keeps up to decimalLen (2) decimals, min is 0 and max is
         * 999999999. focusBorder's default is a factory, so each instance gets its own empty
         * array, and boxStyle then falls back to xConfig.inputFocusBorder.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "default" to 0), "type" to _uM("type" to "String", "default" to "digit"), "inputmode" to _uM("type" to "String", "default" to "decimal"), "placeholder" to _uM("type" to "String", "default" to ""), "leftIcon" to _uM("type" to "String", "default" to ""), "iconColor" to _uM("type" to "String", "default" to ""), "focusBorder" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }), "min" to _uM("type" to "Number", "default" to 0), "max" to _uM("type" to "Number", "default" to 999999999), "decimalLen" to _uM("type" to "Number", "default" to 2)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "type",
            "inputmode",
            "placeholder",
            "leftIcon",
            "iconColor",
            "focusBorder",
            "min",
            "max",
            "decimalLen"
        )
        /**
         * rightClick and confirm carry the current text parsed as a number. clear follows an
         * "update:modelValue" of 0.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "confirm" to null, "clear" to null, "focus" to null, "blur" to null, "click" to null, "rightClick" to null, "keyboardheightchange" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // The text a number is shown as; 0 shows as an empty field.
        fun numberText(num: Number): String {
            // For example, 12.5 gives "12.5" and 0 gives "", so a bound value of 0 shows the
            // placeholder instead of a digit.
            return if (numberEquals(num, 0)) "" else num.toString(10)
        }
        fun toNumber(value: String): Number {
            // Text with no leading number, such as "" or "-", parses to NaN and maps to 0; "3."
            // parses to 3.
            val num = parseFloat(value)
            return if (isNaN(num)) 0 else num
        }
        fun setupLambda47GenClampValueFn(props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, num: Number): Number {
            // With min 0 and max 100, 150 becomes 100, -5 becomes 0 and 42 is kept. The
            // comparisons are done on doubles.
            if (num.toDouble() < props.min.toDouble()) {
                return props.min
            }
            if (num.toDouble() > props.max.toDouble()) {
                return props.max
            }
            return num
        }
        fun setupLambda47GenClearHandlerFn(nowValue: Ref<String>, instance: ComponentInternalInstance) {
            // The text is emptied here directly because the watch on modelValue fires only when
            // the number changes, and modelValue may already be 0.
            nowValue.value = ""
            instance.emit("update:modelValue", 0)
            instance.emit("clear")
        }
        fun setupLambda47GenConfirmFn(nowValue: Ref<String>, props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, instance: ComponentInternalInstance) {
            instance.emit("confirm", toNumber(nowValue.value))
        }
        // Keeps decimalLen decimals ("digit") or none ("number").
        fun setupLambda47GenGetDienFn(props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, value: String): String {
            // With decimalLen 2, "3.14159" has dot 1 and is cut at min(7, 4) = 4, giving "3.14";
            // "3." stays "3.". Type "number" or decimalLen 0 gives "3". Text without a dot is
            // returned unchanged.
            val dot = value.indexOf(".")
            if (dot < 0) {
                return value
            }
            if (props.type == "number" || props.decimalLen.toInt() <= 0) {
                return value.substring(0, dot)
            }
            return value.substring(0, minOf(value.length, dot + 1 + props.decimalLen.toInt()))
        }
        // Keeps a leading minus, the digits and the first dot.
        fun setupLambda47GenGetTrimAfterValueFn(props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, value: String): String {
            val sb = StringBuilder()
            var hasDot = false
            // This works on the trimmed text, so a minus counts only at index 0 of it: "-1a2.3.4"
            // gives "-12.34" and "1-2" gives "12".
            value.trim().forEachIndexed { i, c ->
                if (c.isDigit()) {
                    sb.append(c)
                } else if (c == '.' && !hasDot) {
                    hasDot = true
                    sb.append(c)
                } else if (c == '-' && i == 0) {
                    sb.append(c)
                }
            }
            return sb.toString()
        }
        fun setupLambda47GenInputHndlerFn(getTrimAfterValue: KFunction<String>, getDien: KFunction<String>, clampValue: KFunction<Number>, props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, instance: ComponentInternalInstance, e: UniInputEvent) {
            // Filtering runs before the decimal cut, so stray characters are dropped before the
            // dot position is found.
            val text = (getDien as (String) -> String).invoke((getTrimAfterValue as (String) -> String).invoke(e.detail.value))
            val raw = toNumber(text)
            // Values below min are emitted as typed, and only values above max are capped. With
            // min 10, typing "5" emits 5, and blur later turns it into 10.
            val num = if (raw.toDouble() < props.min.toDouble()) raw else (clampValue as (Number) -> Number).invoke(raw)
            // nowValue is not written here. The field text follows only when the parent feeds the
            // number back and the watch on modelValue fires.
            instance.emit("update:modelValue", num)
            instance.emit("input", num)
        }
        fun setupLambda47GenOnBlurFn(getTrimAfterValue: KFunction<String>, getDien: KFunction<String>, clampValue: KFunction<Number>, nowValue: Ref<String>, isFocus: Ref<Boolean>, valid: KFunction<Unit>, props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, instance: ComponentInternalInstance, e: UniInputBlurEvent) {
            isFocus.value = false
            val text = (getDien as (String) -> String).invoke((getTrimAfterValue as (String) -> String).invoke(e.detail.value))
            val num = (clampValue as (Number) -> Number).invoke(toNumber(text))
            // Writing nowValue directly matters when clamping yields the number already in
            // modelValue. With max 100 and modelValue 100, typing "150" emits 100 again, the watch
            // stays silent, and only this line replaces "150" with "100".
            nowValue.value = numberText(num)
            instance.emit("update:modelValue", num)
            (valid as () -> Unit).invoke()
            instance.emit("blur", e)
        }
        fun setupLambda47GenOnClickFn(instance: ComponentInternalInstance) {
            instance.emit("click")
        }
        fun setupLambda47GenOnFocusFn(isFocus: Ref<Boolean>, instance: ComponentInternalInstance, e: UniInputFocusEvent) {
            isFocus.value = true
            instance.emit("focus", e)
        }
        fun setupLambda47GenOnkeyboardheightchangeFn(instance: ComponentInternalInstance, e: UniInputKeyboardHeightChangeEvent) {
            instance.emit("keyboardheightchange", e)
        }
        fun setupLambda47GenRaightCellClickFn(nowValue: Ref<String>, props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber, instance: ComponentInternalInstance) {
            instance.emit("rightClick", toNumber(nowValue.value))
        }
        // Inside an x-form-item the item re-checks the value when the field loses focus.
        fun setupLambda47GenValidFn(findParent: AtomicReference<((proxy: VueComponent) -> VueComponent)?>, proxy: VueComponent, nowValue: Ref<String>) {
            // If findParent holds no function, this returns early without validating.
            val find = findParent.get() ?: return
            val item = find(proxy)
            // findParent returns the component itself when no ancestor is named xFormItem, which
            // means the field is not inside a form item.
            if (item === proxy) {
                return
            }
            (item.`$exposed`["valid"] as? (Any?) -> Any?)?.invoke(toNumber(nowValue.value))
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXInputNumberXInputNumber
            val _cache = __ins.renderCache
            // The text starts from the bound number, so an initial modelValue of 0 shows the
            // placeholder.
            val nowValue = ref(numberText(__props.modelValue))
            val isFocus = ref(false)
            // This fires only when modelValue changes, and it re-derives the text with numberText.
            watch(fun(): Number {
                return __props.modelValue
            }, fun(val_: Number) {
                nowValue.value = numberText(val_)
            })
            // Walks up $parent until it finds a component whose options name is "xFormItem"; the
            // nearest such ancestor wins.
            val findParent = AtomicReference<((proxy: VueComponent) -> VueComponent)?>(fun(component: VueComponent): VueComponent {
                var parent = component.`$parent`
                while (parent != null) {
                    if (parent.`$options`.name == "xFormItem") {
                        return parent
                    }
                    parent = parent.`$parent`
                }
                return component
            })
            // These local functions exist so their references can be handed to the handlers as
            // KFunction values, which the handlers cast back to plain function types before
            // calling.
            fun gen_getTrimAfterValue_fn(value: String): String {
                return GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupGetTrimAfterValueClosure1x1(__props).invoke(value)
            }
            fun gen_getDien_fn(value: String): String {
                return GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupGetDienClosure1x1(__props).invoke(value)
            }
            fun gen_clampValue_fn(num: Number): Number {
                return GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupClampValueClosure1x1(__props).invoke(num)
            }
            fun gen_valid_fn() {
                GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupValidClosure1x1(findParent, _ctx, nowValue).invoke()
            }
            val inputHndler = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupInputHndlerClosure1x1(::gen_getTrimAfterValue_fn, ::gen_getDien_fn, ::gen_clampValue_fn, __props, __ins)
            val onBlur = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnBlurClosure1x1(::gen_getTrimAfterValue_fn, ::gen_getDien_fn, ::gen_clampValue_fn, nowValue, isFocus, ::gen_valid_fn, __props, __ins)
            val confirm = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupConfirmClosure1x1(nowValue, __props, __ins)
            val onFocus = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnFocusClosure1x1(isFocus, __ins)
            val onkeyboardheightchange = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnkeyboardheightchangeClosure1x1(__ins)
            val onClick = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnClickClosure1x1(__ins)
            val raightCellClick = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupRaightCellClickClosure1x1(nowValue, __props, __ins)
            val clearHandler = GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupClearHandlerClosure1x1(nowValue, __ins)
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            // Recomputed when the theme, focus or focusBorder changes; the border is set only
            // while the field is focused.
            val boxStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("backgroundColor", getDefaultColor(if (isDark.value) xConfig.inputDarkColor else xConfig.inputBgColor))
                style.set("borderRadius", checkIsCssUnit(xConfig.inputRadius, xConfig.unit))
                // A focusBorder needs at least three entries. ["1", "solid", "#0f0", "#0a0"] in
                // dark mode gives a border of the unit-converted "1", "solid" and "#0a0". A
                // three-entry array, or an empty fourth entry, uses the third colour in both
                // modes.
                val fb = if (__props.focusBorder.size > 0) __props.focusBorder else xConfig.inputFocusBorder
                if (isFocus.value && fb.size >= 3) {
                    val color = if (isDark.value && fb.size > 3 && fb[3] != "") fb[3] else fb[2]
                    style.set("border", checkIsCssUnit(fb[0], xConfig.unit) + " " + fb[1] + " " + getDefaultColor(color))
                }
                return style
            })
            val placeholder = computed(fun(): String {
                // An empty placeholder prop falls back to the translated
                // "tmui4x.input.placeholder" text.
                return if (__props.placeholder != "") __props.placeholder else _ctx.i18n.t("tmui4x.input.placeholder")
            })
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val color = getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                return _cE("view", _uM("class" to "xInputNumber", "style" to _nS(boxStyle.value), "onClick" to onClick), _uA(
                    if (__props.leftIcon != "") {
                        // iconColor is passed as both color and darkColor, so the left icon keeps
                        // one colour in light and dark modes. Flag 8 marks the listed props as
                        // dynamic.
                        _cV(_component_x_icon, _uM("key" to 0, "name" to __props.leftIcon, "fontSize" to "20", "color" to __props.iconColor, "darkColor" to __props.iconColor, "style" to _nS(_uM("marginRight" to "8px"))), null, 8, _uA("name", "color", "darkColor"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("input", _uM("class" to "xInputNumberField", "value" to nowValue.value, "placeholder" to placeholder.value, "type" to __props.type, "inputmode" to __props.inputmode, "style" to _nS(_uM("fontSize" to checkIsCssUnit("16", xConfig.unit), "color" to color)), "onInput" to inputHndler, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to confirm, "onKeyboardheightchange" to onkeyboardheightchange), null, 44, _uA("value", "placeholder", "type", "inputmode", "onInput", "onFocus", "onBlur", "onConfirm", "onKeyboardheightchange")),
                    _cE("view", _uM("class" to "xInputNumberRight", "onClick" to raightCellClick), _uA(
                        if (isFocus.value && nowValue.value != "") {
                            _cV(_component_x_icon, _uM("key" to 0, "name" to "close-circle-fill", "fontSize" to "18", "color" to "#bbbbbb", "onClick" to clearHandler))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("onClick"))
                ), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Plain numbers are lengths: the row is 44 high with 12 of padding on each side,
                // and the field takes all remaining width through flex 1.
                return _uM("xInputNumber" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingLeft" to 12, "paddingRight" to 12)), "xInputNumberField" to _pS(_uM("flex" to 1)), "xInputNumberRight" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")))
            }
    }
}

/**
 * Registers the component with hasSetup true. Its setup casts the generic component to this class
 * before calling the companion setup.
 */
val GenUniModulesTmxUiComponentsXInputNumberXInputNumberClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXInputNumberXInputNumber::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.inject,
            props = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.emits,
            components = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.components,
            styles = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setup
                setup(component as GenUniModulesTmxUiComponentsXInputNumberXInputNumber)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber(instance)
    }
)

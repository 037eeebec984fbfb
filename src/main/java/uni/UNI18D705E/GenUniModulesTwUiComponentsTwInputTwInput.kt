/*
 * Renders one native input or textarea, chosen by type, in a row with an optional confirm key
 * after it, and keeps a local copy of the text in step with v-model. setup runs once per instance:
 * it copies modelValue into a ref, watches the prop to follow outside changes, builds each event
 * handler once from a closure class given the refs and the instance, and returns the render
 * function, which reads the props on every render. Typing updates the ref first and then emits
 * update:modelValue and input. Losing focus clears isFocus and, inside an x-form-item, asks that
 * item to re-check the text. The setupLambda46 functions take the same captured values, in the
 * same order as the closure constructors, followed by the event.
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
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * A bare text field (type "textarea": a multi-line one) bound with v-model, for bars with their
 * own background. height is in px. confirmType names the keyboard's confirm key; as this host
 * has no keyboard, that key is drawn after the field and a tap on it confirms: confirm carries
 * the text.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTwUiComponentsTwInputTwInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    open var type: String by `$props`
    /**
     * The render function always gives this px as its unit, whatever xConfig.unit is; the textarea
     * uses it as its height and the row as its minimum height.
     */
    open var height: String by `$props`
    /**
     * An empty string means the theme's font colour, picked by dark mode at each render.
     */
    open var color: String by `$props`
    /**
     * Converted with xConfig.unit, and also used for the confirm key's text.
     */
    open var fontSize: String by `$props`
    /**
     * Passed to the field as both focus and auto-focus, and used as the starting value of isFocus.
     */
    open var autoFocus: Boolean by `$props`
    /**
     * Empty means no confirm key is drawn; any other value draws one, labelled by confirmLabel.
     */
    open var confirmType: String by `$props`
    open var adjustPosition: Boolean by `$props`
    companion object {
        var name = "twInput"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "height" to _uM("type" to "String", "default" to "36"), "color" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to "16"), "autoFocus" to _uM("type" to "Boolean", "default" to false), "confirmType" to _uM("type" to "String", "default" to ""), "adjustPosition" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "placeholder",
            "type",
            "height",
            "color",
            "fontSize",
            "autoFocus",
            "confirmType",
            "adjustPosition"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "confirm" to null, "clear" to null, "focus" to null, "blur" to null, "click" to null, "rightClick" to null, "linechange" to null, "keyboardheightchange" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        fun setupLambda46GenClearHandlerFn(nowValue: Ref<String>, ins: ComponentInternalInstance) {
            nowValue.value = ""
            ins.emit("update:modelValue", "")
            ins.emit("clear")
        }
        /**
         * Bound both to the field's native confirm and to the drawn confirm key, so either one
         * emits the same text. It reads nowValue rather than the prop, so text typed since the
         * last parent update is included.
         */
        fun setupLambda46GenConfirmFn(`$getTrimAfterValue`: KFunction<String>, nowValue: Ref<String>, ins: ComponentInternalInstance) {
            ins.emit("confirm", (`$getTrimAfterValue` as (String) -> String).invoke(nowValue.value))
        }
        // The value is passed on as typed: no caller asks for trimming.
        fun setupLambda46GenGetTrimAfterValueFn(props: GenUniModulesTwUiComponentsTwInputTwInput, value: String): String {
            return value
        }
        /**
         * nowValue is set before the emits, so a render triggered by a listener already shows the
         * new text. When the parent writes the value back through v-model, the watch in setup sets
         * the same string again.
         */
        fun setupLambda46GenInputHndlerFn(nowValue: Ref<String>, `$getTrimAfterValue`: KFunction<String>, ins: ComponentInternalInstance, e: UniInputEvent) {
            nowValue.value = (`$getTrimAfterValue` as (String) -> String).invoke(e.detail.value)
            ins.emit("update:modelValue", nowValue.value)
            ins.emit("input", nowValue.value)
        }
        /**
         * The same steps as setupLambda46GenOnBlurFn, for the multi-line field: the focus flag
         * goes down, the form check is asked for, then blur is re-emitted with the native event.
         */
        fun setupLambda46GenOnAreaBlurFn(`$getTrimAfterValue`: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, `$valid`: KFunction<Unit>, ins: ComponentInternalInstance, e: UniTextareaBlurEvent) {
            isFocus.value = false
            (`$valid` as () -> Unit).invoke()
            ins.emit("blur", e)
        }
        fun setupLambda46GenOnAreaFocusFn(isFocus: Ref<Boolean>, ins: ComponentInternalInstance, e: UniTextareaFocusEvent) {
            isFocus.value = true
            ins.emit("focus", e)
        }
        /**
         * The form check is asked for before blur is emitted, so it has run by the time listeners
         * on blur are called.
         */
        fun setupLambda46GenOnBlurFn(`$getTrimAfterValue`: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, `$valid`: KFunction<Unit>, ins: ComponentInternalInstance, e: UniInputBlurEvent) {
            isFocus.value = false
            (`$valid` as () -> Unit).invoke()
            ins.emit("blur", e)
        }
        fun setupLambda46GenOnClickFn(ins: ComponentInternalInstance) {
            ins.emit("click")
        }
        fun setupLambda46GenOnFocusFn(isFocus: Ref<Boolean>, ins: ComponentInternalInstance, e: UniInputFocusEvent) {
            isFocus.value = true
            ins.emit("focus", e)
        }
        /**
         * Only the textarea wires this; the single-line input gets no line change handler.
         */
        fun setupLambda46GenOnLinechangeFn(ins: ComponentInternalInstance, e: UniTextareaLineChangeEvent) {
            ins.emit("linechange", e)
        }
        fun setupLambda46GenOnkeyboardheightchangeFn(ins: ComponentInternalInstance, e: UniInputKeyboardHeightChangeEvent) {
            ins.emit("keyboardheightchange", e)
        }
        fun setupLambda46GenRaightCellClickFn(nowValue: Ref<String>, ins: ComponentInternalInstance) {
            ins.emit("rightClick", nowValue.value)
        }
        // Inside an x-form-item the item re-checks the value when the field loses focus.
        fun setupLambda46GenValidFn(findParent: AtomicReference<Function1<VueComponent?, VueComponent?>?>, proxy: VueComponent?, nowValue: Ref<String>) {
            // When no finder is stored, no check is made.
            val find = findParent.get() ?: return
            // The finder starts at the parent of proxy. With no xFormItem above, it hands proxy
            // back. A field on a plain page therefore reaches the identity test below and stops,
            // while a field nested as field, wrapper, xFormItem gets that item.
            val item = find(proxy) ?: return
            // Identity with proxy means no form item was found. Otherwise the item's exposed valid
            // is called with the current text, but only when it is a one-argument function; any
            // other value is skipped.
            if (item === proxy) {
                return
            }
            (item.`$exposed`["valid"] as? (Any?) -> Any?)?.invoke(nowValue.value)
        }
        // The label of the keyboard's confirm key.
        fun confirmLabel(confirmType: String): String {
            // Any confirmType not listed here, such as done, falls back to the last label. The
            // render function calls this only with a non-empty type.
            return when (confirmType) {
                "send" -> "发送"
                "search" -> "搜索"
                "next" -> "下一个"
                "go" -> "前往"
                else -> "完成"
            }
        }
        /**
         * Runs once per instance. It creates the state and the handlers, then returns the render
         * function, which the runtime calls on every render, so values worked out inside it follow
         * prop changes.
         */
        var setup: (__props: GenUniModulesTwUiComponentsTwInputTwInput) -> Any? = fun(__props): Any? {
            // Valid only while setup runs; outside setup there is no current instance and the !!
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwInputTwInput
            val _cache = __ins.renderCache
            // The local copy of the text. Handlers write it directly, so the field shows typed
            // text even before the parent passes the new modelValue back.
            val nowValue = ref(__props.modelValue)
            // Starts true when autoFocus is set; after that, the focus and blur handlers keep it
            // in step with the field.
            val isFocus = ref(__props.autoFocus)
            // Follows outside changes, such as a parent clearing its string after sending, so the
            // field shows them.
            watch(fun(): String {
                return __props.modelValue
            }, fun(val_: String) {
                nowValue.value = val_
            })
            // Walks the $parent links up to the first component whose options name is xFormItem.
            // When none is found it returns the component itself, which the validation treats as
            // having no form item.
            val findParent = AtomicReference<Function1<VueComponent?, VueComponent?>?>(fun(component: VueComponent?): VueComponent? {
                var parent = component?.`$parent`
                while (parent != null) {
                    if (parent.`$options`.name == "xFormItem") {
                        return parent
                    }
                    parent = parent.`$parent`
                }
                return component
            })
            // A named local function, so ::gen_getTrimAfterValue_fn can be passed as the KFunction
            // the handlers expect; gen_valid_fn below is wrapped the same way.
            fun gen_getTrimAfterValue_fn(value: String): String {
                return GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupGetTrimAfterValueClosure1x1(__props).invoke(value)
            }
            fun gen_valid_fn() {
                GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupValidClosure1x1(findParent, _ctx, nowValue).invoke()
            }
            // Each handler is built once here, so every render passes the same objects to the
            // elements.
            val inputHndler = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupInputHndlerClosure1x1(nowValue, ::gen_getTrimAfterValue_fn, __ins)
            val confirm = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupConfirmClosure1x1(::gen_getTrimAfterValue_fn, nowValue, __ins)
            val onFocus = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnFocusClosure1x1(isFocus, __ins)
            val onBlur = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnBlurClosure1x1(::gen_getTrimAfterValue_fn, nowValue, isFocus, ::gen_valid_fn, __ins)
            val onAreaFocus = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnAreaFocusClosure1x1(isFocus, __ins)
            val onAreaBlur = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnAreaBlurClosure1x1(::gen_getTrimAfterValue_fn, nowValue, isFocus, ::gen_valid_fn, __ins)
            val onLinechange = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnLinechangeClosure1x1(__ins)
            val onkeyboardheightchange = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnkeyboardheightchangeClosure1x1(__ins)
            val onClick = GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnClickClosure1x1(__ins)
            // Derived from xConfig.dark; it is used only to pick the theme font colour when color
            // is empty.
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            return fun(): Any? {
                val fontSize = checkIsCssUnit(__props.fontSize, xConfig.unit)
                // A non-empty color prop wins over the theme; otherwise dark mode picks
                // fontDarkColor over fontColor.
                val color = if (__props.color != "") getDefaultColor(__props.color) else getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                // Height always takes px as its unit, unlike fontSize, which uses xConfig.unit.
                val height = checkIsCssUnit(__props.height, "px")
                // The row's minHeight keeps both kinds of field at least height tall. A click on
                // the row is re-emitted as click, with no payload.
                return _cE("view", _uM("class" to "twInput", "style" to _nS(_uM("minHeight" to height)), "onClick" to onClick), _uA(
                    if (__props.type == "textarea") {
                        // Only the textarea gets a fixed height and the linechange handler; its
                        // focus and blur use the textarea event types.
                        _cE("textarea", _uM("key" to 0, "class" to "twInputField", "value" to nowValue.value, "placeholder" to __props.placeholder, "focus" to __props.autoFocus, "auto-focus" to __props.autoFocus, "confirm-type" to __props.confirmType, "adjust-position" to __props.adjustPosition, "style" to _nS(_uM("fontSize" to fontSize, "color" to color, "height" to height)), "onInput" to inputHndler, "onFocus" to onAreaFocus, "onBlur" to onAreaBlur, "onConfirm" to confirm, "onLinechange" to onLinechange, "onKeyboardheightchange" to onkeyboardheightchange), null, 44, _uA("value", "placeholder", "focus", "onInput", "onFocus", "onBlur", "onConfirm", "onLinechange", "onKeyboardheightchange"))
                    } else {
                        // The input also receives type, so any value other than textarea is passed
                        // on to the native field.
                        _cE("input", _uM("key" to 1, "class" to "twInputField", "value" to nowValue.value, "placeholder" to __props.placeholder, "type" to __props.type, "focus" to __props.autoFocus, "auto-focus" to __props.autoFocus, "confirm-type" to __props.confirmType, "adjust-position" to __props.adjustPosition, "style" to _nS(_uM("fontSize" to fontSize, "color" to color)), "onInput" to inputHndler, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to confirm, "onKeyboardheightchange" to onkeyboardheightchange), null, 44, _uA("value", "placeholder", "type", "focus", "onInput", "onFocus", "onBlur", "onConfirm", "onKeyboardheightchange"))
                    },
                    if (__props.confirmType != "") {
                        // Tapping the drawn key calls the same confirm handler as the keyboard key
                        // and emits the current text. Its label comes from confirmLabel, and its
                        // colour is the primary colour.
                        _cE("view", _uM("key" to 2, "class" to "twInputConfirm", "onClick" to confirm), _uA(
                            _cE("text", _uM("class" to "twInputConfirmText", "style" to _nS(_uM("fontSize" to fontSize, "color" to getDefaultColor("primary")))), _tD(confirmLabel(__props.confirmType)), 5)
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 12, _uA("onClick"))
            }
        }
        /**
         * Built once, on first access, from styles0; styles0 builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The field flexes to fill the row, which leaves the confirm key at its natural
                // width on the right.
                return _uM("twInput" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "twInputField" to _pS(_uM("flex" to 1)), "twInputConfirm" to _pS(_uM("marginLeft" to 8, "paddingLeft" to 8, "paddingRight" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "twInputConfirmText" to _pS(_uM("fontWeight" to "bold")))
            }
    }
}

/**
 * Registers the component. hasSetup makes the runtime call setup, which casts the component to
 * this class before passing it in.
 */
val GenUniModulesTwUiComponentsTwInputTwInputClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwInputTwInput::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwInputTwInput.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwInputTwInput.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwInputTwInput.inject,
            props = GenUniModulesTwUiComponentsTwInputTwInput.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwInputTwInput.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwInputTwInput.emits,
            components = GenUniModulesTwUiComponentsTwInputTwInput.components,
            styles = GenUniModulesTwUiComponentsTwInputTwInput.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwInputTwInput.setup
                setup(component as GenUniModulesTwUiComponentsTwInputTwInput)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwInputTwInput(instance)
    }
)

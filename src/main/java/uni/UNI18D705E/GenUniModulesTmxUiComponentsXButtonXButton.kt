/*
 * Renders a tappable button whose size comes from size or explicit width, height and fontSize, and
 * whose colours come from the skin, the theme mode and the pressed state. A watchEffect reruns
 * customStyles whenever its inputs change, writing border, background, font and shadow colours
 * into refs. buttonStyle then combines these with the layout values. Touch handlers switch the
 * pressed state; a click emits click and then looks up the component chain for an xForm to submit.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watchEffect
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
import kotlin.reflect.KFunction

/**
 * A button. skin "text" draws only the label, "outline" a frame in the button colour, any other
 * skin a filled button. The colour is bgColor, else color; fontColor/fontDarkColor and borderColor
 * override the parts. A disabled button takes no press and emits no click.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXButtonXButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var color: String by `$props`
    open var bgColor: String by `$props`
    open var fontColor: String by `$props`
    open var fontDarkColor: String by `$props`
    open var borderColor: String by `$props`
    /**
     * A width in px, for example 1 gives "1px".
     */
    open var border: Number by `$props`
    open var skin: String by `$props`
    open var size: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var round: String by `$props`
    open var fontSize: String by `$props`
    open var block: Boolean by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Keeps the button from filling; it gets a background only when bgColor is set.
     */
    open var iconBtn: Boolean by `$props`
    /**
     * An empty name renders no icon.
     */
    open var icon: String by `$props`
    open var iconSize: String by `$props`
    companion object {
        var name = "xButton"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty width, height and fontSize take the values of size ("mini", "small", "normal",
         * "large").
         */
        var props = _nP(_uM("color" to _uM("type" to "String", "default" to "primary"), "bgColor" to _uM("type" to "String", "default" to ""), "fontColor" to _uM("type" to "String", "default" to ""), "fontDarkColor" to _uM("type" to "String", "default" to ""), "borderColor" to _uM("type" to "String", "default" to ""), "border" to _uM("type" to "Number", "default" to 1), "skin" to _uM("type" to "String", "default" to "fill"), "size" to _uM("type" to "String", "default" to "normal"), "width" to _uM("type" to "String", "default" to ""), "height" to _uM("type" to "String", "default" to ""), "round" to _uM("type" to "String", "default" to "4"), "fontSize" to _uM("type" to "String", "default" to ""), "block" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "iconBtn" to _uM("type" to "Boolean", "default" to false), "icon" to _uM("type" to "String", "default" to ""), "iconSize" to _uM("type" to "String", "default" to "16")))
        /**
         * Lists all seventeen props.
         */
        var propsNeedCastKeys = _uA(
            "color",
            "bgColor",
            "fontColor",
            "fontDarkColor",
            "borderColor",
            "border",
            "skin",
            "size",
            "width",
            "height",
            "round",
            "fontSize",
            "block",
            "disabled",
            "iconBtn",
            "icon",
            "iconSize"
        )
        /**
         * click carries the pointer event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // A click on a button inside an x-form also submits the form.
        fun setupLambda28GenClickListenFn(disabled: ComputedRef<Boolean>, loading: ComputedRef<Boolean>, props: GenUniModulesTmxUiComponentsXButtonXButton, formSubmit: KFunction<Unit>, ins: ComponentInternalInstance, event: UniPointerEvent) {
            // loading is always false in this setup, so in practice only disabled blocks the
            // click.
            if (disabled.value || loading.value) {
                return
            }
            // click is emitted before the form submit.
            ins.emit("click", event)
            (formSubmit as Function0<Unit>).invoke()
        }
        // Writes the resolved colours of the current skin and mode into the style refs; flag is
        // the pressed state.
        fun setupLambda28GenCustomStylesFn(color: ComputedRef<String>, props: GenUniModulesTmxUiComponentsXButtonXButton, shadow: ComputedRef<UTSArray<Number>>, boxShadow: Ref<String>, iconBtn: ComputedRef<Boolean>, setBorderColor: Ref<String>, setBackgroundColor: Ref<String>, setBackgroundImg: Ref<String>, setFontColor: Ref<String>, flag: Boolean) {
            // With skin "fill", no fontColor and color "primary", the main colour is
            // getDefaultColor("primary"), so the font is "#ffffff" and background and border are
            // the main colour. With "outline" the font is the main colour and the background is
            // transparent. With "text" the border is transparent as well.
            val dark = xConfig.dark == "dark"
            val main = color.value
            val filled = props.skin != "text" && props.skin != "outline" && !iconBtn.value
            var font = if (dark && props.fontDarkColor != "") props.fontDarkColor else props.fontColor
            font = if (font != "") getDefaultColor(font) else (if (filled) "#ffffff" else main)
            setFontColor.value = font
            setBackgroundColor.value = if (filled || (iconBtn.value && props.bgColor != "")) main else "rgba(0,0,0,0)"
            setBorderColor.value = if (props.borderColor != "") getDefaultColor(props.borderColor) else (if (props.skin == "text") "rgba(0,0,0,0)" else main)
            setBackgroundImg.value = ""
            val s = shadow.value
            // Pressing removes the shadow. A shadow [x, y] that is not [0, 0] gives "0px xpx ypx"
            // plus the main colour. Since shadow is [0, 0] in setup, the result here is "none".
            boxShadow.value = if (flag || s.size < 2 || (s[0].toDouble() == 0.0 && s[1].toDouble() == 0.0)) "none" else "0px " + s[0] + "px " + s[1] + "px " + main
        }
        /**
         * Walks up $parent to the nearest ancestor whose options name is "xForm". If there is
         * none, it returns the component itself, and the caller checks for that.
         */
        fun setupLambda28GenFindParentFn(component: VueComponent): VueComponent {
            var parent = component.`$parent`
            while (parent != null) {
                if (parent.`$options`.name == "xForm") {
                    return parent
                }
                parent = parent.`$parent`
            }
            return component
        }
        /**
         * Returns when no form was found. It calls the form's exposed submit only if that entry is
         * a no-argument function; anything else is skipped.
         */
        fun setupLambda28GenFormSubmitFn(findParent: KFunction<VueComponent>, proxy: VueComponent) {
            val form = (findParent as (VueComponent) -> VueComponent).invoke(proxy)
            if (form === proxy) {
                return
            }
            (form.`$exposed`["submit"] as? () -> Any?)?.invoke()
        }
        /**
         * Pressing turns on the 0.8 opacity in buttonStyle and drops the shadow.
         */
        fun setupLambda28GenTouchStartFn(disabled: ComputedRef<Boolean>, loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, isHover: Ref<Boolean>) {
            if (disabled.value || loading.value) {
                return
            }
            isHover.value = true
            (customStyles as (Boolean) -> Unit).invoke(true)
        }
        /**
         * Clears the pressed state without checking disabled, so a press that started before the
         * button became disabled is still released.
         */
        fun setupLambda28GenTouchEndFn(disabled: ComputedRef<Boolean>, loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, isHover: Ref<Boolean>) {
            isHover.value = false
            (customStyles as (Boolean) -> Unit).invoke(false)
        }
        /**
         * Ends a press the same way as touchEnd when the system cancels the touch.
         */
        fun setupLambda28GenTouchCacelFn(disabled: ComputedRef<Boolean>, loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, isHover: Ref<Boolean>) {
            isHover.value = false
            (customStyles as (Boolean) -> Unit).invoke(false)
        }
        /**
         * Builds the colour refs and the computed values, wires the handlers and returns the
         * render function.
         */
        var setup: (__props: GenUniModulesTmxUiComponentsXButtonXButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXButtonXButton
            val _cache = __ins.renderCache
            val isHover = ref(false)
            // These style refs start empty; the watchEffect fills them when it first runs during
            // setup, before the first render.
            val boxShadow = ref("none")
            val setBorderColor = ref("")
            val setBackgroundColor = ref("")
            val setBackgroundImg = ref("")
            val setFontColor = ref("")
            val disabled = computed(fun(): Boolean {
                return __props.disabled
            })
            // No caller shows a busy button.
            val loading = computed(fun(): Boolean {
                return false
            })
            val iconBtn = computed(fun(): Boolean {
                return __props.iconBtn
            })
            // bgColor overrides color; for example bgColor "" and color "primary" gives
            // getDefaultColor("primary").
            val color = computed(fun(): String {
                return getDefaultColor(if (__props.bgColor != "") __props.bgColor else __props.color)
            })
            val shadow = computed(fun(): UTSArray<Number> {
                return _uA<Number>(0, 0)
            })
            fun gen_customStyles_fn(flag: Boolean) {
                GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupCustomStylesClosure1x1(color, __props, shadow, boxShadow, iconBtn, setBorderColor, setBackgroundColor, setBackgroundImg, setFontColor).invoke(flag)
            }
            fun gen_findParent_fn(component: VueComponent): VueComponent {
                return GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupFindParentClosure1x1.invoke(component)
            }
            fun gen_formSubmit_fn() {
                GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupFormSubmitClosure1x1(::gen_findParent_fn, _ctx).invoke()
            }
            val clickListen = GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupClickListenClosure1x1(disabled, loading, __props, ::gen_formSubmit_fn, __ins)
            val touchStart = GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupTouchStartClosure1x1(disabled, loading, ::gen_customStyles_fn, isHover)
            val touchEnd = GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupTouchEndClosure1x1(disabled, loading, ::gen_customStyles_fn, isHover)
            val touchCacel = GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupTouchCacelClosure1x1(disabled, loading, ::gen_customStyles_fn, isHover)
            // Colours follow props and the theme mode.
            watchEffect(fun() {
                // Reading isHover here makes the pressed state one of the effect's inputs,
                // alongside everything customStyles reads.
                gen_customStyles_fn(isHover.value)
            })
            // Any size other than the three named ones gets the normal values.
            val sizeDefaults = computed(fun(): UTSArray<String> {
                // [height, fontSize, horizontal padding]
                return when (__props.size) {
                    "mini" -> _uA("24", "12", "8")
                    "small" -> _uA("32", "13", "12")
                    "large" -> _uA("50", "17", "24")
                    else -> _uA("40", "15", "16")
                }
            })
            // Width rules in order: block gives 100%, a set width is used as given, otherwise the
            // size sets the side padding. For example, size "small" with no width gives height
            // "32" and padding "12" each side, both through checkIsCssUnit. disabled gives opacity
            // 0.5, which takes precedence over the 0.8 for pressed.
            val buttonStyle = computed(fun(): Map<String, Any?> {
                val d = sizeDefaults.value
                val style = Map<String, Any?>()
                style.set("height", checkIsCssUnit(if (__props.height != "") __props.height else d[0], xConfig.unit))
                if (__props.block) {
                    style.set("width", "100%")
                } else if (__props.width != "") {
                    style.set("width", checkIsCssUnit(__props.width, xConfig.unit))
                } else {
                    style.set("paddingLeft", checkIsCssUnit(d[2], xConfig.unit))
                    style.set("paddingRight", checkIsCssUnit(d[2], xConfig.unit))
                }
                style.set("borderRadius", checkIsCssUnit(__props.round, xConfig.unit))
                style.set("borderWidth", "" + __props.border + "px")
                style.set("borderStyle", "solid")
                style.set("borderColor", setBorderColor.value)
                style.set("backgroundColor", setBackgroundColor.value)
                style.set("boxShadow", boxShadow.value)
                if (__props.disabled) {
                    style.set("opacity", 0.5)
                } else if (isHover.value) {
                    style.set("opacity", 0.8)
                }
                return style
            })
            // An empty fontSize takes the size default, for example "15" for normal.
            val fontSize = computed(fun(): String {
                return checkIsCssUnit(if (__props.fontSize != "") __props.fontSize else sizeDefaults.value[1], xConfig.unit)
            })
            return fun(): Any? {
                // Resolves x-icon to the registered icon component.
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                return _cE("view", _uM("class" to "xButton", "style" to _nS(buttonStyle.value), "onTouchstart" to touchStart, "onTouchend" to touchEnd, "onTouchcancel" to touchCacel, "onClick" to clickListen), _uA(
                    if (__props.icon != "") {
                        // The icon uses the resolved font colour in both modes, so it matches the
                        // label.
                        _cV(_component_x_icon, _uM("key" to 0, "name" to __props.icon, "fontSize" to __props.iconSize, "color" to setFontColor.value, "darkColor" to setFontColor.value), null, 8, _uA("name", "fontSize", "color", "darkColor"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "xButtonText", "style" to _nS(_uM("color" to setFontColor.value, "fontSize" to fontSize.value))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 44, _uA("onTouchstart", "onTouchend", "onTouchcancel", "onClick"))
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xButton" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "xButtonText" to _pS(_uM("textAlign" to "center")))
            }
    }
}

/**
 * Registers the button with its companion options and a factory that builds one instance per
 * internal instance.
 */
val GenUniModulesTmxUiComponentsXButtonXButtonClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXButtonXButton::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXButtonXButton.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXButtonXButton.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXButtonXButton.inject,
            props = GenUniModulesTmxUiComponentsXButtonXButton.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXButtonXButton.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXButtonXButton.emits,
            components = GenUniModulesTmxUiComponentsXButtonXButton.components,
            styles = GenUniModulesTmxUiComponentsXButtonXButton.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXButtonXButton.setup
                setup(component as GenUniModulesTmxUiComponentsXButtonXButton)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXButtonXButton(instance)
    }
)

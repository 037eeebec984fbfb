/*
 * Draws an icon as a tappable text element whose content is the bracketed name or code, coloured
 * from the props or the xConfig theme and turned by a rotate transform. setup builds the refs and
 * computed values and returns the render function. The spin watcher and the mount hook both call
 * setRadeg and then playSpin, so the element is bound before playSpin checks it. onUnmounted sets
 * isdestory, and any later playSpin call then empties xt. A tap emits "click" with no payload.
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
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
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

/**
 * An icon of an icon font. No glyphs exist on a text screen, so the icon is drawn as a text holding
 * its name in brackets ("[add-fill]"); an icon given only by its font code shows the code.
 */
open class GenUniModulesTmxUiComponentsXIconXIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop reads through the $props delegate, so its value is what the parent passed or the
     * default declared in props below.
     */
    open var name: String by `$props`
    open var code: String by `$props`
    open var fontFamily: String by `$props`
    open var fontSize: String by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var spin: Boolean by `$props`
    open var duration: Number by `$props`
    companion object {
        var name = "xIcon"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * With the defaults, name and code are both empty, so the label is "[]". The fontSize
         * default "16" is turned into a CSS size by checkIsCssUnit with xConfig.unit at render
         * time.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "code" to _uM("type" to "String", "default" to ""), "fontFamily" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to "16"), "color" to _uM("type" to "String", "default" to ""), "darkColor" to _uM("type" to "String", "default" to ""), "spin" to _uM("type" to "Boolean", "default" to false), "duration" to _uM("type" to "Number", "default" to 1000)))
        var propsNeedCastKeys = _uA(
            "name",
            "code",
            "fontFamily",
            "fontSize",
            "color",
            "darkColor",
            "spin",
            "duration"
        )
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        fun setupLambda19GenClickListenFn(ins: ComponentInternalInstance) {
            ins.emit("click")
        }
        // Glyph fonts do not exist on the text host: marking the font loaded is all there is to do.
        fun setupLambda19GenLoadFontByXFn(isLoad: Ref<Boolean>) {
            isLoad.value = true
        }
        // A spinning icon is drawn turned through rotation (see the render style). No tween runs on
        // the text host, so the tween slot is emptied whenever spinning stops or the icon goes.
        fun setupLambda19GenPlaySpinFn(spin: ComputedRef<Boolean>, isdestory: Ref<Boolean>, xIcons: Ref<UniElement?>, xt: Ref<xTween?>, props: GenUniModulesTmxUiComponentsXIconXIcon) {
            // Any one of three cases empties the tween slot: spinning is off, the icon is
            // unmounted, or the element is not yet bound. xIcons is still null before mount.
            if (!spin.value || isdestory.value || xIcons.value == null) {
                xt.value = null
            }
        }
        // Binds the rendered element; its rotation is read from rotation by the render.
        fun setupLambda19GenSetRadegFn(element: Ref<UniElement?>, xIcons: Ref<UniElement?>, props: GenUniModulesTmxUiComponentsXIconXIcon, rotation: ComputedRef<Number>) {
            // element follows xIcons. Because this runs before playSpin, both refs hold the same
            // element when it is checked.
            element.value = xIcons.value
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXIconXIcon) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside a component instance, so this function may only
            // be invoked through the options' setup hook.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXIconXIcon
            val _cache = __ins.renderCache
            val isLoad = ref(false)
            val isdestory = ref(false)
            val xIcons = ref<UniElement?>(null)
            val element = ref<UniElement?>(null)
            val xt = ref<xTween?>(null)
            val spin = computed(fun(): Boolean {
                return __props.spin
            })
            val rotation = computed(fun(): Number {
                // rotation feeds the transform string at render: spin true gives "rotate(360deg)"
                // and false gives "rotate(0deg)".
                return if (spin.value) 360 else 0
            })
            val clickListen = GenUniModulesTmxUiComponentsXIconXIconCompanionSetupClickListenClosure1x1(__ins)
            val loadFontByX = GenUniModulesTmxUiComponentsXIconXIconCompanionSetupLoadFontByXClosure1x1(isLoad)
            val playSpin = GenUniModulesTmxUiComponentsXIconXIconCompanionSetupPlaySpinClosure1x1(spin, isdestory, xIcons, xt, __props)
            val setRadeg = GenUniModulesTmxUiComponentsXIconXIconCompanionSetupSetRadegClosure1x1(element, xIcons, __props, rotation)
            val iconColor = computed(fun(): String {
                // The dark branch is taken only when xConfig.dark equals "dark". An empty
                // darkColor or color prop falls back to the theme's font colour; for example,
                // color "" in light mode passes xConfig.fontColor to getDefaultColor.
                if (xConfig.dark == "dark") {
                    return getDefaultColor(if (__props.darkColor != "") __props.darkColor else xConfig.fontDarkColor)
                }
                return getDefaultColor(if (__props.color != "") __props.color else xConfig.fontColor)
            })
            val label = computed(fun(): String {
                // name wins over code: name "add-fill" gives "[add-fill]", and an empty name with
                // code set puts the code in brackets.
                return "[" + (if (__props.name != "") __props.name else __props.code) + "]"
            })
            // This runs only when spin changes, not at setup; the first check happens in
            // onMounted.
            watch(spin, fun() {
                setRadeg()
                playSpin()
            })
            // Called synchronously during setup, so isLoad is already true before the first
            // render.
            loadFontByX()
            onMounted(fun() {
                // By mount the "ref" option has filled xIcons with the text element, so playSpin
                // sees a bound element here.
                setRadeg()
                playSpin()
            })
            onUnmounted(fun() {
                isdestory.value = true
            })
            return fun(): Any? {
                // The text node shows label through _tD. Patch flag 12 with the "onClick" list
                // marks the style and that listener as dynamic for Vue's patcher.
                return _cE("text", _uM("class" to "xIcon", "ref_key" to "xIcons", "ref" to xIcons, "style" to _nS(_uM("color" to iconColor.value, "fontSize" to checkIsCssUnit(__props.fontSize, xConfig.unit), "transform" to "rotate(" + rotation.value + "deg)")), "onClick" to clickListen), _tD(label.value), 12, _uA("onClick"))
            }
        }
        /**
         * Normalised once, on first access, from styles0; the only rule centres the text.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xIcon" to _pS(_uM("textAlign" to "center")))
            }
    }
}

/**
 * Registers the component. The first lambda builds the options, and its setup casts the generic
 * component back to this class before calling setup. The second lambda creates an instance for
 * each mount.
 */
val GenUniModulesTmxUiComponentsXIconXIconClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXIconXIcon::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXIconXIcon.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXIconXIcon.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXIconXIcon.inject,
            props = GenUniModulesTmxUiComponentsXIconXIcon.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXIconXIcon.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXIconXIcon.emits,
            components = GenUniModulesTmxUiComponentsXIconXIcon.components,
            styles = GenUniModulesTmxUiComponentsXIconXIcon.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXIconXIcon.setup
                setup(component as GenUniModulesTmxUiComponentsXIconXIcon)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXIconXIcon(instance)
    }
)

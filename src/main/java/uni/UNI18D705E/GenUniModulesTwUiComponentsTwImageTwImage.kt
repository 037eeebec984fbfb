package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * An image in a box of width x height with rounded corners; model (or mode) is the fit. desc is
 * the text of a described photo: it is shown in place of the picture when there is no src or the
 * picture fails to load (a photo the other side only described has no src). The element handlers
 * call the gen_*_fn methods directly, as the bound-reference closures of this component would.
 */
open class GenUniModulesTwUiComponentsTwImageTwImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Registered before the props are set, so the first read goes through the props map.
        watch(fun(): Any? {
            return this.`$props`["src"]
        }, fun(src: Any?) {
            this.isLoad = false
            this.isError = false
        })
        onMounted(fun() {
            this.gen_setIsVisibledShow_fn()
            this.gen_resize_fn()
        }, __ins)
    }
    open var src: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var round: String by `$props`
    open var model: String by `$props`
    open var mode: String by `$props`
    open var preview: Boolean by `$props`
    open var desc: String by `$props`
    open var isLoad: Boolean by `$data`
    open var isError: Boolean by `$data`
    open var isVisibledShow: Boolean by `$data`
    open var imgSize: IMG_SIZE_INFO_PLACE by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("isLoad" to false, "isError" to false, "isVisibledShow" to false, "imgSize" to IMG_SIZE_INFO_PLACE(width = "0px", height = "0px"))
    }
    // Box size from the props; "auto" sides are filled in from the measured box.
    open fun gen_resize_fn() {
        this.imgSize = IMG_SIZE_INFO_PLACE(width = checkIsCssUnit(this.width, xConfig.unit), height = checkIsCssUnit(this.height, xConfig.unit))
        this.gen_getNodes_fn()
    }
    open fun gen_getNodes_fn() {
        if (this.width != "auto" && this.height != "auto") {
            return
        }
        val el = this.`$el` ?: return
        val rect = el.getBoundingClientRect()
        this.imgSize = IMG_SIZE_INFO_PLACE(width = if (this.width == "auto") "" + rect.width + "px" else this.imgSize.width, height = if (this.height == "auto") "" + rect.height + "px" else this.imgSize.height)
    }
    // The picture is drawn only once its box is on screen.
    open fun gen_setIsVisibledShow_fn() {
        this.isVisibledShow = true
    }
    open fun gen_imgLoad_fn() {
        this.isLoad = true
        this.isError = false
    }
    open fun gen_imgLoad2_fn(p1: UniImageLoadEvent) {
        this.gen_imgLoad_fn()
    }
    open fun gen_imgError_fn(p1: UniImageErrorEvent) {
        this.isLoad = false
        this.isError = true
    }
    // A tap is reported as click with the source. preview would open an image viewer, which this
    // host lacks.
    open fun gen_prevImage_fn() {
        this.`$`.emit("click", this.src)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val fit = if (_ctx.mode != "") _ctx.mode else _ctx.model
        val radius = checkIsCssUnit(_ctx.round, xConfig.unit)
        val noPicture = _ctx.isError || _ctx.src == ""
        return _cE("view", _uM("class" to "twImage", "style" to _nS(_uM("width" to _ctx.imgSize.width, "height" to _ctx.imgSize.height, "borderRadius" to radius)), "onClick" to fun() {
            _ctx.gen_prevImage_fn()
        }), _uA(
            if (noPicture && _ctx.desc != "") {
                _cE("text", _uM("key" to 0, "class" to "twImageDesc", "style" to _nS(_uM("color" to getDefaultColor(if (xConfig.dark == "dark") xConfig.fontDarkColor else xConfig.fontColor)))), _tD(_ctx.desc), 5)
            } else if (noPicture) {
                _cV(_component_x_icon, _uM("key" to 1, "name" to "image-line", "fontSize" to "24"))
            } else if (_ctx.isVisibledShow) {
                _cE("image", _uM("key" to 2, "class" to "twImageImg", "src" to _ctx.src, "mode" to fit, "style" to _nS(_uM("borderRadius" to radius)), "onLoad" to fun(e: UniImageLoadEvent) {
                    _ctx.gen_imgLoad2_fn(e)
                }, "onError" to fun(e: UniImageErrorEvent) {
                    _ctx.gen_imgError_fn(e)
                }), null, 44, _uA("src", "mode", "onLoad", "onError"))
            } else {
                _cC("v-if", true)
            }
        ), 12, _uA("onClick"))
    }
    companion object {
        var name = "twImage"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "String", "default" to "100%"), "height" to _uM("type" to "String", "default" to "auto"), "round" to _uM("type" to "String", "default" to "0"), "model" to _uM("type" to "String", "default" to "scaleToFill"), "mode" to _uM("type" to "String", "default" to ""), "preview" to _uM("type" to "Boolean", "default" to false), "desc" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "src",
            "width",
            "height",
            "round",
            "model",
            "mode",
            "preview",
            "desc"
        )
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("twImage" to _pS(_uM("overflow" to "hidden", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "twImageImg" to _pS(_uM("width" to "100%", "height" to "100%")), "twImageDesc" to _pS(_uM("fontSize" to 13, "padding" to 8)))
            }
    }
}

val GenUniModulesTwUiComponentsTwImageTwImageClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwImageTwImage::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwImageTwImage.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwImageTwImage.inheritAttrs,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwImageTwImage.inject,
            props = GenUniModulesTwUiComponentsTwImageTwImage.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwImageTwImage.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwImageTwImage.emits,
            components = GenUniModulesTwUiComponentsTwImageTwImage.components,
            styles = GenUniModulesTwUiComponentsTwImageTwImage.styles
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwImageTwImage(instance)
    }
)

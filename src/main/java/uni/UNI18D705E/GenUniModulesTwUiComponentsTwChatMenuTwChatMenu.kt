package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A long-press menu around a chat bubble (default slot). A long press darkens the bubble and
 * opens the menu slot above it, with a small triangle pointing at the bubble; position "tl" puts
 * the menu at the bubble's left edge, "tr" at its right edge. A tap inside the menu (after the
 * item has handled it) or on the mask closes it. The element handlers call the gen_*_fn methods
 * directly, as the bound-reference closures of this component would.
 */
open class GenUniModulesTwUiComponentsTwChatMenuTwChatMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var triangleColor: String by `$props`
    open var triangleDarkColor: String by `$props`
    open var position: String by `$props`
    open var showMenu: Boolean by `$data`
    open var isPressed: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showMenu" to false, "isPressed" to false)
    }
    // Resolves whether the bubble is on screen, so the menu has something to point at.
    open fun gen_getNodes_fn(): UTSPromise<Boolean> {
        return UTSPromise.resolve(this.`$el` != null)
    }
    open fun gen_openAlert_fn() {
        this.gen_getNodes_fn().then(fun(ok: Boolean) {
            if (!ok) {
                return
            }
            this.gen_playBgColorAni_fn()
            this.gen_openProWrap_fn()
        })
    }
    open fun gen_openProWrap_fn() {
        this.showMenu = true
    }
    open fun gen_closeProWrap_fn() {
        this.showMenu = false
        this.gen_playBgColorAniInit_fn()
    }
    // The bubble stays darkened while its menu is open.
    open fun gen_playBgColorAni_fn() {
        this.isPressed = true
    }
    open fun gen_playBgColorAniInit_fn() {
        this.isPressed = false
    }
    // Touch released: without an open menu the bubble gets its colour back.
    open fun gen_onEnd_fn() {
        if (!this.showMenu) {
            this.gen_playBgColorAniInit_fn()
        }
    }
    open fun gen_mskerTouch_fn(p1: UniTouchEvent) {
        this.gen_closeProWrap_fn()
    }
    // Reached after the tapped menu item has handled the tap; the tap goes no further.
    open fun gen_contentWrapClick_fn(p1: UniPointerEvent) {
        p1.stopPropagation()
        this.gen_closeProWrap_fn()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val triangle = getDefaultColor(if (xConfig.dark == "dark") _ctx.triangleDarkColor else _ctx.triangleColor)
        val atRight = _ctx.position == "tr"
        return _cE("view", _uM("class" to "twChatMenu"), _uA(
            _cE("view", _uM("class" to "twChatMenuContent", "style" to _nS(_uM("opacity" to if (_ctx.isPressed) 0.7 else 1)), "onLongpress" to fun() {
                _ctx.gen_openAlert_fn()
            }, "onTouchend" to fun() {
                _ctx.gen_onEnd_fn()
            }, "onTouchcancel" to fun() {
                _ctx.gen_onEnd_fn()
            }), _uA(
                renderSlot(_ctx.`$slots`, "default")
            ), 44, _uA("onLongpress", "onTouchend", "onTouchcancel")),
            if (_ctx.showMenu) {
                _cE("view", _uM("key" to 0, "class" to "twChatMenuMask", "onTouchstart" to fun(e: UniTouchEvent) {
                    _ctx.gen_mskerTouch_fn(e)
                }, "onClick" to fun() {
                    _ctx.gen_closeProWrap_fn()
                }), null, 8, _uA("onTouchstart", "onClick"))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.showMenu) {
                _cE("view", _uM("key" to 1, "class" to "twChatMenuWrap", "style" to _nS(if (atRight) _uM("right" to 0) else _uM("left" to 0)), "onClick" to fun(e: UniPointerEvent) {
                    _ctx.gen_contentWrapClick_fn(e)
                }), _uA(
                    _cE("view", _uM("class" to "twChatMenuBody", "style" to _nS(_uM("backgroundColor" to triangle))), _uA(
                        renderSlot(_ctx.`$slots`, "menu")
                    ), 4),
                    _cE("view", _uM("class" to "twChatMenuTriangle", "style" to _nS(_uM("borderTopColor" to triangle, "alignSelf" to if (atRight) "flex-end" else "flex-start"))), null, 4)
                ), 12, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    companion object {
        var name = "twChatMenu"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("triangleColor" to _uM("type" to "String", "default" to "dark.nav.bg"), "triangleDarkColor" to _uM("type" to "String", "default" to "dark.nav.bg"), "position" to _uM("type" to "String", "default" to "tl")))
        var propsNeedCastKeys = _uA(
            "triangleColor",
            "triangleDarkColor",
            "position"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("twChatMenu" to _pS(_uM("position" to "relative")), "twChatMenuMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 90)), "twChatMenuWrap" to _pS(_uM("position" to "absolute", "bottom" to "100%", "display" to "flex", "flexDirection" to "column", "zIndex" to 91)), "twChatMenuBody" to _pS(_uM("borderRadius" to 8, "overflow" to "hidden")), "twChatMenuTriangle" to _pS(_uM("width" to 0, "height" to 0, "marginLeft" to 12, "marginRight" to 12, "borderTopWidth" to 6, "borderTopStyle" to "solid", "borderLeftWidth" to 6, "borderLeftStyle" to "solid", "borderLeftColor" to "transparent", "borderRightWidth" to 6, "borderRightStyle" to "solid", "borderRightColor" to "transparent")))
            }
    }
}

val GenUniModulesTwUiComponentsTwChatMenuTwChatMenuClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwChatMenuTwChatMenu::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.inheritAttrs,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.inject,
            props = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.emits,
            components = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.components,
            styles = GenUniModulesTwUiComponentsTwChatMenuTwChatMenu.styles
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwChatMenuTwChatMenu(instance)
    }
)

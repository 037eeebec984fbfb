package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/**
 * A row (default slot) that slides left to uncover its action buttons (menu slot) lying under
 * its right end. A drag to the left by more than half the menu's width, or a long press, opens
 * it; a drag back or a tap on the row closes it. A tap on the closed row emits click.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.gen_getNodeInfo_fn()
        }, __ins)
        onUnmounted(fun() {
            clearTimeout(this.aniTid)
        }, __ins)
    }
    open var height: String by `$props`
    open var status: Boolean by `$data`
    open var offsetX: Number by `$data`
    open var menuWidth: Number by `$data`
    open var startX: Number by `$data`
    open var startY: Number by `$data`
    open var direction: String by `$data`
    open var isAni: Boolean by `$data`
    open var aniTid: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("status" to false, "offsetX" to 0, "menuWidth" to 0, "startX" to 0, "startY" to 0, "direction" to "", "isAni" to false, "aniTid" to 0)
    }
    // The width of the menu under the row, measured from the element.
    open fun gen_getMenuRightwidth_fn(): Number {
        val menu = this.`$el`?.querySelector(".xSwitchSliderMenu") ?: return this.menuWidth
        return menu.getBoundingClientRect().width
    }
    open fun gen_getNodeInfo_fn() {
        this.menuWidth = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderGetMenuRightwidthClosure(this).invoke()
    }
    // The row's offset follows open/closed; the end of the slide comes on the next turn of the
    // loop, as nothing is animated on the text host.
    open fun gen_open_fn() {
        this.gen_getNodeInfo_fn()
        this.status = true
        this.offsetX = -this.menuWidth.toDouble()
        this.isAni = true
        clearTimeout(this.aniTid)
        val onAniEnd = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderOnAniEndClosure(this)
        this.aniTid = setTimeout(fun() {
            onAniEnd()
        }, 0)
    }
    open fun gen_close_fn() {
        this.status = false
        this.offsetX = 0
        this.isAni = true
        clearTimeout(this.aniTid)
        val onAniEnd = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderOnAniEndClosure(this)
        this.aniTid = setTimeout(fun() {
            onAniEnd()
        }, 0)
    }
    open fun gen_onAniEnd_fn() {
        this.isAni = false
    }
    open fun gen_resetMoveData_fn(): Unit? {
        this.startX = 0
        this.startY = 0
        this.direction = ""
        return null
    }
    open fun gen_eventTransform_start_fn(position: POSITION_TYPE_XY): Unit? {
        this.gen_getNodeInfo_fn()
        this.startX = position.x
        this.startY = position.y
        this.direction = ""
        return null
    }
    // The first clear move decides: sideways drags the row, up or down leaves it to the page.
    open fun gen_eventTransform_move_fn(position: POSITION_TYPE_XY): Unit? {
        val dx = position.x.toDouble() - this.startX.toDouble()
        val dy = position.y.toDouble() - this.startY.toDouble()
        if (this.direction == "") {
            if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                return null
            }
            this.direction = if (Math.abs(dx) > Math.abs(dy)) "x" else "y"
        }
        if (this.direction != "x") {
            return null
        }
        val base = if (this.status) -this.menuWidth.toDouble() else 0.0
        this.offsetX = Math.min(0.0, Math.max(-this.menuWidth.toDouble(), base + dx))
        return null
    }
    open fun gen_mStart_fn(event: UniTouchEvent): Unit? {
        if (event.touches.length.toInt() == 0) {
            return null
        }
        val touch = event.touches[0]
        return GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderEventTransformStartClosure(this).invoke(POSITION_TYPE_XY(x = touch.clientX, y = touch.clientY))
    }
    open fun gen_mMove_fn(event: UniTouchEvent): Unit? {
        if (event.touches.length.toInt() == 0) {
            return null
        }
        val touch = event.touches[0]
        return GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderEventTransformMoveClosure(this).invoke(POSITION_TYPE_XY(x = touch.clientX, y = touch.clientY))
    }
    open fun gen_mEnd_fn(event: UniTouchEvent): Unit? {
        if (this.direction == "x") {
            if (this.offsetX.toDouble() < -this.menuWidth.toDouble() / 2) {
                this.gen_open_fn()
            } else {
                this.gen_close_fn()
            }
        }
        return GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderResetMoveDataClosure(this).invoke()
    }
    open fun gen_longTimePress_fn(): Unit? {
        if (!this.status) {
            this.gen_open_fn()
        }
        return null
    }
    // A tap on an open row closes it; on a closed row it is the row's click.
    open fun gen_mClick_fn() {
        if (this.status) {
            this.gen_close_fn()
            return
        }
        this.`$`.emit("click")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val height = checkIsCssUnit(_ctx.height, xConfig.unit)
        return _cE("view", _uM("class" to "xSwitchSlider", "style" to _nS(_uM("height" to height))), _uA(
            _cE("view", _uM("class" to "xSwitchSliderContent", "style" to _nS(_uM("height" to height, "transform" to "translateX(" + _ctx.offsetX + "px)")), "onTouchstart" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMStartClosure(_ctx), "onTouchmove" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMMoveClosure(_ctx), "onTouchend" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMEndClosure(_ctx), "onClick" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMClickClosure(_ctx), "onLongpress" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderLongTimePressClosure(_ctx), "onTransitionend" to GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderOnAniEndClosure(_ctx)), _uA(
                renderSlot(_ctx.`$slots`, "default", GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderSlotDataDefault(status = _ctx.status))
            ), 44, _uA("onTouchstart", "onTouchmove", "onTouchend", "onClick", "onLongpress", "onTransitionend")),
            _cE("view", _uM("class" to "xSwitchSliderMenu", "style" to _nS(_uM("height" to height))), _uA(
                renderSlot(_ctx.`$slots`, "menu", GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderSlotDataMenu(status = _ctx.status))
            ), 4)
        ), 4)
    }
    companion object {
        var name = "xSwitchSlider"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("height" to _uM("type" to "String", "default" to "50")))
        var propsNeedCastKeys = _uA(
            "height"
        )
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xSwitchSlider" to _pS(_uM("position" to "relative", "overflow" to "hidden")), "xSwitchSliderContent" to _pS(_uM("position" to "relative", "width" to "100%", "zIndex" to 2)), "xSwitchSliderMenu" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "display" to "flex", "flexDirection" to "row", "zIndex" to 1)))
            }
    }
}

val GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.inheritAttrs,
            hasSetup = false,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.inject,
            props = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.emits,
            components = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.components,
            styles = GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider.styles
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider(instance)
    }
)

package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A slider bound with v-model (a Number from min to max in steps of step). A tap on the track
 * or a sideways drag moves the knob; the value goes out through update:modelValue while moving
 * and change when the tap or drag ends. The current value is shown after the track.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXSliderXSlider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(GenUniModulesTmxUiComponentsXSliderXSliderGetNodesClosure(this), __ins)
        // Registered before the props are set, so the first read goes through the props map.
        watch(fun(): Number {
            return this.`$props`["modelValue"] as? Number ?: 0
        }, fun(val_: Number) {
            if (!this.isMoving) {
                this.nowValue = val_
            }
        })
    }
    open var modelValue: Number by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var disabled: Boolean by `$props`
    open var color: String by `$props`
    open var nowValue: Number by `$data`
    open var trackWidth: Number by `$data`
    open var trackLeft: Number by `$data`
    open var startX: Number by `$data`
    open var startY: Number by `$data`
    open var startPro: Number by `$data`
    open var isMoving: Boolean by `$data`
    open var direction: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("nowValue" to this.modelValue, "trackWidth" to 0, "trackLeft" to 0, "startX" to 0, "startY" to 0, "startPro" to 0, "isMoving" to false, "direction" to 0)
    }
    open fun gen_getFontSize_fn(size: String): String {
        return checkIsCssUnit(size, xConfig.unit)
    }
    // The tick (a multiple of tickWidth) nearest to targetValue; without ticks, newValue.
    open fun gen_getNearestTick_fn(targetValue: Number, tickWidth: Number, newValue: Number, oldValue: Number): Number {
        if (tickWidth.toDouble() <= 0) {
            return newValue
        }
        return Math.round(targetValue.toDouble() / tickWidth.toDouble()) * tickWidth.toDouble()
    }
    open fun gen_getNodes_fn() {
        val track = this.`$el`?.querySelector(".xSliderTrack") ?: return
        val rect = track.getBoundingClientRect()
        this.trackWidth = rect.width
        this.trackLeft = rect.left
    }
    // 1 for a move to the right, -1 to the left, 0 for a mostly vertical move.
    open fun gen_isLeftOrRight_fn(x: Number, y: Number, x1: Number, y1: Number): Number {
        val dx = x1.toDouble() - x.toDouble()
        val dy = y1.toDouble() - y.toDouble()
        if (Math.abs(dx) < Math.abs(dy)) {
            return 0
        }
        return if (dx >= 0) 1 else -1
    }
    open fun gen_valueToPro_fn(value: Number): Number {
        val span = this.max.toDouble() - this.min.toDouble()
        if (span <= 0) {
            return 0
        }
        return Math.min(100.0, Math.max(0.0, (value.toDouble() - this.min.toDouble()) / span * 100))
    }
    // A percentage of the track as a value on the step grid.
    open fun gen_proToValue_fn(pro: Number): Number {
        val span = this.max.toDouble() - this.min.toDouble()
        val raw = Math.min(100.0, Math.max(0.0, pro.toDouble())) / 100 * span
        val step = this.step.toDouble()
        val stepped = if (step > 0) GenUniModulesTmxUiComponentsXSliderXSliderGetNearestTickClosure(this).invoke(raw, step, raw, this.nowValue) else raw
        val value = Math.min(this.max.toDouble(), this.min.toDouble() + stepped.toDouble())
        return if (value % 1.0 == 0.0) value.toInt() else value
    }
    open fun gen_widthToPro_fn(width: Number): Number {
        if (this.trackWidth.toDouble() <= 0) {
            return 0
        }
        return width.toDouble() / this.trackWidth.toDouble() * 100
    }
    open fun gen_ProToWidthByval_fn(pro: Number): Number {
        return pro.toDouble() / 100 * this.trackWidth.toDouble()
    }
    // The filled part of the track for the current value.
    open fun gen_ProToWidth_fn(): Number {
        return this.gen_ProToWidthByval_fn(this.gen_valueToPro_fn(this.nowValue))
    }
    fun setValue(value: Number, end: Boolean) {
        val changed = value.toDouble() != this.nowValue.toDouble()
        this.nowValue = value
        if (changed) {
            this.`$`.emit("update:modelValue", value)
        }
        if (end) {
            this.`$`.emit("change", value)
        }
    }
    open fun gen_sliderClick_fn(e: UniPointerEvent) {
        if (this.disabled) {
            return
        }
        this.gen_getNodes_fn()
        val pro = this.gen_widthToPro_fn(e.clientX.toDouble() - this.trackLeft.toDouble())
        this.setValue(this.gen_proToValue_fn(pro), true)
    }
    open fun gen_mStart_fn(e: UniTouchEvent) {
        if (this.disabled || e.touches.length.toInt() == 0) {
            return
        }
        this.gen_getNodes_fn()
        this.startX = e.touches[0].clientX
        this.startY = e.touches[0].clientY
        this.startPro = this.gen_valueToPro_fn(this.nowValue)
        this.direction = 0
        this.isMoving = true
    }
    open fun gen_mMove_fn(e: UniTouchEvent) {
        if (!this.isMoving || e.touches.length.toInt() == 0) {
            return
        }
        val x = e.touches[0].clientX
        val y = e.touches[0].clientY
        if (this.direction.toInt() == 0) {
            val dir = this.gen_isLeftOrRight_fn(this.startX, this.startY, x, y)
            if (dir.toInt() == 0) {
                this.isMoving = false
                return
            }
            this.direction = dir
        }
        val pro = this.startPro.toDouble() + this.gen_widthToPro_fn(x.toDouble() - this.startX.toDouble()).toDouble()
        this.setValue(this.gen_proToValue_fn(pro), false)
    }
    open fun gen_mEnd_fn(e: UniTouchEvent) {
        if (!this.isMoving) {
            return
        }
        this.isMoving = false
        if (this.direction.toInt() != 0) {
            this.`$`.emit("change", this.nowValue)
        }
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val color = getDefaultColor(_ctx.color)
        return _cE("view", _uM("class" to "xSlider", "style" to _nS(_uM("opacity" to if (_ctx.disabled) 0.5 else 1))), _uA(
            _cE("view", _uM("class" to "xSliderTrack", "onClick" to GenUniModulesTmxUiComponentsXSliderXSliderSliderClickClosure(_ctx), "onTouchstart" to GenUniModulesTmxUiComponentsXSliderXSliderMStartClosure(_ctx), "onTouchmove" to GenUniModulesTmxUiComponentsXSliderXSliderMMoveClosure(_ctx), "onTouchend" to GenUniModulesTmxUiComponentsXSliderXSliderMEndClosure(_ctx), "onTouchcancel" to GenUniModulesTmxUiComponentsXSliderXSliderMEndClosure(_ctx)), _uA(
                _cE("view", _uM("class" to "xSliderBar", "style" to _nS(_uM("width" to "" + GenUniModulesTmxUiComponentsXSliderXSliderProToWidthClosure(_ctx).invoke() + "px", "backgroundColor" to color))), null, 4),
                _cE("view", _uM("class" to "xSliderKnob", "style" to _nS(_uM("borderColor" to color))), null, 4)
            ), 40, _uA("onClick", "onTouchstart", "onTouchmove", "onTouchend", "onTouchcancel")),
            _cE("text", _uM("class" to "xSliderValue", "style" to _nS(_uM("fontSize" to GenUniModulesTmxUiComponentsXSliderXSliderGetFontSizeClosure(_ctx).invoke("12")))), _tD(_ctx.nowValue), 5)
        ), 4)
    }
    companion object {
        var name = "xSlider"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "default" to 0), "min" to _uM("type" to "Number", "default" to 0), "max" to _uM("type" to "Number", "default" to 100), "step" to _uM("type" to "Number", "default" to 1), "disabled" to _uM("type" to "Boolean", "default" to false), "color" to _uM("type" to "String", "default" to "primary")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "min",
            "max",
            "step",
            "disabled",
            "color"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xSlider" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "xSliderTrack" to _pS(_uM("flex" to 1, "height" to 4, "borderRadius" to 2, "backgroundColor" to "#e5e5e5", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "xSliderBar" to _pS(_uM("height" to 4, "borderRadius" to 2)), "xSliderKnob" to _pS(_uM("width" to 20, "height" to 20, "borderRadius" to 10, "borderWidth" to 2, "borderStyle" to "solid", "backgroundColor" to "#ffffff", "marginLeft" to -10)), "xSliderValue" to _pS(_uM("marginLeft" to 12)))
            }
    }
}

val GenUniModulesTmxUiComponentsXSliderXSliderClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXSliderXSlider::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXSliderXSlider.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXSliderXSlider.inheritAttrs,
            hasSetup = false,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXSliderXSlider.inject,
            props = GenUniModulesTmxUiComponentsXSliderXSlider.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXSliderXSlider.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXSliderXSlider.emits,
            components = GenUniModulesTmxUiComponentsXSliderXSlider.components,
            styles = GenUniModulesTmxUiComponentsXSliderXSlider.styles
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXSliderXSlider(instance)
    }
)

/*
 * Wraps a Bounds so that its width, height and top go through the reactive runtime. Getters report
 * each read via _tRG with the readonly and shallow flags. Setters check __v_canSet, write the raw
 * Bounds, then report the old and new values via _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BoundsReactiveObject: Bounds, IUTSReactive<Bounds> {
    override var __v_raw: Bounds
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: Bounds, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.width, __v_raw.height, __v_raw.top) { 
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw Bounds and changes only the flags, so every clone shares one set of
     * numbers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BoundsReactiveObject {
        return BoundsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number
        get() = _tRG(__v_raw, "width", __v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused write returns early, so neither the raw value changes nor _tRS is called.
            if (!__v_canSet("width")) {
                return
            }
            // Saved before the write, because _tRS needs the previous width next to the new one;
            // height and top follow the same order.
            val rawWidth = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", rawWidth, value)
        }
    override var height: Number
        get() = _tRG(__v_raw, "height", __v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val rawHeight = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", rawHeight, value)
        }
    override var top: Number
        get() = _tRG(__v_raw, "top", __v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("top")) {
                return
            }
            val rawTop = __v_raw.top
            __v_raw.top = value
            _tRS(__v_raw, "top", rawTop, value)
        }
}

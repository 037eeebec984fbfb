/*
 * Wraps an xTabbarCanvasDrawProps value. Every overridden property read goes through _tRG, and
 * every write goes through __v_canSet and then _tRS, while the data itself lives in the wrapped
 * raw object. Each accessor reads or writes __v_raw directly, so wrappers made by __v_clone over
 * the same raw object see and change the same data. Setters follow one fixed order: check
 * permission, capture the old value, write to raw, then hand the key, old value and new value to
 * _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class xTabbarCanvasDrawPropsReactiveObject : xTabbarCanvasDrawProps, IUTSReactive<xTabbarCanvasDrawProps> {
    override var __v_raw: xTabbarCanvasDrawProps;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass arguments are copied from raw once, at construction. Because every property
     * below is overridden to use __v_raw, reads never return those copied superclass values.
     */
    constructor(__v_raw: xTabbarCanvasDrawProps, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.bgColor, __v_raw.bgLigth, __v_raw.listCount, __v_raw.img, __v_raw.bgType, __v_raw.active, __v_raw.tuqiType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a fresh wrapper around the same raw object with the given flags, so writes made
     * through either wrapper land in the one shared raw instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xTabbarCanvasDrawPropsReactiveObject {
        return xTabbarCanvasDrawPropsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var bgColor: String
        get() {
            // The raw value is handed to _tRG along with the readonly and shallow flags, and the
            // getter returns whatever _tRG gives back rather than the field itself.
            return _tRG(this.__v_raw, "bgColor", this.__v_raw.bgColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error: raw keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("bgColor")) {
                return
            }
            // The old value must be read before the write below; otherwise _tRS would receive the
            // new value twice and could not tell what changed.
            val oldValue = this.__v_raw.bgColor
            this.__v_raw.bgColor = value
            _tRS(this.__v_raw, "bgColor", oldValue, value)
        }
    override var bgLigth: UTSArray<String>
        get() {
            // The whole array is handed to _tRG together with the shallow flag. Editing elements
            // of the array in place does not pass through the setter below, because only assigning
            // a new array does.
            return _tRG(this.__v_raw, "bgLigth", this.__v_raw.bgLigth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bgLigth")) {
                return
            }
            val oldValue = this.__v_raw.bgLigth
            this.__v_raw.bgLigth = value
            _tRS(this.__v_raw, "bgLigth", oldValue, value)
        }
    override var listCount: Number
        get() {
            return _tRG(this.__v_raw, "listCount", this.__v_raw.listCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("listCount")) {
                return
            }
            // For example, with listCount at 4, setting 5 stores 5 in raw and then calls _tRS(raw,
            // "listCount", 4, 5).
            val oldValue = this.__v_raw.listCount
            this.__v_raw.listCount = value
            _tRS(this.__v_raw, "listCount", oldValue, value)
        }
    override var img: String
        get() {
            return _tRG(this.__v_raw, "img", this.__v_raw.img, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("img")) {
                return
            }
            val oldValue = this.__v_raw.img
            this.__v_raw.img = value
            _tRS(this.__v_raw, "img", oldValue, value)
        }
    override var bgType: Number
        get() {
            return _tRG(this.__v_raw, "bgType", this.__v_raw.bgType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bgType")) {
                return
            }
            val oldValue = this.__v_raw.bgType
            this.__v_raw.bgType = value
            _tRS(this.__v_raw, "bgType", oldValue, value)
        }
    override var active: Number
        get() {
            return _tRG(this.__v_raw, "active", this.__v_raw.active, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("active")) {
                return
            }
            val oldValue = this.__v_raw.active
            this.__v_raw.active = value
            _tRS(this.__v_raw, "active", oldValue, value)
        }
    /**
     * Each accessor names its key as a string literal that must match the property name, since
     * that key is what __v_canSet, _tRG and _tRS receive.
     */
    override var tuqiType: Number
        get() {
            return _tRG(this.__v_raw, "tuqiType", this.__v_raw.tuqiType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tuqiType")) {
                return
            }
            val oldValue = this.__v_raw.tuqiType
            this.__v_raw.tuqiType = value
            _tRS(this.__v_raw, "tuqiType", oldValue, value)
        }
}

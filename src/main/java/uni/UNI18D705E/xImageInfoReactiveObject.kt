/*
 * Wraps an xImageInfo in a reactive view. Each getter reads the wrapped raw object through _tRG,
 * together with the readonly and shallow flags. Each setter writes to the raw object and then
 * passes the key with its old and new value to _tRS. The inherited fields are never read again, so
 * the raw object holds the only live state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to xImageInfo are copies taken at construction; later reads go to __v_raw
 * instead.
 */
class xImageInfoReactiveObject(__v_raw: xImageInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : xImageInfo(__v_raw.width, __v_raw.height, __v_raw.top, __v_raw.left, __v_raw.src), IUTSReactive<xImageInfo> {
    override var __v_raw: xImageInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with new flags around the same raw object, so writes through either
     * wrapper change one shared xImageInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xImageInfoReactiveObject {
        return xImageInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number
        get() = _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // If __v_canSet rejects the key, the setter returns before any write, so width keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("width")) {
                return
            }
            // The old value is read before the assignment so _tRS gets both values; a change from
            // 100 to 200 reports 100 and 200.
            val oldValue = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", oldValue, value)
        }
    override var height: Number
        get() = _tRG(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("height")) {
                return
            }
            val oldValue = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", oldValue, value)
        }
    override var top: Number
        get() = _tRG(this.__v_raw, "top", this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("top")) {
                return
            }
            val oldValue = this.__v_raw.top
            this.__v_raw.top = value
            _tRS(this.__v_raw, "top", oldValue, value)
        }
    override var left: Number
        get() = _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("left")) {
                return
            }
            val oldValue = this.__v_raw.left
            this.__v_raw.left = value
            _tRS(this.__v_raw, "left", oldValue, value)
        }
    override var src: String
        get() = _tRG(this.__v_raw, "src", this.__v_raw.src, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("src")) {
                return
            }
            // src uses the same guarded write as the numeric fields.
            val oldValue = this.__v_raw.src
            this.__v_raw.src = value
            _tRS(this.__v_raw, "src", oldValue, value)
        }
}

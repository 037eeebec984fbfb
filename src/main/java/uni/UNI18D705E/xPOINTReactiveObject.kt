/*
 * Wraps an xPOINT in a reactive view. Reads of x and y go through _tRG against the wrapped raw
 * point, using the readonly and shallow flags. Writes are checked by __v_canSet, stored on the raw
 * point and then passed to _tRS. The x and y given to the superclass are copies that the accessors
 * never use.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class xPOINTReactiveObject(__v_raw: xPOINT, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : xPOINT(__v_raw.x, __v_raw.y), IUTSReactive<xPOINT> {
    override var __v_raw: xPOINT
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
     * The copy keeps the same raw point and changes only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xPOINTReactiveObject {
        return xPOINTReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() = _tRG(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("x")) {
                return
            }
            // Capturing the old value first lets _tRS see it; a move from 3 to 5 reports 3 then 5.
            val oldValue = this.__v_raw.x
            this.__v_raw.x = value
            _tRS(this.__v_raw, "x", oldValue, value)
        }
    override var y: Number
        get() = _tRG(this.__v_raw, "y", this.__v_raw.y, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("y")) {
                return
            }
            val oldValue = this.__v_raw.y
            this.__v_raw.y = value
            _tRS(this.__v_raw, "y", oldValue, value)
        }
}

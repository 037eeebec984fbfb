/*
 * Reactive view over an XSTATUS_OBJ_INFO in which the four string properties text, icon, textColor
 * and color forward to __v_raw. Reads go through _tRG with the readonly and shallow flags. Writes
 * first ask __v_canSet, then store the value in the raw object and report the old and new values
 * to _tRS. The values passed to the superclass constructor only satisfy it; these overridden
 * properties never read them.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class XSTATUS_OBJ_INFOReactiveObject(
    __v_raw: XSTATUS_OBJ_INFO,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : XSTATUS_OBJ_INFO(__v_raw.text, __v_raw.icon, __v_raw.textColor, __v_raw.color), IUTSReactive<XSTATUS_OBJ_INFO> {
    /**
     * Every property reads and writes this object, so two views sharing one raw object see the
     * same values.
     */
    override var __v_raw: XSTATUS_OBJ_INFO = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new view on the same raw object, never a view on this view, so only the three
     * flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XSTATUS_OBJ_INFOReactiveObject {
        return XSTATUS_OBJ_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet returns without error: the raw value stays and _tRS is
            // not called.
            if (!__v_canSet("text")) {
                return
            }
            val _v = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", _v, value)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val _v = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", _v, value)
        }
    override var textColor: String
        get() {
            return _tRG(__v_raw, "textColor", __v_raw.textColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("textColor")) {
                return
            }
            val _v = __v_raw.textColor
            __v_raw.textColor = value
            _tRS(__v_raw, "textColor", _v, value)
        }
    override var color: String
        get() {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("color")) {
                return
            }
            val _v = __v_raw.color
            __v_raw.color = value
            _tRS(__v_raw, "color", _v, value)
        }
}

/*
 * Wraps a CHECKBOX_ITEM_INFO so that reads and writes of its four fields go through the uni-app
 * Vue reactive helpers instead of touching the object directly. Each getter passes the raw object,
 * the field name, its current raw value and the readonly and shallow flags to _tRG, then casts the
 * result back. Each setter asks __v_canSet first, writes the new value into __v_raw, then passes
 * the old and new values to _tRS. The superclass constructor receives copies of the raw values,
 * but every overridden property reads and writes __v_raw.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class CHECKBOX_ITEM_INFOReactiveObject(__v_raw: CHECKBOX_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CHECKBOX_ITEM_INFO(__v_raw.id, __v_raw.nowvalue, __v_raw.value, __v_raw.unvalue), IUTSReactive<CHECKBOX_ITEM_INFO> {
    override var __v_raw: CHECKBOX_ITEM_INFO
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same raw object, not a copy, so a write through any clone is seen by
     * every other wrapper of that object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CHECKBOX_ITEM_INFOReactiveObject {
        return CHECKBOX_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // When the write is refused, the setter returns silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment so that _tRS receives both values.
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
    override var nowvalue: Any
        get() {
            return _tRG(__v_raw, "nowvalue", __v_raw.nowvalue, __v_isReadonly, __v_isShallow) as Any
        }
        set(value) {
            if (!__v_canSet("nowvalue")) {
                return
            }
            val __v_oldValue = __v_raw.nowvalue
            __v_raw.nowvalue = value
            _tRS(__v_raw, "nowvalue", __v_oldValue, value)
        }
    override var value: Any
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow) as Any
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val __v_oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", __v_oldValue, value)
        }
    override var unvalue: Any
        get() {
            return _tRG(__v_raw, "unvalue", __v_raw.unvalue, __v_isReadonly, __v_isShallow) as Any
        }
        set(value) {
            if (!__v_canSet("unvalue")) {
                return
            }
            val __v_oldValue = __v_raw.unvalue
            __v_raw.unvalue = value
            _tRS(__v_raw, "unvalue", __v_oldValue, value)
        }
    /**
     * The four flags are set here after the superclass constructor has run.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}

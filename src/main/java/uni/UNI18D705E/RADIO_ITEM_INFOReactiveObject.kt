/*
 * Wraps a RADIO_ITEM_INFO so that reads of id, nowvalue, value and unvalue go through _tRG with
 * the wrapper's readonly and shallow flags. Writes go through _tRS after a __v_canSet check. The
 * values copied into the superclass at construction are never read again; every override targets
 * __v_raw instead. This keeps the wrapped instance authoritative, and any clone built from it
 * shares the same raw object.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RADIO_ITEM_INFOReactiveObject(__v_raw: RADIO_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RADIO_ITEM_INFO(__v_raw.id, __v_raw.nowvalue, __v_raw.value, __v_raw.unvalue), IUTSReactive<RADIO_ITEM_INFO> {
    override var __v_raw: RADIO_ITEM_INFO = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Reuses the same __v_raw reference and changes only the flags, so clones read and write one
     * shared RADIO_ITEM_INFO.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RADIO_ITEM_INFOReactiveObject {
        return RADIO_ITEM_INFOReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("id")) { Unit } else {
            // The old id is read before the overwrite so that _tRS can compare or report both old
            // and new values.
            val id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var nowvalue: Any
        get() = _tRG(__v_raw, "nowvalue", __v_raw.nowvalue, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("nowvalue")) { Unit } else {
            val nowvalue = this.__v_raw.nowvalue
            this.__v_raw.nowvalue = value
            _tRS(__v_raw, "nowvalue", nowvalue, value)
        }
    override var value: Any
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("value")) { Unit } else {
            // The local is named oldValue rather than after the property because the setter's
            // parameter is already called value.
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override var unvalue: Any
        get() = _tRG(__v_raw, "unvalue", __v_raw.unvalue, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("unvalue")) { Unit } else {
            val unvalue = this.__v_raw.unvalue
            this.__v_raw.unvalue = value
            _tRS(__v_raw, "unvalue", unvalue, value)
        }
}

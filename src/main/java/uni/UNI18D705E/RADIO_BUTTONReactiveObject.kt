/*
 * Wraps a RADIO_BUTTON so that every read and write of id, icon, title and disabled goes through
 * the uni-app Vue helpers _tRG and _tRS. At construction the wrapper copies the four values into
 * its own superclass fields. Every overridden property, however, reads from and writes to __v_raw,
 * so the wrapped instance remains the one source of truth. The readonly, shallow and skip flags
 * stay with the wrapper, and __v_clone passes them on.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RADIO_BUTTONReactiveObject(__v_raw: RADIO_BUTTON, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RADIO_BUTTON(__v_raw.id, __v_raw.icon, __v_raw.title, __v_raw.disabled), IUTSReactive<RADIO_BUTTON> {
    override var __v_raw: RADIO_BUTTON = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun toJSON(): Any? {
        // The explicit super<IUTSReactive> qualifier picks the interface's implementation over the
        // one inherited through RADIO_BUTTON; the same holds for toLog and toLogV2Simple.
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds a new wrapper over the same __v_raw reference with the given flags, so writes through
     * either wrapper land on one shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RADIO_BUTTONReactiveObject {
        return RADIO_BUTTONReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("id")) { Unit } else {
            // If __v_canSet refuses, the setter does nothing and returns Unit. Otherwise the old
            // value is captured before the overwrite, so _tRS receives both old and new. The other
            // three setters follow the same pattern.
            val id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var icon: String?
        get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("icon")) { Unit } else {
            val icon = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(__v_raw, "icon", icon, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("title")) { Unit } else {
            val title = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw, "title", title, value)
        }
    override var disabled: Boolean?
        get() = _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        set(value) = if(!__v_canSet("disabled")) { Unit } else {
            val disabled = this.__v_raw.disabled
            this.__v_raw.disabled = value
            _tRS(__v_raw, "disabled", disabled, value)
        }
}

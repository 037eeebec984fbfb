/*
 * Wraps an XRADIO_LISTITEM_TYPE so that reads of id and data go through _tRG. Writes go through
 * __v_canSet, then the raw object, then _tRS, in that order. The raw object holds the only live
 * values, and every clone shares them.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class XRADIO_LISTITEM_TYPEReactiveObject(
    __v_raw: XRADIO_LISTITEM_TYPE,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : XRADIO_LISTITEM_TYPE(__v_raw.id, __v_raw.data), IUTSReactive<XRADIO_LISTITEM_TYPE> {
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    override var __v_raw: XRADIO_LISTITEM_TYPE;
    override var __v_skip: Boolean = false;
    /**
     * The clone shares __v_raw with this wrapper, so the two differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XRADIO_LISTITEM_TYPEReactiveObject {
        return XRADIO_LISTITEM_TYPEReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            // Saved before the assignment so that _tRS receives both the old id and the new one.
            val rawValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", rawValue, value);
        }
    override var data: RADIO_ITEM_INFO
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns early, so the raw data stays untouched and _tRS is never
            // called.
            if (!__v_canSet("data")) {
                return;
            }
            val rawValue = __v_raw.data;
            __v_raw.data = value;
            _tRS(__v_raw, "data", rawValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}

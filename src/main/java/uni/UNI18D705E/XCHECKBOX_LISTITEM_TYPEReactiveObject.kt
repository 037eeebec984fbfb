/*
 * Reactive view over a checkbox list entry. id and data are forwarded to __v_raw rather than
 * stored here: reads go through _tRG with the readonly and shallow flags, and accepted writes go
 * through _tRS along with the previous value.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class XCHECKBOX_LISTITEM_TYPEReactiveObject(
    __v_raw: XCHECKBOX_LISTITEM_TYPE,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : XCHECKBOX_LISTITEM_TYPE(__v_raw.id, __v_raw.data), IUTSReactive<XCHECKBOX_LISTITEM_TYPE> {
    override var __v_raw: XCHECKBOX_LISTITEM_TYPE = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Clones wrap the same raw entry rather than this view, so views never stack and only the
     * flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XCHECKBOX_LISTITEM_TYPEReactiveObject {
        return XCHECKBOX_LISTITEM_TYPEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is taken first, then assigned, then passed to _tRS with the new one; a
            // write refused by __v_canSet has already returned with nothing changed.
            val _v = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _v, value)
        }
    /**
     * Only assigning a new CHECKBOX_ITEM_INFO passes through here; changing fields inside the
     * current data object does not.
     */
    override var data: CHECKBOX_ITEM_INFO
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("data")) {
                return
            }
            val _v = __v_raw.data
            __v_raw.data = value
            _tRS(__v_raw, "data", _v, value)
        }
}

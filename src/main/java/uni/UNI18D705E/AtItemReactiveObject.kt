/*
 * Wraps an AtItem so that reads and writes of its four fields go through the reactive runtime.
 * Each getter reports the read via _tRG along with the readonly and shallow flags. Each setter
 * first asks __v_canSet, then stores the value on __v_raw and reports the old and new values via
 * _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AtItemReactiveObject: AtItem, IUTSReactive<AtItem> {
    override var __v_raw: AtItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: AtItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.avatarUrl, __v_raw.selected) { 
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw item with other flags, so both wrappers see and
     * change one set of field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AtItemReactiveObject {
        return AtItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet returns false the assignment is dropped without error, leaving the
            // raw item unchanged and sending no _tRS notice.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both old and new values;
            // the other three setters keep the same order.
            val rawId = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", rawId, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val rawName = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", rawName, value)
        }
    override var avatarUrl: String
        get() = _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val rawAvatarUrl = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", rawAvatarUrl, value)
        }
    override var selected: Boolean
        get() = _tRG(__v_raw, "selected", __v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("selected")) {
                return
            }
            val rawSelected = __v_raw.selected
            __v_raw.selected = value
            _tRS(__v_raw, "selected", rawSelected, value)
        }
}

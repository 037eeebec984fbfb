/*
 * Reactive wrapper for an ActionItem that keeps no field values of its own. Each getter reads
 * __v_raw through _tRG with the readonly and shallow flags. Each setter checks __v_canSet, writes
 * into __v_raw and passes the old and new value to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActionItemReactiveObject : ActionItem, IUTSReactive<ActionItem> {
    override var __v_raw: ActionItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The superclass needs the four strings up front, but the overridden properties below read and
     * write __v_raw instead, so the values seen through this wrapper come from __v_raw.
     */
    constructor(__v_raw: ActionItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.iconName, __v_raw.code) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Reuses the same __v_raw with new flags, so clones stay views onto one ActionItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActionItemReactiveObject {
        return ActionItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key skips both the store and the _tRS notice.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write so _tRS receives the previous id.
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val __v_oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_oldValue, value)
        }
    override var iconName: String
        get() = _tRG(__v_raw, "iconName", __v_raw.iconName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("iconName")) {
                return
            }
            val __v_oldValue = __v_raw.iconName
            __v_raw.iconName = value
            _tRS(__v_raw, "iconName", __v_oldValue, value)
        }
    override var code: String
        get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            val __v_oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", __v_oldValue, value)
        }
}

/*
 * Wraps a StoreListItem so that each property goes through the raw object. Getters pass the raw
 * value and the readonly and shallow flags to _tRG and return its result. Setters check
 * __v_canSet, write into the raw object, then hand the old and new value to _tRS. Clones share
 * that raw object, so a write through one wrapper shows in the raw item and in every other wrapper
 * over it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The field values passed up to StoreListItem only satisfy its constructor; the overriding
 * accessors below never read those copies and always go to __v_raw instead.
 */
internal class StoreListItemReactiveObject(__v_raw: StoreListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : StoreListItem(__v_raw.enable, __v_raw.id, __v_raw.name, __v_raw.scheme, __v_raw.priority), IUTSReactive<StoreListItem> {
    override lateinit var __v_raw: StoreListItem
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false

    init{
        // Runs after the superclass constructor; a property read or write before this assignment
        // throws UninitializedPropertyAccessException, because every accessor dereferences
        // __v_raw.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Wraps this.__v_raw rather than this, so clones never nest and differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoreListItemReactiveObject {
        return StoreListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var enable: Boolean
        get(): Boolean {
            return _tRG(__v_raw, "enable", __v_raw.enable, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            // A refused key drops the write silently: the raw value stays as it was and _tRS is
            // not called.
            if (!__v_canSet("enable")) {
                return
            }
            val __v_old = __v_raw.enable
            this.__v_raw.enable = value
            _tRS(__v_raw, "enable", __v_old, value)
        }
    override var id: String
        get(): String {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val __v_old = __v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var name: String
        get(): String {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val __v_old = __v_raw.name
            this.__v_raw.name = value
            _tRS(__v_raw, "name", __v_old, value)
        }
    override var scheme: String
        get(): String {
            return _tRG(__v_raw, "scheme", __v_raw.scheme, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("scheme")) {
                return
            }
            val __v_old = __v_raw.scheme
            this.__v_raw.scheme = value
            _tRS(__v_raw, "scheme", __v_old, value)
        }
    override var priority: Number
        get(): Number {
            return _tRG(__v_raw, "priority", __v_raw.priority, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("priority")) {
                return
            }
            val __v_old = __v_raw.priority
            this.__v_raw.priority = value
            _tRS(__v_raw, "priority", __v_old, value)
        }
}

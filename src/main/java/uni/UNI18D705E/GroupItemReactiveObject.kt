/*
 * Works as a reactive proxy for GroupItem, covering only id and name. Reads return whatever _tRG
 * gives for the raw value, given the readonly and shallow flags. Writes are ignored when
 * __v_canSet refuses the key. Otherwise they update the wrapped GroupItem and then call _tRS with
 * the old and new values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GroupItemReactiveObject : GroupItem, IUTSReactive<GroupItem> {

    /**
     * The raw GroupItem is kept by reference, and __v_clone reuses it. As a result, every proxy
     * made from one item reads and writes the same id and name.
     */
    constructor(__v_raw: GroupItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name)
    {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupItemReactiveObject
    {
        return GroupItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip) 
    }

    override var __v_raw: GroupItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var id: String
        get() {
            val id: String = this.__v_raw.id
            val _id = _tRG(this.__v_raw, "id", id, this.__v_isReadonly, this.__v_isShallow)
            return _id
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val id: String = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", id, value)
        }
    override var name: String
        get() {
            val name: String = this.__v_raw.name
            val _name = _tRG(this.__v_raw, "name", name, this.__v_isReadonly, this.__v_isShallow)
            return _name
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            // The name is captured before it is overwritten so that _tRS gets the value being
            // replaced.
            val name: String = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", name, value)
        }
}

/*
 * Wraps a GroupChatGroup in a reactive proxy that forwards every property read and write to the
 * wrapped raw object. Reads go through _tRG along with the readonly and shallow flags. Writes go
 * to the raw object and are then reported to _tRS with the old and new values. The super
 * constructor gets copies of the raw fields only because GroupChatGroup's constructor needs them,
 * and the overridden accessors never read those copies.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class GroupChatGroupReactiveObject : GroupChatGroup, IUTSReactive<GroupChatGroup> {

    /**
     * The raw object is stored by reference, not copied, so writes through this proxy change the
     * caller's GroupChatGroup directly.
     */
    constructor(__v_raw: GroupChatGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.description, __v_raw.members, __v_raw.createdAt, __v_raw.updatedAt)
    {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Only the flags differ, since the clone wraps the same __v_raw. For example, a readonly clone
     * of a writable proxy still shows writes made through the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupChatGroupReactiveObject
    {
        return GroupChatGroupReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip) 
    }

    override var __v_raw: GroupChatGroup
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var id: String
        get() {
            val id: String = this.__v_raw.id
            // The getter returns what _tRG gives back, not the raw value itself, and passes both
            // flags along with the key and current value.
            val _id = _tRG(this.__v_raw, "id", id, this.__v_isReadonly, this.__v_isShallow)
            return _id
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is silently dropped and the raw object
            // stays unchanged.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the raw write so that _tRS gets both values. Reading it
            // after the assignment would pass the new value twice.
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
            val name: String = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", name, value)
        }
    override var description: String
        get() {
            val description: String = this.__v_raw.description
            val _description = _tRG(this.__v_raw, "description", description, this.__v_isReadonly, this.__v_isShallow)
            return _description
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            val description: String = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", description, value)
        }
    override var members: UTSArray<GroupMember>
        get() {
            val members: UTSArray<GroupMember> = this.__v_raw.members
            val _members = _tRG(this.__v_raw, "members", members, this.__v_isReadonly, this.__v_isShallow)
            return _members
        }
        set(value) {
            // Only replacing the whole array goes through this setter. Pushing into or removing
            // from the array the getter returns never reaches it.
            if (!this.__v_canSet("members")) {
                return
            }
            val members: UTSArray<GroupMember> = this.__v_raw.members
            this.__v_raw.members = value
            _tRS(this.__v_raw, "members", members, value)
        }
    override var createdAt: Number
        get() {
            val createdAt: Number = this.__v_raw.createdAt
            val _createdAt = _tRG(this.__v_raw, "createdAt", createdAt, this.__v_isReadonly, this.__v_isShallow)
            return _createdAt
        }
        set(value) {
            if (!this.__v_canSet("createdAt")) {
                return
            }
            val createdAt: Number = this.__v_raw.createdAt
            this.__v_raw.createdAt = value
            _tRS(this.__v_raw, "createdAt", createdAt, value)
        }
    override var updatedAt: Number
        get() {
            val updatedAt: Number = this.__v_raw.updatedAt
            val _updatedAt = _tRG(this.__v_raw, "updatedAt", updatedAt, this.__v_isReadonly, this.__v_isShallow)
            return _updatedAt
        }
        set(value) {
            if (!this.__v_canSet("updatedAt")) {
                return
            }
            val updatedAt: Number = this.__v_raw.updatedAt
            this.__v_raw.updatedAt = value
            _tRS(this.__v_raw, "updatedAt", updatedAt, value)
        }
}

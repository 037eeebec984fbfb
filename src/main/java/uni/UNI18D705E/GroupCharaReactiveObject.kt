/*
 * Wraps a raw GroupChara so that each of its five fields is read through _tRG and written through
 * _tRS against __v_raw. Every field follows the same pattern. The getter passes the raw object,
 * the field key, the current raw value and the readonly and shallow flags. The setter checks
 * __v_canSet, saves the old value, assigns it on the raw object and then calls _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class GroupCharaReactiveObject: GroupChara, IUTSReactive<GroupChara> {
    override var __v_raw: GroupChara
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets copies of the raw values, but every overridden accessor goes to __v_raw,
     * so this wrapper never reads those copies.
     */
    constructor(__v_raw: GroupChara, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.bio, __v_raw.avatarUrl, __v_raw.groupId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares __v_raw instead of copying it, so a readonly clone and a writable wrapper see
     * the same field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupCharaReactiveObject {
        return GroupCharaReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns quietly, with no change to the raw object and no _tRS call.
            if (!__v_canSet("id")) {
                return
            }
            // oldValue must be read before the assignment; otherwise _tRS would receive the new
            // value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var bio: String
        get() {
            return _tRG(__v_raw, "bio", __v_raw.bio, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("bio")) {
                return
            }
            val oldValue = __v_raw.bio
            __v_raw.bio = value
            _tRS(__v_raw, "bio", oldValue, value)
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var groupId: String
        get() {
            return _tRG(__v_raw, "groupId", __v_raw.groupId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("groupId")) {
                return
            }
            val oldValue = __v_raw.groupId
            __v_raw.groupId = value
            _tRS(__v_raw, "groupId", oldValue, value)
        }
}

/*
 * Gives a Moment a reactive view over its eleven fields. Each getter forwards the property name,
 * the raw value and the view's readonly and shallow flags to _tRG. Each setter asks __v_canSet for
 * that name, assigns the value on __v_raw, and then hands the old and new values to _tRS. Because
 * all accessors delegate to __v_raw, the wrapper itself holds no state that they use. Clones made
 * with __v_clone share one raw Moment and differ only in their flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MomentReactiveObject : Moment, IUTSReactive<Moment> {
    override var __v_raw: Moment
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The eleven raw values are passed in the order of Moment's constructor only so the superclass
     * can be built. The overrides below ignore these copies and read __v_raw each time.
     */
    constructor(__v_raw: Moment, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.authorId, __v_raw.nickname, __v_raw.avatar, __v_raw.text, __v_raw.images, __v_raw.location, __v_raw.mentions, __v_raw.timestamp, __v_raw.visibility, __v_raw.visibleGroups) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Sharing __v_raw means a write through one clone is visible through every other view of the
     * same Moment.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentReactiveObject {
        return MomentReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The getter returns whatever _tRG gives back for this key, not necessarily the raw
            // field itself.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw value unchanged and makes no _tRS call, so nothing is
            // notified.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be taken before the assignment, or _tRS would receive the new
            // value as both old and new.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var authorId: String
        get() {
            // Each field's getter and setter pass the same key string, and both calls rely on that
            // string to identify the field.
            return _tRG(this.__v_raw, "authorId", this.__v_raw.authorId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("authorId")) {
                return
            }
            val oldValue = this.__v_raw.authorId
            this.__v_raw.authorId = value
            _tRS(this.__v_raw, "authorId", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            val oldValue = this.__v_raw.avatar
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", oldValue, value)
        }
    override var text: String
        get() {
            return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.__v_raw.text
            this.__v_raw.text = value
            _tRS(this.__v_raw, "text", oldValue, value)
        }
    /**
     * Only replacing the whole images array goes through this setter. Changes made inside the
     * array returned by the getter never reach this setter or its _tRS call.
     */
    override var images: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "images", this.__v_raw.images, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("images")) {
                return
            }
            val oldValue = this.__v_raw.images
            this.__v_raw.images = value
            _tRS(this.__v_raw, "images", oldValue, value)
        }
    override var location: String
        get() {
            return _tRG(this.__v_raw, "location", this.__v_raw.location, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("location")) {
                return
            }
            val oldValue = this.__v_raw.location
            this.__v_raw.location = value
            _tRS(this.__v_raw, "location", oldValue, value)
        }
    /**
     * Here mentions is an array of strings, unlike the IdNameData array of the same name on
     * MomentData__1.
     */
    override var mentions: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "mentions", this.__v_raw.mentions, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mentions")) {
                return
            }
            val oldValue = this.__v_raw.mentions
            this.__v_raw.mentions = value
            _tRS(this.__v_raw, "mentions", oldValue, value)
        }
    override var timestamp: Number
        get() {
            return _tRG(this.__v_raw, "timestamp", this.__v_raw.timestamp, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("timestamp")) {
                return
            }
            // Like every setter here, this one makes no equality check, so assigning an unchanged
            // value still calls _tRS.
            val oldValue = this.__v_raw.timestamp
            this.__v_raw.timestamp = value
            _tRS(this.__v_raw, "timestamp", oldValue, value)
        }
    override var visibility: String
        get() {
            return _tRG(this.__v_raw, "visibility", this.__v_raw.visibility, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("visibility")) {
                return
            }
            val oldValue = this.__v_raw.visibility
            this.__v_raw.visibility = value
            // Setting visibility and visibleGroups together takes two separate setters and
            // therefore two _tRS calls. Between those calls, the raw object holds the new
            // visibility with the old groups.
            _tRS(this.__v_raw, "visibility", oldValue, value)
        }
    override var visibleGroups: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "visibleGroups", this.__v_raw.visibleGroups, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("visibleGroups")) {
                return
            }
            // Replacing the groups array goes through this setter, while editing entries inside
            // the current array does not.
            val oldValue = this.__v_raw.visibleGroups
            this.__v_raw.visibleGroups = value
            _tRS(this.__v_raw, "visibleGroups", oldValue, value)
        }
}

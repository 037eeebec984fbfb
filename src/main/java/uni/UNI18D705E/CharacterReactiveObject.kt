/*
 * Wraps a Character so that every field read and write goes to the wrapped raw object instead of
 * this instance's own fields. Each getter hands the raw object, the field key, the raw value and
 * the readonly and shallow flags to _tRG and casts the result back to the field type. Each setter
 * first asks __v_canSet, then swaps the value on the raw object and reports the key, old value and
 * new value to _tRS. The superclass constructor gets the raw field values, but every property is
 * overridden, so these accessors never read those inherited values. __v_clone gives another
 * wrapper over the same raw object with other flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Character 的响应式包装：读写都经由 __v_raw
 */
class CharacterReactiveObject(__v_raw: Character, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Character(__v_raw.id, __v_raw.name, __v_raw.bio, __v_raw.greetings, __v_raw.voiceId, __v_raw.voiceSpeed, __v_raw.languageBoost, __v_raw.avatarUrl, __v_raw.color, __v_raw.groupId, __v_raw.lastMomentTime), IUTSReactive<Character> {
    /**
     * The flags are kept as given; the readonly and shallow flags go into every _tRG call below.
     */
    override var __v_skip: Boolean = __v_skip
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_isReadonly: Boolean = __v_isReadonly
    /**
     * This is the one object that all field accessors read and write. Wrappers made by __v_clone
     * share it, so a write through one wrapper is seen through every other.
     */
    override var __v_raw: Character = __v_raw
    /**
     * Only the flags change. The new wrapper points at the same __v_raw, not at this wrapper, so
     * wrappers never nest.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharacterReactiveObject {
        return CharacterReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG<String>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error and the
            // raw object keeps its value. The same guard opens every setter below.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the raw field is overwritten, because _tRS
            // receives both the old and the new value after the write.
            var id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", id, value)
        }
    override var name: String
        get() {
            return _tRG<String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            var name = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", name, value)
        }
    override var bio: String
        get() {
            return _tRG<String>(this.__v_raw, "bio", this.__v_raw.bio, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("bio")) {
                return
            }
            var bio = this.__v_raw.bio
            this.__v_raw.bio = value
            _tRS(this.__v_raw, "bio", bio, value)
        }
    /**
     * Only assigning a whole new array goes through this setter. Pushing into or editing the array
     * that the getter returns does not call it.
     */
    override var greetings: UTSArray<uni.UNI18D705E.Greeting>
        get() {
            return _tRG<UTSArray<uni.UNI18D705E.Greeting>>(this.__v_raw, "greetings", this.__v_raw.greetings, this.__v_isReadonly, this.__v_isShallow) as UTSArray<uni.UNI18D705E.Greeting>
        }
        set(value) {
            if (!this.__v_canSet("greetings")) {
                return
            }
            var greetings = this.__v_raw.greetings
            this.__v_raw.greetings = value
            _tRS(this.__v_raw, "greetings", greetings, value)
        }
    override var voiceId: String
        get() {
            return _tRG<String>(this.__v_raw, "voiceId", this.__v_raw.voiceId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("voiceId")) {
                return
            }
            var voiceId = this.__v_raw.voiceId
            this.__v_raw.voiceId = value
            _tRS(this.__v_raw, "voiceId", voiceId, value)
        }
    override var voiceSpeed: Number
        get() {
            return _tRG<Number>(this.__v_raw, "voiceSpeed", this.__v_raw.voiceSpeed, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!this.__v_canSet("voiceSpeed")) {
                return
            }
            var voiceSpeed = this.__v_raw.voiceSpeed
            this.__v_raw.voiceSpeed = value
            _tRS(this.__v_raw, "voiceSpeed", voiceSpeed, value)
        }
    override var languageBoost: String
        get() {
            return _tRG<String>(this.__v_raw, "languageBoost", this.__v_raw.languageBoost, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("languageBoost")) {
                return
            }
            var languageBoost = this.__v_raw.languageBoost
            this.__v_raw.languageBoost = value
            _tRS(this.__v_raw, "languageBoost", languageBoost, value)
        }
    override var avatarUrl: String
        get() {
            return _tRG<String>(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("avatarUrl")) {
                return
            }
            var avatarUrl = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", avatarUrl, value)
        }
    override var color: String
        get() {
            return _tRG<String>(this.__v_raw, "color", this.__v_raw.color, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("color")) {
                return
            }
            var color = this.__v_raw.color
            this.__v_raw.color = value
            _tRS(this.__v_raw, "color", color, value)
        }
    override var groupId: String
        get() {
            return _tRG<String>(this.__v_raw, "groupId", this.__v_raw.groupId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("groupId")) {
                return
            }
            var groupId = this.__v_raw.groupId
            this.__v_raw.groupId = value
            _tRS(this.__v_raw, "groupId", groupId, value)
        }
    override var lastMomentTime: Number
        get() {
            return _tRG<Number>(this.__v_raw, "lastMomentTime", this.__v_raw.lastMomentTime, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!this.__v_canSet("lastMomentTime")) {
                return
            }
            var lastMomentTime = this.__v_raw.lastMomentTime
            this.__v_raw.lastMomentTime = value
            _tRS(this.__v_raw, "lastMomentTime", lastMomentTime, value)
        }
}

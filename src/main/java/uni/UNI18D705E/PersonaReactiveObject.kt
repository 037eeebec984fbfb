/*
 * Gives a Persona the same wrapper treatment as the item wrapper, across all ten fields. Every
 * getter returns the result of _tRG, called with __v_raw, the field's name as a string, its
 * current raw value, and the readonly and shallow flags. Every setter first asks __v_canSet, then
 * writes __v_raw and reports the old and new value to _tRS. The data lives in __v_raw, so several
 * wrappers over one Persona see the same values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PersonaReactiveObject : Persona, IUTSReactive<Persona> {
    override var __v_raw: Persona;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
     /**
      * Copies the raw object's current values into the Persona base only because its constructor
      * requires all ten of them. These copies go stale after any write, and no accessor here reads
      * them.
      */
     constructor(__v_raw: Persona, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.description, __v_raw.avatarUrl, __v_raw.voiceId, __v_raw.voiceSpeed, __v_raw.voiceSetting, __v_raw.isDefault, __v_raw.createdAt, __v_raw.updatedAt) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds from this.__v_raw rather than this, so a clone with different flags wraps the
     * original Persona instead of another wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonaReactiveObject {
        return PersonaReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            // The string key passed here is the same literal as in the setter below, so renaming
            // the property means changing both.
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: nothing is written,
            // _tRS is not called, and the caller gets no error.
            if (!__v_canSet("id")) {
                return;
            }
            // Read before the assignment, because reading it afterwards would pass _tRS the new
            // value twice.
            val oldValue = __v_raw.id;
            this.__v_raw.id = value;
            // _tRS runs after the raw field changes, so by the time it is called __v_raw already
            // holds the new value.
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            this.__v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return;
            }
            val oldValue = __v_raw.description;
            this.__v_raw.description = value;
            _tRS(__v_raw, "description", oldValue, value);
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            val oldValue = __v_raw.avatarUrl;
            this.__v_raw.avatarUrl = value;
            _tRS(__v_raw, "avatarUrl", oldValue, value);
        }
    override var voiceId: String
        get() {
            return _tRG(__v_raw, "voiceId", __v_raw.voiceId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return;
            }
            val oldValue = __v_raw.voiceId;
            this.__v_raw.voiceId = value;
            _tRS(__v_raw, "voiceId", oldValue, value);
        }
    override var voiceSpeed: Number
        get() {
            // voiceSpeed is a Number, so _tRG and _tRS receive whatever Number subtype the caller
            // stored; the wrapper does no conversion.
            return _tRG(__v_raw, "voiceSpeed", __v_raw.voiceSpeed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceSpeed")) {
                return;
            }
            val oldValue = __v_raw.voiceSpeed;
            this.__v_raw.voiceSpeed = value;
            _tRS(__v_raw, "voiceSpeed", oldValue, value);
        }
    override var voiceSetting: String
        get() {
            return _tRG(__v_raw, "voiceSetting", __v_raw.voiceSetting, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceSetting")) {
                return;
            }
            val oldValue = __v_raw.voiceSetting;
            this.__v_raw.voiceSetting = value;
            _tRS(__v_raw, "voiceSetting", oldValue, value);
        }
    override var isDefault: Boolean
        get() {
            return _tRG(__v_raw, "isDefault", __v_raw.isDefault, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return;
            }
            // For example, setting isDefault from false to true passes oldValue false and value
            // true to _tRS, after __v_raw.isDefault is already true.
            val oldValue = __v_raw.isDefault;
            this.__v_raw.isDefault = value;
            _tRS(__v_raw, "isDefault", oldValue, value);
        }
    override var createdAt: Number
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return;
            }
            val oldValue = __v_raw.createdAt;
            this.__v_raw.createdAt = value;
            _tRS(__v_raw, "createdAt", oldValue, value);
        }
    override var updatedAt: Number
        get() {
            return _tRG(__v_raw, "updatedAt", __v_raw.updatedAt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedAt")) {
                return;
            }
            val oldValue = __v_raw.updatedAt;
            this.__v_raw.updatedAt = value;
            _tRS(__v_raw, "updatedAt", oldValue, value);
        }
}

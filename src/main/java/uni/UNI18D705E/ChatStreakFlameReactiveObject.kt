/*
 * Wraps a ChatStreakFlame as a reactive view. Each property getter passes the raw object's value
 * through _tRG together with the readonly and shallow flags. Each setter checks __v_canSet, writes
 * to the raw object, then reports the old and new values to _tRS. The fields inherited through the
 * superclass constructor are copies that these overridden accessors never read, so all state lives
 * in __v_raw.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChatStreakFlameReactiveObject(
    __v_raw: ChatStreakFlame,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): ChatStreakFlame(id = __v_raw.id, characterId = __v_raw.characterId, streakDays = __v_raw.streakDays, lastInteractionTime = __v_raw.lastInteractionTime, flameStatus = __v_raw.flameStatus, lastStatusChangeTime = __v_raw.lastStatusChangeTime), IUTSReactive<ChatStreakFlame> {
    override var __v_raw: ChatStreakFlame
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The init block assigns the override properties from the constructor parameters of the same
     * names, which shadow them here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share the same __v_raw, so writes through any clone change the one underlying object;
     * only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatStreakFlameReactiveObject {
        return ChatStreakFlameReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The raw value is passed in alongside the key, and whatever _tRG returns is what
            // callers see.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the write, the write is dropped silently without error and
            // the raw object keeps its value.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both values; every
            // other property setter below follows the same sequence.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var characterId: String
        get() {
            return _tRG(__v_raw, "characterId", __v_raw.characterId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterId")) {
                return
            }
            val oldValue = __v_raw.characterId
            __v_raw.characterId = value
            _tRS(__v_raw, "characterId", oldValue, value)
        }
    override var streakDays: Number
        get() {
            return _tRG(__v_raw, "streakDays", __v_raw.streakDays, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("streakDays")) {
                return
            }
            val oldValue = __v_raw.streakDays
            __v_raw.streakDays = value
            _tRS(__v_raw, "streakDays", oldValue, value)
        }
    override var lastInteractionTime: Number
        get() {
            return _tRG(__v_raw, "lastInteractionTime", __v_raw.lastInteractionTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastInteractionTime")) {
                return
            }
            val oldValue = __v_raw.lastInteractionTime
            __v_raw.lastInteractionTime = value
            _tRS(__v_raw, "lastInteractionTime", oldValue, value)
        }
    override var flameStatus: String
        get() {
            return _tRG(__v_raw, "flameStatus", __v_raw.flameStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("flameStatus")) {
                return
            }
            val oldValue = __v_raw.flameStatus
            __v_raw.flameStatus = value
            _tRS(__v_raw, "flameStatus", oldValue, value)
        }
    override var lastStatusChangeTime: Number
        get() {
            return _tRG(__v_raw, "lastStatusChangeTime", __v_raw.lastStatusChangeTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastStatusChangeTime")) {
                return
            }
            val oldValue = __v_raw.lastStatusChangeTime
            __v_raw.lastStatusChangeTime = value
            // As with the other setters, _tRS runs only after the raw field already holds the new
            // value.
            _tRS(__v_raw, "lastStatusChangeTime", oldValue, value)
        }
}

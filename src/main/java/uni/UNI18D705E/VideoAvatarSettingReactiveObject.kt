/*
 * Wraps a VideoAvatarSetting so that each property read and write goes through the uni-app Vue
 * reactive helpers. A getter gives _tRG the raw object, the property name, the current raw value
 * and the readonly and shallow flags, and returns its result. A setter checks __v_canSet, writes
 * the raw field and then calls _tRS with the old and new values. The overridden accessors touch
 * only __v_raw, so the raw object holds the state seen through every wrapper built over it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoAvatarSettingReactiveObject(
    __v_raw: VideoAvatarSetting,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : VideoAvatarSetting(__v_raw.id, __v_raw.characterId, __v_raw.characterAvatar, __v_raw.userAvatar, __v_raw.timestamp), IUTSReactive<VideoAvatarSetting> {
    override var __v_raw: VideoAvatarSetting
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * Builds a second wrapper over the same raw object with new flags, so a change made through
     * either wrapper shows in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoAvatarSettingReactiveObject {
        return VideoAvatarSettingReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without an error: the raw
            // field keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is saved before the overwrite because _tRS needs both the previous and
            // the new value.
            val rawValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", rawValue, value)
        }
    override var characterId: String
        get() {
            return _tRG(__v_raw, "characterId", __v_raw.characterId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterId")) {
                return
            }
            val rawValue = __v_raw.characterId
            __v_raw.characterId = value
            _tRS(__v_raw, "characterId", rawValue, value)
        }
    override var characterAvatar: String
        get() {
            return _tRG(__v_raw, "characterAvatar", __v_raw.characterAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterAvatar")) {
                return
            }
            val rawValue = __v_raw.characterAvatar
            __v_raw.characterAvatar = value
            _tRS(__v_raw, "characterAvatar", rawValue, value)
        }
    override var userAvatar: String
        get() {
            return _tRG(__v_raw, "userAvatar", __v_raw.userAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userAvatar")) {
                return
            }
            val rawValue = __v_raw.userAvatar
            __v_raw.userAvatar = value
            _tRS(__v_raw, "userAvatar", rawValue, value)
        }
    override var timestamp: Number
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val rawValue = __v_raw.timestamp
            __v_raw.timestamp = value
            _tRS(__v_raw, "timestamp", rawValue, value)
        }
    /**
     * Runs after the base constructor, and its assignment to __v_skip replaces the false
     * initializer above.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}

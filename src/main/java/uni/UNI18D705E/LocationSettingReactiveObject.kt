/*
 * Wraps a LocationSetting so that every property read and write goes to the instance held in
 * __v_raw instead of this object's inherited fields. Each getter passes the raw value, the
 * property name and the readonly and shallow flags to _tRG and returns its result. Each setter
 * checks __v_canSet, writes the raw field, then passes the old and new values to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocationSettingReactiveObject(
    override var __v_raw: LocationSetting,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : LocationSetting(
    __v_raw.id,
    __v_raw.characterId,
    __v_raw.userCityName,
    __v_raw.userCityPrototype,
    __v_raw.characterCityName,
    __v_raw.characterCityPrototype,
    __v_raw.timestamp
), IUTSReactive<LocationSetting> {
    /**
     * A clone shares the same __v_raw, so a change through one wrapper is seen through every other
     * wrapper over it; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationSettingReactiveObject {
        return LocationSettingReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The result depends on the flags this wrapper was created with, since both go to _tRG
            // together with the raw value.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment; otherwise _tRS would receive
            // the new value twice.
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
    override var userCityName: String
        get() {
            return _tRG(__v_raw, "userCityName", __v_raw.userCityName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userCityName")) {
                return
            }
            val oldValue = __v_raw.userCityName
            __v_raw.userCityName = value
            _tRS(__v_raw, "userCityName", oldValue, value)
        }
    override var userCityPrototype: String
        get() {
            return _tRG(__v_raw, "userCityPrototype", __v_raw.userCityPrototype, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userCityPrototype")) {
                return
            }
            val oldValue = __v_raw.userCityPrototype
            __v_raw.userCityPrototype = value
            _tRS(__v_raw, "userCityPrototype", oldValue, value)
        }
    override var characterCityName: String
        get() {
            return _tRG(__v_raw, "characterCityName", __v_raw.characterCityName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterCityName")) {
                return
            }
            val oldValue = __v_raw.characterCityName
            __v_raw.characterCityName = value
            _tRS(__v_raw, "characterCityName", oldValue, value)
        }
    override var characterCityPrototype: String
        get() {
            return _tRG(__v_raw, "characterCityPrototype", __v_raw.characterCityPrototype, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterCityPrototype")) {
                return
            }
            val oldValue = __v_raw.characterCityPrototype
            __v_raw.characterCityPrototype = value
            _tRS(__v_raw, "characterCityPrototype", oldValue, value)
        }
    /**
     * timestamp follows the same read path and guarded write path as the string fields, only with
     * a Number value.
     */
    override var timestamp: Number
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val oldValue = __v_raw.timestamp
            __v_raw.timestamp = value
            _tRS(__v_raw, "timestamp", oldValue, value)
        }
}

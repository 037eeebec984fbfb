/*
 * Gives CharacterSound a reactive view: the wrapper subclasses CharacterSound but routes every
 * property read and write to the wrapped __v_raw object. Each getter passes the raw value through
 * _tRG along with the readonly and shallow flags. Each setter first asks __v_canSet, then writes
 * the raw field and reports the old and new values to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass gets the raw values as they are at construction, but because every property is
 * overridden, later reads and writes through these properties go to __v_raw instead.
 */
class CharacterSoundReactiveObject(override var __v_raw: CharacterSound, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean) : CharacterSound(`__v_raw`.characterId, `__v_raw`.soundType, `__v_raw`.sourceType, `__v_raw`.sourceUrl, `__v_raw`.enabled, `__v_raw`.timestamp), IUTSReactive<CharacterSound> {
	/**
	 * Returns a new wrapper over the same __v_raw with the given flags, so writes through either
	 * wrapper change the one shared CharacterSound.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharacterSoundReactiveObject {
		val __v_data = CharacterSoundReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
		return __v_data
	}
	override var characterId: String
		get() {
			return _tRG(__v_raw, "characterId", __v_raw.characterId, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the assignment is dropped silently, with no write
			// and no _tRS call.
			if (!__v_canSet("characterId")) {
				return
			}
			// The old value is read before the write so that _tRS receives both sides of the
			// change.
			val oldValue = __v_raw.characterId
			__v_raw.characterId = value
			_tRS(__v_raw, "characterId", oldValue, value)
		}
	override var soundType: String
		get() {
			return _tRG(__v_raw, "soundType", __v_raw.soundType, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("soundType")) {
				return
			}
			val oldValue = __v_raw.soundType
			__v_raw.soundType = value
			_tRS(__v_raw, "soundType", oldValue, value)
		}
	override var sourceType: String
		get() {
			return _tRG(__v_raw, "sourceType", __v_raw.sourceType, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("sourceType")) {
				return
			}
			val oldValue = __v_raw.sourceType
			__v_raw.sourceType = value
			_tRS(__v_raw, "sourceType", oldValue, value)
		}
	override var sourceUrl: String
		get() {
			return _tRG(__v_raw, "sourceUrl", __v_raw.sourceUrl, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("sourceUrl")) {
				return
			}
			val oldValue = __v_raw.sourceUrl
			__v_raw.sourceUrl = value
			_tRS(__v_raw, "sourceUrl", oldValue, value)
		}
	override var enabled: Boolean
		get() {
			return _tRG(__v_raw, "enabled", __v_raw.enabled, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("enabled")) {
				return
			}
			val oldValue = __v_raw.enabled
			__v_raw.enabled = value
			_tRS(__v_raw, "enabled", oldValue, value)
		}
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

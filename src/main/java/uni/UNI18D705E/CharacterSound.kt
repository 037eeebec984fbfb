/*
 * Describes one sound of a character by its type, source and timestamp, with enabled false unless
 * given, and can wrap itself reactively.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CharacterSound(
	@JsonNotNull
	open var characterId: String,
	@JsonNotNull
	open var soundType: String,
	@JsonNotNull
	open var sourceType: String,
	@JsonNotNull
	open var sourceUrl: String,
	@JsonNotNull
	open var enabled: Boolean = false,
	@JsonNotNull
	open var timestamp: Number
) : UTSReactiveObject() {
	/**
	 * Wraps this instance in a CharacterSoundReactiveObject and forwards all three flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CharacterSoundReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}

/*
 * Holds one character's profile, voice settings, avatar, color and group as a JSON-mapped record
 * that can also hand out a reactive wrapper of itself.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Character(
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var bio: String,
	@JsonNotNull
	open var greetings: UTSArray<Greeting>,
	@JsonNotNull
	open var voiceId: String,
	@JsonNotNull
	open var voiceSpeed: Number,
	@JsonNotNull
	open var languageBoost: String,
	@JsonNotNull
	open var avatarUrl: String,
	@JsonNotNull
	open var color: String,
	@JsonNotNull
	open var groupId: String,
	@JsonNotNull
	open var lastMomentTime: Number
) : UTSReactiveObject() {
	/**
	 * Builds a CharacterReactiveObject around this instance and passes the readonly, shallow and
	 * skip flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CharacterReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}

/*
 * A reactive proxy over a MomentComment, where each overridden property uses the wrapped __v_raw
 * object instead of its own storage. Reads go through _tRG with the property name, the raw value
 * and the readonly and shallow flags. Writes first ask __v_canSet, then store into __v_raw and
 * report the old and new values to _tRS. Wrappers come from MomentComment.__v_create or __v_clone,
 * and several of them may share one raw comment.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MomentCommentReactiveObject : MomentComment, IUTSReactive<MomentComment> {
	override var id: String
		get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		set(value) {
			// When __v_canSet refuses, the assignment is dropped silently: nothing is written,
			// _tRS is not called and no error is raised.
			if (!__v_canSet("id")) {
				return
			}
			// The old value has to be read before __v_raw is overwritten, because _tRS is given
			// both the old and the new value.
			val __v_oldValue = __v_raw.id
			__v_raw.id = value
			_tRS(__v_raw, "id", __v_oldValue, value)
		}


	override var momentId: Number
		get() = _tRG(__v_raw, "momentId", __v_raw.momentId, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("momentId")) {
				return
			}
			val __v_oldValue = __v_raw.momentId
			__v_raw.momentId = value
			_tRS(__v_raw, "momentId", __v_oldValue, value)
		}


	override var authorId: String
		get() = _tRG(__v_raw, "authorId", __v_raw.authorId, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("authorId")) {
				return
			}
			val __v_oldValue = __v_raw.authorId
			__v_raw.authorId = value
			_tRS(__v_raw, "authorId", __v_oldValue, value)
		}


	override var nickname: String
		get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("nickname")) {
				return
			}
			val __v_oldValue = __v_raw.nickname
			__v_raw.nickname = value
			_tRS(__v_raw, "nickname", __v_oldValue, value)
		}


	override var avatar: String
		get() = _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("avatar")) {
				return
			}
			val __v_oldValue = __v_raw.avatar
			__v_raw.avatar = value
			_tRS(__v_raw, "avatar", __v_oldValue, value)
		}


	override var text: String
		get() = _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("text")) {
				return
			}
			val __v_oldValue = __v_raw.text
			__v_raw.text = value
			_tRS(__v_raw, "text", __v_oldValue, value)
		}


	override var timestamp: Number
		get() = _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("timestamp")) {
				return
			}
			val __v_oldValue = __v_raw.timestamp
			__v_raw.timestamp = value
			_tRS(__v_raw, "timestamp", __v_oldValue, value)
		}


	override var replyTo: String
		get() = _tRG(__v_raw, "replyTo", __v_raw.replyTo, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("replyTo")) {
				return
			}
			val __v_oldValue = __v_raw.replyTo
			__v_raw.replyTo = value
			_tRS(__v_raw, "replyTo", __v_oldValue, value)
		}


	/**
	 * The wrapped comment that all eight property accessors read from and write to.
	 */
	override var __v_raw: MomentComment

	override var __v_isReadonly: Boolean

	override var __v_isShallow: Boolean

	override var __v_skip: Boolean

	/**
	 * The raw values handed to super only satisfy MomentComment's constructor. Each property has
	 * its own overriding accessors, so later reads and writes go to __v_raw and never to those
	 * copies.
	 */
	constructor(__v_raw: MomentComment, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.momentId, __v_raw.authorId, __v_raw.nickname, __v_raw.avatar, __v_raw.text, __v_raw.timestamp, __v_raw.replyTo) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}

	/**
	 * Makes a new wrapper over the same __v_raw with new flags, so changes made through the clone
	 * show up in the raw comment and in every other wrapper over it.
	 */
	override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentCommentReactiveObject {
		return MomentCommentReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
}

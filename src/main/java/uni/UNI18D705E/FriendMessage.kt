/*
 * Extends Message with a text message and processed and accepted flags, sets type to "friend", and
 * carries these three fields through JSON conversion and the hash string.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class FriendMessage: Message {
	open var message: String = ""
	open var processed: Boolean = false
	open var accepted: Boolean = false
	constructor() : super() {
		this.type = "friend"
	}
	override fun toJSON(): UTSJSONObject {
		return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("message" to this.message, "processed" to this.processed, "accepted" to this.accepted))
	}
	override fun fromJSON(o: UTSJSONObject) {
		super.fromJSON(o)
		this.message = o.getString("message") ?: ""
		this.processed = o.getBoolean("processed") ?: false
		this.accepted = o.getBoolean("accepted") ?: false
	}
	override fun toHash(): String {
		// Fields are joined with underscores, so message "hi", processed false and accepted true
		// append "_hi_false_true" to the base hash.
		return super.toHash() + "_" + this.message + "_" + this.processed + "_" + this.accepted
	}
}

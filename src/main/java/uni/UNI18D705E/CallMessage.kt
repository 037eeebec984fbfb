/*
 * Extends Message with a call type, reason and status, all starting empty, and sets type to
 * "call". toJSON merges the parent's JSON with these three keys. fromJSON reads them back and
 * defaults each to "" when it is absent. toHash appends them to the parent's hash.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class CallMessage : Message {
	open var callType: String;
	open var reason: String;
	open var callStatus: String;
	constructor() : super() {
		this.callType = "";
		this.reason = "";
		this.callStatus = "";
		this.type = "call";
	}
	override fun toJSON(): UTSJSONObject {
		return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("callType" to this.callType, "reason" to this.reason, "callStatus" to this.callStatus));
	}
	override fun fromJSON(o: UTSJSONObject) {
		super.fromJSON(o);
		this.callType = o.getString("callType") ?: "";
		this.reason = o.getString("reason") ?: "";
		this.callStatus = o.getString("callStatus") ?: "";
	}
	/**
	 * Only the exact string "voice" gives the voice-call label. Any other value, including "",
	 * gives the video-call label.
	 */
	override fun toContent(): String {
		return if (this.callType == "voice") {
			"[语音通话]";
		} else {
			"[视频通话]";
		}
	}
	/**
	 * Example: a parent hash "h", callType "voice", reason "" and callStatus "end" give
	 * "h_voice__end".
	 */
	override fun toHash(): String {
		return super.toHash() + "_" + this.callType + "_" + this.reason + "_" + this.callStatus;
	}
}

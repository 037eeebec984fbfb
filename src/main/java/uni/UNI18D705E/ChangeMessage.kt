/*
 * Extends Message with a change type, data and reason, and sets type to "change". toJSON adds
 * these three keys to the parent's JSON. fromJSON restores them, using "" for any missing key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class ChangeMessage : Message {
	open var changeType: String;
	open var data: String;
	open var reason: String;
	constructor() : super() {
		this.changeType = "";
		this.data = "";
		this.reason = "";
		this.type = "change";
	}
	override fun toJSON(): UTSJSONObject {
		return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("changeType" to this.changeType, "reason" to this.reason, "data" to this.data));
	}
	override fun fromJSON(o: UTSJSONObject) {
		super.fromJSON(o);
		this.changeType = o.getString("changeType") ?: "";
		this.data = o.getString("data") ?: "";
		this.reason = o.getString("reason") ?: "";
	}
	/**
	 * The hash order is changeType, data, reason, which differs from the key order in toJSON.
	 */
	override fun toHash(): String {
		return super.toHash() + "_" + this.changeType + "_" + this.data + "_" + this.reason;
	}
}

/*
 * Maps status keys to display labels: online, busy and offline get fixed text.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetUserStatusTextDataClosure1x1: UTSJSONObject {
	var online:String
	var busy:String
	var offline:String
	var custom:String
	internal constructor(status: UserStatus): super(){
		this.online = "在线";
		this.busy = "忙碌";
		this.offline = "离线";
		// Only the exact empty string selects the fixed fallback label.
		this.custom = if (status.customContent != "") {
			status.customContent;
		} else {
			"自定义状态";
		};
	}
}

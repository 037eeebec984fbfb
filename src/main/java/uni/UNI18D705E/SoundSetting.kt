/*
 * Records one sound configuration: a sound type, a source type and source URL, an enabled flag and
 * a numeric timestamp. Only enabled has a default, false; the rest must be passed.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 音效设置
 */
open class SoundSetting : UTSObject {

	@JsonNotNull
	var soundType: String

	@JsonNotNull
	var sourceType: String // 源类型

	@JsonNotNull
	var sourceUrl: String // 音效源

	@JsonNotNull
	var enabled: Boolean // 是否启用

	@JsonNotNull
	var timestamp: Number

	constructor(soundType: String, sourceType: String, sourceUrl: String, enabled: Boolean = false, timestamp: Number) : super() {
		this.soundType = soundType
		this.sourceType = sourceType
		this.sourceUrl = sourceUrl
		this.enabled = enabled
		this.timestamp = timestamp
	}
}

/*
 * Holds one chat message record as a UTSObject: id, content and text strings, a numeric timestamp,
 * user and image flags, an image URL and a file name.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SMSMessageData : UTSObject {

	@JsonNotNull
	var id: String

	@JsonNotNull
	var content: String

	@JsonNotNull
	var text: String

	@JsonNotNull
	var timestamp: Number

	@JsonNotNull
	var isUser: Boolean

	@JsonNotNull
	var isImage: Boolean

	@JsonNotNull
	var imageUrl: String

	@JsonNotNull
	var fileName: String

	/**
	 * isUser and isImage default to false but come before required parameters, so a caller who
	 * skips them must pass the later arguments by name.
	 */
	constructor(id: String, content: String, text: String, timestamp: Number, isUser: Boolean = false, isImage: Boolean = false, imageUrl: String, fileName: String) : super() {
		this.id = id
		this.content = content
		this.text = text
		this.timestamp = timestamp
		this.isUser = isUser
		this.isImage = isImage
		this.imageUrl = imageUrl
		this.fileName = fileName
	}
}

/*
 * Groups a user-side and an AI-side array of Message into one UTSObject; the constructor stores
 * both arrays as given, with no checks on their contents.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 最近的对话轮次数据模型
 */
open class RecentChatRounds : UTSObject {

	@JsonNotNull
	var userMessages: UTSArray<Message>

	@JsonNotNull
	var aiMessages: UTSArray<Message>

	constructor(userMessages: UTSArray<Message>, aiMessages: UTSArray<Message>) : super() {
		this.userMessages = userMessages
		this.aiMessages = aiMessages
	}
}

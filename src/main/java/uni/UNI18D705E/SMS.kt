/*
 * Exposes the package-level getSMSChatSettings function as a reassignable property on the SMS
 * companion.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * 短信聊天UI相关工具类
 */
open class SMS {
	companion object {
		/**
		 * 获取聊天设置
		 * @returns 聊天设置对象
		 */
		var getSMSChatSettings: (String) -> UTSJSONObject = uni.UNI18D705E.getSMSChatSettings
	}
}

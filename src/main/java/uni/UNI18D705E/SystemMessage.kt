/*
 * Fixed system-role message, placed first in the request's messages array.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 请求中的系统消息
class SystemMessage : UTSJSONObject() {
  var role: String = "system"
  var content: String = "你是一个专业的角色扮演助手，能够根据角色人设、记忆和关系生成真实自然的回复。"
}

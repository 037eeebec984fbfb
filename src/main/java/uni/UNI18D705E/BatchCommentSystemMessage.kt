/*
 * Fixed system-role chat message carrying a constant Chinese role-play instruction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class BatchCommentSystemMessage internal constructor() : UTSJSONObject() {
    var role: String = "system"
    var content: String = "你是一个专业的角色扮演助手，能够根据角色人设、记忆和关系生成真实自然的评论。"
}

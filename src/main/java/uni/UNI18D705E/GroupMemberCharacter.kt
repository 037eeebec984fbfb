package uni.UNI18D705E

/**
 * 群聊成员：群成员就是角色
 */
typealias GroupMemberCharacter = Character__1

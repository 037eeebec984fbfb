package uni.UNI18D705E

/**
 * GroupChatGroupReactiveObject 使用的群成员名称
 */
typealias GroupMember = GroupMemberCharacter

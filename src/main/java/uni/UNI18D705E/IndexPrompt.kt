/*
 * Resolves the names used in prompts. User names come from the chat nickname, then the persona
 * name. Character names come from the group member, the AI nickname or the character name. Each
 * chain ends in a fixed word or the contact's name.
 */
package uni.UNI18D705E

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

/**
 * 提示词里用户一方的名字：本对话设置的昵称，否则为所用身份（persona）的名字
 */
fun getPromptUserName(contact: Contact?): String {
    if (contact == null) {
        return "我"
    }
    // For example, a nickname "小明" wins over persona "Alice"; if both are empty, the result is
    // "我".
    if (contact.settings.myChatNickname != "") {
        return contact.settings.myChatNickname
    }
    if (contact.persona.name != "") {
        return contact.persona.name
    }
    return "我"
}

/**
 * 提示词里角色一方的名字：群聊中为发言成员的名字，单聊中为对话设置的昵称或角色名
 */
fun getPromptCharacterName(contact: Contact?, characterId: String): String {
    if (contact == null) {
        return "对方"
    }
    // In a group, a characterId that is not among the members falls back to the group's own name.
    if (contact.isGroup) {
        val group = contact.group
        if (group != null) {
            for (member in group.members) {
                if (member.id == characterId) {
                    return member.name
                }
            }
        }
        return contact.name
    }
    if (contact.settings.aiChatNickname != "") {
        return contact.settings.aiChatNickname
    }
    val chara = contact.chara
    if (chara != null && chara.name != "") {
        return chara.name
    }
    return contact.name
}

/**
 * 消息发送者在提示词里的名字（用户一方为 "sent"）
 */
val getPromptDisplayName: (message: Message) -> String = fun(message: Message): String {
    val contact: Contact? = Contacts.getContact(message.contactId)
    // Only "sent" is the user; every other sender value, system included, is resolved as a
    // character name.
    if (message.sender == "sent") {
        return getPromptUserName(contact)
    }
    return getPromptCharacterName(contact, message.characterId)
}

/**
 * 群聊引用里的发送者前缀：用户在该对话里的名字
 */
fun getPromptSenderName(contact: Contact): String {
    return getPromptUserName(contact)
}

/**
 * 被引用消息的作者名字
 */
fun getPromptReplyName(message: Message): String {
    val reply = message.reply
    if (reply == null) {
        return ""
    }
    return getPromptDisplayName(reply)
}

/**
 * 订单选项键的中文名；未知的键原样返回
 */
fun getOptionLabel(key: String): String {
    // The label object is rebuilt on every call; a key that is not in it is shown as it is.
    val labels = IndexGetOptionLabelListClosure1x1()
    return labels.getString(key) ?: key
}

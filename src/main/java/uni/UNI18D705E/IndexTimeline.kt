/*
 * Reads recent private-chat text for prompts: a group member's latest lines with the user, and a
 * message in a character's chat that contains a given number. Both label user lines with
 * getPromptUserName and other lines with the contact's name, and both return "" when nothing fits.
 */
package uni.UNI18D705E

import io.dcloud.uts._uA

// 跨应用时间线的读取一方（记录一方 recordCrossAppEvent / deleteRelatedTimelineEvents 在 IndexChats.kt）：
// 群聊成员知道的私聊近况，以及在私聊里找一个号码。

/**
 * 私聊近况的条数
 */
val PRIVATE_CHAT_MEMORY_COUNT: Number = 10

/**
 * 群聊成员 characterId 和用户私聊的最近几条消息（该成员没有私聊时为 ""）；groupId 为所在群聊，不计入
 */
val getPrivateChatMemoryForMember: (characterId: String, groupId: String) -> String = fun(characterId: String, groupId: String): String {
    // Passing the group's own id as the member, or a member with no private contact, gives "".
    if (characterId == groupId || !DB.existsContact(characterId)) {
        return ""
    }
    val contact = Contacts.getContact(characterId)
    val userName = getPromptUserName(contact)
    val lines = _uA<String>()
    for (m in ChatMessages.getLastMessages(characterId, PRIVATE_CHAT_MEMORY_COUNT)) {
        // System messages and other sender kinds are skipped, and so are messages with empty
        // prompt text. The block can therefore hold fewer than 10 lines.
        if (m.sender != "sent" && m.sender != "received") {
            continue
        }
        val text = m.toPrompt(false)
        if (text != "") {
            lines.push((if (m.sender == "sent") userName else contact.name) + "：" + text)
        }
    }
    if (lines.length == 0) {
        return ""
    }
    return "【" + contact.name + "和" + userName + "的私聊】\n" + lines.join("\n")
}

/**
 * 在角色 actorCharacterId 的私聊里找提到号码 targetNumber 的最近一条消息，返回「说话人：内容」；没有时为 ""
 */
val searchNumberInPrivateChat: (actorCharacterId: String, targetNumber: String) -> String = fun(actorCharacterId: String, targetNumber: String): String {
    val number = targetNumber.trim()
    if (number == "") {
        return ""
    }
    // LIKE pre-filters up to 20 rows on the stored message data, then contains checks the rendered
    // content, so rows that matched only in stored fields are skipped. A % or _ in the number acts
    // as a wildcard in the pre-filter only.
    for (m in DB.getChatMessagesWhere("contactId = ? AND messageData LIKE ?", _uA<Any>(actorCharacterId, "%" + number + "%"), 20, 0)) {
        val text = m.toContent()
        if (text.contains(number)) {
            val contact = Contacts.getContact(actorCharacterId)
            return (if (m.sender == "sent") getPromptUserName(contact) else contact.name) + "：" + text
        }
    }
    return ""
}

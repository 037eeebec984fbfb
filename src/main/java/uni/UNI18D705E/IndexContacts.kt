/*
 * Builds Contact objects and manages the contact list, pin and mute flags, and conversation
 * deletion on top of DB and the chat-settings helpers. getContact assembles a contact from its
 * chat settings, its resolved persona, and either a group row or a character row; getContacts does
 * this for each id in the contacts table. saveContact, setPinned, setMuted,
 * deleteSelectedConversations and startChatWithPersona emit "contact.update" after their DB
 * writes. startChatWithPersona is the first-time path: it inserts the contact, saves settings with
 * the chosen persona, and seeds greeting messages.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * 按 id 读取联系人（单聊 id 为角色 id，群聊 id 为群 id）。找不到时返回名字为空的联系人。
 */
val getContact: (id: String) -> Contact = fun(id: String): Contact {
    // Settings and persona are resolved first because every branch below puts them into the
    // returned contact.
    val settings = getChatSettings(id)
    val personaId = getPersonaId(id)
    // Falls back to getMomentPersona() when the chat has no persona id or the id no longer matches
    // a persona row.
    val persona = (if (personaId != "") DB.getPersona(personaId) else null) ?: getMomentPersona()
    val group = getGroupChat(id)
    // A group row takes priority over a character with the same id.
    if (group != null) {
        return Contact(id = id, name = group.name, isGroup = true, persona = persona, chara = null, group = group, settings = settings)
    }
    val character = DB.getCharacter(id)
    if (character != null) {
        return Contact(id = id, name = character.name, isGroup = false, persona = persona, chara = toCharacter__1(character), group = null, settings = settings)
    }
    // An unknown id still yields a Contact with an empty name and no character or group, rather
    // than null.
    return Contact(id = id, name = "", isGroup = false, persona = persona, chara = null, group = null, settings = settings)
}

/**
 * 所有联系人（对话），按建立顺序
 */
val getContacts: () -> UTSArray<Contact> = fun(): UTSArray<Contact> {
    val list = _uA<Contact>()
    // Makes one getContact call per id, and each call does its own settings and DB lookups; the
    // order follows DB.getContactIds.
    for (id in DB.getContactIds()) {
        list.push(getContact(id))
    }
    return list
}

/**
 * 保存联系人（参数为联系人 id）
 */
val saveContact: (String) -> Unit = fun(id: String) {
    DB.insertContact(id)
    `$emit`("contact.update", id)
}

/**
 * 对话当前使用的身份的名字
 */
val getSelectedPersonaName: (String) -> String = fun(id: String): String {
    val personaId = getPersonaId(id)
    // No persona id gives "", and so does an id whose persona row has been deleted.
    if (personaId == "") {
        return ""
    }
    return DB.getPersona(personaId)?.name ?: ""
}

/**
 * 置顶 / 免打扰标记保存在 settings 表，键为 "pinned:<id>" / "muted:<id>"
 */
val isPinned: (name: String) -> Boolean = fun(name: String): Boolean {
    // Only the exact stored value "1" counts. setPinned deletes the key when unpinning, so a
    // missing row reads as false.
    return DB.getSetting("pinned:" + name) == "1"
}

val isMuted: (name: String) -> Boolean = fun(name: String): Boolean {
    return DB.getSetting("muted:" + name) == "1"
}

fun setPinned(id: String, pinned: Boolean) {
    // Turning the flag off deletes the key instead of storing "0". Either way isPinned then reads
    // false.
    if (pinned) {
        DB.setSetting("pinned:" + id, "1")
    } else {
        DB.deleteSetting("pinned:" + id)
    }
    `$emit`("contact.update", id)
}

fun setMuted(id: String, muted: Boolean) {
    if (muted) {
        DB.setSetting("muted:" + id, "1")
    } else {
        DB.deleteSetting("muted:" + id)
    }
    `$emit`("contact.update", id)
}

/**
 * blockerId 是否拉黑了 blockedId（未解除）
 */
val isBlocked: (String, String) -> Boolean = fun(blockerId: String, blockedId: String): Boolean {
    return DB.isBlockedRow(blockerId, blockedId)
}

/**
 * 删除选中的对话。参数是联系人 id 的 JSON 数组（也可以是单个 id）。
 * 删除对话的消息、设置、置顶/免打扰标记和火苗；群聊连同群一起删除。全部成功返回 true。
 */
val deleteSelectedConversations: (persona: String) -> Boolean = fun(persona: String): Boolean {
    // Text that starts with "[" is parsed as a JSON array of ids, and a failed parse leaves
    // nothing to delete; any other text is taken as a single id. For example, ["a","b"] deletes a
    // and b, and a deletes a.
    val ids = if (persona.startsWith("[")) (JSON.parseArray<String>(persona) ?: _uA<String>()) else _uA<String>(persona)
    var ok = true
    for (id in ids) {
        // Each delete comes first in the && expression, so it runs even after an earlier failure;
        // ok only records that some step failed.
        ok = DB.deleteContactMessages(id) && ok
        ok = DB.deleteChatSettingRow(id) && ok
        // The pin, mute and flame removals do not affect the returned result.
        DB.deleteSetting("pinned:" + id)
        DB.deleteSetting("muted:" + id)
        DB.deleteChatStreakFlame(id)
        // The group deletion runs only for ids that have a group row.
        if (DB.getGroupChatRow(id) != null) {
            ok = DB.deleteGroupChatRow(id) && ok
        }
        ok = DB.deleteContact(id) && ok
    }
    // The event carries the whole id array, while the other emits in this file send a single id.
    `$emit`("contact.update", ids)
    return ok
}

/**
 * 用某个身份和角色开始单聊：第一次时建立联系人、记下身份，并把开场白（每行一条）作为角色发来的消息
 */
val startChatWithPersona: (persona: Persona, character: Character, greeting: Greeting?) -> Unit = fun(persona: Persona, character: Character, greeting: Greeting?) {
    val id = character.id
    // A chat that already exists is left as it is, so its persona is not changed and the greetings
    // are not added a second time.
    if (DB.existsContact(id)) {
        return
    }
    DB.insertContact(id)
    // Both persona fields are set, so getPersonaId finds the persona whichever field it reads.
    val settings = getChatSettings(id)
    settings.currentPersonaId = persona.id
    settings.selectedIdentityId = persona.id
    saveChatSettings(id, settings)
    if (greeting != null) {
        // The base time is read once. Each line then uses now + i, so the lines keep their order
        // even when they are created within the same millisecond.
        val now = Date.now().toLong()
        var i = 0
        for (line in greeting.messages.split("\n")) {
            val text = line.trim()
            // Blank lines are skipped without advancing i. For example, "Hi\n\nHow are you?"
            // becomes two received messages at now and now+1.
            if (text == "") {
                continue
            }
            val msg = TextMessage()
            // The id embeds the same time value as the timestamp plus six random characters.
            msg.id = "msg_" + (now + i).toString() + "_" + generateRandomString(6)
            msg.sender = "received"
            msg.contactId = id
            msg.characterId = id
            msg.timestamp = now + i
            msg.content = text
            ChatMessages.addMessage(msg, i)
            i++
        }
    }
    `$emit`("contact.update", id)
}

/*
 * Builds and reads group chats. createGroupChat stores a group row whose members field is a JSON
 * array of character ids, adds a contact with the same id, saves chat settings bound to the chosen
 * persona and then emits contact.update. getGroupChat parses that array back and turns each loaded
 * character into a member through toCharacter__1.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * 角色在联系人里保存的副本
 */
fun toCharacter__1(c: Character): Character__1 {
    return Character__1(c.id, c.name, c.bio, c.greetings, c.voiceId, c.voiceSpeed, c.languageBoost, c.avatarUrl, c.color, c.groupId, c.lastMomentTime)
}

/**
 * 创建群聊：保存群（成员为角色 id）、对应的联系人和使用的身份，然后通知会话列表刷新
 */
val createGroupChat: (title: String, persona: Persona, characters: UTSArray<Character>) -> Unit = fun(title: String, persona: Persona, characters: UTSArray<Character>) {
    val now = Date.now()
    // The id is "group_" plus the creation time in milliseconds plus a random suffix, so two
    // groups created in the same millisecond still get separate ids.
    val id = "group_" + now.toLong().toString() + generateRandomString(4)
    val memberIds = characters.map(fun(c: Character): String {
        return c.id
    })
    val description = characters.map(fun(c: Character): String {
        return c.name
    }).join("、")
    // If saveGroupChatRow returns false, the function returns early, so no contact or settings are
    // written for an unsaved group.
    if (!DB.saveGroupChatRow(GroupChat(id, title, description, JSON.stringify(memberIds), now, now))) {
        twlog("创建群聊失败:", title)
        return
    }
    DB.insertContact(id)
    val settings = getDefaultChatSettings()
    // Both persona fields get the same id, so the chosen persona is both the current one and the
    // selected identity.
    settings.currentPersonaId = persona.id
    settings.selectedIdentityId = persona.id
    saveChatSettings(id, settings)
    twlog("已创建群聊:", title, memberIds)
    `$emit`("contact.update", id)
}

/**
 * 读取群聊及其成员（已删除的角色不在成员里）；不是群聊时返回 null
 */
val getGroupChat: (groupId: String) -> GroupChatGroup? = fun(groupId: String): GroupChatGroup? {
    val row = DB.getGroupChatRow(groupId) ?: return null
    // If the members text fails to parse, the group is returned with no members instead of
    // failing.
    val ids = JSON.parseArray<String>(row.members) ?: _uA<String>()
    val members = _uA<GroupMemberCharacter>()
    for (c in DB.getCharactersById(ids)) {
        members.push(toCharacter__1(c))
    }
    return GroupChatGroup(row.id, row.name, row.description, members, row.createdAt, row.updatedAt)
}

/*
 * Character persistence built on DB. Saving matches an existing character by name, not by id.
 * Deleting also removes the character's single chat and status rows. Per-chat user status and
 * video avatar settings fall back to built-in defaults when no row exists. A successful save or
 * delete notifies pages through a global $emit event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * 保存角色（按名字找：已有则更新人设、头像、颜色和开场白，没有则新建在默认分组），
 * 成功后发出 chara.save 事件（内容为 CharacterItem）。
 * 角色编辑页改名或换分组时先按 id 写好名字和分组，再调用这里。
 */
val saveCharacter: (name: String, bio: String, avatarUrl: String, color: String, greetings: UTSArray<Greeting>) -> Boolean = fun(name: String, bio: String, avatarUrl: String, color: String, greetings: UTSArray<Greeting>): Boolean {
    // Blank names are rejected before any DB access.
    if (name.trim() == "") {
        return false
    }
    val list = _uA<Greeting>()
    // A greeting is dropped only when both its name and its messages are blank. Each kept greeting
    // is copied into a new Greeting object.
    for (g in greetings) {
        if (g.name.trim() != "" || g.messages.trim() != "") {
            list.push(Greeting(g.name, g.messages))
        }
    }
    // Because the lookup is by name, saving with an existing name updates that row instead of
    // creating a second one.
    val old = DB.getCharacterByName(name)
    val character = if (old != null) {
        old.bio = bio
        old.avatarUrl = avatarUrl
        old.color = color
        old.greetings = list
        old
    } else {
        // New ids take the form "c" plus the current milliseconds plus 4 random characters.
        Character(
            id = "c" + Date.now().toLong().toString() + generateRandomString(4),
            name = name,
            bio = bio,
            greetings = list,
            voiceId = "",
            voiceSpeed = 1.0,
            languageBoost = "auto",
            avatarUrl = avatarUrl,
            color = color,
            groupId = DB.getDefaultCharacterGroupId(),
            lastMomentTime = 0
        )
    }
    // If the write fails, no event is emitted and the caller gets false.
    if (!DB.saveCharacterRow(character)) {
        return false
    }
    `$emit`("chara.save", CharacterItem(character.id, character.name, character.bio, character.avatarUrl, character.groupId))
    return true
}

/**
 * 删除角色和与它的单聊，然后发出 chara.delete 事件（内容为传入的 GroupChara）
 */
val deleteCharacter: (character: GroupChara) -> Unit = fun(character: GroupChara) {
    // If the character row can't be deleted, nothing else is touched.
    if (!DB.deleteCharacterRow(character.id)) {
        showError("删除角色失败")
        return
    }
    // The single chat uses the character's id as its contact id.
    if (DB.existsContact(character.id)) {
        deleteSelectedConversations(character.id)
    }
    DB.deleteCharacterStatus(character.id)
    `$emit`("chara.delete", character)
}

/**
 * 记下与角色最近一次聊天的时间
 */
val updateCharacterLastChatTime: (characterId: String) -> Unit = fun(characterId: String) {
    DB.setCharacterLastChatTime(characterId, Date.now())
}

/**
 * 群聊里的事是否记入角色的记忆：角色与用户有单聊，且单聊里用户用的是同一个身份（名字相同）
 */
val shouldRecordGroupMemoryForCharacter: (characterId: String, userName: String) -> Boolean = fun(characterId: String, userName: String): Boolean {
    if (!DB.existsContact(characterId)) {
        return false
    }
    // Identities are compared by persona name only.
    return getSelectedPersonaName(characterId) == userName
}

/**
 * 用户在某个对话里显示给角色的状态（没有保存过时为在线、未启用）
 */
val loadUserStatus: (characterId: String) -> UserStatus = fun(characterId: String): UserStatus {
    return DB.getUserStatusRow(characterId) ?: UserStatus(characterId, characterId, false, "online", "", 0)
}

val saveUserStatus: (status: UserStatus) -> Unit = fun(status: UserStatus) {
    // A blank id is filled from chatId, which matches the default from loadUserStatus, where both
    // are the character id.
    if (status.id == "") {
        status.id = status.chatId
    }
    // The timestamp is refreshed on every save.
    status.timestamp = Date.now()
    DB.saveUserStatusRow(status)
}

/**
 * 状态的文字：在线 / 忙碌 / 离线 / 自定义内容
 */
val getUserStatusText: (status: UserStatus?) -> String = fun(status: UserStatus?): String {
    if (status == null) {
        return "在线"
    }
    val labels = IndexGetUserStatusTextDataClosure1x1(status)
    // A status key that has no label falls back to the online label.
    return labels.getString(status.status) ?: labels.online
}

/**
 * 视频通话使用的头像（没有设置时用角色头像和空的用户头像）
 */
val getVideoAvatarSettings: (characterId: String) -> VideoAvatarSetting = fun(characterId: String): VideoAvatarSetting {
    // If the character itself is missing, its avatar falls back to "" as well.
    return DB.getVideoAvatarSettingRow(characterId) ?: VideoAvatarSetting(characterId, characterId, DB.getCharacter(characterId)?.avatarUrl ?: "", "", 0)
}

val saveVideoAvatarSettings: (setting: VideoAvatarSetting) -> Unit = fun(setting: VideoAvatarSetting) {
    // A blank id is filled from characterId, which matches the default row built by
    // getVideoAvatarSettings.
    if (setting.id == "") {
        setting.id = setting.characterId
    }
    setting.timestamp = Date.now()
    DB.saveVideoAvatarSettingRow(setting)
}

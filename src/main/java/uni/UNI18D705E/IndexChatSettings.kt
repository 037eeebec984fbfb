/*
 * Builds, loads and saves the per-conversation ChatOptions, with the chat_settings row in DB as
 * the stored form and a fixed default object as the fallback. Reads go from getChatSettings to
 * getDbChatSettings to formatChatOptions, which lays the stored JSON over the defaults so that any
 * key missing from the saved text still gets a value. Writes go through saveChatSettings, which
 * stores the whole object as JSON and then calls refreshBackgroundInteraction for that chat.
 * getPersonaId reads these settings to pick the identity a chat uses.
 */
package uni.UNI18D705E

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

/**
 * 新对话的默认设置
 */
val getDefaultChatSettings: () -> ChatOptions = fun(): ChatOptions {
    // Each call builds a new ChatOptions, so a caller that edits the result, as
    // startChatWithPersona does, never changes the defaults seen by later calls; for example,
    // historyCount starts at 20 and statusUpdateFrequency at "medium".
    return ChatOptions(
        selectedIdentityId = "",
        myPersona = "",
        myChatAvatar = "",
        myChatNickname = "",
        myPokeSuffix = "",
        aiChatAvatar = "",
        aiChatNickname = "",
        aiPokeSuffix = "",
        background = "",
        characterStatusEnabled = false,
        statusUpdateFrequency = "medium",
        showOfflineInOnline = false,
        minimaxVoiceEnabled = false,
        chatStreakEnabled = true,
        currentPersonaId = "",
        historyCount = 20,
        memorySharedGroupIds = _uA<String>(),
        worldbookMountEnabled = false,
        selectedWorldbooks = _uA<Number>(),
        emojiLibraryMountEnabled = false,
        selectedEmojiLibraries = _uA<String>(),
        timeAwarenessEnabled = false,
        locationAwarenessEnabled = false,
        aiCallEnabled = false,
        aiHeartrateEnabled = false,
        backgroundInteractionEnabled = false,
        backgroundChatEnabled = false,
        backgroundChatFrequency = "low",
        backgroundMomentsEnabled = false,
        backgroundMomentsFrequency = "low",
        scheduledMomentsEnabled = false,
        scheduledMomentsTimes = _uA<String>(),
        backgroundDiaryEnabled = false,
        backgroundDiaryTime = "22:00",
        formatOptimization = false,
        timestampEnabled = false
    )
}

/**
 * 把保存的设置（JSON）转成 ChatOptions；缺少的键取默认值
 */
fun formatChatOptions(text: String): ChatOptions? {
    // When parsing yields no object, null is returned and getChatSettings falls back to the
    // defaults.
    val saved = JSON.parseObject(text) ?: return null
    // The defaults are round-tripped through JSON to get a mutable object holding every
    // ChatOptions key; the non-null assertion assumes that the object from getDefaultChatSettings
    // always parses.
    val merged = JSON.parseObject(JSON.stringify(getDefaultChatSettings()))!!
    // Every saved key is copied over the defaults, including keys that ChatOptions does not
    // declare; parseType later decides which ones survive.
    for (key in UTSJSONObject.keys(saved)) {
        val v = saved[key]
        // Keys whose value reads as null keep their default. For example, saved
        // {"historyCount":50,"background":null} merges to historyCount 50 and background "".
        if (v != null) {
            merged[key] = v
        }
    }
    // The merged object is turned back into text and parsed as ChatOptions using the TypeToken
    // from the closure class, so the typed result has both saved and default values.
    return JSON.parseType<ChatOptions>(JSON.stringify(merged), IndexFormatChatOptionsLambdaInlinedAssignClosure109x1().type)
}

/**
 * 数据库里保存的某个对话的设置；没有时返回 null
 */
val getDbChatSettings: (chatId: String) -> ChatOptions? = fun(chatId: String): ChatOptions? {
    // There are three ways to get null: no row, an empty settings string, or text that
    // formatChatOptions cannot parse.
    val row = DB.getChatSettingRow(chatId) ?: return null
    if (row.settings == "") {
        return null
    }
    return formatChatOptions(row.settings)
}

/**
 * 某个对话的设置（没有保存过时为默认设置）
 */
val getChatSettings: (chatId: String) -> ChatOptions = fun(chatId: String): ChatOptions {
    // Never returns null: when nothing usable is stored, the caller gets a fresh default object.
    return getDbChatSettings(chatId) ?: getDefaultChatSettings()
}

/**
 * 保存某个对话的设置
 */
val saveChatSettings: (chatId: String, settings: ChatOptions) -> Unit = fun(chatId: String, settings: ChatOptions) {
    // The whole object is stored as one JSON string, replacing what was saved before for this
    // chat.
    DB.saveChatSettingRow(chatId, JSON.stringify(settings))
    // This runs only after the row has been written.
    refreshBackgroundInteraction(chatId)
}

/**
 * 对话使用的身份 id（currentPersonaId，旧数据为 selectedIdentityId）
 */
val getPersonaId: (chatId: String) -> String = fun(chatId: String): String {
    val settings = getChatSettings(chatId)
    // An empty currentPersonaId falls through to selectedIdentityId. For example,
    // {currentPersonaId:"", selectedIdentityId:"p1"} gives "p1", and if both are empty the result
    // is "".
    if (settings.currentPersonaId != "") {
        return settings.currentPersonaId
    }
    return settings.selectedIdentityId
}

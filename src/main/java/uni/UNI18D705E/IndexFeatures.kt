/*
 * Gives a character its simulated phone features and hooks them into the chat flow.
 * `characterFeaturePrompt` builds the extra system-prompt lines from the conversation settings,
 * and `afterCharacterReply` runs once the character answers, turning call markers into incoming
 * calls and nudging the heartrate. Some state lives in memory only: the call flags on
 * `globalStore`, the `aiHeartrate` refs with their revert timer, and the current song in
 * `musicPlayer`. Appointments, anniversaries, city settings, character status and emoji libraries
 * are read from and written to `DB`. `updateCharacterStatus` fills the status by making one
 * asynchronous chat-completion request.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

// 模拟手机里角色能用到的功能（Calls、Heartrates、Music、SMS、Reading、Appointments、Anniversaries、Pushs、
// Location 这些门面的目标）：角色打来电话、心率、一起听歌、短信设置、阅读、角色创建的约定和纪念日、通知、城市设置；
// 以及角色状态（定时请模型更新）、表情包库里的表情。

/**
 * 角色创建纪念日时的角色
 */
typealias StoryCharacter = Character

// ---------------------------------------------------------------------------------------------
// 通话
// ---------------------------------------------------------------------------------------------

/**
 * 角色的回复里有 [语音通话] / [视频通话] 标记且对话开启了 AI 来电时，由角色打来电话；返回是否打来
 */
val checkForAICallTrigger: (Contact, String, String) -> Boolean = fun(contact: Contact, response: String, characterId: String): Boolean {
    // With AI calls turned off, markers in the reply never start a call.
    if (!contact.settings.aiCallEnabled) {
        return false
    }
    // If both markers appear, the video marker wins, and it is also the marker used to pull out
    // the reason.
    val video = response.contains("[视频通话]")
    if (!video && !response.contains("[语音通话]")) {
        return false
    }
    // In a group, the member whose id equals characterId replaces the contact's own character. If
    // that member's DB lookup returns null, character becomes null and no call is made.
    var character = contact.chara
    val group = contact.group
    if (contact.isGroup && group != null) {
        for (m in group.members) {
            if (m.id == characterId) {
                character = DB.getCharacter(m.id)?.let { toCharacter__1(it) }
            }
        }
    }
    if (character == null) {
        return false
    }
    // 原因是标记那一行里标记后面的文字（回复的其它行是普通消息）
    val marker = if (video) "[视频通话]" else "[语音通话]"
    // Only the first line containing the marker is used. For the line "好想你 [语音通话] 想听你声音", the
    // reason is "想听你声音" and the text before the marker is dropped.
    val line = response.split("\n").find(fun(l: String): Boolean { return l.contains(marker) }) ?: ""
    // If nothing follows the marker, the reason is an empty string.
    val reason = line.substring(line.indexOf(marker) + marker.length).trim()
    if (video) {
        Calls.initiateAIVideoCall(character, reason)
    } else {
        Calls.initiateAICall(character, reason)
    }
    return true
}

/**
 * 角色打来通话：对话里记一条来电消息，播放来电音效，标记正在通话
 */
fun addAICallMessage(character: Character__1, reason: String, callType: String) {
    // Both contactId and characterId are set to the character's id, so the call is filed under
    // that character's id even when the trigger came from a group.
    val msg = CallMessage()
    msg.sender = "received"
    msg.contactId = character.id
    msg.characterId = character.id
    msg.callType = callType
    msg.reason = reason
    msg.callStatus = "incoming"
    ChatMessages.addMessage(msg, 0)
    SoundManager.play(SoundManager.INCOMING_CALL, character.id)
}

/**
 * The voice flag stays true until endAICall clears it.
 */
val initiateAICall: (Character__1, String) -> Unit = fun(character: Character__1, reason: String) {
    globalStore.isInCall = true
    addAICallMessage(character, reason, "voice")
}

/**
 * The video flag is set before the message is added and is cleared only by endAICall.
 */
val initiateAIVideoCall: (Character__1, String) -> Unit = fun(character: Character__1, reason: String) {
    globalStore.isInVideoCall = true
    addAICallMessage(character, reason, "video")
}

/**
 * 挂断：清除通话标记，当前对话里最后一条还在响铃的来电记为已结束
 */
fun endAICall() {
    // Both flags are cleared whatever kind of call is ending. They are cleared even when there is
    // no current contact.
    globalStore.isInCall = false
    globalStore.isInVideoCall = false
    val contact = globalStore.currentContact ?: return
    // Only the latest received call in the current conversation is checked. If it is no longer
    // "incoming", nothing is updated.
    val last = ChatMessages.getLastMessageBySenderAndType(contact.id, "received", "call")
    if (last is CallMessage && last.callStatus == "incoming") {
        last.callStatus = "ended"
        ChatMessages.updateMessage(last)
    }
}

// ---------------------------------------------------------------------------------------------
// 心率：消息内容命中规则时，角色心率在 time 毫秒内变为 rate，之后回到平静
// ---------------------------------------------------------------------------------------------

val AI_HEARTRATE_CALM: Number = 72

/**
 * Each rule is a pattern, a target rate and a duration in milliseconds. The rules are tried in
 * order, so text containing both "想你" and "晚安" gets 118.
 */
val heartrateRules: UTSArray<HeartrateItem> = _uA(
    HeartrateItem(UTSRegExp("喜欢你|爱你|想你|亲亲|抱抱|心动", ""), 118, 60000),
    HeartrateItem(UTSRegExp("生气|讨厌|紧张|害怕|吓", ""), 105, 30000),
    HeartrateItem(UTSRegExp("晚安|困了|睡觉", ""), 62, 60000)
)

/**
 * 当前显示的角色心率（visible 为 false 时不显示）；对话页读取 visible 和 rate 显示
 */
object aiHeartrate {
    // visible and rate are reactive refs; timer holds the handle of the pending revert to calm, or
    // null.
    val visible = ref<Boolean>(false)
    val rate = ref<Number>(AI_HEARTRATE_CALM)
    var timer: Number? = null
}

val adjustHeartrateForMessage: (String, Boolean) -> Unit = fun(text: String, isAi: Boolean) {
    for (rule in heartrateRules) {
        // The Kotlin Regex is rebuilt from the pattern source. The UTSRegExp flags are all "", so
        // nothing is lost.
        if (Regex(rule.regex.source).containsMatchIn(text)) {
            // Cancelling the earlier revert means a new match restarts the full duration instead
            // of being cut short by an old timer.
            clearTimeout(aiHeartrate.timer)
            aiHeartrate.visible.value = true
            // 用户的话引起的变化小一些
            aiHeartrate.rate.value = if (isAi) rule.rate else AI_HEARTRATE_CALM + (rule.rate - AI_HEARTRATE_CALM) / 2
            // The revert only puts the rate back to calm. visible stays true until hideAiHeartrate
            // runs.
            aiHeartrate.timer = setTimeout(fun() {
                aiHeartrate.rate.value = AI_HEARTRATE_CALM
                aiHeartrate.timer = null
            }, rule.time)
            // Only the first matching rule is applied.
            return
        }
    }
}

/**
 * Cancels any pending revert and resets the display completely.
 */
val hideAiHeartrate: () -> Unit = fun() {
    clearTimeout(aiHeartrate.timer)
    aiHeartrate.timer = null
    aiHeartrate.visible.value = false
    aiHeartrate.rate.value = AI_HEARTRATE_CALM
}

// ---------------------------------------------------------------------------------------------
// 音乐：歌单保存在 settings 表 "musicPlaylist"（MusicSong 数组的 JSON），角色可以从中点歌
// ---------------------------------------------------------------------------------------------

object musicPlayer {
    /**
     * Kept in memory only. startedAt is in milliseconds and is set by playSong.
     */
    var currentSong: MusicSong? = null
    var startedAt: Number = 0
}

val getPlaylistForAI: () -> Playlist = fun(): Playlist {
    val text = DB.getSetting("musicPlaylist")
    // A missing or empty setting, or a parse that yields null, gives an empty song list.
    val songs = (if (text != null && text != "") JSON.parseType<UTSArray<MusicSong>>(text, object : io.dcloud.uts.gson.reflect.TypeToken<UTSArray<MusicSong>>() {}.type) else null) ?: _uA<MusicSong>()
    return Playlist(songs, musicPlayer.currentSong)
}

fun playSong(song: MusicSong) {
    musicPlayer.currentSong = song
    // The start time is reset on every play, so replaying the same song restarts its elapsed time.
    musicPlayer.startedAt = Date.now()
}

val aiSelectSong: (songTitle: String, artistName: String) -> Boolean = fun(songTitle: String, artistName: String): Boolean {
    for (song in getPlaylistForAI().songs) {
        // An empty artistName matches any artist. The first song with this title in playlist order
        // is played.
        if (song.title == songTitle && (artistName == "" || song.artist == artistName)) {
            playSong(song)
            return true
        }
    }
    return false
}

val aiSelectRandomSong: (artistName: String) -> Boolean = fun(artistName: String): Boolean {
    // With an empty artistName the whole playlist is a candidate. floor(random × length) picks an
    // index from 0 to length − 1.
    val songs = getPlaylistForAI().songs.filter(fun(s: MusicSong): Boolean { return artistName == "" || s.artist == artistName })
    if (songs.length == 0) {
        return false
    }
    playSong(songs[Math.floor(Math.random() * songs.length).toInt()])
    return true
}

/**
 * 播放状态；userNickname 为一起听歌的用户（用户在对话里时算作在听）
 */
val getMusicPlayingStatus: (userNickname: String) -> MusicPlayingStatus = fun(userNickname: String): MusicPlayingStatus {
    val song = musicPlayer.currentSong
    // Elapsed whole seconds since playSong, or 0 with no song. For 125 s: minutes 2, seconds 5,
    // text "2分5秒".
    val total = if (song != null) Math.floor((Date.now() - musicPlayer.startedAt) / 1000) else 0
    val minutes = Math.floor(total / 60)
    val seconds = total - minutes * 60
    val duration = MusicDuration(minutes, seconds, total, minutes.toInt().toString() + "分" + seconds.toInt().toString() + "秒")
    // The second flag is true only when a song is set and userNickname is not empty.
    return MusicPlayingStatus(song != null, song != null && userNickname != "", song, duration)
}

// ---------------------------------------------------------------------------------------------
// 短信、阅读
// ---------------------------------------------------------------------------------------------

/**
 * 短信对话的设置（sms_chat_settings 表 value 列的 JSON）；没有时为空对象
 */
val getSMSChatSettings: (String) -> UTSJSONObject = fun(id: String): UTSJSONObject {
    val text = DB.getSMSChatSettingRow(id)
    // A missing row, an empty value or an unparseable value all give an empty object.
    return (if (text != null && text != "") JSON.parseObject(text) else null) ?: UTSJSONObject()
}

/**
 * 用户正在读的内容（settings 表 "readingContext"），写进提示词；没有时为 ""
 */
val getReadingContext: () -> String = fun(): String {
    val text = DB.getSetting("readingContext") ?: ""
    // A stored value "X" becomes "用户正在阅读：X".
    return if (text != "") "用户正在阅读：" + text else ""
}

// ---------------------------------------------------------------------------------------------
// 角色创建的约定与纪念日：同一角色同名同日期的不重复创建
// ---------------------------------------------------------------------------------------------

val createAppointmentByCharacter: (character: Character, appointment: AppointmentMini) -> Boolean = fun(character: Character, appointment: AppointmentMini): Boolean {
    // Rejects a name that is blank after trimming, an empty date, or a row that already exists for
    // this character with the same name and date. The untrimmed name is used for both the check
    // and the insert.
    if (appointment.name.trim() == "" || appointment.date == "" || DB.countAppointmentsWhere(character.id, appointment.name, appointment.date) > 0) {
        return false
    }
    // Saved as shared and not completed, with the character as creator, a fresh id and the current
    // time. The insert result is returned.
    return DB.insertAppointment(Appointment(id = newMessageId(), name = appointment.name, date = appointment.date, time = appointment.time, type = appointment.type, characterId = character.id, description = appointment.description, characterQuote = appointment.characterQuote, priority = appointment.priority, completed = false, isShared = true, createdBy = character.id, neverExpires = appointment.neverExpires, timestamp = Date.now()))
}

val createAnniversaryByCharacter: (StoryCharacter, AnniversaryMini) -> Boolean = fun(character: StoryCharacter, anniversary: AnniversaryMini): Boolean {
    // Same checks as for appointments, applied to the anniversaries table.
    if (anniversary.name.trim() == "" || anniversary.date == "" || DB.countAnniversariesWhere(character.id, anniversary.name, anniversary.date) > 0) {
        return false
    }
    // Saved as shared, with the character as creator, a fresh id and the current time.
    return DB.insertAnniversary(Anniversary(id = newMessageId(), name = anniversary.name, date = anniversary.date, type = anniversary.type, characterId = character.id, description = anniversary.description, characterQuote = anniversary.characterQuote, yearly = anniversary.yearly, isShared = true, createdBy = character.id, timestamp = Date.now()))
}

// ---------------------------------------------------------------------------------------------
// 通知
// ---------------------------------------------------------------------------------------------

/**
 * 应用内通知：显示通知内容（data 为带 title/content 的对象或文字）并播放通知音效；type 为来源（1 消息，其它为系统）
 */
val createPushNotification: (id: String, data: Any, type: Number) -> Unit = fun(id: String, data: Any, type: Number) {
    // For a JSON object, content is tried first, then title, then the object's own string. Any
    // other value is shown as data.toString().
    val json = if (data is UTSJSONObject) data else null
    val content = json?.getString("content") ?: json?.getString("title") ?: data.toString()
    twlog("🔔 [通知]", id, type, content)
    showToast(ShowToastOptions(title = content, icon = "none"))
    // Only type 1 passes the id to the sound player. Every other type passes "".
    SoundManager.play(SoundManager.NOTIFICATION, if (type.toInt() == 1) id else "")
}

// ---------------------------------------------------------------------------------------------
// 城市设置（用户和角色所在城市，不用定位）
// ---------------------------------------------------------------------------------------------

val getLocationSettings: (characterId: String) -> LocationSetting = fun(characterId: String): LocationSetting {
    // The default row uses characterId for its first two fields, empty city fields and timestamp
    // 0. It is not stored until saved.
    return DB.getLocationSettingRow(characterId) ?: LocationSetting(characterId, characterId, "", "", "", "", 0)
}

val saveLocationSettings: (setting: LocationSetting) -> Boolean = fun(setting: LocationSetting): Boolean {
    // Stamps the caller's object itself before writing it.
    setting.timestamp = Date.now()
    return DB.saveLocationSettingRow(setting)
}

// ---------------------------------------------------------------------------------------------
// 角色状态（在做什么、在哪里）
// ---------------------------------------------------------------------------------------------

fun getCharacterStatus(characterId: String): CharacterStatus {
    // The default is "online" with empty activity and location and zero times. It is not stored
    // until saved.
    return DB.getCharacterStatusRow(characterId) ?: CharacterStatus(characterId, characterId, "online", "", "", 0, 0)
}

fun saveCharacterStatus(status: CharacterStatus): Boolean {
    // Stamps the caller's object with the save time.
    status.lastUpdate = Date.now()
    return DB.saveCharacterStatusRow(status)
}

/**
 * 更新角色状态用的 API 设置：状态专用设置填了地址和 key 时用它，否则用主设置
 */
fun statusApiOptions(): ApiOptions {
    val status = globalStore.statusApiSettings
    // Both key and base must be set. A partly filled status config falls back entirely to the main
    // settings.
    if (status != null && status.key != "" && status.base != "") {
        return status
    }
    return globalStore.apiSettings
}

/**
 * 请模型给出角色此刻的状态（status 为 online / busy / offline）、在做的事和所在的地方，保存下来
 */
fun updateCharacterStatus(contactId: String) {
    val contact = Contacts.getContact(contactId)
    val chara = contact.chara
    // Does nothing, and sends no request, when status is disabled for this conversation or it has
    // no character.
    if (!contact.settings.characterStatusEnabled || chara == null) {
        return
    }
    val now = Date()
    val lines = _uA<String>("你现在扮演「" + getPromptCharacterName(contact, contact.id) + "」。")
    if (chara.bio != "") {
        lines.push("角色设定：" + chara.bio)
    }
    val city = Location.getLocationSettings(contactId).characterCityName
    if (city != "") {
        lines.push("你所在的城市：" + city)
    }
    // Hours and minutes are not zero-padded; 9:05 becomes "9点5分".
    lines.push("现在的时间是：" + now.getHours().toInt() + "点" + now.getMinutes().toInt() + "分")
    lines.push("根据角色设定、现在的时间和最近的聊天，说出你此刻的状态。只输出 JSON：{\"status\":\"online、busy 或 offline\",\"activity\":\"正在做的事\",\"location\":\"所在的地方\"}")
    // The last ten messages go into the user message as a transcript. They are used again below
    // for lastChatTime.
    val recent = ChatMessages.getLastMessages(contactId, 10)
    val api = statusApiOptions()
    // The request is asynchronous and non-streaming, so this function returns before any status is
    // saved.
    uni_request<Any>(RequestOptions(
        url = api.base + api.endpoint,
        method = "POST",
        header = ChatApiHeaders(api.key),
        data = JSON.stringify(_uO("stream" to false, "model" to api.model, "messages" to _uA(PromptContent("system", lines.join("\n")), PromptContent("user", "请更新你现在的状态：\n" + memoryTranscript(contact, recent))), "temperature" to api.temperature)),
        success = fun(res: RequestSuccess<Any>) {
            val code = res.statusCode.toInt()
            // Reads the first choice's message content from the response body.
            val content = getJson(res.data)?.resolveKeyPath("choices.0.message.content")
            // A non-2xx code or missing content leaves the stored status unchanged.
            if (code < 200 || code >= 300 || content !is String) {
                twlog("📍 [角色状态] 更新失败", code)
                return
            }
            // Takes the text from the first "{" to the last "}", so a reply like "好的：{...}" still
            // parses.
            val start = content.indexOf("{")
            val end = content.lastIndexOf("}")
            val json = if (start >= 0 && end > start) JSON.parseObject(content.substring(start, end + 1)) else null
            if (json == null) {
                twlog("📍 [角色状态] 回复格式错误")
                return
            }
            // Reloaded when the response arrives; fields missing from the JSON keep their stored
            // values.
            val status = getCharacterStatus(contactId)
            status.status = json.getString("status") ?: status.status
            status.activity = json.getString("activity") ?: status.activity
            status.location = json.getString("location") ?: status.location
            // lastChatTime comes from the last of the messages sent in the prompt.
            if (recent.length > 0) {
                status.lastChatTime = recent[recent.length - 1].timestamp
            }
            // Saving also sets lastUpdate to now.
            saveCharacterStatus(status)
        },
        fail = fun(err: RequestFail) {
            twlog("📍 [角色状态] 网络错误：", err.errMsg)
        }
    ))
}

/**
 * 对话标题下显示的角色状态，如 "在线 · 在看书 · 图书馆"；对话没开启角色状态时为 ""。
 * 角色离线时只有开启 showOfflineInOnline 才显示为离线，否则仍显示在线
 */
fun characterStatusText(contactId: String): String {
    val settings = ChatSettings.getChatSettings(contactId)
    if (!settings.characterStatusEnabled) {
        return ""
    }
    val s = getCharacterStatus(contactId)
    // Any status value other than "busy" or "offline", including unexpected ones, shows as "在线".
    val parts = _uA<String>(if (s.status == "busy") "忙碌" else if (s.status == "offline" && settings.showOfflineInOnline) "离线" else "在线")
    if (s.activity != "") {
        parts.push(s.activity)
    }
    if (s.location != "") {
        parts.push(s.location)
    }
    // With status busy, activity "在看书" and no location, the result is "忙碌 · 在看书".
    return parts.join(" · ")
}

// ---------------------------------------------------------------------------------------------
// 表情包库：对话挂载的表情包库里与描述相符的表情
// ---------------------------------------------------------------------------------------------

/**
 * 对话挂载的表情包库里，名字或描述与 description 相符（相同或互相包含）的第一个表情；没有挂载或没有相符的为 null
 */
fun findEmojiForAI(contact: Contact, description: String): CustomEmoji? {
    val settings = contact.settings
    // Logs the mount state before any check, so the log line appears even when nothing is
    // searched.
    twlog("😀 [表情]", description, IndexFindEmojiForAIClosure1x1(settings.emojiLibraryMountEnabled, settings.selectedEmojiLibraries))
    val text = description.trim()
    if (!settings.emojiLibraryMountEnabled || settings.selectedEmojiLibraries.length == 0 || text == "") {
        return null
    }
    // Two passes: an exact name or description match anywhere beats a partial match earlier in the
    // list.
    val emojis = DB.getCustomEmojis(settings.selectedEmojiLibraries)
    for (e in emojis) {
        if (e.name == text || e.description == text) {
            return e
        }
    }
    for (e in emojis) {
        // Empty names and descriptions are skipped. Containment counts in either direction, so
        // "开心" matches an emoji named "很开心".
        if ((e.name != "" && (text.contains(e.name) || e.name.contains(text))) || (e.description != "" && (text.contains(e.description) || e.description.contains(text)))) {
            return e
        }
    }
    return null
}

/**
 * 写进系统提示的可用表情（挂载的表情包库里表情的名字）；没有时为 ""
 */
fun emojiLibraryPrompt(settings: ChatOptions): String {
    if (!settings.emojiLibraryMountEnabled || settings.selectedEmojiLibraries.length == 0) {
        return ""
    }
    val names = _uA<String>()
    for (e in DB.getCustomEmojis(settings.selectedEmojiLibraries)) {
        // Falls back to the description when there is no name. Duplicate names are listed once, in
        // DB order.
        val name = if (e.name != "") e.name else e.description
        if (name != "" && !names.includes(name)) {
            names.push(name)
        }
    }
    // For the names 开心 and 哭, the result is "可以发送的表情：开心、哭（用[表情]名字发送）".
    return if (names.length > 0) "可以发送的表情：" + names.join("、") + "（用[表情]名字发送）" else ""
}

// ---------------------------------------------------------------------------------------------
// 与对话的连接：系统提示里的功能说明，角色回复之后的来电与心率
// ---------------------------------------------------------------------------------------------

/**
 * 按对话设置写进系统提示的功能说明：AI 来电的格式、双方所在城市、用户正在读的内容
 */
fun characterFeaturePrompt(contact: Contact): String {
    val settings = contact.settings
    val lines = _uA<String>()
    // These are the same markers checkForAICallTrigger and afterCharacterReply look for.
    if (settings.aiCallEnabled) {
        lines.push("想给对方打电话时，单独一行以[语音通话]或[视频通话]开头，后面写打电话的原因。")
    }
    // The city lines need locationAwarenessEnabled, whereas updateCharacterStatus uses the
    // character's city without checking this flag.
    if (settings.locationAwarenessEnabled) {
        val loc = Location.getLocationSettings(contact.id)
        if (loc.userCityName != "") {
            lines.push(getPromptUserName(contact) + "所在的城市：" + loc.userCityName)
        }
        if (loc.characterCityName != "") {
            lines.push("你所在的城市：" + loc.characterCityName)
        }
    }
    val emojis = emojiLibraryPrompt(settings)
    if (emojis != "") {
        lines.push(emojis)
    }
    // Groups never get a status line, and neither does a character with an empty activity.
    if (settings.characterStatusEnabled && !contact.isGroup) {
        val status = getCharacterStatus(contact.id)
        if (status.activity != "") {
            lines.push("你此刻的状态：" + status.activity + (if (status.location != "") "，在" + status.location else ""))
        }
    }
    // Reading content is added whenever it is set, whatever the conversation settings are.
    val reading = Reading.getReadingContext()
    if (reading != "") {
        lines.push(reading)
    }
    // Returns "" when no line was added.
    return lines.join("\n")
}

/**
 * 角色回复之后：回复里有通话标记时由角色打来电话（标记那一行不作为文字消息保留），开启 AI 心率时按回复调整心率
 */
fun afterCharacterReply(contact: Contact, response: String, replies: UTSArray<Message>) {
    // With no replies, neither the call check nor the heartrate runs.
    if (replies.length == 0) {
        return
    }
    // The first reply's characterId picks the calling member in a group.
    if (Calls.checkForAICallTrigger(contact, response, replies[0].characterId)) {
        for (m in replies) {
            // Only text messages that start with a marker are deleted; a marker in the middle of a
            // message stays in place.
            if (m is TextMessage && (m.content.startsWith("[语音通话]") || m.content.startsWith("[视频通话]"))) {
                ChatMessages.deleteMessage(m)
            }
        }
    }
    // The whole response is used for the heartrate, weighted as the character's own words.
    if (contact.settings.aiHeartrateEnabled) {
        Heartrates.adjustHeartrateForMessage(response, true)
    }
}

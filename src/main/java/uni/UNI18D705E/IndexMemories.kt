/*
 * Handles character memory in two directions. On the write side, checkAndExtractMemories keeps a
 * per-contact checkpoint timestamp in settings. Once enough newer messages have built up, it sends
 * their transcript to a chat-completion endpoint. parseMemoryItems pulls the memories array out of
 * the reply, and saveExtractedMemories classifies each fact by importance and stores it for every
 * relevant character. On the read side, buildGlobalMemoryContext assembles core memories, recent
 * episodic memories and cross-app timeline events into prompt text. contactMemoryContext applies
 * this to a private chat or to each group member. Both sides read globalStore.memoryConfig and
 * globalMemorySettings, which the two loaders fill.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

// 记忆：每聊满 memoryConfig.AI_EXTRACT_INTERVAL 条消息，请模型（有记忆专用 API 设置时用它）从这段对话里提取
// 值得记住的事实，按重要度存为核心记忆（core）或近期记忆（episodic）；之后的对话把记忆和跨应用时间线里
// 别处发生的事写进系统提示。

/**
 * 提取记忆时给模型的系统提示；回复要求为 {"memories":[{fact, importance, category}]}
 */
val MEMORY_EXTRACT_SYSTEM: String = "你是一个记忆提取助手。从下面的对话中提取关于用户和角色、值得长期记住的事实（身份、喜好、经历、约定、关系变化等）。只输出 JSON：{\"memories\":[{\"fact\":\"事实\",\"importance\":0到1之间的数字,\"category\":\"类别\"}]}；没有值得记住的内容时输出 {\"memories\":[]}。"

/**
 * 读取保存的全局记忆设置到 globalStore.globalMemorySettings
 */
val loadGlobalMemorySettings: () -> Unit = fun() {
    val text = DB.getSetting("globalMemorySettings")
    if (text == null || text == "") {
        return
    }
    // Text that cannot be parsed leaves the current settings unchanged.
    val settings = JSON.parseType<MemorySettings>(text, IndexLoadGlobalMemorySettingsLambdaInlinedAssignClosure216x1().type)
    if (settings != null) {
        globalStore.globalMemorySettings = settings
    }
}

/**
 * 保存 globalStore.globalMemorySettings
 */
val saveGlobalMemorySettings: () -> Unit = fun() {
    val s = globalStore.globalMemorySettings
    // Only memoryDays, autoSummary and coreMemoryEnabled are written.
    DB.setSetting("globalMemorySettings", JSON.stringify(_uO("memoryDays" to s.memoryDays, "autoSummary" to s.autoSummary, "coreMemoryEnabled" to s.coreMemoryEnabled)))
}

/**
 * 读取保存的记忆参数（settings 表 "memoryConfig"）到 globalStore.memoryConfig；没有时保持默认值
 */
fun loadMemoryConfig() {
    val text = DB.getSetting("memoryConfig")
    if (text == null || text == "") {
        return
    }
    val config = JSON.parseType<MemoryConfig>(text, IndexLoadMemoryConfigLambdaInlinedParseTypeDefaultClosure464x1().type)
    if (config != null) {
        globalStore.memoryConfig = config
    }
}

/**
 * 提取记忆用的 API 设置：记忆专用设置填了 key 时用它，否则用主设置
 */
fun memoryApiOptions(): ApiOptions {
    val memory = globalStore.memoryApiSettings
    // The memory-specific settings are used only when both key and base are non-empty; a null or
    // partly filled setting falls back to the main settings.
    if (memory != null && memory.key != "" && memory.base != "") {
        return memory
    }
    return globalStore.apiSettings
}

/**
 * 对话的文字记录，每条消息一行：「说话人：内容」
 */
fun memoryTranscript(contact: Contact, messages: UTSArray<Message>): String {
    val userName = getPromptUserName(contact)
    val lines = _uA<String>()
    for (m in messages) {
        // Only user ("sent") and character ("received") messages count; other senders are skipped,
        // as are messages whose prompt text is empty.
        if (m.sender != "sent" && m.sender != "received") {
            continue
        }
        val text = m.toPrompt(false)
        if (text == "") {
            continue
        }
        // User lines use the prompt user name; character lines resolve a name from the message's
        // characterId, which lets group messages name each member.
        val speaker = if (m.sender == "sent") userName else getPromptCharacterName(contact, m.characterId)
        lines.push(speaker + "：" + text)
    }
    return lines.join("\n")
}

/**
 * 请模型从 messages 里提取记忆并保存（群聊里保存给每个应记录的成员）；eventId 为这次提取的记忆事件 id
 */
val extractMemoriesWithAI: (contact: Contact, messages: UTSArray<Message>, eventId: String) -> Unit = fun(contact: Contact, messages: UTSArray<Message>, eventId: String) {
    val transcript = memoryTranscript(contact, messages)
    // No request is made when no line would be sent.
    if (transcript == "") {
        return
    }
    val api = memoryApiOptions()
    val userName = getPromptUserName(contact)
    // The user and contact names are appended so the model can refer to them in the extracted
    // facts.
    val system = MEMORY_EXTRACT_SYSTEM + "\n用户是「" + userName + "」，角色是「" + contact.name + "」。"
    // A non-streaming request with two messages: the instructions as system and the whole
    // transcript as the single user turn. Model and temperature come from the chosen API options.
    uni_request<Any>(RequestOptions(
        url = api.base + api.endpoint,
        method = "POST",
        header = ChatApiHeaders(api.key),
        data = JSON.stringify(_uO("stream" to false, "model" to api.model, "messages" to _uA(PromptContent("system", system), PromptContent("user", transcript)), "temperature" to api.temperature)),
        success = fun(res: RequestSuccess<Any>) {
            val code = res.statusCode.toInt()
            val choices = getJson(res.data)?.getArray("choices")
            // A non-2xx status, a missing or empty choices array, or any choice matching the some
            // predicate ends the attempt with only a log entry.
            if (code < 200 || code >= 300 || choices == null || choices.length == 0 || choices.some(IndexExtractMemoriesWithAILambdaLambdaInlinedGetArrayWithTypeClosure238x236x1)) {
                twlog("🧠 [记忆] 提取失败", code)
                return
            }
            // Only the first choice's message.content is used; a non-string value ends silently.
            val content = (choices[0] as UTSJSONObject).resolveKeyPath("message.content")
            if (content !is String) {
                return
            }
            val items = parseMemoryItems(content)
            // This call is made even when no items were parsed; in that case no event is written.
            saveExtractedMemories(contact, items, eventId)
        },
        fail = fun(err: RequestFail) {
            twlog("🧠 [记忆] 网络错误：", err.errMsg)
        }
    ))
}

/**
 * 回复里的记忆条目（JSON 对象可以夹在其它文字或代码块里）
 */
fun parseMemoryItems(content: String): UTSArray<UTSJSONObject> {
    // Takes the text from the first "{" to the last "}", so surrounding prose or code fences are
    // ignored. For example, 'ok {"memories":[]} end' becomes '{"memories":[]}'.
    val start = content.indexOf("{")
    val end = content.lastIndexOf("}")
    // No brace at all, or a last "}" that comes before the first "{", gives an empty list.
    if (start < 0 || end < start) {
        return _uA<UTSJSONObject>()
    }
    val obj = JSON.parseObject(content.substring(start, end + 1)) ?: return _uA<UTSJSONObject>()
    val list = obj.getArray("memories")
    // If any element matches the predicate, the whole list is dropped rather than filtered.
    if (list == null || list.some(IndexExtractMemoriesWithAILambdaLambdaInlinedGetArrayWithTypeClosure238x236x4)) {
        return _uA<UTSJSONObject>()
    }
    // The array is round-tripped through JSON to get typed objects; a parse failure gives an empty
    // list.
    return JSON.parseType<UTSArray<UTSJSONObject>>(JSON.stringify(list), IndexExtractMemoriesWithAILambdaLambdaInlinedGetArrayWithTypeClosure238x236x6().type) ?: _uA<UTSJSONObject>()
}

/**
 * 保存提取出的记忆：重要度达到核心阈值为 core，达到近期阈值为 episodic，其余不记；相同的事实不重复保存，
 * 每类超过上限时删去最不重要、最旧的。记下这次记忆事件。
 */
fun saveExtractedMemories(contact: Contact, items: UTSArray<UTSJSONObject>, eventId: String) {
    val config = globalStore.memoryConfig
    val characterIds = _uA<String>()
    val group = contact.group
    // In a group, only members approved by shouldRecordGroupMemoryForCharacter receive the facts.
    // A private chat stores them under the contact id.
    if (contact.isGroup && group != null) {
        val userName = getPromptUserName(contact)
        for (m in group.members) {
            if (Characters.shouldRecordGroupMemoryForCharacter(m.id, userName)) {
                characterIds.push(m.id)
            }
        }
    } else {
        characterIds.push(contact.id)
    }
    val source = if (contact.isGroup) "group_chat" else "private_chat"
    val now = Date.now()
    val facts = _uA<String>()
    var top: Number = 0
    for (item in items) {
        val fact = (item.getString("fact") ?: "").trim()
        val importance = item.getNumber("importance")?.toDouble() ?: 0.0
        if (fact == "") {
            continue
        }
        // The core threshold is checked first. With thresholds of 0.8 and 0.5, importance 0.9
        // becomes core, 0.6 becomes episodic and 0.3 is dropped. A missing importance counts as 0.
        val type = if (importance >= config.CORE_MEMORY_IMPORTANCE_THRESHOLD.toDouble()) "core" else if (importance >= config.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD.toDouble()) "episodic" else ""
        if (type == "") {
            continue
        }
        for (id in characterIds) {
            // Duplicates are checked per character by exact fact text, so a group member who lacks
            // a fact still gets it.
            if (DB.existsMemoryFact(id, fact)) {
                continue
            }
            DB.insertMemory(Memory(id = newMessageId(), characterId = id, fact = fact, importance = importance, category = item.getString("category") ?: "", timestamp = now, type = type, source = source, contextId = eventId))
        }
        // A fact is listed in the event even when every character already had it stored.
        facts.push(fact)
        // top ends as the highest importance among the kept facts and becomes the event's
        // importance.
        if (importance > top.toDouble()) {
            top = importance
        }
    }
    // Trimming runs for every character after all inserts, even when nothing new was added.
    for (id in characterIds) {
        DB.trimMemories(id, "core", config.MAX_CORE_MEMORIES_PER_CHARACTER)
        DB.trimMemories(id, "episodic", config.MAX_EPISODIC_MEMORIES_PER_CHARACTER)
    }
    if (facts.length > 0) {
        // eventId is also each new memory's contextId, which ties the stored memories to this
        // event.
        DB.insertMemoryEvent(MemoryEvent(id = eventId, timestamp = now, characterIds = characterIds, context = MemoryEventContext(type = source, id = contact.id), eventType = "memory_extract", eventData = JSON.stringify(facts), importance = top))
    }
    twlog("🧠 [记忆] 已提取", contact.name, facts.length)
}

/**
 * 自上次提取以来的消息满 AI_EXTRACT_INTERVAL 条时提取记忆（在角色回复之后调用）
 */
fun checkAndExtractMemories(contact: Contact) {
    val key = "memoryExtractedAt:" + contact.id
    // A missing or non-numeric checkpoint counts as 0, so every stored message is treated as new.
    val since: Number = (DB.getSetting(key) ?: "0").toLongOrNull() ?: 0
    val interval = globalStore.memoryConfig.AI_EXTRACT_INTERVAL
    // An interval of 0 or less turns extraction off.
    if (interval.toInt() <= 0 || ChatMessages.getChatMessageCountByTimestamp(contact.id, since) < interval) {
        return
    }
    val messages = ChatMessages.getLastMessagesByTimestamp(contact.id, since, "")
    if (messages.length == 0) {
        return
    }
    // The checkpoint moves to the last fetched message's timestamp before the request is sent. A
    // failed request therefore does not retry the same messages.
    DB.setSetting(key, messages[messages.length - 1].timestamp.toLong().toString())
    Memories.extractMemoriesWithAI(contact, messages, "mem_evt_" + newMessageId())
}

/**
 * 某角色的记忆上下文：重要度不低于 importanceThreshold 的核心记忆，memoryDays 天内的近期记忆，以及跨应用
 * 时间线里同一时段发生在别处（不是 character 所指的这个对话）的事
 */
val buildGlobalMemoryContext: (characterId: String, character: GroupInfoData, importanceThreshold: Number) -> String = fun(characterId: String, character: GroupInfoData, importanceThreshold: Number): String {
    val config = globalStore.memoryConfig
    // The window start is in milliseconds. With memoryDays 7, since = now − 7 × 86,400,000 = now −
    // 604,800,000.
    val since: Number = Date.now().toLong() - globalStore.globalMemorySettings.memoryDays.toLong() * 24 * 60 * 60 * 1000
    val parts = _uA<String>()
    // Core memories use 0 as their start, so they have no time limit; episodic memories start at
    // since. Both are capped by the per-character maximum for their type.
    val core = DB.getMemories(characterId, "core", importanceThreshold, 0, config.MAX_CORE_MEMORIES_PER_CHARACTER)
    if (core.length > 0) {
        parts.push("【核心记忆】\n- " + core.map(fun(m: Memory): String { return m.fact }).join("\n- "))
    }
    val episodic = DB.getMemories(characterId, "episodic", importanceThreshold, since, config.MAX_EPISODIC_MEMORIES_PER_CHARACTER)
    if (episodic.length > 0) {
        parts.push("【近期记忆】\n- " + episodic.map(fun(m: Memory): String { return m.fact }).join("\n- "))
    }
    val events = _uA<String>()
    for (e in DB.getCrossAppTimeline(characterId, since, config.CROSS_APP_TIMELINE_LIMIT)) {
        val ctx = JSON.parseObject(e.context) ?: continue
        // An event's location is its context's groupId, or else its id. Events at character.id are
        // skipped so the current conversation is not repeated as "elsewhere".
        val where = ctx.getString("groupId") ?: ctx.getString("id") ?: ""
        if (where == character.id) {
            continue
        }
        // The place label checks for a group-chat context first, then the diary app type, and
        // otherwise says private chat.
        val place = if (ctx.getString("type") == "group_chat") "在群聊「" + (ctx.getString("groupName") ?: "") + "」里" else if (e.appType == "diary") "在日记里" else "在私聊里"
        val who = if (ctx.getString("sender") == "user") "用户说" else "写道"
        events.push(place + who + "：" + (ctx.getString("content") ?: ""))
    }
    if (events.length > 0) {
        parts.push("【最近在别处发生的事】\n- " + events.join("\n- "))
    }
    // Sections are joined with newlines; an empty result means nothing was found in any section.
    return parts.join("\n")
}

/**
 * 写进对话系统提示的记忆：单聊为角色的记忆；群聊为每个成员的记忆和他与用户私聊的近况
 */
fun contactMemoryContext(contact: Contact): String {
    // The episodic threshold also serves as the importance floor for core memories here.
    val threshold = globalStore.memoryConfig.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD
    val group = contact.group
    if (!contact.isGroup || group == null) {
        // A private chat passes the contact id both as the character id and as the location
        // excluded from the timeline.
        val text = Memories.buildGlobalMemoryContext(contact.id, GroupInfoData("private_chat", contact.id), threshold)
        return if (text != "") "以下是你记得的事：\n" + text else ""
    }
    val parts = _uA<String>()
    for (m in group.members) {
        // Each member's timeline excludes this group's id. Members with neither memories nor a
        // private-chat summary are left out.
        val text = Memories.buildGlobalMemoryContext(m.id, GroupInfoData("group_chat", contact.id), threshold)
        val privateChat = CrossAppTimelines.getPrivateChatMemoryForMember(m.id, contact.id)
        if (text != "" || privateChat != "") {
            // The separating newline is added only when both the memory text and the private-chat
            // text are present.
            parts.push(m.name + "记得的事：\n" + text + (if (text != "" && privateChat != "") "\n" else "") + privateChat)
        }
    }
    return parts.join("\n")
}

/*
 * Builds chat-completion requests for a contact's character and turns the model's reply into
 * stored chat messages. Every entry point (sendApiMessage, triggerSmartReply,
 * regenerateLastResponse, triggerBackgroundChat) goes through requestCharacterReply. It loads
 * recent history, builds the system prompt plus history with buildPromptMessages, and posts it
 * through callChatAPI. It then splits the text with parseAiResponse, saves each reply and settles
 * the user's pending transfers and payment requests. globalStore.isWaitingForReply and isTyping
 * stay true for the whole request and are cleared on success or failure, after which a
 * contact.update event is emitted.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uni.app.IndexSendApiMessageClosure1x1x1
import uni.app.IndexSendApiMessageClosure1x1x2
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

// 与角色对话的模型调用：由角色、身份、对话设置和聊天记录（每条消息的 toPrompt）组成 chat-completions
// 请求，把回复拆成消息保存。

/**
 * 对话接口的请求头
 */
class ChatApiHeaders(key: String) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + key
}

/**
 * 提示词里的历史条数（对话设置为 0 时用这个值）
 */
val DEFAULT_HISTORY_COUNT: Number = 30

/**
 * 系统提示：角色设定、用户身份、群聊成员、回复格式
 */
fun buildSystemPrompt(contact: Contact, note: String): String {
    val settings = contact.settings
    val userName = getPromptUserName(contact)
    val lines = _uA<String>()
    val group = contact.group
    // The group wording needs both isGroup and a non-null group; a group flag with a null group
    // falls through to the single-character branch.
    if (contact.isGroup && group != null) {
        val names = _uA<String>()
        for (m in group.members) {
            names.push("「" + m.name + "」")
        }
        // For members 小雨 and 阿杰 the list reads 「小雨」、「阿杰」.
        lines.push("你现在扮演群聊「" + contact.name + "」里的成员" + names.join("、") + "，和「" + userName + "」在手机聊天软件里聊天。")
        for (m in group.members) {
            if (m.bio != "") {
                lines.push(m.name + "的设定：" + m.bio)
            }
        }
        // parseAiResponse uses this name prefix to pick the speaking member, so the two must stay
        // in step.
        lines.push("每条消息以「成员名: 」开头。")
    } else {
        val chara = contact.chara
        lines.push("你现在扮演「" + getPromptCharacterName(contact, contact.id) + "」，在手机聊天软件里和「" + userName + "」聊天。")
        if (chara != null && chara.bio != "") {
            lines.push("角色设定：" + chara.bio)
        }
    }
    // The persona in the chat settings overrides the contact's persona description; when both are
    // empty no user line is added.
    val persona = if (settings.myPersona != "") settings.myPersona else contact.persona.description
    if (persona != "") {
        lines.push(userName + "的设定：" + persona)
    }
    val books = worldbookContext(settings)
    if (books != "") {
        lines.push(books)
    }
    // These tags are the ones parseAiResponse turns into typed messages; renaming one here also
    // requires changing the parser.
    lines.push("像真人一样用口语回复，每行是一条消息，可以分成几行。需要时单独成行使用这些格式：[表情]描述、[图片]描述、[语音]内容、[位置]地点、[转账]金额 备注、[拍一拍]。")
    lines.push("收到转账时以[收款]或[退回]开头回应；收到代付请求时以[代付]或[拒绝代付]开头回应。")
    if (settings.timeAwarenessEnabled) {
        val now = Date()
        // getMonth is zero-based, hence the +1; minutes are not padded, so 9:05 gives 9点5分.
        lines.push("现在的时间是：" + now.getFullYear().toInt() + "年" + (now.getMonth().toInt() + 1) + "月" + now.getDate().toInt() + "日 " + now.getHours().toInt() + "点" + now.getMinutes().toInt() + "分")
    }
    val featureNote = characterFeaturePrompt(contact)
    if (featureNote != "") {
        lines.push(featureNote)
    }
    val memoryContext = contactMemoryContext(contact)
    if (memoryContext != "") {
        lines.push(memoryContext)
    }
    // The caller's note goes last, so regenerate and proactive instructions follow everything
    // else.
    if (note != "") {
        lines.push(note)
    }
    return lines.join("\n")
}

/**
 * 世界书：全局条目和对话设置挂载的条目（挂载开关关闭时只有全局条目）；没有内容时为 ""
 */
fun worldbookContext(options: ChatOptions?): String {
    // A null options object or a disabled mount switch passes an empty id list.
    val books = DB.getWorldbookContents(if (options != null && options.worldbookMountEnabled) options.selectedWorldbooks else _uA<Number>())
    return if (books.length > 0) "【世界书】\n" + books.join("\n") else ""
}

/**
 * 请求里的 messages：系统提示，然后按时间顺序的聊天记录（用户一方为 user，角色一方为 assistant）
 */
fun buildPromptMessages(contact: Contact, history: UTSArray<Message>, note: String): UTSArray<PromptContent> {
    // The system message is always first, even when the history is empty.
    val list = _uA<PromptContent>(PromptContent("system", buildSystemPrompt(contact, note)))
    for (msg in history) {
        // Messages whose toReply and toPrompt(true) texts are both empty are left out of the
        // prompt.
        val text = msg.toReply() + msg.toPrompt(true)
        if (text == "") {
            continue
        }
        // Only "received" maps to assistant; "sent", "system" and any other sender become user
        // turns.
        list.push(PromptContent(if (msg.sender == "received") "assistant" else "user", text))
    }
    return list
}

/**
 * 调用 chat-completions，成功时给出回复文本；HTTP 错误或网络错误时以错误信息拒绝
 */
val callChatAPI: (messages: UTSArray<PromptContent>) -> UTSPromise<String> = fun(messages: UTSArray<PromptContent>): UTSPromise<String> {
    // Settings are read on each call, so edits apply to the next request.
    val api = globalStore.apiSettings
    return UTSPromise(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
        // The URL is plain concatenation of base and endpoint, with no separator inserted between
        // them.
        uni_request<Any>(RequestOptions(
            url = api.base + api.endpoint,
            method = "POST",
            header = ChatApiHeaders(api.key),
            data = JSON.stringify(_uO("stream" to false, "model" to api.model, "messages" to messages, "temperature" to api.temperature)),
            success = fun(res: RequestSuccess<Any>) {
                // json may be null, in which case an error status gets an empty detail.
                val json = getJson(res.data)
                val code = res.statusCode.toInt()
                // For example, a 429 with error.message "rate limit" rejects with 请求失败（HTTP
                // 429）：rate limit.
                if (code < 200 || code >= 300) {
                    val detail = json?.resolveKeyPath("error.message") as String? ?: json?.getString("message") ?: ""
                    reject("请求失败（HTTP " + code + "）" + (if (detail != "") "：" + detail else ""))
                    return
                }
                // Only the first choice is read; a missing or non-string content rejects.
                val content = json?.resolveKeyPath("choices.0.message.content")
                if (content !is String) {
                    reject("回复格式错误")
                    return
                }
                resolve(content)
            },
            fail = fun(err: RequestFail) {
                reject("网络错误：" + err.errMsg)
            }
        ))
    })
}

/**
 * Template that holds only sender, contact and character; fill copies these into each typed
 * message.
 */
private fun receivedMessage(contact: Contact, characterId: String): Message {
    val m = Message()
    m.sender = "received"
    m.contactId = contact.id
    m.characterId = characterId
    return m
}

/**
 * Each parsed line gets its own fresh id here, and returning target lets the caller cast back to
 * the concrete type.
 */
private fun fill(target: Message, from: Message): Message {
    target.id = newMessageId()
    target.sender = from.sender
    target.contactId = from.contactId
    target.characterId = from.characterId
    return target
}

/**
 * 把模型回复拆成消息：每个非空行一条；行首标记 [表情]、[图片]、[照片]、[语音]、[位置]、[转账]、[拍一拍]
 * 变成对应类型，[收款]、[退回]、[代付]、[拒绝代付] 去掉标记后作为文字；群聊中行首的「成员名: 」决定发言成员
 */
val parseAiResponse: (contact: Contact, response: String) -> UTSArray<Message> = fun(contact: Contact, response: String): UTSArray<Message> {
    val result = _uA<Message>()
    val group = contact.group
    // Lines are split on "\n"; trim removes a trailing "\r", and blank lines are skipped.
    for (raw in response.split("\n")) {
        var line = raw.trim()
        if (line == "") {
            continue
        }
        var characterId = contact.id
        if (contact.isGroup && group != null && group.members.length > 0) {
            // In a group, a line with no matching name prefix is credited to the first member.
            characterId = group.members[0].id
            for (m in group.members) {
                // Members are tried in order and the first match wins; both ASCII and full-width
                // colons count, and substring drops the name plus that one colon.
                if (line.startsWith(m.name + ":") || line.startsWith(m.name + "：")) {
                    characterId = m.id
                    line = line.substring(m.name.length + 1).trim()
                    break
                }
            }
        }
        val base = receivedMessage(contact, characterId)
        // Only a bracket tag at the very start counts. "[语音] 你好" gives name 语音 and rest 你好, while
        // an unknown tag such as [笑] falls to the text branch with the whole line kept.
        val tag = Regex("^\\[([^\\]]+)\\]\\s*").find(line)
        val name = tag?.groupValues?.get(1) ?: ""
        val rest = if (tag != null) line.substring(tag.value.length).trim() else line
        if (name == "表情") {
            val m = fill(EmojiMessage(), base) as EmojiMessage
            m.description = rest
            // 对话挂载了表情包库时，用库里与描述相符的表情的图片
            val emoji = findEmojiForAI(contact, rest)
            if (emoji != null) {
                // A stored url is preferred over inline imageData.
                m.url = if (emoji.url != "") emoji.url else emoji.imageData
            }
            result.push(m)
        } else if (name == "图片" || name == "照片") {
            val m = fill(if (name == "照片") PhotoMessage() else ImageMessage(), base) as ImageMessage
            m.description = rest
            result.push(m)
        } else if (name == "语音") {
            val m = fill(VoiceMessage(), base) as VoiceMessage
            m.content = rest
            // Integer division estimates the duration: a 10-character text gives 10/4+1 = 3, and
            // an empty one gives 1.
            m.duration = rest.length / 4 + 1
            result.push(m)
        } else if (name == "位置") {
            val m = fill(LocationMessage(), base) as LocationMessage
            m.locationName = rest
            result.push(m)
        } else if (name == "转账") {
            // The first number in the text is the amount; a transfer line without any digits is
            // dropped entirely.
            val amount = Regex("[0-9]+(\\.[0-9]+)?").find(rest)
            if (amount == null) {
                continue
            }
            val m = fill(TransferMessage(), base) as TransferMessage
            m.amount = amount.value.toDouble()
            // For "52.5元 奶茶钱" the amount is 52.5, and the text after it becomes "奶茶钱" once every 元
            // is removed and the result trimmed.
            m.note = rest.substring(amount.range.last + 1).replace("元", "").trim()
            m.recipient = getPromptUserName(contact)
            result.push(m)
        } else if (name == "拍一拍") {
            val m = fill(PokeMessage(), base) as PokeMessage
            // A poke is stored as a system notice, overriding the "received" sender copied from
            // base.
            m.sender = "system"
            m.content = getPromptCharacterName(contact, characterId) + "拍了拍" + getPromptUserName(contact) + contact.settings.aiPokeSuffix
            result.push(m)
        } else {
            val m = fill(TextMessage(), base) as TextMessage
            // Receipt, refund and payment tags are stripped; a line holding only such a tag ends
            // up empty and is not kept.
            m.content = if (name == "收款" || name == "退回" || name == "代付" || name == "拒绝代付") rest else line
            if (m.content != "") {
                result.push(m)
            }
        }
    }
    return result
}

/**
 * 向模型要角色的回复（note 附加在系统提示之后），保存并返回回复的消息。之前用户发出的、还没有结果的转账
 * 和代付请求按回复处理。请求失败时保存一条错误提示消息并返回空数组。
 */
fun requestCharacterReply(contact: Contact, note: String): UTSPromise<UTSArray<Message>> {
    return wrapUTSPromise(suspend {
        // Both flags are cleared further down on both the success and failure paths, because the
        // catch block swallows the error.
        globalStore.isWaitingForReply = true
        globalStore.isTyping = true
        // A historyCount of zero or less falls back to 30.
        val count = if (contact.settings.historyCount.toInt() > 0) contact.settings.historyCount else DEFAULT_HISTORY_COUNT
        // The user's message from sendApiMessage is already saved, so it is part of this history.
        val history = ChatMessages.getLastMessages(contact.id, count)
        var replies = _uA<Message>()
        try {
            val text = await(Chats.callChatAPI(buildPromptMessages(contact, history, note)))
            replies = Chats.parseAiResponse(contact, text)
            var i = 0
            for (m in replies) {
                // Each reply is saved with its position in this batch.
                ChatMessages.addMessage(m, i)
                i++
            }
            if (replies.length > 0) {
                // The sound plays only once per batch, for the first reply's character.
                SoundManager.play(SoundManager.MESSAGE_RECEIVED, replies[0].characterId)
            }
            afterCharacterReply(contact, text, replies)
            checkAndExtractMemories(contact)
            // 最近一条角色消息之后用户发出的转账、代付请求
            var j = history.length.toInt() - 1
            while (j >= 0 && history[j].sender != "received") {
                val h = history[j]
                if (h is TransferMessage && h.sender == "sent" && h.status == "") {
                    Wallet.processUserTransfer(h, replies, contact)
                } else if (h is OrderMessage && h.sender == "sent" && h.orderType.startsWith("request_pay") && h.paymentStatus == "") {
                    Wallet.processPaymentRequestResponse(h, replies, contact)
                }
                j--
            }
        } catch (e: Throwable) {
            console.error("❌ 获取回复失败:", e)
            val err = ErrorMessage()
            err.sender = "system"
            err.contactId = contact.id
            err.characterId = contact.id
            err.content = if (e is UTSError) (e.message ?: "请求失败") else getErrorMessage(e)
            ChatMessages.addMessage(err, 0)
        }
        globalStore.isWaitingForReply = false
        globalStore.isTyping = false
        // 打开着的对话页和消息列表随之刷新
        `$emit`("contact.update", contact.id)
        replies
    })
}

/**
 * 用户发送文字：保存消息（可引用一条消息）、播放发送音效、记入时间线，然后取角色的回复
 */
val sendApiMessage: (contact: Contact, content: String, reply: Message?) -> UTSPromise<UTSArray<Message>> = fun(contact: Contact, content: String, reply: Message?): UTSPromise<UTSArray<Message>> {
    val msg = TextMessage()
    msg.id = newMessageId()
    msg.sender = "sent"
    msg.contactId = contact.id
    msg.content = content
    msg.reply = reply
    // The message is saved before the request so that requestCharacterReply's history includes it.
    ChatMessages.addMessage(msg, 0)
    SoundManager.play(SoundManager.MESSAGE_SENT, contact.id)
    val group = contact.group
    // A group records one timeline event per member, each tied to the same message id.
    if (contact.isGroup && group != null) {
        for (character in group.members) {
            recordCrossAppEvent(character.id, "chat", "send_message", IndexSendApiMessageClosure1x1x1(character, content, contact), msg.id)
        }
    } else {
        recordCrossAppEvent(contact.id, "chat", "send_message", IndexSendApiMessageClosure1x1x2(contact, content), msg.id)
    }
    return requestCharacterReply(contact, "")
}

/**
 * 让角色回复目前还没回复的消息（用户发了转账、位置、拍一拍等之后）
 */
val triggerSmartReply: (contact: Contact) -> UTSPromise<UTSArray<Message>> = fun(contact: Contact): UTSPromise<UTSArray<Message>> {
    return requestCharacterReply(contact, "")
}

/**
 * 重新生成：删掉最后一条用户消息之后的角色回复（和错误提示），请模型换一种说法再回复
 */
val regenerateLastResponse: (contact: Contact) -> UTSPromise<UTSArray<Message>> = fun(contact: Contact): UTSPromise<UTSArray<Message>> {
    // Only the last 50 messages are examined.
    val recent = ChatMessages.getLastMessages(contact.id, 50)
    val previous = _uA<String>()
    var i = recent.length.toInt() - 1
    // Received and error messages after the last user message are removed; other kinds, such as
    // system pokes, stay. splice at index 0 keeps the removed texts in chronological order.
    while (i >= 0 && recent[i].sender != "sent") {
        val m = recent[i]
        if (m.sender == "received" || m.type == "error") {
            if (m.sender == "received") {
                previous.splice(0, 0, m.toPrompt(false))
            }
            ChatMessages.deleteMessage(m)
        }
        i--
    }
    // With two earlier replies the note becomes 上一次的回复是： followed by both lines and the request to
    // reword; with none the note is empty.
    val note = if (previous.length > 0) "上一次的回复是：" + previous.join("\n") + "\n请换一种说法重新回复。" else ""
    return requestCharacterReply(contact, note)
}

/**
 * 主动聊天的间隔（毫秒）
 */
fun getBackgroundInterval(frequency: String): Number {
    // high is 1,800,000 ms, medium is 7,200,000 ms, and any other value, including "", gives
    // 21,600,000 ms.
    if (frequency == "high") {
        return 30 * 60 * 1000
    }
    if (frequency == "medium") {
        return 2 * 60 * 60 * 1000
    }
    return 6 * 60 * 60 * 1000
}

/**
 * 自动发动态的间隔（毫秒）
 */
fun getBackgroundMomentsInterval(frequency: String): Number {
    // high is 2 h, medium is 6 h, and anything else is 86,400,000 ms (24 h).
    if (frequency == "high") {
        return 2 * 60 * 60 * 1000
    }
    if (frequency == "medium") {
        return 6 * 60 * 60 * 1000
    }
    return 24 * 60 * 60 * 1000
}

/**
 * 角色主动发消息：后台互动与主动聊天都开启时，请模型主动开启话题；回复标为主动消息。不跳过时间检查时，
 * 距这个对话最后一条消息不到聊天频率的间隔就不发
 */
fun triggerBackgroundChat(contact: Contact, skipTimeCheck: Boolean) {
    val settings = contact.settings
    twlog("💬 [主动聊天]", contact.name, IndexTriggerBackgroundChatClosure1x1(settings.backgroundInteractionEnabled, settings.backgroundChatEnabled, skipTimeCheck))
    if (!settings.backgroundInteractionEnabled || !settings.backgroundChatEnabled) {
        return
    }
    if (!skipTimeCheck) {
        val last = ChatMessages.getLastMessage(contact.id)
        // An empty last.id means the chat has no messages, so the character speaks at once. With
        // "high" and a last message 20 minutes old, 1,200,000 < 1,800,000 and nothing is sent.
        if (last.id != "" && Date.now() - last.timestamp < getBackgroundInterval(settings.backgroundChatFrequency)) {
            return
        }
    }
    // The call is not awaited. Replies are flagged only after they have been saved, and a failed
    // request yields an empty array, so its error notice is never marked proactive.
    requestCharacterReply(contact, "现在请你主动给对方发消息，开启一个新话题。").then(fun(replies: UTSArray<Message>) {
        for (m in replies) {
            m.isProactive = true
            ChatMessages.updateMessage(m)
        }
    })
}

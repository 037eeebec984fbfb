/*
 * Drives the AI side of moments: each entry point builds a Chinese prompt from character, persona,
 * memory and chat data, sends it through requestMomentsAI, and acts only inside the done callback
 * once a non-empty reply arrives. A posted moment leads to generateBatchMomentComments. Its saved
 * comments lead to generatePublisherBatchReplies unless the author is MOMENT_USER_ID, and each
 * reply to a character's comment leads to one generateAiToAiReplyWithMemory call. Every comment is
 * saved through addCharacterMomentComment, which writes to DB and emits moment.comment.add. A
 * failed request is only logged, so the steps after it never run.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import java.util.concurrent.atomic.AtomicReference
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

// 朋友圈里角色的一方（都通过模型）：角色发动态（triggerBackgroundMoments）、其它角色评论
// （generateBatchMomentComments）、发布者回复评论（generatePublisherBatchReplies）、角色之间的回复
// （generateAiToAiReplyWithMemory），以及角色回复用户的评论（triggerAIReplyToUser）。

/**
 * 发送一个朋友圈请求（body 为各函数的请求体），取 choices[0].message.content；失败只记日志
 */
fun requestMomentsAI(tag: String, body: UTSJSONObject, header: UTSJSONObject, notObject: (Any?) -> Boolean, done: (content: String) -> Unit) {
    // The URL is base and endpoint joined as they are, with no separator added between them.
    val api = globalStore.apiSettings
    uni_request<Any>(RequestOptions(
        url = api.base + api.endpoint,
        method = "POST",
        header = header,
        data = body,
        success = fun(res: RequestSuccess<Any>) {
            // The reply is rejected when the status is outside 200..299, when choices is missing
            // or empty, or when notObject returns true for any element. Rejection is only logged
            // and done is not called, so the caller's saving and follow-up requests are skipped.
            val code = res.statusCode.toInt()
            val choices = getJson(res.data)?.getArray("choices")
            if (code < 200 || code >= 300 || choices == null || choices.length == 0 || choices.some(notObject)) {
                twlog(tag, "请求失败", code)
                return
            }
            // The cast relies on notObject having rejected every element that is not an object.
            // Only the first choice is read, through the nested path message.content.
            val content = (choices[0] as UTSJSONObject).resolveKeyPath("message.content")
            // Non-string content and whitespace-only content both count as empty; done receives
            // the trimmed text.
            if (content is String && content.trim() != "") {
                done(content.trim())
            } else {
                twlog(tag, "回复为空")
            }
        },
        fail = fun(err: RequestFail) {
            twlog(tag, "网络错误：", err.errMsg)
        }
    ))
}

/**
 * 回复里的 JSON 对象数组（可以夹在其它文字或代码块里）；不是数组时为空
 */
fun parseMomentsObjectArray(content: String, type: java.lang.reflect.Type): UTSArray<UTSJSONObject> {
    // Takes the span from the first '[' to the last ']', so surrounding prose or a code fence is
    // dropped; for example "Here:```json [{...}] ```" yields "[{...}]". With no '[' or ']', or
    // with the last ']' before the first '[', the result is an empty array.
    val start = content.indexOf("[")
    val end = content.lastIndexOf("]")
    if (start < 0 || end < start) {
        return _uA<UTSJSONObject>()
    }
    // A null result from parseType also becomes an empty array, so callers only ever loop over
    // zero or more objects.
    return JSON.parseType<UTSArray<UTSJSONObject>>(content.substring(start, end + 1), type) ?: _uA<UTSJSONObject>()
}

/**
 * 保存一条角色写的评论并通知朋友圈列表
 */
fun addCharacterMomentComment(moment: Moment, character: Character, text: String, replyTo: String): MomentComment? {
    val now = Date.now()
    // The id is "c", the millisecond timestamp and six random characters, so two comments made in
    // the same millisecond still differ by the suffix. replyTo is the nickname being answered, and
    // every caller that starts a top-level comment passes "".
    val comment = MomentComment("c" + now.toLong().toString() + generateRandomString(6), moment.id, character.id, character.name, character.avatarUrl, text, now, replyTo)
    // The moment is read again first, so a moment deleted while the request was running gets no
    // comment. A failed insert also returns null and emits nothing.
    if (DB.getMoment(moment.id) == null || !DB.insertMomentComment(comment)) {
        return null
    }
    `$emit`("moment.comment.add", comment)
    return comment
}

/**
 * 角色某类记忆（"core" / "episodic"）的内容，重要的在前，以"；"连接
 */
fun memoryFacts(characterId: String, type: String, limit: Number): String {
    // Facts are joined with the full-width separator. No memories gives "", which callers test in
    // order to leave the line out.
    return DB.getMemories(characterId, type, 0, 0, limit).map(fun(m: Memory): String {
        return m.fact
    }).join("；")
}

/**
 * 角色与用户最近的聊天（提示词用）
 */
fun getMomentsChatHistory(characterId: String, count: Number): String {
    // A character with no contact row has no chat; the empty string lets callers leave out the
    // history section.
    if (!DB.existsContact(characterId)) {
        return ""
    }
    return ChatMessages.getLastMessages(characterId, count).map(fun(m: Message): String {
        // Lines are written from the character's point of view: "sent" is the user, "received" is
        // "我", and any other sender is the system.
        val name = if (m.sender == "sent") "用户" else if (m.sender == "received") "我" else "系统"
        return name + "：" + m.toPrompt(false)
    }).join("\n")
}

/**
 * 会来评论这条动态的角色：有对话、能看到动态、不是发布者的角色；all 为 false 时只有开启了后台互动的角色。
 * 动态里提到的角色总会来评论。
 */
fun getMomentCommenters(moment: Moment, all: Boolean): UTSArray<Character> {
    return DB.getCharacters().filter(fun(c: Character): Boolean {
        // Checks run in order. The author, and any character that cannot see the moment, are
        // excluded first, so a mention never overrides visibility. A mentioned character then
        // passes even without a contact. Everyone else needs a contact and, unless all is true,
        // background interaction turned on in their chat settings.
        if (c.id == moment.authorId || !canCharacterSeeMoment(moment, c.id, c.groupId)) {
            return false
        }
        if (moment.mentions.includes(c.id)) {
            return true
        }
        if (!DB.existsContact(c.id)) {
            return false
        }
        return all || getChatSettings(c.id).backgroundInteractionEnabled
    })
}

/**
 * 角色发一条朋友圈：请模型写动态正文，保存并通知列表，然后请其它角色评论。非测试模式下要求对话设置里
 * 开启了后台互动和自动发动态。
 */
val triggerBackgroundMoments: (chatId: String, isTestMode: Boolean?) -> Unit = fun(chatId: String, isTestMode: Boolean?) {
    // A null isTestMode counts as false.
    val testMode = isTestMode == true
    val contact = getContact(chatId)
    val chara = contact.chara
    // Group chats and contacts without a character are refused and logged before any prompt is
    // built.
    if (contact.isGroup || chara == null) {
        twlog("📷 [朋友圈] 不是单聊角色:", chatId)
        return
    }
    // Outside test mode both flags must be on. This return is silent, unlike the logged return
    // above.
    if (!testMode && (!contact.settings.backgroundInteractionEnabled || !contact.settings.backgroundMomentsEnabled)) {
        return
    }
    val userName = getPromptUserName(contact)
    // Each optional section is pushed only when it is non-empty, so the model never sees an empty
    // heading. The order is role, bio, user persona, mounted memories, the last 10 chat lines, the
    // last 5 visible moments, and then the instruction.
    val lines = _uA<String>("你现在扮演「" + chara.name + "」，要在朋友圈发一条动态。")
    if (chara.bio != "") {
        lines.push("人设：" + chara.bio)
    }
    if (contact.persona.description != "") {
        lines.push("「" + userName + "」的设定：" + contact.persona.description)
    }
    val memories = getMountedMemories(contact, contact.settings)
    if (memories != "") {
        lines.push(memories)
    }
    val history = getMomentsChatHistory(contact.id, 10)
    if (history != "") {
        lines.push("最近和「" + userName + "」的聊天：\n" + history)
    }
    val seen = getVisibleMomentsForCharacter(chara, 5)
    if (seen.length > 0) {
        // Each seen moment becomes "nickname: text", with its comment text on the next line when
        // there is any.
        lines.push("最近看到的朋友圈：\n" + seen.map(fun(d: MomentData): String {
            return "「" + d.moment.nickname + "」：" + d.moment.text + (if (d.commentsText != "") "\n" + d.commentsText else "")
        }).join("\n"))
    }
    lines.push("请以「" + chara.name + "」的口吻写一条朋友圈动态的正文，像真人一样自然，不超过100字，只输出正文。")
    // The joined prompt is wrapped in an AtomicReference for the request-body class. That class,
    // the header class and the predicate go to requestMomentsAI unchanged.
    val systemPromptRef = AtomicReference<String?>(lines.join("\n"))
    requestMomentsAI("📷 [朋友圈]", IndexTriggerBackgroundMomentsApiDataClosure1x1(systemPromptRef), IndexTriggerBackgroundMomentsClosure1x4(), IndexTriggerBackgroundMomentsLambdaLambdaInlinedGetArrayWithTypeClosure447x445x1, fun(content: String) {
        val now = Date.now()
        val moment = Moment(now, chara.id, chara.name, chara.avatarUrl, content, _uA<String>(), "", _uA<String>(), now, "public", _uA<String>())
        // If the insert fails, nothing is emitted and no comments are requested. The character's
        // last-moment time is recorded only after the insert succeeds.
        if (!DB.insertMoment(moment)) {
            return
        }
        DB.setCharacterLastMomentTime(chara.id, now)
        `$emit`("moment.add", moment)
        // testMode is passed as all, so a test post gets comments from every eligible contact, not
        // just those with background interaction on. With no commenters, no request is sent.
        val commenters = getMomentCommenters(moment, testMode)
        if (commenters.length > 0) {
            generateBatchMomentComments(moment, commenters)
        }
    })
}

/**
 * 测试：不看对话设置，立即让角色发一条动态
 */
val triggerBackgroundMomentsTest: (contactId: String) -> Unit = fun(contactId: String) {
    triggerBackgroundMoments(contactId, true)
}

/**
 * 几个角色一起评论一条动态（一次请求）；发布者是角色时，它再回复这些评论
 */
fun generateBatchMomentComments(moment: Moment, characters: UTSArray<Character>) {
    // Context for each character is gathered before the single request: up to 10 core facts, up to
    // 5 episodic facts and the last 6 chat lines.
    val data = characters.map(fun(c: Character): MomentCommentData {
        val contact = getContact(c.id)
        return MomentCommentData(
            name = c.name,
            persona = c.bio,
            userPersona = contact.persona.description,
            coreMemories = memoryFacts(c.id, "core", 10),
            episodicMemories = memoryFacts(c.id, "episodic", 5),
            chatHistory = getMomentsChatHistory(c.id, 6)
        )
    })
    val lines = _uA<String>("「" + moment.nickname + "」发了一条朋友圈动态。", "动态内容：「" + moment.text + "」")
    // Images are given to the model only as a count; their content is not sent.
    if (moment.images.length > 0) {
        lines.push("配图：" + moment.images.length + "张")
    }
    if (moment.location != "") {
        lines.push("位置：" + moment.location)
    }
    lines.push("请为下面每个角色各写一条评论：")
    // Each character gets a block after a blank line, with its name first, because the reply array
    // is matched back by name.
    for (d in data) {
        lines.push("")
        lines.push("角色：「" + d.name + "」")
        if (d.persona != "") lines.push("人设：" + d.persona)
        if (d.userPersona != "") lines.push("用户的设定：" + d.userPersona)
        if (d.coreMemories != "") lines.push("核心记忆：" + d.coreMemories)
        if (d.episodicMemories != "") lines.push("近期记忆：" + d.episodicMemories)
        if (d.chatHistory != "") lines.push("最近聊天：\n" + d.chatHistory)
    }
    lines.push("")
    lines.push("只输出 JSON 数组，每个元素为 {\"name\": \"角色名\", \"comment\": \"评论内容\"}，每个角色一条，每条不超过30字。")
    val ref = AtomicReference<String?>(lines.join("\n"))
    requestMomentsAI("💬 [朋友圈评论]", IndexGenerateBatchMomentCommentsApiDataClosure1x1(ref), IndexGenerateBatchMomentCommentsClosure1x6(), IndexGenerateBatchMomentCommentsLambdaLambdaInlinedGetArrayWithTypeClosure418x416x1, fun(content: String) {
        val comments = _uA<MomentComment>()
        // Items are matched to the requested characters by exact name. Items with an unknown name
        // or a blank comment are skipped, and two items with the same name both become comments.
        for (item in parseMomentsObjectArray(content, IndexGenerateBatchMomentCommentsLambdaLambdaInlinedGetArrayWithTypeClosure418x416x3().type)) {
            val name = item.getString("name") ?: ""
            val text = (item.getString("comment") ?: "").trim()
            val character = characters.find(fun(c: Character): Boolean {
                return c.name == name
            })
            if (character == null || text == "") {
                continue
            }
            val c = addCharacterMomentComment(moment, character, text, "")
            if (c != null) {
                comments.push(c)
            }
        }
        // Only comments that were saved are passed on. No reply round runs when authorId equals
        // MOMENT_USER_ID.
        if (comments.length > 0 && moment.authorId != MOMENT_USER_ID) {
            generatePublisherBatchReplies(moment, comments)
        }
    })
}

/**
 * 发布动态的角色逐条回复评论（一次请求）；被回复的是角色时，它再回一句
 */
fun generatePublisherBatchReplies(moment: Moment, comments: UTSArray<MomentComment>) {
    // There is no reply round if the author is not a stored character.
    val author = DB.getCharacter(moment.authorId) ?: return
    val lines = _uA<String>("你是「" + author.name + "」。")
    if (author.bio != "") {
        lines.push("人设：" + author.bio)
    }
    lines.push("你发了一条朋友圈动态：「" + moment.text + "」")
    lines.push("下面是大家的评论：")
    for (c in comments) {
        lines.push("「" + c.nickname + "」评论：「" + c.text + "」")
    }
    // Comments are listed by nickname, and the model's repliedTo values are matched against those
    // nicknames.
    lines.push("请以「" + author.name + "」的口吻逐条回复这些评论。只输出 JSON 数组，每个元素为 {\"repliedTo\": \"评论者名字\", \"replyContent\": \"回复内容\"}，每条不超过30字。")
    val content = AtomicReference<String?>(lines.join("\n"))
    requestMomentsAI("💬 [朋友圈回复]", IndexGeneratePublisherBatchRepliesApiDataClosure1x1(content), IndexGeneratePublisherBatchRepliesClosure1x8(), IndexGeneratePublisherBatchRepliesLambdaLambdaInlinedGetArrayWithTypeClosure401x399x2, fun(text: String) {
        val replies = parseMomentsObjectArray(text, IndexGeneratePublisherBatchRepliesLambdaLambdaInlinedGetArrayWithTypeClosure401x399x3().type).map(fun(o: UTSJSONObject): IndexGeneratePublisherBatchRepliesClosure1x9x1x1 {
            return IndexGeneratePublisherBatchRepliesClosure1x9x1x1(o.getString("repliedTo") ?: "", (o.getString("replyContent") ?: "").trim())
        })
        for (r in replies) {
            // find returns the first comment with that nickname. If one nickname commented twice,
            // every reply to it is attached to the first of those comments.
            val target = comments.find(fun(c: MomentComment): Boolean {
                return c.nickname == r.repliedTo
            })
            if (target == null || r.replyContent == "") {
                continue
            }
            // If saving the reply fails, the commenter is not asked to answer.
            val reply = addCharacterMomentComment(moment, author, r.replyContent, target.nickname) ?: continue
            // Only commenters that still exist as characters get a follow-up. That follow-up saves
            // one comment and triggers nothing more, so each thread ends after one exchange.
            if (target.authorId != MOMENT_USER_ID) {
                val commenter = DB.getCharacter(target.authorId)
                if (commenter != null) {
                    generateAiToAiReplyWithMemory(moment, commenter, target, reply)
                }
            }
        }
    })
}

/**
 * 角色回复另一个角色对它评论的回复（带上它的记忆），只回一句
 */
fun generateAiToAiReplyWithMemory(moment: Moment, replier: Character, ownComment: MomentComment, reply: MomentComment) {
    // Memories come from the replier's own contact and its chat settings, not from the post
    // author's.
    val contact = getContact(replier.id)
    val lines = _uA<String>("你现在扮演「" + replier.name + "」，在朋友圈里回复「" + reply.nickname + "」。")
    if (replier.bio != "") {
        lines.push("人设：" + replier.bio)
    }
    val memories = getMountedMemories(contact, contact.settings)
    if (memories != "") {
        lines.push(memories)
    }
    lines.push("动态发布者：「" + moment.nickname + "」")
    lines.push("动态内容：「" + moment.text + "」")
    lines.push("你的评论：「" + ownComment.text + "」")
    lines.push("「" + reply.nickname + "」回复你的评论：「" + reply.text + "」")
    lines.push("请以「" + replier.name + "」的口吻回复，不超过30字，只输出回复内容。")
    val ref = AtomicReference<String?>(lines.join("\n"))
    requestMomentsAI("💬 [朋友圈互动]", IndexGenerateAiToAiReplyWithMemoryApiDataClosure1x1(ref), IndexGenerateAiToAiReplyWithMemoryClosure1x7(), IndexGenerateAiToAiReplyWithMemoryLambdaLambdaInlinedGetArrayWithTypeClosure389x387x1, fun(content: String) {
        // The answer is addressed to the nickname of the reply author, and no further request
        // follows.
        addCharacterMomentComment(moment, replier, content, reply.nickname)
    })
}

/**
 * 角色回复用户在朋友圈的评论
 */
fun triggerAIReplyToUser(moment: Moment, userComment: MomentComment, character: Character) {
    twlog("💬 [朋友圈] 回复用户评论", character.name, IndexTriggerAIReplyToUserClosure1x5(userComment.text, moment))
    val contact = getContact(character.id)
    val lines = _uA<String>("你现在扮演「" + character.name + "」，在朋友圈里回复「" + userComment.nickname + "」的评论。")
    if (character.bio != "") {
        lines.push("人设：" + character.bio)
    }
    if (contact.persona.description != "") {
        lines.push("「" + userComment.nickname + "」的设定：" + contact.persona.description)
    }
    val memories = getMountedMemories(contact, contact.settings)
    if (memories != "") {
        lines.push(memories)
    }
    // When the replying character is also the author, the prompt says the post is its own instead
    // of naming it.
    lines.push("动态发布者：" + (if (moment.authorId == character.id) "你自己" else "「" + moment.nickname + "」"))
    lines.push("动态内容：「" + moment.text + "」")
    lines.push("「" + userComment.nickname + "」评论：「" + userComment.text + "」")
    // The limit here is 50 characters, wider than the 30 used for comments between characters.
    lines.push("请以「" + character.name + "」的口吻回复这条评论，不超过50字，只输出回复内容。")
    val ref = AtomicReference<String?>(lines.join("\n"))
    requestMomentsAI("💬 [朋友圈] 回复用户", IndexTriggerAIReplyToUserApiDataClosure1x1(ref), IndexTriggerAIReplyToUserClosure1x6(), IndexTriggerAIReplyToUserLambdaLambdaInlinedGetArrayWithTypeClosure456x454x1, fun(content: String) {
        addCharacterMomentComment(moment, character, content, userComment.nickname)
    })
}

/*
 * Message read and write helpers over the chat_messages table. They use DB.getChatMessagesWhere
 * and countChatMessagesWhere with parameterized where clauses. Queries return the newest rows
 * first. List getters reverse the results with chronological, while single getters take the first
 * row or a placeholder. addMessage fills in a missing id and timestamp before saving and may
 * update the chat streak. deleteMessage also removes the timeline events related to the message.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

// 消息存储（chat_messages 表，messageData = Message.toJSON()）。用户一方的 sender 为 "sent"，
// 角色一方为 "received"，系统提示为 "system"。
// 取单条消息的函数在没有匹配时返回占位消息 Message()（id 为 ""，timestamp 为 0）。

/**
 * TextMessage、TransferMessage 的构造函数以 setType 设置类型
 */
fun Message.setType(type: String) {
    this.type = type
}

/**
 * 订单消息的 details 读回时是 JSON 对象：先换成 OrderDetail，OrderMessage.fromJSON 才能按类型取用
 */
fun typedOrderDetails(json: UTSJSONObject): UTSJSONObject {
    // Only order messages are rewritten. JSON of any other type is returned unchanged.
    if (json.getString("type") != "order") {
        return json
    }
    // Without a details array, the JSON is returned as it is.
    val items = json.getArray<Any?>("details") ?: return json
    val details = _uA<OrderDetail>()
    for (item in items) {
        // Items that are already OrderDetail are kept, and JSON objects are rebuilt. Items of any
        // other kind are dropped from the new list.
        if (item is OrderDetail) {
            details.push(item)
        } else if (item is UTSJSONObject) {
            val options = Map<String, String>()
            val o = item.getJSON("options")
            if (o != null) {
                // Every option value is read as a string, and a missing value becomes "".
                for (k in o) {
                    options.set(k, o.getString(k) ?: "")
                }
            }
            // A missing name defaults to "", and a missing price or quantity defaults to 0.
            details.push(OrderDetail(item.getString("name") ?: "", options, item.getNumber("price") ?: 0, item.getNumber("quantity") ?: 0))
        }
    }
    // The same JSON object is changed in place and then returned.
    json.set("details", details)
    return json
}

/**
 * 新消息 id
 */
fun newMessageId(): String {
    // The result looks like "msg_<millis>_<n>" with n from 0 to 999999. Two ids made in the same
    // millisecond differ only by that random part.
    return "msg_" + Date.now().toLong().toString() + "_" + kotlin.random.Random.nextInt(1000000).toString()
}

private fun firstOrPlaceholder(list: UTSArray<Message>): Message {
    if (list.length > 0) {
        return list[0]
    }
    return Message()
}

/**
 * 按时间正序排列（查询结果是倒序）
 */
private fun chronological(list: UTSArray<Message>): UTSArray<Message> {
    val out = _uA<Message>()
    // Walks from the last index down to 0. For example, newest-first [c, b, a] becomes [a, b, c].
    // An empty list gives an empty list.
    var i = list.length.toInt() - 1
    while (i >= 0) {
        out.push(list[i])
        i--
    }
    return out
}

/**
 * 删除对方拉黑期间产生的系统消息（好友请求等）
 */
val cleanupBlockedSystemMessages: () -> Unit = fun() {
    for (contact in Contacts.getContacts()) {
        // For each contact where isBlocked(id, "user") is true, its system "friend" messages are
        // deleted, at most 1000 per contact on each call.
        if (Contacts.isBlocked(contact.id, "user")) {
            for (msg in DB.getChatMessagesWhere("contactId = ? AND sender = ? AND type = ?", _uA<Any>(contact.id, "system", "friend"), 1000, 0)) {
                DB.deleteChatMessage(msg.id)
            }
        }
    }
}

/**
 * 上次阅读之后收到的消息数
 */
val getUnreadCount: (contactId: String) -> Number = fun(contactId: String): Number {
    // Counts only received messages strictly newer than the last-read time. For example, messages
    // received at 100, 200 and 300 with a last read of 200 give 1.
    return DB.countChatMessagesWhere("contactId = ? AND sender = ? AND timestamp > ?", _uA<Any>(contactId, "received", DB.getLastRead(contactId)))
}

/**
 * 保存一条消息。index 为同一批消息里的序号：没有时间戳的消息取当前时间加序号（毫秒），保证顺序；
 * 用户发出的消息在开启连续聊天火苗时记录当天互动
 */
val addMessage: (message: Message, index: Number) -> Unit = fun(message: Message, index: Number) {
    if (message.id == "") {
        message.id = newMessageId()
    }
    // Adding index keeps a batch saved in one millisecond in order. With now = 1000, indexes 0, 1
    // and 2 get 1000, 1001 and 1002.
    if (message.timestamp.toLong() == 0L) {
        message.timestamp = Date.now().toLong() + index.toLong()
    }
    DB.saveChatMessage(message)
    // Only messages the user sent count toward the streak, and only when the contact's streak
    // setting is on.
    if (message.sender == "sent") {
        val contact = Contacts.getContact(message.contactId)
        if (contact.settings.chatStreakEnabled) {
            ChatStreakFlameManager.recordInteraction(contact.id)
        }
    }
}

val updateMessage: (message: Message) -> Unit = fun(message: Message) {
    // Uses the same saveChatMessage call as addMessage, but leaves id and timestamp as they are.
    DB.saveChatMessage(message)
}

val deleteMessage: (message: Message) -> Unit = fun(message: Message) {
    DB.deleteChatMessage(message.id)
    // Related timeline events are removed after the message row itself.
    deleteRelatedTimelineEvents(message)
}

val findMessage: (id: String) -> Message = fun(id: String): Message {
    // At most one row is read. When nothing matches, the placeholder comes back.
    return firstOrPlaceholder(DB.getChatMessagesWhere("id = ?", _uA<Any>(id), 1, 0))
}

val getLastMessage: (contactId: String) -> Message = fun(contactId: String): Message {
    // Results come newest first, so the first row is the contact's newest message.
    return firstOrPlaceholder(DB.getChatMessagesWhere("contactId = ?", _uA<Any>(contactId), 1, 0))
}

/**
 * 最近 count 条，按时间正序
 */
val getLastMessages: (contactId: String, count: Number) -> UTSArray<Message> = fun(contactId: String, count: Number): UTSArray<Message> {
    // Takes the newest count rows and then reverses them. For example, count 3 over messages 1 to
    // 10 returns 8, 9, 10.
    return chronological(DB.getChatMessagesWhere("contactId = ?", _uA<Any>(contactId), count, 0))
}

val getLastMessageBySender: (contactId: String, sender: String) -> Message = fun(contactId: String, sender: String): Message {
    return firstOrPlaceholder(DB.getChatMessagesWhere("contactId = ? AND sender = ?", _uA<Any>(contactId, sender), 1, 0))
}

val getLastMessageBySenderAndType: (contactId: String, sender: String, type: String) -> Message = fun(contactId: String, sender: String, type: String): Message {
    return firstOrPlaceholder(DB.getChatMessagesWhere("contactId = ? AND sender = ? AND type = ?", _uA<Any>(contactId, sender, type), 1, 0))
}

/**
 * 某发送者在 timestamp 之后的消息（按时间正序）；type 不为 "" 时只取该类型
 */
val getLastMessagesBySenderAndTimestamp: (contactId: String, sender: String, timestamp: Number, type: String) -> UTSArray<Message> = fun(contactId: String, sender: String, timestamp: Number, type: String): UTSArray<Message> {
    // The timestamp bound is exclusive. At most the 1000 newest matches are read before they are
    // reversed.
    if (type != "") {
        return chronological(DB.getChatMessagesWhere("contactId = ? AND sender = ? AND timestamp > ? AND type = ?", _uA<Any>(contactId, sender, timestamp, type), 1000, 0))
    }
    return chronological(DB.getChatMessagesWhere("contactId = ? AND sender = ? AND timestamp > ?", _uA<Any>(contactId, sender, timestamp), 1000, 0))
}

val getLastMessageBySenderAndTimestamp: (contactId: String, sender: String, timestamp: Number, type: String) -> Message = fun(contactId: String, sender: String, timestamp: Number, type: String): Message {
    val list = getLastMessagesBySenderAndTimestamp(contactId, sender, timestamp, type)
    if (list.length > 0) {
        // After reversal, the newest match is the last element.
        return list[list.length - 1]
    }
    return Message()
}

val getChatMessageCountByTimestamp: (contactId: String, since: Number) -> Number = fun(contactId: String, since: Number): Number {
    // Counts messages from all senders strictly after since.
    return DB.countChatMessagesWhere("contactId = ? AND timestamp > ?", _uA<Any>(contactId, since))
}

val getChatMessagesCount: (contactId: String) -> Number = fun(contactId: String): Number {
    return DB.countChatMessagesWhere("contactId = ?", _uA<Any>(contactId))
}

/**
 * 分页：跳过最新的 offset 条后再取 limit 条，按时间正序
 */
val getLastMessagesOffset: (contactId: String, limit: Number, offset: Number) -> UTSArray<Message> = fun(contactId: String, limit: Number, offset: Number): UTSArray<Message> {
    // For example, offset 20 and limit 10 return the 30th to the 21st newest messages, oldest
    // first.
    return chronological(DB.getChatMessagesWhere("contactId = ?", _uA<Any>(contactId), limit, offset))
}

/**
 * timestamp 之后的消息（按时间正序）；type 不为 "" 时只取该类型
 */
val getLastMessagesByTimestamp: (contactId: String, timestamp: Number, type: String) -> UTSArray<Message> = fun(contactId: String, timestamp: Number, type: String): UTSArray<Message> {
    if (type != "") {
        // The timestamp bound is exclusive, and only the 1000 newest matches are read before they
        // are reversed.
        return chronological(DB.getChatMessagesWhere("contactId = ? AND timestamp > ? AND type = ?", _uA<Any>(contactId, timestamp, type), 1000, 0))
    }
    return chronological(DB.getChatMessagesWhere("contactId = ? AND timestamp > ?", _uA<Any>(contactId, timestamp), 1000, 0))
}

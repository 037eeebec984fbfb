/*
 * Helpers for a single conversation's activity: marking it read, sending a location message, and
 * writing or removing cross-app timeline rows in DB. sendLocationMessage builds a LocationMessage,
 * hands it to ChatMessages.addMessage and then plays the sent sound. recordCrossAppEvent turns a
 * context object into a CrossAppTimeline row, and deleteRelatedTimelineEvents removes rows by
 * message id.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uni.app.IndexRecordCrossAppEventClosure1x1
import uni.app.IndexRecordCrossAppEventClosure1x2
import uni.app.IndexRecordCrossAppEventClosure1x3

/**
 * 标记对话已读：记录当前时间为最后阅读时间
 */
val markAsRead: (contactId: String) -> Unit = fun(contactId: String) {
    // The stored value is the current time in milliseconds, and the Boolean returned by
    // DB.setLastRead is ignored.
    DB.setLastRead(contactId, Date.now())
}

/**
 * 用户发送位置消息（保存并播放发送音效），返回这条消息
 */
val sendLocationMessage: (contact: Contact, locationName: String, coordinates: String) -> Message = fun(contact: Contact, locationName: String, coordinates: String): Message {
    val msg = LocationMessage()
    // newMessageId supplies the id. Together with contactId, the sender value "sent" marks this as
    // the user's own message in the conversation.
    msg.id = newMessageId()
    msg.sender = "sent"
    msg.contactId = contact.id
    msg.locationName = locationName
    msg.coordinates = coordinates
    // The message is saved through ChatMessages.addMessage before the sound plays, and the same
    // object is returned to the caller.
    ChatMessages.addMessage(msg, 0)
    SoundManager.play(SoundManager.MESSAGE_SENT, contact.id)
    return msg
}

/**
 * 记录跨应用时间线事件（如在聊天里发出的消息），context 为事件上下文对象
 */
val recordCrossAppEvent: (characterId: String, appType: String, actionType: String, context: UTSJSONObject, messageId: String?) -> Unit = fun(characterId: String, appType: String, actionType: String, context: UTSJSONObject, messageId: String?) {
    twlog("🕒 [时间线] 记录事件:", IndexRecordCrossAppEventClosure1x1(characterId, appType, actionType))
    // eventType comes from the context's "type" string when there is one, otherwise from
    // actionType. The context is stored as JSON text, the timestamp is the current time, and a
    // null messageId is stored as "", so such events are not removed by
    // deleteRelatedTimelineEvents.
    val timeline = CrossAppTimeline(
        id = newMessageId(),
        characterId = characterId,
        appType = appType,
        action = actionType,
        eventType = context.getString("type") ?: actionType,
        timestamp = Date.now(),
        context = JSON.stringify(context),
        messageId = messageId ?: ""
    )
    // The log calls before and after the insert run whether or not it succeeded.
    DB.insertCrossAppTimeline(timeline)
    twlog("🕒 [时间线] 上下文:", IndexRecordCrossAppEventClosure1x2(timeline, context))
    twlog("🕒 [时间线] 已保存:", IndexRecordCrossAppEventClosure1x3(characterId, appType, actionType, context, messageId))
}

/**
 * 删除与某条消息相关的时间线事件
 */
val deleteRelatedTimelineEvents: (message: Message) -> Unit = fun(message: Message) {
    // Removes every timeline row that carries this message's id.
    DB.deleteCrossAppTimelineByMessage(message.id)
}

/**
 * 后台互动的定时器：键为 "<联系人id>_chat" / "<联系人id>_moments" / "<联系人id>_diary"
 */
val backgroundTimers: Map<String, Number> = Map()

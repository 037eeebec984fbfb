package uni.UNI18D705E

import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setInterval

// 后台互动（主动聊天、自动发动态、日记）的定时器按联系人保存在 backgroundTimers 里，键为
// "<联系人id>_chat" / "<联系人id>_moments" / "<联系人id>_diary"。启动时由 initOnReady 调用
// Chats.initGlobalBackgroundInteractionSystem() 为所有联系人设置；对话设置改变后调用
// refreshBackgroundInteraction(id) 按新的设置重新设置这个联系人的定时器。

/**
 * 停止某个联系人的全部后台定时器
 */
fun clearBackgroundTimers(contactId: String) {
    for (suffix in listOf("_chat", "_moments", "_diary")) {
        val key = contactId + suffix
        val timer = backgroundTimers.get(key)
        if (timer != null) {
            clearTimeout(timer)
            backgroundTimers.delete(key)
        }
    }
}

/**
 * 按数据库里当前的对话设置重新设置联系人的后台互动（开关关闭时定时器随之停止）
 */
fun refreshBackgroundInteraction(contactId: String) {
    clearBackgroundTimers(contactId)
    val contact = Contacts.getContact(contactId)
    val settings = contact.settings
    if (!settings.backgroundInteractionEnabled) {
        return
    }
    if (settings.backgroundChatEnabled) {
        Chats.scheduleProactiveChatForCharacter(contact)
    }
    if (settings.backgroundMomentsEnabled) {
        backgroundTimers.set(contactId + "_moments", setInterval(fun() {
            Moments.triggerBackgroundMoments(contactId, false)
        }, getBackgroundMomentsInterval(settings.backgroundMomentsFrequency)))
    }
    Diaries.initBackgroundDiarySystem(contactId)
}

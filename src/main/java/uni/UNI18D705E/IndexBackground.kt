/*
 * Rebuilds one contact's periodic background timers from its saved settings. For the moments and
 * status timers, the old timer under the contact's key is cleared and deleted before a new one may
 * be registered, so repeated refreshes don't stack intervals.
 */
package uni.UNI18D705E

import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setInterval

// 后台互动（主动聊天、自动发动态、日记）的定时器按联系人保存在 backgroundTimers 里，键为
// "<联系人id>_chat" / "<联系人id>_moments" / "<联系人id>_diary"。启动时由 initOnReady 调用
// Chats.initGlobalBackgroundInteractionSystem() 为所有联系人设置；对话设置改变后调用
// refreshBackgroundInteraction(id) 按新的设置重新设置这个联系人的定时器。
// 角色状态的定时器（键 "<联系人id>_status"）不属于后台互动开关：开启角色状态的单聊按 statusUpdateFrequency
// 定时请模型更新角色状态；启动时由 initCharacterStatusTimers() 为所有联系人设置，设置改变时同样重新设置。

/**
 * 按数据库里当前的对话设置重新设置联系人的后台互动：各定时器先停掉，开关开着的再设置（开关关闭时定时器随之停止）
 */
fun refreshBackgroundInteraction(contactId: String) {
    val contact = Contacts.getContact(contactId)
    val settings = contact.settings
    // 主动聊天：先停掉旧定时器，后台互动和主动聊天都开着（且用户发过消息）才设置新的
    Chats.scheduleProactiveChatForCharacter(contact)
    // A key is the contact id plus a suffix. For example, contact "a1" uses "a1_moments".
    val momentsKey = contactId + "_moments"
    clearTimeout(backgroundTimers.get(momentsKey))
    backgroundTimers.delete(momentsKey)
    // Both the master background switch and the moments switch must be on. Otherwise the key stays
    // deleted.
    if (settings.backgroundInteractionEnabled && settings.backgroundMomentsEnabled) {
        backgroundTimers.set(momentsKey, setInterval(fun() {
            Moments.triggerBackgroundMoments(contactId, false)
        }, getBackgroundMomentsInterval(settings.backgroundMomentsFrequency)))
    }
    // 日记：同样先停掉旧定时器，开关开着才设置
    Diaries.initBackgroundDiarySystem(contactId)
    // The status timer is reset on every refresh too, so a changed statusUpdateFrequency is picked
    // up here.
    initCharacterStatusSystem(contactId)
}

/**
 * 角色状态定时器：先停掉旧的，单聊开启角色状态时按更新频率（与主动聊天的 low / medium / high 间隔相同）设置
 */
fun initCharacterStatusSystem(contactId: String) {
    val key = contactId + "_status"
    clearTimeout(backgroundTimers.get(key))
    backgroundTimers.delete(key)
    val contact = Contacts.getContact(contactId)
    // Group contacts never get a status timer, even when the status setting is on.
    if (!contact.settings.characterStatusEnabled || contact.isGroup) {
        return
    }
    backgroundTimers.set(key, setInterval(fun() {
        updateCharacterStatus(contactId)
    }, getBackgroundInterval(contact.settings.statusUpdateFrequency)))
}

/**
 * 启动时为所有联系人设置角色状态定时器
 */
fun initCharacterStatusTimers() {
    for (contact in Contacts.getContacts()) {
        initCharacterStatusSystem(contact.id)
    }
}

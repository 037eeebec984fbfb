/*
 * Runs per-contact background activity on timers kept in the shared backgroundTimers map, keyed by
 * contact id plus a suffix. The global initializer walks the contact list and skips any contact
 * whose background interaction is off. For the rest it starts the proactive chat cycle, a
 * repeating moments interval and the diary system. The chat cycle runs in two timer stages under
 * one key. The first waits until ten minutes after the user's last sent message, the second waits
 * for a frequency-based interval, then a proactive message is sent and the cycle schedules itself
 * again.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class Chats {
  companion object {
    /**
     * Each of these properties holds the top-level function of the same name, so callers can reach
     * it through the companion; reassigning one changes only what the property refers to.
     */
    var startChatWithPersona = uni.UNI18D705E.startChatWithPersona
    var markAsRead = uni.UNI18D705E.markAsRead
    var getGroupChat = uni.UNI18D705E.getGroupChat
    var createGroupChat = uni.UNI18D705E.createGroupChat

    // 为单个角色设置主动聊天定时器
    fun scheduleProactiveChatForCharacter(con: Contact) {
      // Both stages of the cycle are stored under this one key, so cancelling it here stops
      // whichever stage is still pending.
      val timerKey = "${con.id}_chat"
      
      // 清除现有定时器
      val existingTimer = backgroundTimers.get(timerKey)
      if (existingTimer != null) {
        // The pending timer is cancelled with its entry, so an earlier callback cannot fire after
        // rescheduling.
        clearTimeout(existingTimer)
        backgroundTimers.delete(timerKey)
      }
      
      // 获取当前设置
      val currentBackgroundInteractionEnabled = con.settings?.backgroundInteractionEnabled == true
      val currentBackgroundChatEnabled = con.settings?.backgroundChatEnabled == true
      
      twlog("🔍 [定时器设置] ${con.name}':", ProactiveChatSettingsLog(
        backgroundInteractionEnabled = currentBackgroundInteractionEnabled,
        backgroundChatEnabled = currentBackgroundChatEnabled
      ))

      // 如果开关都开着，才设置定时器
      val shouldSetTimer = currentBackgroundInteractionEnabled && currentBackgroundChatEnabled
      
      if (!shouldSetTimer) {
        twlog("🚫 [定时器设置] ${con.name} 开关未开启，不设置定时器")
        return
      }

      // 检查用户消息记录，决定定时器延迟
      var delay: Number = 0
      val lastUserReply = ChatMessages.getLastMessageBySender(con.id, "sent")
      
      // The delay is measured from the user's most recent sent message; with none, or one with an
      // empty id, no timer is set and any cancelled timer stays cancelled.
      if (lastUserReply != null && lastUserReply.id != "") {
        val timeSinceLastUserReply = Date.now() - lastUserReply.timestamp
        twlog("🕐 [定时器设置] ${con.name}: 距离用户最后回复 ${Math.round(timeSinceLastUserReply / (1000 * 60)).toString(10)} 分钟")
        
        // 只有用户回复超过10分钟（600000ms）后，才开始计时
        if (timeSinceLastUserReply < 600000) {
          // Example: a reply 4 minutes ago gives 240000 ms elapsed and a delay of 600000 - 240000
          // = 360000 ms, six minutes; ten minutes or more leaves the delay at 0.
          delay = 600000 - timeSinceLastUserReply
          twlog("⏰ [定时器设置] ${con.name} 将在${Math.round(delay / (1000 * 60)).toString(10)}分钟后开始主动聊天计时")
        } else {
          twlog("⏰ [定时器设置] ${con.name} 立即开始主动聊天计时")
        }
      } else {
        twlog("🚫 [定时器设置] ${con.name} 没有用户消息记录，不设置定时器")
        return
      }

      // 设置定时器
      backgroundTimers.set(timerKey, setTimeout({
        // 再次检查开关状态（用户可能在延迟期间关闭了开关）
        val currentBackgroundInteractionEnabled2 = con.settings?.backgroundInteractionEnabled == true
        val currentBackgroundChatEnabled2 = con.settings?.backgroundChatEnabled == true
        
        twlog("🔍 [定时器执行检查] ${con.name}:", ProactiveChatCheckLog(
          currentBackgroundInteractionEnabled = currentBackgroundInteractionEnabled2,
          currentBackgroundChatEnabled = currentBackgroundChatEnabled2
        ))
        
        // 开关必须都开才发送
        val shouldExecute = currentBackgroundInteractionEnabled2 && currentBackgroundChatEnabled2
        
        if (shouldExecute) {
          // 获取频率，如果没有设置则使用默认低频率
          val frequency = con.settings?.backgroundChatFrequency ?: "low"
          // A null frequency falls back to "low" through the elvis operator and an empty one
          // through this check, so getBackgroundInterval always receives a non-empty value.
          val intervalTime = getBackgroundInterval(if (frequency == "") "low" else frequency)
          
          twlog("⏰ [定时器执行] ${con.name} 将在${Math.round(intervalTime / (1000 * 60)).toString(10)}分钟后发送主动消息")
          
          // The second stage overwrites the first stage's entry under the same key, so the map
          // holds the timer that is still pending.
          backgroundTimers.set(timerKey, setTimeout({
            // Rescheduling after the send starts a fresh cycle that re-reads the switches, the
            // last sent message and the frequency.
            triggerBackgroundChat(con, false)
            scheduleProactiveChatForCharacter(con) // 递归调用，实现循环
          }, intervalTime))
        } else {
          twlog("🚫 [定时器执行] ${con.name} 开关已关闭，取消主动聊天")
        }
      }, delay))
    }

    var regenerateLastResponse = uni.UNI18D705E.regenerateLastResponse
    var triggerSmartReply = uni.UNI18D705E.triggerSmartReply
    var callChatAPI = uni.UNI18D705E.callChatAPI
    var sendApiMessage = uni.UNI18D705E.sendApiMessage

    /**
    * 初始化全局后台互动系统 - 为所有角色设置定时器
    */
    fun initGlobalBackgroundInteractionSystem() {
      twlog("🚀 启动全局后台互动系统...")
      
      val contacts = Contacts.getContacts()
      // Each contact is handled in its own try block, so an exception for one is logged and the
      // loop goes on to the next.
      contacts.forEach { contact ->
        try {
          // 获取角色的聊天设置
          val chatSettings = ChatSettings.getChatSettings(contact.id)
          val backgroundInteractionEnabled = chatSettings.backgroundInteractionEnabled
          val backgroundChatEnabled = chatSettings.backgroundChatEnabled
          val backgroundMomentsEnabled = chatSettings.backgroundMomentsEnabled
          
          // 检查后台互动总开关
          if (!backgroundInteractionEnabled) {
            twlog("角色 ${contact.name} 的后台互动已禁用，跳过")
            // Skipping here also skips the moments timer and the diary system for this contact.
            return@forEach
          }
          
          // 为角色设置主动聊天定时器
          twlog("为角色 ${contact.name} 设置后台互动定时器")
          
          // 检查后台互动开关和主动聊天开关
          val shouldSetTimer = backgroundInteractionEnabled && backgroundChatEnabled
          
          if (shouldSetTimer) {
            // 检查用户消息记录
            val lastUserMessage = ChatMessages.getLastMessageBySender(contact.id, "sent")
            // This mirrors the scheduler's own check; when it fails the scheduler is not called,
            // so an existing chat timer for the contact is left in place.
            if (lastUserMessage != null && lastUserMessage.id != "") {
              // 设置主动聊天定时器
              scheduleProactiveChatForCharacter(contact)
              twlog("✅ [全局初始化] ${contact.name} 动态主动聊天定时器已设置")
            } else {
              twlog("⏸️ [全局初始化] ${contact.name} 没有用户消息记录，暂不设置主动聊天定时器")
            }
          } else {
            twlog("🚫 [全局初始化] ${contact.name} 主动聊天开关未开启")
          }
          
          // 设置主动发动态定时器
          if (backgroundInteractionEnabled && backgroundMomentsEnabled) {
            val momentsInterval = getBackgroundMomentsInterval(chatSettings.backgroundMomentsFrequency)
            val momentsTimer = setInterval({
              Moments.triggerBackgroundMoments(contact.id, false)
            }, momentsInterval)
            
            // 存储定时器（先停掉之前设置的）
            clearTimeout(backgroundTimers.get("${contact.id}_moments"))
            backgroundTimers["${contact.id}_moments"] = momentsTimer
            
            twlog("${contact.name} 主动发动态定时器已设置，间隔: ${momentsInterval.toString(10)}ms")
          }
          
          // 设置日记系统定时器
          Diaries.initBackgroundDiarySystem(contact.id)
          
        } catch (e: Throwable) {
          console.error("为角色 ${contact.name} 设置后台互动定时器失败:", e)
        }
      }
    }

    var parseAiResponse = uni.UNI18D705E.parseAiResponse
    var sendLocationMessage = uni.UNI18D705E.sendLocationMessage
  }
}

/*
 * Keeps one timer per character. At the configured daily time the timer asks the chat API for a
 * diary built from today's messages and records the reply as a cross-app event.
 * initBackgroundDiarySystem clears any earlier timer stored under "<id>_diary" in backgroundTimers
 * and rechecks both background switches. If both are on, it arms a timeout whose delay comes from
 * delayUntil. When the timeout fires it calls writeDiary and then itself again, so the schedule
 * renews each day until a switch is turned off.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/**
 * 角色的后台日记：开启后台互动和日记时，每天在设定的时间（backgroundDiaryTime，"HH:mm"）请模型以角色口吻
 * 写当天的日记，记入跨应用时间线（appType "diary"）
 */
open class Diaries {
    companion object {
        /**
         * 距离下一个 "HH:mm" 的毫秒数（格式不对时按 22:00）
         */
        fun delayUntil(time: String): Number {
            // Example: "7:05" gives hour 7, minute 5; "abc" gives hour 22 and, with no second
            // part, minute 0; "9" gives 9:00.
            val parts = time.split(":")
            val hour = parts[0].trim().toIntOrNull() ?: 22
            val minute = (if (parts.size > 1) parts[1].trim().toIntOrNull() else null) ?: 0
            val cal = java.util.Calendar.getInstance()
            cal.set(java.util.Calendar.HOUR_OF_DAY, hour)
            cal.set(java.util.Calendar.MINUTE, minute)
            cal.set(java.util.Calendar.SECOND, 0)
            cal.set(java.util.Calendar.MILLISECOND, 0)
            var at = cal.timeInMillis
            // A target at or before now moves to the same time tomorrow. At 23:00 with "22:00",
            // the delay is about 23 hours rather than negative.
            if (at <= Date.now().toLong()) {
                at += 24 * 60 * 60 * 1000
            }
            return at - Date.now().toLong()
        }

        fun initBackgroundDiarySystem(characterId: String) {
            val timerKey = characterId + "_diary"
            // Clearing first keeps at most one pending diary timer per character, even when this
            // is called again after a settings change.
            val existing = backgroundTimers.get(timerKey)
            if (existing != null) {
                clearTimeout(existing)
                backgroundTimers.delete(timerKey)
            }
            val settings = ChatSettings.getChatSettings(characterId)
            // Returning here after the clear is what stops the daily chain once either switch is
            // off.
            if (!settings.backgroundInteractionEnabled || !settings.backgroundDiaryEnabled) {
                return
            }
            // The time setting is read once, now; a later change takes effect only when this
            // function runs again.
            backgroundTimers.set(timerKey, setTimeout(fun() {
                writeDiary(characterId)
                // This runs right after writeDiary has started its request, without waiting for
                // the reply, so a failed diary still schedules the next one.
                initBackgroundDiarySystem(characterId)
            }, delayUntil(settings.backgroundDiaryTime)))
        }

        /**
         * 以今天的聊天为素材请模型写日记，写好后记入时间线
         */
        fun writeDiary(characterId: String) {
            val contact = Contacts.getContact(characterId)
            // 今天零点：下一个零点往前一天
            val start = Date.now().toLong() + delayUntil("00:00").toLong() - 24 * 60 * 60 * 1000
            val today = ChatMessages.getLastMessagesByTimestamp(characterId, start, "")
            val prompt = buildPromptMessages(contact, today, "现在请你以自己的口吻写一篇今天的日记，只输出日记正文。")
            prompt.push(PromptContent("user", "请写今天的日记："))
            Chats.callChatAPI(prompt).then(fun(text: String) {
                recordCrossAppEvent(characterId, "diary", "write_diary", _uO("type" to "diary", "content" to text, "date" to Date().toDateString()), null)
            }, fun(err: Any?) {
                // On failure only a log line is written; no event is recorded and nothing is
                // retried.
                twlog("📔 [日记] 写日记失败:", contact.name, err)
            })
        }
    }
}

/*
 * Tracks a per-character chat streak that is stored through DB. recordInteraction advances,
 * restarts or keeps the day count by comparing local calendar dates. checkAndUpdateFlameStatus
 * moves a neglected flame from alive to dimmed after 23:00, and from dimmed to dead on a later
 * day. Both change the record object in place and save it with DB.insertChatStreakFlame, the same
 * call that stores a new record. Every method catches any Throwable, logs it and returns null
 * instead of throwing.
 */
package uni.UNI18D705E

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals

/**
 * 聊天连续性追踪 - 核心功能
 */
open class ChatStreakFlameManager {
    companion object {
        /**
         * 初始化火苗数据
         * @param characterId 角色ID
         * @returns 初始化后的火苗数据
         */
        var initFlameData = fun(characterId: String): ChatStreakFlame? {
            try {
                // 从数据库获取或创建新的火苗数据
                var flameData = DB.getChatStreakFlame(characterId)
                // A missing record starts as dead with zero days and a lastInteractionTime of 0,
                // which recordInteraction treats as never having chatted.
                if (flameData == null) {
                    flameData = ChatStreakFlame(
                        id = characterId,
                        characterId = characterId,
                        streakDays = 0,
                        lastInteractionTime = 0,
                        flameStatus = "dead",
                        lastStatusChangeTime = Date.now()
                    )
                    // 保存到数据库
                    DB.insertChatStreakFlame(flameData)
                }
                return flameData
            } catch (error: Throwable) {
                console.error("❌ 初始化火苗数据失败:", error)
                return null
            }
        }
        /**
         * 获取火苗数据
         * @param characterId 角色ID
         * @returns 火苗数据，如果不存在则返回null
         */
        var getFlameData = fun(characterId: String): ChatStreakFlame? {
            try {
                // 从数据库获取火苗数据
                return DB.getChatStreakFlame(characterId)
            } catch (error: Throwable) {
                console.error("❌ 获取火苗数据失败:", error)
                return null
            }
        }
        /**
         * 记录角色互动
         * @param characterId 角色ID
         * @returns 更新后的火苗数据
         */
        var recordInteraction = fun(characterId: String): ChatStreakFlame? {
            try {
                twlog("🔥 [recordInteraction] 开始记录互动，角色ID:", characterId)
                
                // 获取当前火苗数据
                var flameData = getFlameData(characterId)
                if (flameData == null) {
                    twlog("🔥 [recordInteraction] 未找到火苗数据，初始化新数据")
                    // If initFlameData returned null, the !! throws and the outer catch returns
                    // null, so callers never receive a half-built record.
                    flameData = initFlameData(characterId)!!
                } else {
                    twlog("🔥 [recordInteraction] 当前火苗数据:", flameData)
                }
                
                // 使用自然日（00:00为界）判断是否连续
                val today = Date()
                // toDateString uses the local time zone, so the day boundary is local midnight and
                // the time of day is dropped.
                val todayStr = today.toDateString()
                // A value of 0 maps to an empty string, which never equals a real date string and
                // so selects the first-interaction branch below.
                val lastInteractionStr = if (flameData.lastInteractionTime > 0) {
                    Date(flameData.lastInteractionTime).toDateString()
                } else {
                    ""
                }
                
                val dates = object : UTSJSONObject() {
                    var today = todayStr
                    var lastDate = lastInteractionStr
                }
                twlog("🔥 [recordInteraction] 日期比较:", dates)
                
                // A second chat on the same day only refreshes lastInteractionTime. streakDays,
                // flameStatus and lastStatusChangeTime stay untouched, and the method returns
                // early after saving.
                if (todayStr == lastInteractionStr) {
                    // 今天已经互动过，只更新时间戳
                    twlog("🔥 [recordInteraction] 同一天内的互动，只更新时间戳")
                    flameData.lastInteractionTime = Date.now()
                    DB.insertChatStreakFlame(flameData)
                    return flameData
                } else {
                    // 不是同一天
                    if (lastInteractionStr != "") {
                        // 计算日期差
                        val lastDate = Date.parse(lastInteractionStr)
                        val todayDate = Date.parse(todayStr)
                        // Parsing the date strings gives local midnights, so the hours drop out. A
                        // last chat at 23:50 and a chat today at 00:10 give 86,400,000 ms /
                        // 86,400,000 = 1.
                        val daysDiff = Math.floor((todayDate - lastDate) / (1000 * 60 * 60 * 24))
                        
                        twlog("🔥 [recordInteraction] 日期差:", daysDiff, "天")
                        
                        // Exactly one day apart extends the streak, while two or more days restart
                        // it at 1; a gap of 3 means 2 missed days. A daysDiff of 0 or less leaves
                        // streakDays and flameStatus as they were.
                        if (numberEquals(daysDiff, 1)) {
                            // 连续的一天
                            val oldStreakDays = flameData.streakDays
                            flameData.streakDays = oldStreakDays + 1
                            flameData.flameStatus = "alive"
                            twlog("🔥 [recordInteraction] 连续的一天，天数从", oldStreakDays, "增加到", flameData.streakDays)
                        } else if (daysDiff > 1) {
                            // 中断了几天
                            twlog("🔥 [recordInteraction] 中断了", daysDiff - 1, "天，火苗重新开始")
                            flameData.streakDays = 1
                            flameData.flameStatus = "alive"
                        }
                    } else {
                        // 第一次互动
                        twlog("🔥 [recordInteraction] 第一次互动，初始化为1天")
                        flameData.streakDays = 1
                        flameData.flameStatus = "alive"
                    }
                    // Each path that is not a same-day chat stamps both times with the same now.
                    // This marks the status as changed today, which keeps
                    // checkAndUpdateFlameStatus from dimming this flame tonight.
                    val now = Date.now()
                    flameData.lastInteractionTime = now
                    flameData.lastStatusChangeTime = now
                }
                
                twlog("🔥 [recordInteraction] 更新后的火苗数据:", flameData)
                
                // 保存到数据库
                DB.insertChatStreakFlame(flameData)
                twlog("🔥 [recordInteraction] 火苗数据已保存到数据库和缓存")
                
                return flameData
            } catch (error: Throwable) {
                console.error("❌ [recordInteraction] 记录互动失败:", error)
                return null
            }
        }
        /**
         * 检查并更新火苗状态
         * @param characterId 角色ID
         * @returns 更新后的火苗数据
         */
        var checkAndUpdateFlameStatus = fun(characterId: String): ChatStreakFlame? {
            // When no record exists, this returns null without creating one, unlike
            // recordInteraction.
            try {
                // 获取当前火苗数据
                val flameData = getFlameData(characterId) ?: return null
                
                // 获取当前时间
                val now = Date()
                // Status changes only when this method runs. If it is not called between 23:00 and
                // midnight, an alive flame that missed a day stays alive until recordInteraction
                // restarts the streak.
                val currentHour = now.getHours()
                val lastStatusChangeTime = Date(flameData.lastStatusChangeTime)
                
                // 检查是否需要更新状态
                val today = now.toDateString()
                val lastStatusChangeDate = lastStatusChangeTime.toDateString()
                
                // 23:00 之后，当天状态未变更过的 alive 火苗若今天还没有对话记录，变成 dimmed 状态
                if (currentHour >= 23 && today != lastStatusChangeDate) {
                    // Dimming requires all of these: hour 23 or later, no status change yet today,
                    // status alive, and no interaction today. A dead or already dimmed flame is
                    // left alone here.
                    if (flameData.flameStatus == "alive") {
                        // 检查今天是否有对话记录
                        val todayInteracted = if (flameData.lastInteractionTime > 0) {
                            Date(flameData.lastInteractionTime).toDateString() == today
                        } else {
                            false
                        }
                        
                        if (todayInteracted) {
                            // 今天已有对话记录，不变成 dimmed
                            return flameData
                        }
                        
                        flameData.flameStatus = "dimmed"
                        flameData.lastStatusChangeTime = Date.now()
                        
                        // 保存到数据库
                        DB.insertChatStreakFlame(flameData)
                    }
                }
                
                // 已跨天且火苗为 dimmed 状态时，变成 dead 状态，清零天数
                if (today != Date(flameData.lastStatusChangeTime).toDateString()) {
                    // The date is read again from the field rather than from the earlier
                    // lastStatusChangeTime value. A flame dimmed moments ago therefore carries
                    // today's date and cannot die in the same call. A dimmed flame checked on any
                    // later day, at any hour, turns dead and loses its streak.
                    if (flameData.flameStatus == "dimmed") {
                        flameData.flameStatus = "dead"
                        flameData.streakDays = 0
                        flameData.lastStatusChangeTime = Date.now()
                        
                        // 保存到数据库
                        DB.insertChatStreakFlame(flameData)
                    }
                }
                
                return flameData
            } catch (error: Throwable) {
                console.error("❌ 检查和更新火苗状态失败:", error)
                return null
            }
        }
    }
}

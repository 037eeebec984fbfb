/*
 * Holds one chat streak record per character: a day count, the last interaction and last status
 * change timestamps, and a status string. __v_create returns a ChatStreakFlameReactiveObject that
 * wraps this instance with the given flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 火苗数据模型，用于聊天连续性追踪
 */
open class ChatStreakFlame (
    @JsonNotNull
    open var id: String,                  // 唯一ID
    @JsonNotNull
    open var characterId: String,         // 角色ID
    @JsonNotNull
    open var streakDays: Number,          // 连续聊天天数
    @JsonNotNull
    open var lastInteractionTime: Number, // 上次对话时间戳
    @JsonNotNull
    open var flameStatus: String,         // 火苗状态: "alive", "dimmed", "dead"
    @JsonNotNull
    open var lastStatusChangeTime: Number, // 上次状态变更时间戳
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatStreakFlameReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * A post record holding its author, content, place, mentioned user IDs, time and visibility
 * settings. It extends UTSReactiveObject so the framework can ask it for a reactive wrapper
 * through __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Moment (
    // 动态的唯一数字ID
    @JsonNotNull
    open var id: Number,
    // 作者的id
    @JsonNotNull
    open var authorId: String,
    // 作者的昵称
    @JsonNotNull
    open var nickname: String,
    // 作者的头像URL
    @JsonNotNull
    open var avatar: String,
    // 动态的文本内容
    @JsonNotNull
    open var text: String,
    // 动态的图片URL数组
    @JsonNotNull
    open var images: UTSArray<String>,
    // 动态的地点
    @JsonNotNull
    open var location: String,
    // 动态中提及的用户ID数组
    @JsonNotNull
    open var mentions: UTSArray<String>,
    // 动态的发布时间戳
    @JsonNotNull
    open var timestamp: Number,
    // 动态的可见性
    @JsonNotNull
    open var visibility: String,
    // 可见的分组ID
    @JsonNotNull
    open var visibleGroups: UTSArray<String>
): UTSReactiveObject() {
    /**
     * Builds a MomentReactiveObject around this very instance and passes the readonly, shallow and
     * skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

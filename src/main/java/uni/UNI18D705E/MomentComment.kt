/*
 * A comment record tied to a post by its numeric momentId, with author details, text, time and a
 * replyTo string. Like Moment, it gives out a reactive wrapper through __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MomentComment (
    // 评论的唯一字符串ID
    @JsonNotNull
    open var id: String,
    // 评论所属动态的数字ID
    @JsonNotNull
    open var momentId: Number,
    // 评论发布者的ID
    @JsonNotNull
    open var authorId: String,
    // 评论发布者的昵称
    @JsonNotNull
    open var nickname: String,
    // 评论发布者的头像URL
    @JsonNotNull
    open var avatar: String,
    // 评论的文本内容
    @JsonNotNull
    open var text: String,
    // 评论的发布时间戳
    @JsonNotNull
    open var timestamp: Number,
    // 回复的id
    @JsonNotNull
    open var replyTo: String
) : UTSReactiveObject() {
    /**
     * Returns a MomentCommentReactiveObject over this instance, so reads and writes made through
     * that wrapper land on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentCommentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

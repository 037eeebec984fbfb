/*
 * Bundles a Moment with its likes, mentions and comments. Moment keeps mentions as bare ID
 * strings, while this bundle holds them as IdNameData entries. It is reactive through __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MomentData__1 (
    // moment
    @JsonNotNull
    open var moment: Moment,
    // moment的点赞
    @JsonNotNull
    open var likes: UTSArray<IdNameData>,
    // moment中的提及信息
    @JsonNotNull
    open var mentions: UTSArray<IdNameData>,
    // 该moment中的所有的评论
    @JsonNotNull
    open var comments: UTSArray<MomentComment>
) : UTSReactiveObject() {
    /**
     * Wraps this instance with the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

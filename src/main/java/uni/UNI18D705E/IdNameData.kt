/*
 * Reactive holder for one person's id and display name.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 朋友圈里的一个名字（点赞人、被提到的角色）：id 与显示的名字
 */
open class IdNameData (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    /**
     * __v_create wraps this same instance in IdNameDataReactiveObject and passes the readonly,
     * shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IdNameDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

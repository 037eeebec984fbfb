/*
 * Reactive holder for one group's id and name.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 发动态时可选的可见分组：分组 id 与名称
 */
open class GroupItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    /**
     * __v_create wraps this same instance in GroupItemReactiveObject and passes the readonly,
     * shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GroupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

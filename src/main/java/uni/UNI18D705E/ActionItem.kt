/*
 * Plain object of four non-null strings: an id, a name, an icon name and a code. __v_create wraps
 * this same instance in an ActionItemReactiveObject, so changes made through the wrapper land
 * here.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ActionItem : UTSReactiveObject {
    constructor(id: String, name: String, iconName: String, code: String) : super() {
        this.id = id
        this.name = name
        this.iconName = iconName
        this.code = code
    }
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var iconName: String
    @JsonNotNull
    open var code: String

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

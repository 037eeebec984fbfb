/*
 * Holds one selectable entry (id, name, avatar URL, selected flag); its reactive view is an
 * AtItemReactiveObject wrapping this very instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AtItem: UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var avatarUrl: String
    @JsonNotNull
    open var selected: Boolean
    constructor(id: String, name: String, avatarUrl: String, selected: Boolean = false) {
        this.id = id
        this.name = name
        this.avatarUrl = avatarUrl
        this.selected = selected
    }
    /**
     * Passes this instance as the raw target, so writes made through the wrapper land on this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AtItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

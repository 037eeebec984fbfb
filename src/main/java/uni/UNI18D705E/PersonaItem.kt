/*
 * A three-field persona summary (id, name, avatarUrl) that can be wrapped reactively.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PersonaItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var avatarUrl: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself in a PersonaItemReactiveObject with the caller's flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonaItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}

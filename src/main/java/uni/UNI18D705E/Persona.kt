/*
 * Holds one persona as ten @JsonNotNull fields, where only isDefault has a default (false), and
 * lets the reactive layer wrap it through __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Persona (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var voiceId: String,
    @JsonNotNull
    open var voiceSpeed: Number,
    @JsonNotNull
    open var voiceSetting: String,
    @JsonNotNull
    open var isDefault: Boolean = false,
    @JsonNotNull
    open var createdAt: Number,
    @JsonNotNull
    open var updatedAt: Number
) : UTSReactiveObject() {
    /**
     * Returns a PersonaReactiveObject around this very instance, not a copy, so writes the wrapper
     * allows land in this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PersonaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}

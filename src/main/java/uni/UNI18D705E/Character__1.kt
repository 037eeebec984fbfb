/*
 * Carries eleven fields, each required to be non-null in JSON, and through __v_create can be
 * wrapped in a reactive object.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 联系人中保存的角色副本（字段与 Character 相同）
 */
open class Character__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var bio: String,
    @JsonNotNull
    open var greetings: UTSArray<Greeting>,
    @JsonNotNull
    open var voiceId: String,
    @JsonNotNull
    open var voiceSpeed: Number,
    @JsonNotNull
    open var languageBoost: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var color: String,
    @JsonNotNull
    open var groupId: String,
    @JsonNotNull
    open var lastMomentTime: Number
) : UTSReactiveObject() {
    /**
     * Makes this instance the raw object of a new Character__1ReactiveObject with the given flags;
     * each call builds a fresh wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Character__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

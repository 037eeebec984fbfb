/*
 * Holds a per-chat user status record, with an enabled flag, status text, custom content and
 * timestamp, that Vue reactivity can wrap.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserStatus (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var chatId: String,
    @JsonNotNull
    open var enabled: Boolean = false,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var customContent: String,
    @JsonNotNull
    open var timestamp: Number,
) : UTSReactiveObject() {
 /**
  * Builds the reactive wrapper, whose accessors read and write through to this instance as its raw
  * object.
  */
 override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
  return UserStatusReactiveObject(this as UserStatus, __v_isReadonly, __v_isShallow, __v_skip)
 }
}

/*
 * A reactive group chat record whose members are a UTSArray of GroupMemberCharacter rather than
 * one String. __v_create wraps this instance in a GroupChatGroupReactiveObject with the given
 * readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class GroupChatGroup(@JsonNotNull
open var id: String, @JsonNotNull
open var name: String, @JsonNotNull
open var description: String, @JsonNotNull
open var members: UTSArray<GroupMemberCharacter>, @JsonNotNull
open var createdAt: Number, @JsonNotNull
open var updatedAt: Number): UTSReactiveObject() {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GroupChatGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

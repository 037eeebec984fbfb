/*
 * Holds a character's id, name, bio, avatar URL and group id, all marked non-null for JSON, as a
 * reactive object. __v_create wraps this instance in a GroupCharaReactiveObject with the given
 * flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GroupChara(@JsonNotNull
open var id: String, @JsonNotNull
open var name: String, @JsonNotNull
open var bio: String, @JsonNotNull
open var avatarUrl: String, @JsonNotNull
open var groupId: String): UTSReactiveObject() {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GroupCharaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

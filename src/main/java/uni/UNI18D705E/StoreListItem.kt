/*
 * Holds an enable flag (default false), id, name, scheme and priority; __v_create wraps the
 * instance itself in a StoreListItemReactiveObject carrying the given readonly, shallow and skip
 * flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StoreListItem(@JsonNotNull open var enable: Boolean = false, @JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var scheme: String, @JsonNotNull open var priority: Number): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StoreListItemReactiveObject(
            this,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }
}

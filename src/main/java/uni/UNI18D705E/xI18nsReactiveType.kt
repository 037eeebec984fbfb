/*
 * Reactive holder for a single local string; __v_create wraps this very instance as the raw target
 * of an xI18nsReactiveTypeReactiveObject, so writes through that wrapper land here.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * reactive
 */
open class xI18nsReactiveType(local: String) : UTSReactiveObject() {
    @JsonNotNull
    open var local: String = local
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xI18nsReactiveTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}

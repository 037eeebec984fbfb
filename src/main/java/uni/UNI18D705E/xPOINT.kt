/*
 * Holds x and y numbers. __v_create wraps this very instance in an xPOINTReactiveObject with the
 * given readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class xPOINT (
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xPOINTReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * Holds a box's width, height, top and left as a reactive object; __v_create hands reactive
 * wrapping to xSIZEReactiveObject along with the readonly, shallow and skip flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class xSIZE (
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var top: Number,
    @JsonNotNull
    open var left: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xSIZEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

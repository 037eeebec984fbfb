/*
 * Reactive record of an image's width, height, top and left numbers and its src string, all marked
 * @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class xImageInfo(width: Number, height: Number, top: Number, left: Number, src: String) : UTSReactiveObject() {
    /**
     * width
     */
    @JsonNotNull
    open var width: Number = width
    @JsonNotNull
    open var height: Number = height
    @JsonNotNull
    open var top: Number = top
    @JsonNotNull
    open var left: Number = left
    @JsonNotNull
    open var src: String = src
    /**
     * Wraps this very instance as the raw target of an xImageInfoReactiveObject, passing on the
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xImageInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}

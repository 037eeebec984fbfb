/*
 * Holds width, height and top numbers as reactive data; __v_create wraps this instance in a
 * BoundsReactiveObject so that field access passes through the reactive runtime.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Bounds: UTSReactiveObject {
    @JsonNotNull
    open var width: Number
    @JsonNotNull
    open var height: Number
    @JsonNotNull
    open var top: Number
    constructor(width: Number, height: Number, top: Number) {
        this.width = width
        this.height = height
        this.top = top
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BoundsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

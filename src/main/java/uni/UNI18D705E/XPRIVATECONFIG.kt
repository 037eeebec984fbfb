/*
 * Holds page-level state as a reactive object: the scroll offset, four window dimensions, a
 * string-keyed map of page styles, a ready flag and the load options. Reactive access goes through
 * __v_create, which wraps this instance in XPRIVATECONFIGReactiveObject.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

open class XPRIVATECONFIG (
    @JsonNotNull
    open var scrollTop: Number,
    @JsonNotNull
    open var windowInnerWidth: Number,
    @JsonNotNull
    open var windowInnerHeight: Number,
    @JsonNotNull
    open var windowWidth: Number,
    @JsonNotNull
    open var windowHeight: Number,
    @JsonNotNull
    open var pageStyle: Map<String, xPageStyle>,
    @JsonNotNull
    open var pageReady: Boolean = false,
    @JsonNotNull
    open var onLoadOpts: UTSJSONObject
) : UTSReactiveObject() {

    /**
     * The wrapper keeps this instance as its raw target, so writes made through it land on this
     * object's fields. The three flags pass through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XPRIVATECONFIGReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}

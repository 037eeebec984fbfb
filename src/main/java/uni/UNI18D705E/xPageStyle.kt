/*
 * Page style record with four required string fields, each marked @JsonNotNull. Reactive access
 * goes through a wrapper created by __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class xPageStyle(path: String, backgroundColorContent: String, navigationBarBackgroundColor: String, navigationBarTextStyle: String) : UTSReactiveObject() {
    @JsonNotNull
    open var path: String = path
    @JsonNotNull
    open var backgroundColorContent: String = backgroundColorContent
    @JsonNotNull
    open var navigationBarBackgroundColor: String = navigationBarBackgroundColor
    @JsonNotNull
    open var navigationBarTextStyle: String = navigationBarTextStyle
    /**
     * Wraps this instance in xPageStyleReactiveObject with the three flags the caller gives.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xPageStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

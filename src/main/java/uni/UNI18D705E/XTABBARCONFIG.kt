package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * State shared by the custom tab bar: the active tab, the bar's height and its items.
 */
open class XTABBARCONFIG (
    @JsonNotNull
    open var tabbarActiveIndex: Number,
    @JsonNotNull
    open var tabbarHeight: Number,
    @JsonNotNull
    open var list: UTSArray<TABBAR_ITEM_INFO>
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a new one, so the wrapper and this object share one state.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XTABBARCONFIGReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

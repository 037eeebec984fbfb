package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * One item of the tw-tabbar. Every field is optional; pages give at least the title and icon.
 */
open class TABBAR_ITEM_INFO (
    open var title: String? = null,
    open var icon: String? = null,
    open var selectedIcon: String? = null,
    open var disabled: Boolean? = null,
    open var color: String? = null,
    open var selectedColor: String? = null,
    open var openType: String? = null,
    open var url: String? = null,
    open var dotType: String? = null,
    open var dotLabel: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this item for the reactivity system. Every field defaults to null, so
     * TABBAR_ITEM_INFO() with no arguments is valid.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TABBAR_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

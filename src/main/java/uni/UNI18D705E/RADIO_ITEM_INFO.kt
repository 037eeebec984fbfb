/*
 * Holds a radio item's id and three untyped values, nowvalue, value and unvalue, as a reactive
 * object.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RADIO_ITEM_INFO(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var nowvalue: Any,
    @JsonNotNull
    open var value: Any,
    @JsonNotNull
    open var unvalue: Any
) : UTSReactiveObject() {
    /**
     * Supplies the reactive wrapper for this instance, carrying the requested readonly, shallow
     * and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RADIO_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * Reactive checkbox entry keyed by id that holds three untyped values named nowvalue, value and
 * unvalue. __v_create wraps this instance in CHECKBOX_ITEM_INFOReactiveObject.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CHECKBOX_ITEM_INFO: UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var nowvalue: Any
    @JsonNotNull
    open var value: Any
    @JsonNotNull
    open var unvalue: Any
    constructor(id: String, nowvalue: Any, value: Any, unvalue: Any) {
        this.id = id
        this.nowvalue = nowvalue
        this.value = value
        this.unvalue = unvalue
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CHECKBOX_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

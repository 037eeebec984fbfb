package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Rule Object in Form
 * @description
 * @typedef FORM_RULE
 * @property {String} type 
 * @property {Function} valid 
 * @property {String} errorMessage 
 * @property {Number} max 
 * @property {Number} min 
 */
open class FORM_RULE: UTSReactiveObject {
    /**
     * Every argument is optional and defaults to null, so a rule can be built with any subset of
     * its fields.
     */
    constructor(type: String? = null, valid: ((value: Any) -> Boolean)? = null, errorMessage: String? = null, max: Number? = null, min: Number? = null, trigger: String? = null) {
        this.type = type
        this.valid = valid
        this.errorMessage = errorMessage
        this.max = max
        this.min = min
        this.trigger = trigger
    }
    
    /**
     * The reactive wrapper keeps this instance as its raw object, and writes made through the
     * wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FORM_RULEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open var type: String? = null
    open var valid: ((value: Any) -> Boolean)? = null
    open var errorMessage: String? = null
    open var max: Number? = null
    open var min: Number? = null
    open var trigger: String? = null
}

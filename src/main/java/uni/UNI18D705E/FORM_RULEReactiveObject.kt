/*
 * Reactive proxy for a FORM_RULE that follows the same pattern as the other wrappers. Reads of
 * type, errorMessage, max, min and trigger go through _tRG on the raw rule. Writes to those fields
 * are gated by __v_canSet, applied to __v_raw and then reported through _tRS with the old and new
 * value. The flags chosen at construction or by __v_clone decide how _tRG treats each read. The
 * valid function is not overridden here, so it has no proxy behaviour.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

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
class FORM_RULEReactiveObject: FORM_RULE, IUTSReactive<FORM_RULE> {
    override var __v_raw: FORM_RULE
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a second wrapper over the same raw rule, so edits made through either wrapper land
     * on one shared object.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FORM_RULEReactiveObject {
        return FORM_RULEReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The super call stores the raw rule's fields in this object. Because valid has no override
     * below, reading or assigning valid here uses that stored copy and does not go through _tRG or
     * _tRS.
     */
    constructor(__v_raw: FORM_RULE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(type = __v_raw.type, valid = __v_raw.valid, errorMessage = __v_raw.errorMessage, max = __v_raw.max, min = __v_raw.min, trigger = __v_raw.trigger) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override open var type: String?
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write is dropped silently, so the raw rule keeps its old value.
            if (!__v_canSet("type")) {
                return
            }
            // The previous value is kept so _tRS can compare it with the new one.
            val _old_value_type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", _old_value_type, value)
        }
    override open var errorMessage: String?
        get() = _tRG(__v_raw, "errorMessage", __v_raw.errorMessage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("errorMessage")) {
                return
            }
            val _old_value_errorMessage = __v_raw.errorMessage
            __v_raw.errorMessage = value
            _tRS(__v_raw, "errorMessage", _old_value_errorMessage, value)
        }
    /**
     * max and min are nullable, so a rule may leave either bound unset.
     */
    override open var max: Number?
        get() = _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("max")) {
                return
            }
            val _old_value_max = __v_raw.max
            __v_raw.max = value
            _tRS(__v_raw, "max", _old_value_max, value)
        }
    override open var min: Number?
        get() = _tRG(__v_raw, "min", __v_raw.min, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("min")) {
                return
            }
            val _old_value_min = __v_raw.min
            __v_raw.min = value
            _tRS(__v_raw, "min", _old_value_min, value)
        }
    override open var trigger: String?
        get() = _tRG(__v_raw, "trigger", __v_raw.trigger, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("trigger")) {
                return
            }
            val _old_value_trigger = __v_raw.trigger
            __v_raw.trigger = value
            _tRS(__v_raw, "trigger", _old_value_trigger, value)
        }
}

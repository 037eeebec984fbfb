/*
 * Wraps a FORM_ITEM so that property access goes through the reactive helpers. Each getter passes
 * the raw item, the property name, its current raw value and the readonly and shallow flags to
 * _tRG. Each setter first asks __v_canSet, then writes to __v_raw and hands the old and new value
 * to _tRS. The overridden accessors read and write __v_raw, so every wrapper over one item shares
 * that item's state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * @description form item 
 */
class FORM_ITEMReactiveObject: FORM_ITEM, IUTSReactive<FORM_ITEM> {
    override var __v_raw: FORM_ITEM
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone keeps the same __v_raw and changes only the flags, so a readonly or shallow view
     * still sees and reports changes made through any other wrapper of that item.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FORM_ITEMReactiveObject {
        return FORM_ITEMReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: FORM_ITEM, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, ele = __v_raw.ele, top = __v_raw.top, name = __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override open var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter returns without a change or a notification.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is taken before overwriting so that _tRS can receive both values.
            val _old_value_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_value_id, value)
        }
    override open var ele: GenUniModulesTmxUiComponentsXFormItemXFormItem
        get() = _tRG(__v_raw, "ele", __v_raw.ele, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("ele")) {
                return
            }
            val _old_value_ele = __v_raw.ele
            __v_raw.ele = value
            _tRS(__v_raw, "ele", _old_value_ele, value)
        }
    override open var top: Number
        get() = _tRG(__v_raw, "top", __v_raw.top, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("top")) {
                return
            }
            val _old_value_top = __v_raw.top
            __v_raw.top = value
            _tRS(__v_raw, "top", _old_value_top, value)
        }
    override open var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val _old_value_name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _old_value_name, value)
        }
}

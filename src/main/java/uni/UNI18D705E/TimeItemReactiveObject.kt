/*
 * Reactive proxy for TimeItem: the id and time accessors read through _tRG and write to the raw
 * object, checking __v_canSet first and passing old and new values to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
internal class TimeItemReactiveObject: TimeItem, IUTSReactive<TimeItem> {
    override var __v_raw: TimeItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    @Suppress("USELESS_CAST")
    constructor(__v_raw: TimeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.time) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Each clone wraps the same raw TimeItem, so wrappers with different flags share one state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TimeItemReactiveObject {
        return TimeItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            // Capturing the old id before the write lets _tRS receive both values, for example old
            // 3 and new 5.
            val _v = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", _v, value);
        }
    override var time: String
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("time")) {
                return;
            }
            val _v = __v_raw.time;
            __v_raw.time = value;
            _tRS(__v_raw, "time", _v, value);
        }
}

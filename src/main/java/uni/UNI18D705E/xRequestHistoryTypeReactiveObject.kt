/*
 * Wraps an xRequestHistoryType so that reads and writes of its seven fields pass through the
 * uni-app reactive helpers. Every getter hands _tRG the raw object, the key, the raw field value
 * and the readonly and shallow flags, and returns what _tRG gives back. Every setter checks
 * __v_canSet first, then saves the old value, writes the new one into the raw object and passes
 * both to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets copies of the raw fields. Each property below is overridden to
 * read and write __v_raw instead, so those copies are not what callers see.
 */
class xRequestHistoryTypeReactiveObject(
    __v_raw: xRequestHistoryType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : xRequestHistoryType(__v_raw.id, __v_raw.loading, __v_raw.loaded, __v_raw.status, __v_raw.time, __v_raw.api, __v_raw.result), IUTSReactive<xRequestHistoryType> {
    override var __v_raw: xRequestHistoryType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone shares the same __v_raw, so a write through either wrapper reaches one underlying
     * object. Only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xRequestHistoryTypeReactiveObject {
        return xRequestHistoryTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error and the raw
            // field stays unchanged.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both the previous and the
            // new value of this key.
            val _v = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _v, value)
        }
    override var loading: Boolean
        get() {
            return _tRG(__v_raw, "loading", __v_raw.loading, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("loading")) {
                return
            }
            val _v = __v_raw.loading
            __v_raw.loading = value
            _tRS(__v_raw, "loading", _v, value)
        }
    override var loaded: Boolean
        get() {
            return _tRG(__v_raw, "loaded", __v_raw.loaded, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("loaded")) {
                return
            }
            val _v = __v_raw.loaded
            __v_raw.loaded = value
            _tRS(__v_raw, "loaded", _v, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val _v = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", _v, value)
        }
    override var time: Number
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val _v = __v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", _v, value)
        }
    override var api: String
        get() {
            return _tRG(__v_raw, "api", __v_raw.api, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("api")) {
                return
            }
            val _v = __v_raw.api
            __v_raw.api = value
            _tRS(__v_raw, "api", _v, value)
        }
    /**
     * result is typed Any, so any value may be stored, and it still goes through _tRG and _tRS
     * like the other fields.
     */
    override var result: Any
        get() {
            return _tRG(__v_raw, "result", __v_raw.result, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("result")) {
                return
            }
            val _v = __v_raw.result
            __v_raw.result = value
            _tRS(__v_raw, "result", _v, value)
        }
}

/*
 * Reactive view over the shared request settings. All eight properties forward to __v_raw, and
 * reads pass through _tRG with the readonly and shallow flags. Every write runs the same three
 * steps: a __v_canSet check, assignment on the raw object, then _tRS with the previous and new
 * values. Because the state lives in __v_raw, every view of one settings object, clones included,
 * sees the same host, header, toggles and history.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(
    __v_raw: X_REQUEST_PRIVATE_CALL_FUN_TYPE,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : X_REQUEST_PRIVATE_CALL_FUN_TYPE(__v_raw.history, __v_raw.authPass, __v_raw.hostUrl, __v_raw.header, __v_raw.dev, __v_raw.showLoadToast, __v_raw.showSuccessToast, __v_raw.showErrorToast), IUTSReactive<X_REQUEST_PRIVATE_CALL_FUN_TYPE> {
    /**
     * Target of every getter and setter; it is a var, so assigning another raw object redirects
     * all eight properties at once.
     */
    override var __v_raw: X_REQUEST_PRIVATE_CALL_FUN_TYPE = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a view on this.__v_raw, not on this wrapper, so chained clones never nest and only
     * the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject {
        return X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Appending an entry to the existing history array bypasses this setter; only assigning a new
     * array is checked and reported.
     */
    override var history: UTSArray<xRequestHistoryType>
        get() {
            return _tRG(__v_raw, "history", __v_raw.history, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses a key, the setter returns before touching the raw object, so
            // the value stays and _tRS is not called.
            if (!__v_canSet("history")) {
                return
            }
            // The old value is captured first; after the next assignment __v_raw.history already
            // holds the new array, and the old one could no longer be passed to _tRS.
            val _v = __v_raw.history
            __v_raw.history = value
            _tRS(__v_raw, "history", _v, value)
        }
    override var authPass: Boolean
        get() {
            return _tRG(__v_raw, "authPass", __v_raw.authPass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authPass")) {
                return
            }
            val _v = __v_raw.authPass
            __v_raw.authPass = value
            _tRS(__v_raw, "authPass", _v, value)
        }
    override var hostUrl: String
        get() {
            return _tRG(__v_raw, "hostUrl", __v_raw.hostUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hostUrl")) {
                return
            }
            val _v = __v_raw.hostUrl
            __v_raw.hostUrl = value
            _tRS(__v_raw, "hostUrl", _v, value)
        }
    /**
     * Nullable as in the data class: null is a valid value here, stored in the raw object and
     * passed to _tRS like any other.
     */
    override var header: UTSJSONObject?
        get() {
            return _tRG(__v_raw, "header", __v_raw.header, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("header")) {
                return
            }
            val _v = __v_raw.header
            __v_raw.header = value
            _tRS(__v_raw, "header", _v, value)
        }
    /**
     * The Boolean setters behave the same way; writing the value already held still assigns it and
     * calls _tRS, because the setter does not compare old and new.
     */
    override var dev: Boolean
        get() {
            return _tRG(__v_raw, "dev", __v_raw.dev, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dev")) {
                return
            }
            val _v = __v_raw.dev
            __v_raw.dev = value
            _tRS(__v_raw, "dev", _v, value)
        }
    override var showLoadToast: Boolean
        get() {
            return _tRG(__v_raw, "showLoadToast", __v_raw.showLoadToast, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showLoadToast")) {
                return
            }
            val _v = __v_raw.showLoadToast
            __v_raw.showLoadToast = value
            _tRS(__v_raw, "showLoadToast", _v, value)
        }
    override var showSuccessToast: Boolean
        get() {
            return _tRG(__v_raw, "showSuccessToast", __v_raw.showSuccessToast, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showSuccessToast")) {
                return
            }
            val _v = __v_raw.showSuccessToast
            __v_raw.showSuccessToast = value
            _tRS(__v_raw, "showSuccessToast", _v, value)
        }
    override var showErrorToast: Boolean
        get() {
            return _tRG(__v_raw, "showErrorToast", __v_raw.showErrorToast, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showErrorToast")) {
                return
            }
            val _v = __v_raw.showErrorToast
            __v_raw.showErrorToast = value
            _tRS(__v_raw, "showErrorToast", _v, value)
        }
}

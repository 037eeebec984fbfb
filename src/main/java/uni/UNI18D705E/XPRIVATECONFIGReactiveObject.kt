/*
 * Wraps an XPRIVATECONFIG so that every property read and write passes through the uni-app
 * reactivity hooks, while the data itself stays in the raw object. Each getter hands _tRG the raw
 * object, the property name, the current value and the readonly and shallow flags, and returns
 * what _tRG gives back. Each setter first asks __v_canSet, then stores the new value on the raw
 * object and reports the key with its old and new values to _tRS. Because all accessors go through
 * __v_raw, the wrapper and its raw object always show the same data.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class XPRIVATECONFIGReactiveObject(
    __v_raw: XPRIVATECONFIG,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : XPRIVATECONFIG(__v_raw.scrollTop, __v_raw.windowInnerWidth, __v_raw.windowInnerHeight, __v_raw.windowWidth, __v_raw.windowHeight, __v_raw.pageStyle, __v_raw.pageReady, __v_raw.onLoadOpts), IUTSReactive<XPRIVATECONFIG> {
    /**
     * These flags are passed to _tRG by every getter. __v_skip is stored and copied by __v_clone
     * but not read anywhere in this class.
     */
    override var __v_isReadonly: Boolean = false;
    override var __v_isShallow: Boolean = false;
    /**
     * Holds the wrapped object, which all eight data properties read from and write to.
     */
    override var __v_raw: XPRIVATECONFIG;
    override var __v_skip: Boolean = false;
    /**
     * Builds a second wrapper over the same raw object with different flags, so a change made
     * through either wrapper is seen by the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XPRIVATECONFIGReactiveObject {
        return XPRIVATECONFIGReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var scrollTop: Number
        get() {
            // The string must match the field name, because it is the key handed to the reactivity
            // hooks.
            return _tRG(__v_raw, "scrollTop", __v_raw.scrollTop, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently with no error, and the
            // raw value stays unchanged.
            if (!__v_canSet("scrollTop")) {
                return;
            }
            // The old value is captured before the write so that _tRS receives both values;
            // reading it afterwards would pass the new value twice.
            val rawValue = __v_raw.scrollTop;
            __v_raw.scrollTop = value;
            _tRS(__v_raw, "scrollTop", rawValue, value);
        }
    override var windowInnerWidth: Number
        get() {
            return _tRG(__v_raw, "windowInnerWidth", __v_raw.windowInnerWidth, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("windowInnerWidth")) {
                return;
            }
            val rawValue = __v_raw.windowInnerWidth;
            __v_raw.windowInnerWidth = value;
            _tRS(__v_raw, "windowInnerWidth", rawValue, value);
        }
    override var windowInnerHeight: Number
        get() {
            return _tRG(__v_raw, "windowInnerHeight", __v_raw.windowInnerHeight, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("windowInnerHeight")) {
                return;
            }
            val rawValue = __v_raw.windowInnerHeight;
            __v_raw.windowInnerHeight = value;
            _tRS(__v_raw, "windowInnerHeight", rawValue, value);
        }
    override var windowWidth: Number
        get() {
            return _tRG(__v_raw, "windowWidth", __v_raw.windowWidth, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("windowWidth")) {
                return;
            }
            val rawValue = __v_raw.windowWidth;
            __v_raw.windowWidth = value;
            _tRS(__v_raw, "windowWidth", rawValue, value);
        }
    override var windowHeight: Number
        get() {
            return _tRG(__v_raw, "windowHeight", __v_raw.windowHeight, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("windowHeight")) {
                return;
            }
            val rawValue = __v_raw.windowHeight;
            __v_raw.windowHeight = value;
            _tRS(__v_raw, "windowHeight", rawValue, value);
        }
    /**
     * The map is stored by reference on the raw object, so assigning a new map replaces the whole
     * map rather than merging its entries.
     */
    override var pageStyle: Map<String, xPageStyle>
        get() {
            return _tRG(__v_raw, "pageStyle", __v_raw.pageStyle, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("pageStyle")) {
                return;
            }
            val rawValue = __v_raw.pageStyle;
            __v_raw.pageStyle = value;
            _tRS(__v_raw, "pageStyle", rawValue, value);
        }
    /**
     * pageReady follows the same rule: a refused write leaves the flag as it was, and _tRS is not
     * called.
     */
    override var pageReady: Boolean
        get() {
            return _tRG(__v_raw, "pageReady", __v_raw.pageReady, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("pageReady")) {
                return;
            }
            val rawValue = __v_raw.pageReady;
            __v_raw.pageReady = value;
            _tRS(__v_raw, "pageReady", rawValue, value);
        }
    override var onLoadOpts: UTSJSONObject
        get() {
            return _tRG(__v_raw, "onLoadOpts", __v_raw.onLoadOpts, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("onLoadOpts")) {
                return;
            }
            val rawValue = __v_raw.onLoadOpts;
            __v_raw.onLoadOpts = value;
            _tRS(__v_raw, "onLoadOpts", rawValue, value);
        }
    /**
     * Runs after the property initializers above, so the flag values given to the constructor
     * replace their false defaults.
     */
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}

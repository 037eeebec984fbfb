/*
 * Reactive proxy over an xI18nsReactiveType whose local accessors forward to the raw instance
 * through the _tRG and _tRS hooks, so the inherited backing field set in the constructor is never
 * read.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive

class xI18nsReactiveTypeReactiveObject : xI18nsReactiveType, IUTSReactive<xI18nsReactiveType> {
    override var __v_raw: xI18nsReactiveType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: xI18nsReactiveType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.local) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Makes a new proxy over the same raw object with different flags, not a copy of the data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xI18nsReactiveTypeReactiveObject {
        return xI18nsReactiveTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as xI18nsReactiveTypeReactiveObject;
    }
    override var local: String
        get() {
            return io.dcloud.uniapp.vue._tRG(this.__v_raw, "local", this.__v_raw.local, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped.
            if (!this.__v_canSet("local")) {
                return;
            }
            val oldValue = this.__v_raw.local
            // The raw value is written before _tRS is called, and _tRS receives both the old and
            // new values.
            this.__v_raw.local = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "local", oldValue, value);
        }
}

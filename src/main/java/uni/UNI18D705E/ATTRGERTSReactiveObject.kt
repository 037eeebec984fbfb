/*
 * Wraps an ATTRGERTS so that every property read and write goes through the reactive runtime. Each
 * getter fetches the field from __v_raw and hands it to _tRG together with the readonly and
 * shallow flags. Each setter first asks __v_canSet, then stores the value into __v_raw, then
 * reports the old and new value to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ATTRGERTSReactiveObject : ATTRGERTS, IUTSReactive<ATTRGERTS> {
    override var __v_raw: ATTRGERTS
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The raw values go to the superclass constructor only because it requires them. Afterwards
     * every overridden property reads and writes __v_raw, so wrappers that share one raw object
     * see the same data.
     */
    constructor(__v_raw: ATTRGERTS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.from, __v_raw.to, __v_raw.unit, __v_raw.now, __v_raw.progress, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds the new wrapper over __v_raw rather than over this wrapper, so changing the flags
     * never nests one wrapper inside another.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ATTRGERTSReactiveObject {
        return ATTRGERTSReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var from: String
        get() = _tRG(__v_raw, "from", __v_raw.from, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error and _tRS
            // is not called.
            if (!__v_canSet("from")) {
                return
            }
            // The old value must be read before the store; reading it afterwards would hand _tRS
            // the new value twice.
            val __v_oldValue = __v_raw.from
            __v_raw.from = value
            _tRS(__v_raw, "from", __v_oldValue, value)
        }
    override var to: String
        get() = _tRG(__v_raw, "to", __v_raw.to, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("to")) {
                return
            }
            val __v_oldValue = __v_raw.to
            __v_raw.to = value
            _tRS(__v_raw, "to", __v_oldValue, value)
        }
    override var unit: String
        get() = _tRG(__v_raw, "unit", __v_raw.unit, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unit")) {
                return
            }
            val __v_oldValue = __v_raw.unit
            __v_raw.unit = value
            _tRS(__v_raw, "unit", __v_oldValue, value)
        }
    override var now: String
        get() = _tRG(__v_raw, "now", __v_raw.now, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("now")) {
                return
            }
            val __v_oldValue = __v_raw.now
            __v_raw.now = value
            _tRS(__v_raw, "now", __v_oldValue, value)
        }
    override var progress: Number
        get() = _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val __v_oldValue = __v_raw.progress
            __v_raw.progress = value
            _tRS(__v_raw, "progress", __v_oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val __v_oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_oldValue, value)
        }
}

/*
 * Wraps a MemorySettings instance so every property read and write goes to the wrapped raw object,
 * not to the wrapper's own inherited storage. Reads pass the raw value with the readonly and
 * shallow flags to _tRG and return its result. Writes first ask __v_canSet, then store into the
 * raw object and give the old and new value to _tRS. Clones share the same raw object, so every
 * view made from one instance sees the same state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MemorySettingsReactiveObject(
    override var __v_raw: MemorySettings,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : MemorySettings(__v_raw.memoryDays, __v_raw.autoSummary, __v_raw.coreMemoryEnabled), IUTSReactive<MemorySettings> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MemorySettingsReactiveObject {
        return MemorySettingsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var memoryDays: Number
        get() {
            return _tRG(this.__v_raw, "memoryDays", this.__v_raw.memoryDays, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("memoryDays")) {
                return
            }
            // The old value must be read before the assignment, or _tRS would receive the new
            // value twice.
            val up = this.__v_raw.memoryDays
            this.__v_raw.memoryDays = value
            _tRS(this.__v_raw, "memoryDays", up, value)
        }
    override var autoSummary: Boolean
        get() {
            return _tRG(this.__v_raw, "autoSummary", this.__v_raw.autoSummary, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("autoSummary")) {
                return
            }
            val up = this.__v_raw.autoSummary
            this.__v_raw.autoSummary = value
            _tRS(this.__v_raw, "autoSummary", up, value)
        }
    override var coreMemoryEnabled: Boolean
        get() {
            return _tRG(this.__v_raw, "coreMemoryEnabled", this.__v_raw.coreMemoryEnabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("coreMemoryEnabled")) {
                return
            }
            val up = this.__v_raw.coreMemoryEnabled
            this.__v_raw.coreMemoryEnabled = value
            _tRS(this.__v_raw, "coreMemoryEnabled", up, value)
        }
}

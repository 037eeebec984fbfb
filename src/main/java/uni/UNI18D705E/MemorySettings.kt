/*
 * Holds three memory options in an object the framework can make reactive: __v_create wraps this
 * instance in a MemorySettingsReactiveObject carrying the requested readonly, shallow and skip
 * flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MemorySettings (
    @JsonNotNull
    open var memoryDays: Number,
    
    @JsonNotNull
    open var autoSummary: Boolean = false,

    @JsonNotNull
    open var coreMemoryEnabled: Boolean = false,
): UTSReactiveObject () {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MemorySettingsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

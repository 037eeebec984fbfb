/*
 * Holds six numeric memory settings as a reactive object: an AI extraction interval, importance
 * thresholds and per-character caps for core and episodic memories, and a cross-app timeline
 * limit.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MemoryConfig (
    @JsonNotNull
    open var AI_EXTRACT_INTERVAL: Number,

    @JsonNotNull
    open var CORE_MEMORY_IMPORTANCE_THRESHOLD: Number,

    @JsonNotNull
    open var MAX_CORE_MEMORIES_PER_CHARACTER: Number,

    @JsonNotNull
    open var EPISODIC_MEMORY_IMPORTANCE_THRESHOLD: Number,

    @JsonNotNull
    open var MAX_EPISODIC_MEMORIES_PER_CHARACTER: Number,

    @JsonNotNull
    open var CROSS_APP_TIMELINE_LIMIT: Number,
): UTSReactiveObject() {
    /**
     * Called by the reactivity layer to build the reactive proxy; it returns a
     * MemoryConfigReactiveObject whose raw target is this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MemoryConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}

/*
 * Wraps a MemoryConfig in a reactive proxy. Each field read takes the value from the wrapped raw
 * object and passes it to _tRG along with the readonly and shallow flags. Each write must first
 * pass __v_canSet; it then updates the raw object and hands the old and new values to _tRS.
 * Because reads and writes go through __v_raw, all proxies made by __v_clone share one underlying
 * config.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw object's current values only because MemoryConfig
 * requires them; the overriding accessors below never read those inherited backing fields.
 */
class MemoryConfigReactiveObject(
    __v_raw: MemoryConfig,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : MemoryConfig(__v_raw.AI_EXTRACT_INTERVAL, __v_raw.CORE_MEMORY_IMPORTANCE_THRESHOLD, __v_raw.MAX_CORE_MEMORIES_PER_CHARACTER, __v_raw.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD, __v_raw.MAX_EPISODIC_MEMORIES_PER_CHARACTER, __v_raw.CROSS_APP_TIMELINE_LIMIT), IUTSReactive<MemoryConfig> {
    /**
     * The config being proxied; it is set in init and passed unchanged to clones.
     */
    override var __v_raw: MemoryConfig
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Both supertypes supply these methods, so the explicit super<IUTSReactive> qualifier selects
     * the interface's implementation for JSON and log output.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds a new proxy with possibly different flags over the same __v_raw, so a write through
     * either proxy changes the one shared MemoryConfig.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MemoryConfigReactiveObject {
        return MemoryConfigReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var AI_EXTRACT_INTERVAL: Number
        get() {
            // Reads straight from __v_raw rather than from an inherited field, and passes the key
            // name, value and both flags to _tRG, whose result is what the caller sees.
            return _tRG(__v_raw, "AI_EXTRACT_INTERVAL", __v_raw.AI_EXTRACT_INTERVAL, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A write rejected by __v_canSet returns silently: the raw object keeps its value and
            // _tRS is not called.
            if (!__v_canSet("AI_EXTRACT_INTERVAL")) {
                return
            }
            // The old value must be captured before the assignment, because afterwards __v_raw
            // already holds the new one; raising the interval from 5 to 10 passes 5 and 10 to
            // _tRS.
            val oldValue = __v_raw.AI_EXTRACT_INTERVAL
            __v_raw.AI_EXTRACT_INTERVAL = value
            _tRS(__v_raw, "AI_EXTRACT_INTERVAL", oldValue, value)
        }
    /**
     * Follows the same read-through and guarded-write pattern; each accessor repeats its own
     * property name as the string key for _tRG, __v_canSet and _tRS.
     */
    override var CORE_MEMORY_IMPORTANCE_THRESHOLD: Number
        get() {
            return _tRG(__v_raw, "CORE_MEMORY_IMPORTANCE_THRESHOLD", __v_raw.CORE_MEMORY_IMPORTANCE_THRESHOLD, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("CORE_MEMORY_IMPORTANCE_THRESHOLD")) {
                return
            }
            val oldValue = __v_raw.CORE_MEMORY_IMPORTANCE_THRESHOLD
            __v_raw.CORE_MEMORY_IMPORTANCE_THRESHOLD = value
            _tRS(__v_raw, "CORE_MEMORY_IMPORTANCE_THRESHOLD", oldValue, value)
        }
    override var MAX_CORE_MEMORIES_PER_CHARACTER: Number
        get() {
            return _tRG(__v_raw, "MAX_CORE_MEMORIES_PER_CHARACTER", __v_raw.MAX_CORE_MEMORIES_PER_CHARACTER, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("MAX_CORE_MEMORIES_PER_CHARACTER")) {
                return
            }
            val oldValue = __v_raw.MAX_CORE_MEMORIES_PER_CHARACTER
            __v_raw.MAX_CORE_MEMORIES_PER_CHARACTER = value
            _tRS(__v_raw, "MAX_CORE_MEMORIES_PER_CHARACTER", oldValue, value)
        }
    override var EPISODIC_MEMORY_IMPORTANCE_THRESHOLD: Number
        get() {
            return _tRG(__v_raw, "EPISODIC_MEMORY_IMPORTANCE_THRESHOLD", __v_raw.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("EPISODIC_MEMORY_IMPORTANCE_THRESHOLD")) {
                return
            }
            val oldValue = __v_raw.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD
            __v_raw.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD = value
            _tRS(__v_raw, "EPISODIC_MEMORY_IMPORTANCE_THRESHOLD", oldValue, value)
        }
    override var MAX_EPISODIC_MEMORIES_PER_CHARACTER: Number
        get() {
            return _tRG(__v_raw, "MAX_EPISODIC_MEMORIES_PER_CHARACTER", __v_raw.MAX_EPISODIC_MEMORIES_PER_CHARACTER, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("MAX_EPISODIC_MEMORIES_PER_CHARACTER")) {
                return
            }
            val oldValue = __v_raw.MAX_EPISODIC_MEMORIES_PER_CHARACTER
            __v_raw.MAX_EPISODIC_MEMORIES_PER_CHARACTER = value
            _tRS(__v_raw, "MAX_EPISODIC_MEMORIES_PER_CHARACTER", oldValue, value)
        }
    /**
     * Last of the six fields; any field added to MemoryConfig needs a matching override here, or
     * reads and writes of it would bypass __v_raw and the guard.
     */
    override var CROSS_APP_TIMELINE_LIMIT: Number
        get() {
            return _tRG(__v_raw, "CROSS_APP_TIMELINE_LIMIT", __v_raw.CROSS_APP_TIMELINE_LIMIT, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("CROSS_APP_TIMELINE_LIMIT")) {
                return
            }
            val oldValue = __v_raw.CROSS_APP_TIMELINE_LIMIT
            __v_raw.CROSS_APP_TIMELINE_LIMIT = value
            _tRS(__v_raw, "CROSS_APP_TIMELINE_LIMIT", oldValue, value)
        }
    /**
     * Stores the constructor arguments in the overriding properties; every accessor above depends
     * on __v_raw and the flags assigned here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}

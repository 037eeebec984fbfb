package uni.UNI18D705E

import io.dcloud.uts.UTSObject

/**
 * Debounce state of one key: the pending timer, if any.
 */
open class DebounceMapType (
    open var timer: Number? = null,
    open var lastExecTime: Number? = null
) : UTSObject()

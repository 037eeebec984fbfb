/*
 * Pairs a context type with an id; MemoryEvent uses it as its context.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MemoryEventContext (
    @JsonNotNull
    var type: String,

    @JsonNotNull
    var id: String,
): UTSObject()

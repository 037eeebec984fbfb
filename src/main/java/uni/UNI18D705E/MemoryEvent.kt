/*
 * Records one event that can involve several characters: when it happened, its type, a string
 * payload, an importance score, and the context it occurred in.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MemoryEvent (
    @JsonNotNull
    var id: String,

    @JsonNotNull
    var timestamp: Number,

    @JsonNotNull
    var characterIds: UTSArray<String>,

    @JsonNotNull
    var context: MemoryEventContext,

    @JsonNotNull
    var eventType: String,

    @JsonNotNull
    var eventData: String,

    @JsonNotNull
    var importance: Number,
): UTSObject()

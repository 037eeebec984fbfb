/*
 * Plain serializable record of one memory summary tied to a characterId, with non-null text fields
 * and numeric date, importance and timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MemorySummary (
    @JsonNotNull
    open var id: String,
    
    @JsonNotNull
    open var characterId: String,

    @JsonNotNull
    open var date: Number,

    @JsonNotNull
    open var summary: String,

    @JsonNotNull
    open var context: String,

    @JsonNotNull
    open var importance: Number,

    @JsonNotNull
    open var timestamp: Number,
): UTSObject ()

/*
 * Data record for one anniversary tied to a character, with a numeric timestamp and two flags,
 * yearly and isShared.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Later parameters have no defaults, so a caller that leaves out yearly or isShared must name the
 * arguments that follow.
 */
open class Anniversary(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var characterId: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var characterQuote: String,
    @JsonNotNull
    open var yearly: Boolean = false,
    @JsonNotNull
    open var isShared: Boolean = false,
    @JsonNotNull
    open var createdBy: String,
    @JsonNotNull
    open var timestamp: Number,
) : UTSObject()

/*
 * Holds one timeline event: a character's action and event type in an app, with its timestamp,
 * context text and related message id, all required.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CrossAppTimeline(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var characterId: String,
    @JsonNotNull
    open var appType: String,
    @JsonNotNull
    open var action: String,
    @JsonNotNull
    open var eventType: String,
    @JsonNotNull
    open var timestamp: Number,
    @JsonNotNull
    open var context: String,
    @JsonNotNull
    open var messageId: String
) : UTSObject()

/*
 * Carries a typed, timestamped content value of any kind, tagged with an app type and character
 * id.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Continuou(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var timestamp: Number,
    @JsonNotNull
    open var content: Any,
    @JsonNotNull
    open var appType: String,
    @JsonNotNull
    open var characterId: String
) : UTSObject()

/*
 * Holds the characterPrompt and worldbooksBeforeMessage strings together as one JSON-mapped
 * record.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterPrompt(
    @JsonNotNull
    var characterPrompt: String,
    @JsonNotNull
    var worldbooksBeforeMessage: String
) : UTSObject()

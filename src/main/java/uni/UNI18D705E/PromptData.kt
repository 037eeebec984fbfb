/*
 * Carries one prompt entry as four non-nullable strings: type, text, image and originalMessageId.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PromptData(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var originalMessageId: String
) : UTSObject()

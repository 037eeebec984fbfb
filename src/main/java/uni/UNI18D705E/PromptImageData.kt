/*
 * Wraps a type string with a nested PromptImageUrl under image_url.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PromptImageData(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var image_url: PromptImageUrl
) : UTSObject()

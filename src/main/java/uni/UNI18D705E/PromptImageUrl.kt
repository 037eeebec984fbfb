/*
 * Holds the single non-nullable url string nested inside PromptImageData.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PromptImageUrl(
    @JsonNotNull
    open var url: String
) : UTSObject()

/*
 * Pairs a role string with content of any non-null type.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PromptContent(
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: Any
) : UTSObject()

/*
 * Reduced anniversary record of five strings and a yearly flag that defaults to false, with no id,
 * creator or timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AnniversaryMini(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var characterQuote: String,
    @JsonNotNull
    open var yearly: Boolean = false,
) : UTSObject()

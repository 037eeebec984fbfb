package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Unlike FORM_RULE, every field except valid is required and not nullable.
 */
open class FORM_RULE_SELF (
    @JsonNotNull
    open var type: String,
    open var valid: ((value: Any) -> Boolean)? = null,
    @JsonNotNull
    open var errorMessage: String,
    @JsonNotNull
    open var max: Number,
    @JsonNotNull
    open var min: Number,
    @JsonNotNull
    open var trigger: String
) : UTSObject()

package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A form field name with its value.
 */
open class FORMITEM_R (
    @JsonNotNull
    open var key: String,
    open var value: Any? = null
) : UTSObject()

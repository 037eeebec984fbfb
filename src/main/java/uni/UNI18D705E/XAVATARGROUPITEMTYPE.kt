package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One avatar of the x-avatar-group: an image url or a text, with its background colour.
 */
open class XAVATARGROUPITEMTYPE (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var isImg: Boolean = false,
    @JsonNotNull
    open var bgColor: String
) : UTSObject()

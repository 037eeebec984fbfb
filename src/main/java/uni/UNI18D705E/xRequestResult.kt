package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Answer of an xRequest: body, status code, headers and cookies.
 */
open class xRequestResult (
    open var data: Any? = null,
    @JsonNotNull open var statusCode: Number,
    @JsonNotNull open var header: Any,
    @JsonNotNull open var cookies: UTSArray<String>
) : UTSObject()

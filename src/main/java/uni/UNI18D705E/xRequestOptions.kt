package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Options of one xRequest; a null field keeps the instance's (or the global) value.
 */
open class xRequestOptions (
    open var url: String? = null,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = null,
    open var timeout: Number? = null,
    open var successStatusCode: Number? = null,
    open var firstIpv4: Boolean? = null,
    open var showLoadToast: Boolean? = null,
    open var showSuccessToast: Boolean? = null,
    open var showErrorToast: Boolean? = null,
    open var hostUrl: String? = null,
    open var cacheTime: Number? = null,
    open var useCache: Boolean? = null,
    open var loadToastText: String? = null,
    open var successToastText: String? = null,
    open var errorToastText: String? = null,
    open var responseType: String? = null,
    open var dataType: String? = null
) : UTSObject()

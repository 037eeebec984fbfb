package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The resolved options of an xRequest instance.
 */
open class xRequestOptionsCallBack (
    @JsonNotNull open var url: String,
    @JsonNotNull open var data: Any,
    @JsonNotNull open var header: UTSJSONObject,
    @JsonNotNull open var method: String,
    @JsonNotNull open var timeout: Number,
    @JsonNotNull open var successStatusCode: Number,
    @JsonNotNull open var firstIpv4: Boolean,
    @JsonNotNull open var showLoadToast: Boolean,
    @JsonNotNull open var showSuccessToast: Boolean,
    @JsonNotNull open var showErrorToast: Boolean,
    @JsonNotNull open var hostUrl: String,
    @JsonNotNull open var cacheTime: Number,
    @JsonNotNull open var useCache: Boolean,
    @JsonNotNull open var loadToastText: String,
    @JsonNotNull open var successToastText: String,
    @JsonNotNull open var errorToastText: String,
    open var responseType: String? = null,
    open var dataType: String? = null
) : UTSObject()

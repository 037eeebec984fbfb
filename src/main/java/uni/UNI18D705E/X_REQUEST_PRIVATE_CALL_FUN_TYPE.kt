package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Settings shared by every xRequest (host, common header, toasts, auth switch) and the request
 * history kept in dev mode.
 */
open class X_REQUEST_PRIVATE_CALL_FUN_TYPE (
    @JsonNotNull open var history: UTSArray<xRequestHistoryType>,
    @JsonNotNull open var authPass: Boolean,
    @JsonNotNull open var hostUrl: String,
    open var header: UTSJSONObject? = null,
    @JsonNotNull open var dev: Boolean,
    @JsonNotNull open var showLoadToast: Boolean,
    @JsonNotNull open var showSuccessToast: Boolean,
    @JsonNotNull open var showErrorToast: Boolean
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return X_REQUEST_PRIVATE_CALL_FUN_TYPEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

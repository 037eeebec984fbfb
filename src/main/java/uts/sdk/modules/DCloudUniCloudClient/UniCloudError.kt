/*
 * Builds an error from a message, a numeric or string code, an optional subject and an options
 * object, and turns it into JSON. Both constructors hand their arguments to _init, which copies
 * the code into both code and errCode and reads requestId and detail from the options.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UniCloudError : UTSError {
    open var code: Any = SYSTEM_ERROR_CODE
    open var errMsg: String = ""
    open var errCode: Any = SYSTEM_ERROR_CODE
    open var errSubject: String? = ERROR_SUBJECT
    open var requestId: String? = ""
    open var detail: UTSJSONObject? = UTSJSONObject()
    constructor(message: String, code: Number, subject: String? = ERROR_SUBJECT, options: UTSJSONObject = UTSJSONObject()) : super(message){
        this._init(message, code, subject, options)
    }
    constructor(message: String, code: String, subject: String? = ERROR_SUBJECT, options: UTSJSONObject = UTSJSONObject()) : super(message){
        this._init(message, code, subject, options)
    }
    private fun _init(message: String, code: Any?, subject: String?, options: UTSJSONObject = UTSJSONObject()) {
        this.errMsg = message
        if (code != null) {
            this.code = code
            this.errCode = code
        }
        // A null subject keeps the ERROR_SUBJECT default instead of clearing it.
        if (subject != null) {
            this.errSubject = subject
        }
        // A missing key falls back to an empty value; a present value of another type fails the
        // cast.
        this.requestId = if (options.get("requestId") != null) options.get("requestId") as String else ""
        this.detail = if (options.get("detail") != null) options.get("detail") as UTSJSONObject else UTSJSONObject()
    }
    /**
     * Leaves out code and requestId, so only errCode, errMsg, errSubject and detail reach the
     * JSON.
     */
    open fun toJson(): UTSJSONObject {
        return _uO(
            "errCode" to this.errCode,
            "errMsg" to this.errMsg,
            "errSubject" to this.errSubject,
            "detail" to this.detail
        )
    }
}

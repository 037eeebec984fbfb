/*
 * Builds a fail error from a code: its message comes from MapUniErrors, and is empty when the code
 * is not listed there.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.UniError

open class MapContextFailImpl(errCode: Number) : UniError(), MapContextFail {
    init {
        errSubject = UniMapErrorSubject;
        this.errCode = errCode
        errMsg = MapUniErrors[errCode] ?: "";
    }

}

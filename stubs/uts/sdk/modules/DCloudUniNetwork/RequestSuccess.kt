// Stand-in for the uni-app x module DCloudUniNetwork: the result of a request that got an HTTP answer. data is
// the parsed JSON body (UTSJSONObject / UTSArray / ...) for dataType "json", else the body text; header holds the
// response headers (lower-case names); cookies the Set-Cookie values.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestSuccess<T>(
    var data: T?,
    var statusCode: Number,
    var header: Any,
    var cookies: UTSArray<String>
) : UTSObject()

// Stand-in for the uni-app x module DCloudUniNetwork: turns an HTTP answer or a transport failure into the
// callbacks of RequestOptions. returnType is the type the body is converted to for dataType "json": the data type
// itself, or RequestSuccess<X> (then X); Object keeps the parsed JSON tree (UTSJSONObject, UTSArray, ...).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class RequestNetworkListener<T>(
    val options: RequestOptions<T>,
    val returnType: Type,
    val returnTypeRawType: String
) {
    private fun dataType(): Type {
        if (returnTypeRawType == RequestSuccess::class.java.name && returnType is ParameterizedType) {
            return returnType.actualTypeArguments[0]
        }
        return returnType
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertBody(text: String): T? {
        if (options.dataType != null && options.dataType != "json") return text as T
        val type = dataType()
        val parsed: Any? = if (type == Any::class.java) JSON.parse<Any>(text) else JSON.parseType<Any>(text, type)
        return (parsed ?: text) as T
    }

    /** Called on the main thread with the HTTP answer. */
    open fun onResponse(statusCode: Int, headers: Map<String, List<String>>, body: String) {
        val header = UTSJSONObject()
        val cookies = UTSArray<String>()
        for ((name, values) in headers) {
            header[name.lowercase()] = values.joinToString(",")
            if (name.equals("Set-Cookie", ignoreCase = true)) for (v in values) cookies.push(v)
        }
        val res = RequestSuccess(convertBody(body), statusCode, header, cookies)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }

    /** Called on the main thread when no HTTP answer came. */
    open fun onFail(fail: RequestFail) {
        options.fail?.invoke(fail)
        options.complete?.invoke(fail)
    }
}

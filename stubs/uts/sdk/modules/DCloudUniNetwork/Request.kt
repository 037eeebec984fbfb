// Stand-in for the uni-app x module DCloudUniNetwork: request, the module function the app imports. The body
// keeps the parsed JSON tree (dataType "json") or the text.
package uts.sdk.modules.DCloudUniNetwork

/**
 * Any as returnType keeps the parsed JSON tree; uni-app x converts data to the type argument T.
 */
fun <T> request(options: RequestOptions<T>): RequestTask? =
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Any::class.java, Any::class.java.name))

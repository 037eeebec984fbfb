// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): the client base class,
// the configuration base the app's UniCloudConfig extends, and the `uniCloud` entry. The space list comes from the
// app's UniCloudConfig (found by its class name, as the runtime does) or, when set, from the system property
// `unicloud.spaceList` (a JSON array of spaces), which points the client at another service such as the loopback
// cloud stand-in. A space whose provider has a client here ("aliyun") is served by it; any other space (or none)
// gets DummyUniCloud, whose calls fail with "no linked space".
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

abstract class BaseUniCloud {
    abstract var config: UniCloudInitOptions
    abstract fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>
    abstract fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult>
    abstract fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult>
    abstract fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask
}

open class InternalUniCloudConfig {
    open var isDev: Boolean = false
    open var spaceList: String = "[]"
    open var secureNetworkEnable: Boolean = false
    open var secureNetworkConfig: String = "[]"
    open var debuggerInfo: String? = null
}

/** The client the app talks to: it forwards to the provider client of the first configured space. */
open class UniCloudUnified(val spaceList: String) {
    val client: BaseUniCloud

    init {
        val spaces = JSON.parseArray(spaceList) ?: UTSArray()
        val first = spaces.firstOrNull() as? UTSJSONObject
        val options = UniCloudInitOptions(
            provider = first?.getString("provider") ?: "",
            spaceName = first?.getString("spaceName"),
            spaceId = first?.getString("spaceId") ?: "",
            clientSecret = first?.getString("clientSecret"),
            endpoint = first?.getString("endpoint"),
            spaceAppId = first?.getString("spaceAppId"),
            accessKey = first?.getString("accessKey"),
            secretKey = first?.getString("secretKey"),
            wsEndpoint = first?.getString("wsEndpoint")
        )
        // Only aliyun spaces get a client here. uniCloud also serves tencent and alipay spaces,
        // which in this stub fall to DummyUniCloud.
        client = if (options.provider == "aliyun") UniCloudAliyun(options) else DummyUniCloud(options)
    }

    val config: UniCloudInitOptions get() = client.config

    fun callFunction(options: UniCloudCallFunctionOptions) = client.callFunction(options)
    fun uploadFile(options: UniCloudUploadFileOptions) = client.uploadFile(options)
    fun getTempFileURL(options: UniCloudGetTempFileURLOptions) = client.getTempFileURL(options)
    fun connectWebSocket(options: UniCloudConnectWebSocketOptions) = client.connectWebSocket(options)

    /** The proxy of a cloud object; the app wraps it in its GenCloudObj... class. */
    fun importObject(name: String, options: UniCloudImportObjectOptions? = null): InternalUniCloudCloudObject =
        InternalUniCloudCloudObject(this, name, options)

    fun databaseForJQL(): Database = Database(this)

    companion object {
        private var current: UniCloudUnified? = null

        private fun configuredSpaceList(): String {
            System.getProperty("unicloud.spaceList")?.let { return it }
            return try {
                (Class.forName("uni.UNI18D705E.UniCloudConfig").getDeclaredConstructor().newInstance() as InternalUniCloudConfig).spaceList
            } catch (_: ReflectiveOperationException) {
                "[]"
            }
        }

        /** The client for the space list in force now (made again when the setting changes). */
        @Synchronized
        fun get(): UniCloudUnified {
            val spaceList = configuredSpaceList()
            val c = current
            if (c != null && c.spaceList == spaceList) return c
            return UniCloudUnified(spaceList).also { current = it }
        }
    }
}

val uniCloud: UniCloudUnified get() = UniCloudUnified.get()

/** A cloud object: each method call is a call of the cloud function of that name with {method, params}. */
open class InternalUniCloudCloudObject(
    private val client: UniCloudUnified,
    val name: String,
    val options: UniCloudImportObjectOptions? = null
) {
    fun callMethod0(name: String, args: UTSArray<Any?>): UTSPromise<UTSJSONObject> {
        return client.callFunction(UniCloudCallFunctionOptions(name = this.name, data = _uO("method" to name, "params" to args)))
            .then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UTSJSONObject {
                val result = res.result
                val errCode = result["errCode"]
                if (errCode != null && errCode != 0 && errCode != "" && !(errCode is Number && errCode.toDouble() == 0.0)) {
                    throw UniCloudError(result.getString("errMsg") ?: "", errCode.toString(), ERROR_SUBJECT, _uO("requestId" to res.requestId))
                }
                return result
            })
    }

    fun <T> _callMethod(name: String, args: UTSArray<Any?>, type: java.lang.reflect.Type): UTSPromise<T> {
        return callMethod0(name, args).then(fun(res: UTSJSONObject): T {
            @Suppress("UNCHECKED_CAST")
            return (if (type == UTSJSONObject::class.java || type == Any::class.java) res else JSON.parseType<T>(JSON.stringify(res), type)) as T
        })
    }
}

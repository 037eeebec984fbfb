// Stand-in for the uniCloud service space the app's cloud client talks to, which the program cannot reach here.
// It serves the client protocol of the cloud client's UniCloudAliyun on loopback (POST /client, JSON body
// {method, params, spaceId, timestamp[, token]}, signed in the x-serverless-sign header):
//   serverless.auth.user.anonymousAuthorize -> {data:{accessToken}} (a new token)
//   serverless.function.runtime.invoke      -> {data: <function result>}; params = JSON {functionTarget, functionArgs}
// A request with a wrong signature or (for invoke) an unknown token gets {error:{code, message}}.
// Cloud functions served: the cloud object "uni-stat-receiver" (method "report": keeps each report, answers
// {errCode:0}); any other target answers {error:{code:"FUNCTION_NOT_FOUND"}}.
// Point the app at it with the system property unicloud.spaceList = spaceList() (see the cloud client stand-in).
package standin.cloud

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CloudStandIn {
    /** One call of a cloud object method that reached the space. */
    class Call(val target: String, val method: String, val params: JsonElement?)

    const val SPACE_ID = "standin-space"
    private val secret = UUID.randomUUID().toString()
    private val tokens = HashSet<String>()
    private var server: HttpServer? = null

    /** Reports received by "uni-stat-receiver" (the first argument of each report call). */
    val statReports = CopyOnWriteArrayList<JsonElement>()
    val calls = CopyOnWriteArrayList<Call>()

    /** Starts the server on a free loopback port (once per JVM) and returns the port. */
    @Synchronized
    fun start(): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    /** The space list that points the cloud client at this server. */
    fun spaceList(): String {
        val port = start()
        return """[{"provider":"aliyun","spaceId":"$SPACE_ID","clientSecret":"$secret","endpoint":"http://127.0.0.1:$port"}]"""
    }

    private fun handle(ex: HttpExchange) {
        try {
            val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            val sign = ex.requestHeaders.getFirst("x-serverless-sign") ?: ""
            val reply = when {
                ex.requestURI.path != "/client" -> error("NOT_FOUND", "no such path")
                sign != sign(body) -> error("SIGNATURE_INVALID", "签名校验失败")
                else -> when (body.get("method")?.asString) {
                    "serverless.auth.user.anonymousAuthorize" -> data(JsonObject().apply {
                        addProperty("accessToken", UUID.randomUUID().toString().also { synchronized(tokens) { tokens.add(it) } })
                    })
                    "serverless.function.runtime.invoke" -> invoke(body)
                    else -> error("METHOD_NOT_SUPPORTED", "unsupported method")
                }
            }
            val bytes = reply.toString().toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.responseHeaders.add("request-id", UUID.randomUUID().toString())
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
    }

    private fun invoke(body: JsonObject): JsonObject {
        val token = body.get("token")?.asString
        if (token == null || synchronized(tokens) { token !in tokens }) return error("GATEWAY_INVALID_TOKEN", "token 无效")
        val params = JsonParser.parseString(body.get("params").asString).asJsonObject
        val target = params.get("functionTarget")?.asString ?: ""
        val args = params.get("functionArgs")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val method = args.get("method")?.asString ?: ""
        val callParams = args.get("params")
        calls.add(Call(target, method, callParams))
        return when {
            target == "uni-stat-receiver" && method == "report" -> {
                callParams?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.let { statReports.add(it.asJsonArray[0]) }
                data(JsonObject().apply { addProperty("errCode", 0); addProperty("errMsg", "") })
            }
            else -> error("FUNCTION_NOT_FOUND", "cloud function not found: $target")
        }
    }

    /** The client's signature: body entries sorted by key as key=value joined by "&", HMAC-MD5 with the secret. */
    private fun sign(body: JsonObject): String {
        val text = body.entrySet().sortedBy { it.key }.joinToString("&") { (k, v) ->
            k + "=" + (if (v.isJsonPrimitive && v.asJsonPrimitive.isString) v.asString else number(v))
        }
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacMD5"))
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private fun number(v: JsonElement): String {
        if (!v.isJsonPrimitive || !v.asJsonPrimitive.isNumber) return v.toString()
        val d = v.asDouble
        return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString() else d.toString()
    }

    private fun data(d: JsonElement) = JsonObject().apply { add("data", d) }

    private fun error(code: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }
}
